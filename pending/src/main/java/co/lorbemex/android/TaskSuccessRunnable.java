/*
 * Runnable that passes the holder's value to its callback's onTaskSuccess; the callback must be
 * non-null when it runs.
 */
package co.lorbemex.android;

public final class TaskSuccessRunnable implements Runnable {

    public final TaskHolder task;

    public TaskSuccessRunnable(TaskHolder task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.callback.onTaskSuccess(task.value);
    }
}
