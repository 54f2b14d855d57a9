// Stand-in for the New Relic Android agent (not served here): only the members the app calls.
package com.newrelic.agent.android.tracing;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;

/** Builds a tree of traces in memory for the current interaction. */
public final class TraceMachine {
    private static final ThreadLocal<Deque<Trace>> ACTIVE = ThreadLocal.withInitial(ArrayDeque::new);
    private static volatile Trace rootTrace;

    private TraceMachine() {}

    public static void startTracing(String name) {
        rootTrace = new Trace(name, null);
        ACTIVE.get().clear();
    }

    public static void enterMethod(Trace trace, String name, ArrayList<String> annotationParams) {
        Deque<Trace> active = ACTIVE.get();
        Trace parent = trace != null ? trace : active.isEmpty() ? rootTrace : active.peek();
        active.push(new Trace(name, parent));
    }

    public static void exitMethod() {
        Trace trace = ACTIVE.get().poll();
        if (trace != null) trace.exitTimestamp = System.currentTimeMillis();
    }
}
