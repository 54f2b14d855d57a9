// Stand-in for the Branch SDK (not served here): only the members the app calls.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * No link server here: a link's data are the parameters its query carries, with
 * "+clicked_branch_link" true and "~referring_link" the link itself. The first link opened in this
 * process stays the first referring one; each session's link is the latest.
 */
public class Branch {
    private static Branch instance;
    private JSONObject firstParams, latestParams = new JSONObject();

    public interface BranchUniversalReferralInitListener {
        void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError error);
    }

    public static synchronized Branch getInstance() {
        if (instance == null) instance = new Branch();
        return instance;
    }

    /** A start without a link data Uri has no link; one with a Uri opened that link. */
    public boolean initSession(BranchUniversalReferralInitListener listener, Uri data, Activity activity) {
        latestParams = new JSONObject();
        // Both paths call the listener before initSession returns; the Branch SDK calls it later,
        // once its server answers.
        if (data == null) {
            listener.onInitFinished(null, null, null);
            return true;
        }
        try {
            for (String key : data.getQueryParameterNames()) latestParams.put(key, data.getQueryParameter(key));
            latestParams.put("+clicked_branch_link", true).put("~referring_link", data.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (firstParams == null) firstParams = latestParams;
        listener.onInitFinished(new BranchUniversalObject(), new LinkProperties(), null);
        return true;
    }

    public JSONObject getLatestReferringParams() {
        return latestParams;
    }

    public JSONObject getFirstReferringParams() {
        return firstParams == null ? new JSONObject() : firstParams;
    }
}
