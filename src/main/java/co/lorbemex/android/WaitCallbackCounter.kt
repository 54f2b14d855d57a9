/*
 * Forwards the collector's combined outcome to one task callback. ArrayTaskCollector does the
 * counting, and these overrides only relay success or failure.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

/** Waits for [count] call updates, then reports all the updated calls (or one failure) to [callback]. */
class WaitCallbackCounter(private val callback: TaskCallback<Array<Call>>, count: Int) : ArrayTaskCollector<Call>(count) {
    override fun onTaskSuccess(result: Array<Call>) = callback.onTaskSuccess(result)

    override fun onTaskFailure() = callback.onTaskFailure()
}
