/*
 * Defers handing a Function1 to one of three static routines. Two are in companion classes of the
 * record resolver and history service, and HistoryDataProviderImpl.G handles every other selector.
 */
package com.mapbox.search.base.record;

import com.mapbox.search.record.HistoryDataProviderImpl;

import kotlin.jvm.functions.Function1;

// Runs one of several record callback handlers, chosen by b.
public final class a_2 implements Runnable {
    public final int b;
    public final Function1 c;

    /**
     * Unlike the other dispatchers, the selector here is the first constructor parameter. Values 0
     * and 1 match explicit cases and everything else reaches G.
     */
    public a_2(int i, Function1 function1) {
        this.b = i;
        this.c = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Function1 function1 = this.c;
        switch (i) {
            case 0:
                IndexableRecordResolver$Companion$EMPTY$1.a(function1);
                return;
            case 1:
                SearchHistoryService$Companion$STUB$1.a(function1);
                return;
            default:
                HistoryDataProviderImpl.G(function1);
                return;
        }
    }
}
