// Stand-in for the New Relic Android agent (not served here): only the members the app calls.
package com.newrelic.agent.android.tracing;

import java.util.ArrayList;
import java.util.List;

/** One traced method call: its name, timing and the calls made inside it. */
public class Trace {
    public final String displayName;
    public final Trace parent;
    public final List<Trace> children = new ArrayList<>();
    public final long entryTimestamp = System.currentTimeMillis();
    public long exitTimestamp;

    Trace(String displayName, Trace parent) {
        this.displayName = displayName;
        this.parent = parent;
        if (parent != null) {
            synchronized (parent.children) {
                parent.children.add(this);
            }
        }
    }
}
