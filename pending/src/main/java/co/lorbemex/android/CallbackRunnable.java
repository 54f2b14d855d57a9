/*
 * Runnable that, when run, calls the owner's callback only if one is set at that moment, and
 * otherwise does nothing.
 */
package co.lorbemex.android;

public final class CallbackRunnable implements Runnable {

    public final CallbackOwner owner;

    public CallbackRunnable(CallbackOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onCallback();
        }
    }
}
