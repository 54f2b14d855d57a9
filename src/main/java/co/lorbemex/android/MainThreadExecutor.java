/*
 * Runs callbacks and tasks on Android's main thread. When a method is called on the main thread,
 * it calls through before returning. From any other thread it posts a wrapper Runnable to a
 * main-looper Handler, and the wrapper runs later in queue order.
 */
package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor implements UseCaseScheduler {

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final <V extends UseCase.Response> void deliver(final V value,
                                                            final UseCase.Callback<? super V> callback) {
        // Comparing loopers identifies the main thread; a thread without a looper gets null and so
        // always posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onSuccess(value);
        } else {
            handler.post(new CallbackSuccessRunnable(callback, value));
        }
    }

    @Override
    public final <V extends UseCase.Response> void deliverError(final UseCase.Callback<? super V> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onError();
        } else {
            handler.post(new CallbackErrorRunnable(callback));
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(new ExecuteRunnable(runnable));
        }
    }
}
