// Stand-in for the Branch SDK (not served here): only the members the app calls.
package io.branch.referral;

import android.util.Log;

public final class BranchLogger {
    private BranchLogger() {}

    public static void w(String message) {
        Log.w("BranchSDK", message);
    }
}
