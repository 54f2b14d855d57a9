/*
 * Wraps an adapter and a long so that a task's cancellation is reported back to the adapter.
 * onCancelled forwards both to one of four static routines, in classes named after reverse
 * geocoding, search, select and batch select.
 */
package com.mapbox.search.base.engine;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;

// Runs one of several cancellation handlers of the adapter, chosen by a.
public final class b implements AsyncOperationTaskImpl.OnCancelledCallback {
    public final int a;
    public final TwoStepsToOneStepSearchEngineAdapter b;
    /**
     * Captured by value at construction and passed unchanged with the adapter, so later changes to
     * the source variable do not affect it.
     */
    public final long c;

    public b(TwoStepsToOneStepSearchEngineAdapter twoStepsToOneStepSearchEngineAdapter, long j, int i) {
        this.a = i;
        this.b = twoStepsToOneStepSearchEngineAdapter;
        this.c = j;
    }

    @Override // com.mapbox.search.base.task.AsyncOperationTaskImpl.OnCancelledCallback
    public final void onCancelled() {
        int i = this.a;
        long j = this.c;
        TwoStepsToOneStepSearchEngineAdapter twoStepsToOneStepSearchEngineAdapter = this.b;
        // Selectors 0 to 2 pick the first three routines; 3 and any other value, negatives
        // included, pick the selectBatch routine.
        switch (i) {
            case 0:
                TwoStepsToOneStepSearchEngineAdapter$reverseGeocoding$3.a(twoStepsToOneStepSearchEngineAdapter, j);
                return;
            case 1:
                TwoStepsToOneStepSearchEngineAdapter$search$1.a(twoStepsToOneStepSearchEngineAdapter, j);
                return;
            case 2:
                TwoStepsToOneStepSearchEngineAdapter$select$1.a(twoStepsToOneStepSearchEngineAdapter, j);
                return;
            default:
                TwoStepsToOneStepSearchEngineAdapter$selectBatch$5.a(twoStepsToOneStepSearchEngineAdapter, j);
                return;
        }
    }
}
