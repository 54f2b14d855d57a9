/*
 * Provides a shared pair of executors, a fixed pool for background work and an executor that runs
 * tasks on the Android main thread through a Handler. The static instance is created when the
 * class loads.
 */
package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {

    /** The one set of executors that ServiceProvider and UjetConfig hand out. */
    public static AppExecutors instance = new AppExecutors();

    public final ExecutorService backgroundExecutor;

    public final MainThreadExecutor mainThreadExecutor;

    public AppExecutors() {
        Executors.newSingleThreadExecutor();
        // With three threads, at most three background tasks run at once, and further submissions
        // wait in the pool's queue.
        this.backgroundExecutor = Executors.newFixedThreadPool(3);
        this.mainThreadExecutor = new MainThreadExecutor();
    }

    public static final class MainThreadExecutor implements Executor {

        public Handler mainThreadHandler;

        public MainThreadExecutor() {
            this.mainThreadHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public final void execute(@NonNull Runnable command) {
            // post always enqueues, so a command runs later on the main thread even when execute
            // is called from the main thread.
            this.mainThreadHandler.post(command);
        }
    }
}
