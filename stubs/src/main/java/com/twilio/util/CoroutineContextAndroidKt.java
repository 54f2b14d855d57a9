// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.util;

public final class CoroutineContextAndroidKt {
    private CoroutineContextAndroidKt() {
    }

    /** Runs a task handed over to the main thread. */
    public static void b(Runnable task) {
        task.run();
    }
}
