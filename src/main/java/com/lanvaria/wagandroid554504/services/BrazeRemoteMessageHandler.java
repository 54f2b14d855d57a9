package com.lanvaria.wagandroid554504.services;

import android.content.Context;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/* Hands a push to Braze from Java: Kotlin can't read Braze's handler signature while RemoteMessage comes from the Firebase stand-in source. */
public final class BrazeRemoteMessageHandler {
    private BrazeRemoteMessageHandler() {
    }

    public static boolean handle(Context context, RemoteMessage remoteMessage) {
        return BrazeFirebaseMessagingService.handleBrazeRemoteMessage(context, remoteMessage);
    }
}
