/*
 * Holds an optional waiting setting serialized under "call.waiting"; getWaiting may return null.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.Nullable;

public final class WaitingConfig {

    @SerializedKey("call.waiting")
    @Nullable
    private ChatMessageInfo.Waiting waiting;

    @Nullable
    public final ChatMessageInfo.Waiting getWaiting() {
        return this.waiting;
    }
}
