/*
 * Delays a registry call that takes one data provider and one untyped argument. The integer given
 * at construction picks which of three static routines receives them.
 */
package com.mapbox.search;

import com.mapbox.search.common.CompletionCallback;
import com.mapbox.search.record.IndexableDataProvider;

import kotlin.jvm.functions.Function1;

// Runs one of several data provider handlers, chosen by b.
public final class b implements Runnable {
    public final int b;
    /**
     * Its expected type depends on b: a CompletionCallback for 0 and 1, and a Function1 for any
     * other value. A mismatched pairing is not caught at construction and fails with
     * ClassCastException only when run executes.
     */
    public final Object c;
    public final IndexableDataProvider d;

    public b(Object obj, IndexableDataProvider indexableDataProvider, int i) {
        this.b = i;
        this.c = obj;
        this.d = indexableDataProvider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Object obj2 = this.c;
        IndexableDataProvider indexableDataProvider = this.d;
        switch (i) {
            case 0:
                IndexableDataProvidersRegistryImpl.e((CompletionCallback) obj2, indexableDataProvider);
                return;
            case 1:
                IndexableDataProvidersRegistryImpl.d((CompletionCallback) obj2, indexableDataProvider);
                return;
            default:
                IndexableDataProvidersRegistryImpl.a((Function1) obj2, indexableDataProvider);
                return;
        }
    }
}
