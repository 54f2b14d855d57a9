package co.lorbemex.android;

/**
 * Delivers onError when run on the posting thread.
 */
public final class CallbackErrorRunnable implements Runnable {
    public final UseCase.Callback2 callback;

    public CallbackErrorRunnable(UseCase.Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.onError();
    }
}
