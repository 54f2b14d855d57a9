package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main looper, on a later loop pass or after a delay. */
public final class DelayedExecutor {
    /**
     * One handler on the main looper, so every runnable runs on the UI thread in the order it was
     * posted.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * execute and post are the same, and schedule and postDelayed are the same.
     */
    public static void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void schedule(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
