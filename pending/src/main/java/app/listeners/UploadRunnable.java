/*
 * Defers one of two static calls, each given a target, an int attempt and two further objects. The
 * calls share four Object fields whose meaning depends on which constructor filled them.
 */
package app.listeners;

import co.lorbemex.android.x2;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

/**
 * Runs one of two deferred tasks, chosen by the constructor used.
 */
public final class UploadRunnable implements Runnable {
    public final int attempt;
    public final Object target;
    public final Object key;
    public final Object value;
    public final int action;

    public UploadRunnable(x2 target, int attempt, String key, String value) {
        action = 0;
        this.target = target;
        this.attempt = attempt;
        this.key = key;
        this.value = value;
    }

    /**
     * Here key holds the TransportContext and value the Runnable, and both are passed to
     * Uploader.i along with attempt.
     */
    public UploadRunnable(Uploader target, TransportContext key, int attempt, Runnable value) {
        action = 1;
        this.target = target;
        this.key = key;
        this.attempt = attempt;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only the constructors set action, so it is always 0 or 1, and the default branch serves
        // the Uploader form.
        switch (action) {
            case 0: {
                x2.a(((x2) target), attempt, ((String) key), ((String) value));

                break;
            }
            default: {
                Uploader.i(((Uploader) target), ((TransportContext) key), attempt, ((Runnable) value));

                break;
            }
        }
    }
}
