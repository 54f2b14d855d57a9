/*
 * Deferred event delivery: when run, passes the stored params to the owner's handleEvent only if
 * owner.active is true at that moment; otherwise the event is dropped.
 */
package co.lorbemex.android;

public final class ActiveCallbackRunnable implements Runnable {
    public final DeflectedEventManager owner;
    public final DeflectedEventUseCase.DeflectedEventParams callback;

    public ActiveCallbackRunnable(
            DeflectedEventManager fragment,
            DeflectedEventUseCase.DeflectedEventParams params
    ) {
        owner = fragment;
        callback = params;
    }

    @Override
    public final void run() {
        if (owner.active) {
            owner.handleEvent(callback);
        }
    }
}
