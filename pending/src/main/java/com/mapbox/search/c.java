/*
 * Bundles a task, a completion callback and an exception so that a registry error can be forwarded
 * later. When run executes, it passes all three, in that order, to a routine in the preregister or
 * register class picked by the selector.
 */
package com.mapbox.search;

import com.mapbox.search.base.task.AsyncOperationTaskImpl;
import com.mapbox.search.common.CompletionCallback;

// Runs one of several error handlers of the registry, chosen by b.
public final class c implements Runnable {
    public final int b;
    public final AsyncOperationTaskImpl c;
    public final CompletionCallback d;
    public final Exception e;

    public c(AsyncOperationTaskImpl asyncOperationTaskImpl, CompletionCallback completionCallback, Exception exc, int i) {
        this.b = i;
        this.c = asyncOperationTaskImpl;
        this.d = completionCallback;
        this.e = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        AsyncOperationTaskImpl asyncOperationTaskImpl = this.c;
        Exception exc = this.e;
        CompletionCallback completionCallback = this.d;
        // 0 selects the preregister routine and any other value selects the register routine; the
        // exception is handed over as is, including when it is null.
        switch (i) {
            case 0:
                IndexableDataProvidersRegistryImpl$preregister$2.a(asyncOperationTaskImpl, completionCallback, exc);
                return;
            default:
                IndexableDataProvidersRegistryImpl$register$3.a(asyncOperationTaskImpl, completionCallback, exc);
                return;
        }
    }
}
