/*
 * Captures a UseCase.Callback together with its response, so onSuccess can be posted to a Handler
 * and later receive that same response.
 */
package co.lorbemex.android;

public final class CallbackSuccessRunnable implements Runnable {
    public final UseCase.Callback callback;
    public final UseCase.Response response;

    public CallbackSuccessRunnable(UseCase.Callback callback, UseCase.Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        this.callback.onSuccess(this.response);
    }
}
