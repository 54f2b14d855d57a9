package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

/**
 * Request body giving the smart action id; verified is always sent as true.
 */
public final class SmartActionRequest {
    @Nullable
    @JsonKey("smart_action_id")
    private Integer smartActionId;

    @JsonKey("verified")
    private boolean verified;

    public SmartActionRequest(@Nullable Integer actionId) {
        smartActionId = actionId;
        verified = true;
    }
}
