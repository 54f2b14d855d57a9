// Stand-in for the New Relic Android agent (not served here): only the members the app calls.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public final class URLConnectionInstrumentation {
    private URLConnectionInstrumentation() {}

    /**
     * Returns the connection unwrapped; the agent wraps HTTP connections to time them.
     */
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
