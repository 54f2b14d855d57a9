/*
 * Binds a task and a Function1 so that a later run passes both to one of the two
 * ExtendedAsyncOperationTask.DefaultImpls routines, chosen by the constructor's integer.
 */
package com.mapbox.search.base.task;

import kotlin.jvm.functions.Function1;

// Runs one of the task's default implementations, chosen by b.
public final class a_2 implements Runnable {
    public final int b;
    public final ExtendedAsyncOperationTask c;
    public final Function1 d;

    public a_2(ExtendedAsyncOperationTask extendedAsyncOperationTask, Function1 function1, int i) {
        this.b = i;
        this.c = extendedAsyncOperationTask;
        this.d = function1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Function1 function1 = this.d;
        ExtendedAsyncOperationTask extendedAsyncOperationTask = this.c;
        // Selector 0 calls DefaultImpls.b and every other value calls DefaultImpls.a, so passing 1
        // to get b would run a instead.
        switch (i) {
            case 0:
                ExtendedAsyncOperationTask.DefaultImpls.b(extendedAsyncOperationTask, function1);
                return;
            default:
                ExtendedAsyncOperationTask.DefaultImpls.a(extendedAsyncOperationTask, function1);
                return;
        }
    }
}
