/*
 * Gathers the outcomes of a fixed number of tasks and reports once, either a combined array of
 * results or a single failure. ArrayTaskCallback updates the counters and calls notifyIfComplete
 * after each outcome.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

import java.lang.reflect.Array;
import java.util.ArrayList;

public abstract class ArrayTaskCollector<T> implements TaskCallback<T[]> {
    /**
     * Fixed to Call whatever T is, so the array built in notifyIfComplete is always a Call[].
     */
    public final Class<T> elementType = (Class<T>) Call.class;
    public final int expectedCount;
    public final ArrayList<T> results;
    public int successCount;
    public int failureCount;

    public ArrayTaskCollector(int expectedCount) {
        this.expectedCount = expectedCount;
        this.results = new ArrayList(expectedCount);
    }

    /**
     * Example with expectedCount 3: three successes deliver a 3-element array to onTaskSuccess,
     * while two successes and one failure call onTaskFailure. Before every task has reported,
     * neither branch fires.
     */
    public static void notifyIfComplete(ArrayTaskCollector collector) {
        if (collector.successCount == collector.expectedCount) {
            collector.onTaskSuccess(collector.results.toArray((Object[]) Array.newInstance(collector.elementType, collector.expectedCount)));
        } else if (collector.successCount + collector.failureCount == collector.expectedCount) {
            collector.onTaskFailure();
        }

    }
}
