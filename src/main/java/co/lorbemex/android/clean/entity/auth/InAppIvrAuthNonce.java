/*
 * Pairs a nonce string with an integer call id under the nonce and call_id keys; the class
 * declares no getters.
 */
package co.lorbemex.android.clean.entity.auth;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import co.lorbemex.android.SerializedKey;

public class InAppIvrAuthNonce {
    @SerializedKey("nonce")
    @NonNull
    private String nonce;

    @SerializedKey("call_id")
    @NonNull
    private Integer callId;

    public InAppIvrAuthNonce(@NonNull String nonce, @NonNull Integer callId) {
        this.nonce = nonce;
        this.callId = callId;
    }

    /**
     * Leaves both NonNull fields null until they are filled in.
     */
    @Keep
    public InAppIvrAuthNonce() {
    }
}
