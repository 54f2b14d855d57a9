// Stand-in for the New Relic Android agent (not served here): only the members the app calls.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

/** The agent hands a class its current trace; classes that keep none may leave this as is. */
public interface TraceFieldInterface {
    default void _nr_setTrace(Trace trace) {}
}
