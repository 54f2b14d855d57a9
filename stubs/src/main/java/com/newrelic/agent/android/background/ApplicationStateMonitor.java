// Stand-in for the New Relic Android agent (not served here): only the members the app calls.
package com.newrelic.agent.android.background;

/** Counts started activities to know whether the app is in the foreground. */
public final class ApplicationStateMonitor {
    private static final ApplicationStateMonitor INSTANCE = new ApplicationStateMonitor();
    private int started;

    public static ApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void activityStarted() {
        started++;
    }

    public synchronized void activityStopped() {
        if (started > 0) started--;
    }
}
