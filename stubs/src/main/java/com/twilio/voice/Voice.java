// Stand-in for the Twilio Voice SDK (not served here): only the members the app calls.
package com.twilio.voice;

import android.content.Context;

public final class Voice {
    private static volatile LogLevel logLevel = LogLevel.WARNING;

    private Voice() {
    }

    /**
     * A fixed string in this stub, unlike the real SDK, which reports its own release.
     */
    public static String getVersion() {
        return "0.0.0-standin";
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static Call connect(Context context, ConnectOptions options, Call.Listener listener) {
        return new Call(options, listener);
    }

    /** Ends one call of a batch (called for each call when all are dropped). */
    public static void a(Call call) {
        call.disconnect();
    }
}
