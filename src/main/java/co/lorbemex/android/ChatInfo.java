/*
 * Holds a chat status nested one level deep, with its fields keyed by SerializedKey as "chat" and
 * "status".
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatInfo {
    @NotNull
    @SerializedKey("chat")
    private final ChatStatus chat;

    /**
     * The nested ChatStatus is always created, so chat is never null even when the status passed
     * in is null.
     */
    public ChatInfo(@Nullable String status) {
        this.chat = new ChatStatus(status);
    }

    public static final class ChatStatus {
        @Nullable
        @SerializedKey("status")
        private final String status;

        public ChatStatus(@Nullable String status) {
            this.status = status;
        }
    }
}
