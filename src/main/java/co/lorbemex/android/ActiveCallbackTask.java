/*
 * Runnable that checks owner.active when it runs and, only if it is true, hands the stored params
 * to owner.handleEvent; an inactive owner drops them.
 */
package co.lorbemex.android;

public final class ActiveCallbackTask implements Runnable {
    public final DeflectedEventManager owner;
    public final DeflectedEventUseCase.DeflectedEventParams callback;

    public ActiveCallbackTask(
            DeflectedEventManager fragment, DeflectedEventUseCase.DeflectedEventParams params) {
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
