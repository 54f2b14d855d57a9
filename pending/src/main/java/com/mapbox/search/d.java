/*
 * Works like the error variant but carries no exception. When run executes, it passes a task and a
 * completion callback to one of three static routines, in classes named after the preregister,
 * register and unregister flows.
 */
package com.mapbox.search;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;
import com.mapbox.search.common.CompletionCallback;

// Runs one of several completion handlers of the registry, chosen by b.
public final class d implements Runnable {
    public final int b;
    public final AsyncOperationTaskImpl c;
    public final CompletionCallback d;

    public d(AsyncOperationTaskImpl asyncOperationTaskImpl, CompletionCallback completionCallback, int i) {
        this.b = i;
        this.c = asyncOperationTaskImpl;
        this.d = completionCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        CompletionCallback completionCallback = this.d;
        AsyncOperationTaskImpl asyncOperationTaskImpl = this.c;
        // 0 and 1 pick the preregister and register completions. 2 and every other value go to
        // unregister, so an out-of-range selector still calls a routine instead of doing nothing.
        switch (i) {
            case 0:
                IndexableDataProvidersRegistryImpl$preregister$2$onComplete$1.a(asyncOperationTaskImpl, completionCallback);
                return;
            case 1:
                IndexableDataProvidersRegistryImpl$register$3$onComplete$1.a(asyncOperationTaskImpl, completionCallback);
                return;
            default:
                IndexableDataProvidersRegistryImpl$unregister$3.a(asyncOperationTaskImpl, completionCallback);
                return;
        }
    }
}
