/*
 * Carries a completion callback, the analytics service and a feedback event in one Runnable. When
 * run executes, the three are passed together to a static helper in one of two
 * createRawFeedbackEvent classes.
 */
package com.mapbox.search.analytics;

import com.mapbox.search.analytics.events.SearchFeedbackEvent;
import com.mapbox.search.common.CompletionCallback;

// Runs one of several feedback event handlers, chosen by b.
public final class b implements Runnable {
    /**
     * 0 selects the first helper and every other value selects the second, so no selector value is
     * left without a branch.
     */
    public final int b;
    public final CompletionCallback c;
    public final AnalyticsServiceImpl d;
    public final SearchFeedbackEvent e;

    public b(CompletionCallback completionCallback, AnalyticsServiceImpl analyticsServiceImpl, SearchFeedbackEvent searchFeedbackEvent, int i) {
        this.b = i;
        this.c = completionCallback;
        this.d = analyticsServiceImpl;
        this.e = searchFeedbackEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        CompletionCallback completionCallback = this.c;
        SearchFeedbackEvent searchFeedbackEvent = this.e;
        AnalyticsServiceImpl analyticsServiceImpl = this.d;
        // Both helpers take the arguments in the order callback, service, event, which differs
        // from the order the fields are declared.
        switch (i) {
            case 0:
                AnalyticsServiceImpl$createRawFeedbackEvent$1.b(completionCallback, analyticsServiceImpl, searchFeedbackEvent);
                return;
            default:
                AnalyticsServiceImpl$createRawFeedbackEvent$2.b(completionCallback, analyticsServiceImpl, searchFeedbackEvent);
                return;
        }
    }
}
