/*
 * Manages notifications for an in-app IVR call service. It creates the support-call channel on
 * construction, posts or cancels notifications by id, and moves the service into or out of the
 * foreground with an ongoing notification under a fixed id. The active flag tracks foreground
 * state, so repeated show or hide calls do nothing.
 */
package co.lorbemex.android;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;

import androidx.core.app.NotificationManagerCompat;

import co.lorbemex.android.service.UjetInAppIvrCallService;

public final class IvrCallNotificationBuilder extends NotificationHelper {
    public final UjetInAppIvrCallService service;
    public boolean active;

    public IvrCallNotificationBuilder(UjetInAppIvrCallService service) {
        super(service);
        this.service = service;

        // The same channel id is used in showStickyNotification, so the channel exists before that
        // notification is built.
        String channelId = "ujet_support_call_channel";
        createChannel(channelId, R.string.ujet_ivr_call_support_call, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public final void showSmartActionNotification(int id, String message) {
        // A null message shows nothing; no notification is posted for it.
        if (message != null) {
            showNotification(id, message);
        }
    }

    public final void cancelNotification(int id) {
        NotificationManagerCompat.from(service).cancel(id);
    }

    /** Keeps the service in the foreground with an ongoing support call notification. */
    public final void showStickyNotification() {
        // Returning early avoids a second startForeground while the sticky notification is already
        // shown.
        if (active) {
            return;
        }
        Notification notification = getNotificationBuilder("ujet_support_call_channel")
                .setContentTitle(AppUtils.getAppLabel(service))
                .setContentText(service.getString(R.string.ujet_ivr_call_support_call))
                .setSmallIcon(R.drawable.ujet_ic_call_white_img)
                .setOngoing(true)
                .setContentIntent(getNotificationIntent(STICKY_ID))
                .build();
        // active is set only after startForeground returns, so if that call throws, the flag stays
        // false and a later call can retry.
        service.startForeground(STICKY_ID, notification);
        active = true;
    }

    public final void hideStickyNotification() {
        if (active) {
            // STOP_FOREGROUND_REMOVE also removes the sticky notification from the status bar.
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
            active = false;
        }
    }

    /**
     * One fixed id for the sticky notification, so showing it again replaces it rather than adding
     * another.
     */
    private static final int STICKY_ID = 10002;
}
