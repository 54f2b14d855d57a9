package com.lanvaria.wagandroid554504.util;

import android.content.Intent;
import android.net.Uri;

/** Intents that hand a phone number to the dialer or the messaging app. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent createDialerIntent(String phoneNumber) {
        // ACTION_DIAL only fills in the dialer and places no call by itself.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    public static Intent createSmsIntent(String phoneNumber) {
        // smsto: opens a message thread addressed to the number.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
    }
}
