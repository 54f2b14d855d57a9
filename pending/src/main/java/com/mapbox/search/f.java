/*
 * Reports cancellation of a search engine task by forwarding the engine and a long to one of five
 * static routines, in classes named after the search and select calls.
 */
package com.mapbox.search;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;

// Runs one of several cancellation handlers of the search engine, chosen by a.
public final class f implements AsyncOperationTaskImpl.OnCancelledCallback {
    public final int a;
    public final SearchEngineImpl b;
    /**
     * Captured by value at construction and passed unchanged with the engine when cancellation
     * fires.
     */
    public final long c;

    public f(SearchEngineImpl searchEngineImpl, long j, int i) {
        this.a = i;
        this.b = searchEngineImpl;
        this.c = j;
    }

    @Override // com.mapbox.search.base.task.AsyncOperationTaskImpl.OnCancelledCallback
    public final void onCancelled() {
        int i = this.a;
        long j = this.c;
        SearchEngineImpl searchEngineImpl = this.b;
        // 0 to 2 go to the three search routines, 3 goes to select$7, and 4 or any other value
        // goes to select$8.
        switch (i) {
            case 0:
                SearchEngineImpl$search$1.a(searchEngineImpl, j);
                return;
            case 1:
                SearchEngineImpl$search$2.a(searchEngineImpl, j);
                return;
            case 2:
                SearchEngineImpl$search$3.a(searchEngineImpl, j);
                return;
            case 3:
                SearchEngineImpl$select$7.a(searchEngineImpl, j);
                return;
            default:
                SearchEngineImpl$select$8.a(searchEngineImpl, j);
                return;
        }
    }
}
