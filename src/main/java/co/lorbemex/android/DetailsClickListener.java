package co.lorbemex.android;

import android.util.Log;

/** Receives the SDK's assert-level log lines; by default they go to logcat. */
public class DetailsClickListener {
    /**
     * The class is open, so an app can override this and route assert lines elsewhere.
     */
    public void logAssert(String tag, String message) {
        Log.println(Log.ASSERT, tag, message);
    }
}
