package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

/** Waits for [count] call updates, then reports all the updated calls (or one failure) to [callback]. */
class WaitCallbackCounter(private val callback: TaskCallback<Array<Call2>>, count: Int) : ArrayTaskCollector<Call2>(count) {
    /**
     * Only forwards the outcome; the counting is done by ArrayTaskCollector.
     */
    override fun onTaskSuccess(result: Array<Call2>) = callback.onTaskSuccess(result)

    override fun onTaskFailure() = callback.onTaskFailure()
}
