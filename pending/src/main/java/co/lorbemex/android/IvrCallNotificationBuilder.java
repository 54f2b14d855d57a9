package co.lorbemex.android;

import android.app.NotificationManager;

import co.lorbemex.android.service.UjetInAppIvrCallService;

/**
 * Notification helper for the in-app IVR call service.
 */
public final class IvrCallNotificationBuilder extends NotificationHelper {
    public final UjetInAppIvrCallService service;
    public boolean active;

    public IvrCallNotificationBuilder(UjetInAppIvrCallService service) {
        super(service);
        this.service = service;

        String channelId = "ujet_support_call_channel";
        // Creates the support call channel at default importance before any notification is
        // posted.
        createChannel(channelId, R.string.ujet_ivr_call_support_call, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
