/*
 * Packs a completion callback with an integer selector so that one Runnable can later hand that
 * callback to one of five static routines, in IndexableDataProvidersRegistryImpl or
 * LocalDataProviderImpl. The selector is fixed at construction and read once per run.
 */
package com.mapbox.search;

import com.mapbox.search.common.CompletionCallback;
import com.mapbox.search.record.LocalDataProviderImpl;

// Runs one of several completion callback handlers, chosen by b.
public final class a_2 implements Runnable {
    /**
     * Selector values 0 and 1 go to registry routines c and b, 2 and 3 go to LocalDataProviderImpl
     * l and q, and every other value, negatives included, falls to C.
     */
    public final int b;
    public final CompletionCallback c;

    public a_2(CompletionCallback completionCallback, int i) {
        this.b = i;
        this.c = completionCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        CompletionCallback completionCallback = this.c;
        switch (i) {
            case 0:
                IndexableDataProvidersRegistryImpl.c(completionCallback);
                return;
            case 1:
                IndexableDataProvidersRegistryImpl.b(completionCallback);
                return;
            case 2:
                LocalDataProviderImpl.l(completionCallback);
                return;
            case 3:
                LocalDataProviderImpl.q(completionCallback);
                return;
            default:
                LocalDataProviderImpl.C(completionCallback);
                return;
        }
    }
}
