/*
 * Serializable request carrying an optional smart action id under smart_action_id and a verified
 * flag that the constructor always sets to true.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

public final class SmartActionRequest {
    @Nullable
    @SerializedKey("smart_action_id")
    private Integer smartActionId;

    @SerializedKey("verified")
    private boolean verified;

    public SmartActionRequest(@Nullable Integer actionId) {
        smartActionId = actionId;
        verified = true;
    }
}
