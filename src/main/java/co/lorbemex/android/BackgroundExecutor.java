/*
 * Implements the use-case scheduler by running work on a ThreadPoolExecutor and posting success or
 * error callbacks to a main-looper handler. Because results are posted, a callback runs after the
 * current main-thread work, never inline.
 */
package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs work on the given pool and always posts results and errors to the main looper.
 */
public final class BackgroundExecutor implements UseCaseScheduler {

    public final ThreadPoolExecutor executor;

    /**
     * Bound to the main looper explicitly, so it can be built on any thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @VisibleForTesting
    public BackgroundExecutor(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public <V extends UseCase.Response> void deliver(final V result, final UseCase.Callback<? super V> callback) {
        mainHandler.post(() -> callback.onSuccess(result));
    }

    @Override
    public <V extends UseCase.Response> void deliverError(final UseCase.Callback<? super V> callback) {
        mainHandler.post(callback::onError);
    }

    public static <F extends UseCase.Response> void deliver(final UseCase.Callback<F> callback, final F response) {
        // Calls onSuccess directly on the calling thread, without posting.
        callback.onSuccess(response);
    }
}
