package co.lorbemex.android.common;

/** Outcome of an asynchronous task: success with its result, or failure. */
public interface TaskCallback<T> {
    void onTaskSuccess(T result);

    /**
     * A failure carries no reason, so callers learn only that the task failed.
     */
    void onTaskFailure();
}
