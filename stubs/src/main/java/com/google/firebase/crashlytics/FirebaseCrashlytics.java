// Stand-in for Firebase Crashlytics (not served here): only the members the app calls.
package com.google.firebase.crashlytics;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/** Keeps the user id and recorded exceptions on the device and logs them; nothing is uploaded. */
public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_RECORDED = 100;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final List<Throwable> recorded = new ArrayList<>();
    private String userId;

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) return;
        if (recorded.size() >= MAX_RECORDED) recorded.remove(0);
        recorded.add(throwable);
        Log.w(TAG, "non-fatal for user " + userId, throwable);
    }
}
