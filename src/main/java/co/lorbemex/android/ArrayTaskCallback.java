/*
 * Per-task callback that feeds one outcome into a shared ArrayTaskCollector, updates its counters,
 * and then asks the collector whether every expected task has reported.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

public final class ArrayTaskCallback implements TaskCallback<Object> {

    public final ArrayTaskCollector collector;

    public ArrayTaskCallback(ArrayTaskCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onTaskSuccess(Object result) {
        // Results are appended in completion order, not in the order the tasks were started.
        collector.results.add(result);
        collector.successCount++;
        ArrayTaskCollector.notifyIfComplete(collector);
    }

    @Override
    public final void onTaskFailure() {
        collector.failureCount++;
        ArrayTaskCollector.notifyIfComplete(collector);
    }

}
