/*
 * Defers dispatch of one deflected-event params object to its manager, dropping it if the manager
 * is inactive when the runnable finally runs.
 */
package co.lorbemex.android;

public final class ActiveStateRunnable implements Runnable {

    public final DeflectedEventManager owner;
    public final DeflectedEventUseCase.DeflectedEventParams pending;

    public ActiveStateRunnable(DeflectedEventManager owner, DeflectedEventUseCase.DeflectedEventParams pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final void run() {
        // The active flag is read at run time, not at construction, so an event queued before the
        // manager went inactive is dropped.
        if (owner.active) {
            owner.dispatch(pending);
        }
    }
}
