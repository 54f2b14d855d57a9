/*
 * Wraps a UseCase.Callback so that its onError can be posted to a Handler and run later.
 */
package co.lorbemex.android;

public final class CallbackErrorRunnable implements Runnable {
    public final UseCase.Callback callback;

    public CallbackErrorRunnable(UseCase.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onError();
    }
}
