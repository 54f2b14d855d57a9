/*
 * Wraps another Runnable and forwards run to it, so it can be posted.
 */
package co.lorbemex.android;

public final class ExecuteRunnable implements Runnable {
	public final Runnable runnable;

	public ExecuteRunnable(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void run() {
		this.runnable.run();
	}
}
