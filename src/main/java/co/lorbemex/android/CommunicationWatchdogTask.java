package co.lorbemex.android;

import co.lorbemex.android.internal.UjetInternal;

import java.util.TimerTask;

/**
 * Starts the UJET activity when no communication activity is running.
 */
public final class CommunicationWatchdogTask extends TimerTask {
    /**
     * Timer task that starts the UJET activity only when no communication activity is running.
     */
    public CommunicationWatchdogTask() {}

    @Override
    public final void run() {
        if (!UjetInternal.isAnyCommunicationActivityRunning()) {
            UjetInternal.startUjetActivity();
        }
    }
}
