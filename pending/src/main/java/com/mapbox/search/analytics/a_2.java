/*
 * Defers delivery of an exception to a completion callback. When run executes, it passes both to a
 * static helper in one of two createRawFeedbackEvent classes, picked by the integer given at
 * construction.
 */
package com.mapbox.search.analytics;

import com.mapbox.search.common.CompletionCallback;

// Runs one of several feedback error handlers, chosen by b.
public final class a_2 implements Runnable {
    /**
     * Only 0 picks the first class; any other value, for example 1 or -3, takes the default branch
     * to the second.
     */
    public final int b;
    public final CompletionCallback c;
    public final Exception d;

    public a_2(CompletionCallback completionCallback, Exception exc, int i) {
        this.b = i;
        this.c = completionCallback;
        this.d = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        Exception exc = this.d;
        CompletionCallback completionCallback = this.c;
        switch (i) {
            case 0:
                AnalyticsServiceImpl$createRawFeedbackEvent$1.a(completionCallback, exc);
                return;
            default:
                AnalyticsServiceImpl$createRawFeedbackEvent$2.a(completionCallback, exc);
                return;
        }
    }
}
