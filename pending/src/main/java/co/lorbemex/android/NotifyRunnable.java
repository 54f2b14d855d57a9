/*
 * Delivers an event to whatever listener its owner holds when run executes, and does nothing if
 * that listener is null.
 */
package co.lorbemex.android;

public final class NotifyRunnable implements Runnable {

    public final EventSource owner;

    public NotifyRunnable(EventSource owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventSource.Listener listener = owner.listener;
        if(listener!=null) {
            listener.onEvent();
        }
    }
}
