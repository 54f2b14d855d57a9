/*
 * Runnable that dispatches one deflected-event params object to its manager when run, but only if
 * the manager's active flag is still set then.
 */
package co.lorbemex.android;

public final class ActiveStateRunnable2 implements Runnable {
    public final DeflectedEventManager owner;
    public final DeflectedEventUseCase.DeflectedEventParams pending;

    public ActiveStateRunnable2(DeflectedEventManager owner, DeflectedEventUseCase.DeflectedEventParams pending) {
        this.owner = owner;
        this.pending = pending;
    }

    @Override
    public final void run() {
        // Checking here rather than when scheduling means a manager that became inactive in the
        // meantime never receives the event.
        if (this.owner.active) {
            this.owner.dispatch(this.pending);
        }

    }
}
