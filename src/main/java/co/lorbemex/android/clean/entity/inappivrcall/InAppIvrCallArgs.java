/*
 * Carries the call id and whether the call was started from a link, under the call_id and link
 * keys.
 */
package co.lorbemex.android.clean.entity.inappivrcall;

import androidx.annotation.Keep;

import co.lorbemex.android.SerializedKey;

public class InAppIvrCallArgs {
    @SerializedKey("call_id")
    private int callId;

    @SerializedKey("link")
    private boolean isStartedFromLink;

    public InAppIvrCallArgs(int callId, boolean isStartedFromLink) {
        this.callId = callId;
        this.isStartedFromLink = isStartedFromLink;
    }

    /**
     * Leaves callId at 0 and isStartedFromLink false.
     */
    @Keep
    public InAppIvrCallArgs() {
    }

    public final int getCallId() {
        return callId;
    }

    public final boolean isStartedFromLink() {
        return isStartedFromLink;
    }
}
