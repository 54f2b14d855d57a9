// Stand-in for the Branch SDK (not served here): only the members the app calls.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

public class Branch {
    private static Branch instance;

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    public static synchronized Branch getInstance() {
        if (instance == null) instance = new Branch();
        return instance;
    }

    /** No link server here: a start without a link data Uri has no link, one with a Uri opened a link. */
    public boolean initSession(BranchUniversalReferralInitListener listener, Uri data, Activity activity) {
        if (data == null) listener.onInitFinished(null, null, null);
        else listener.onInitFinished(new BranchUniversalObject(), new LinkProperties(), null);
        return true;
    }
}
