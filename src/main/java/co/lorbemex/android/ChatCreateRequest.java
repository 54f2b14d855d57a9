/*
 * Models a chat-creation request whose fields map to the keys named in @SerializedKey: an optional
 * nested chat with menu id, ticket id, greeting and language, plus verifiable and cobrowsable
 * flags. The outer fields are set through static helpers that take the request, and the nested
 * ones through instance setters. Unset values stay at Java defaults: null, 0 or false.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatCreateRequest {

    @SerializedKey("chat")
    @Nullable
    private Chat chat;

    @SerializedKey("verifiable")
    private boolean verifiable;

    @SerializedKey("cobrowsable")
    private boolean cobrowsable;

    public static final class Chat {

        @SerializedKey("menu_id")
        private int menuId;

        @SerializedKey("ticket_id")
        @Nullable
        private String ticketId;

        @SerializedKey("greeting")
        @Nullable
        private String greeting;

        @SerializedKey("lang")
        @Nullable
        private String language;

        public final void setMenuId(int menuId) {
            this.menuId = menuId;
        }

        public final void setGreeting(@Nullable String greeting) {
            this.greeting = greeting;
        }

        public final void setLanguage(@Nullable String language) {
            this.language = language;
        }

        public final void setTicketId(@Nullable String ticketId) {
            this.ticketId = ticketId;
        }

        @Override
        @NotNull
        public final String toString() {
            // Greeting is left out, so it never shows in this string.
            return "Chat{" +
                    "menuId=" + menuId +
                    ", language='" + language + '\'' +
                    ", ticketId='" + ticketId + '\'' +
                    '}';
        }
    }

    public static final void setChat(ChatCreateRequest chatCreateRequest, Chat chat) {
        chatCreateRequest.chat = chat;
    }

    /**
     * The chatUuidEnabled argument is stored as the verifiable flag.
     */
    public static final void setVerifiable(ChatCreateRequest request, boolean chatUuidEnabled) {
        request.verifiable = chatUuidEnabled;
    }

    public static final void setCobrowsable(ChatCreateRequest request, boolean cobrowsable) {
        request.cobrowsable = cobrowsable;
    }

    @Override
    @NotNull
    public final String toString() {
        // Cobrowsable is left out; the chat part prints through Chat.toString, or as null when
        // unset.
        return "ChatCreateRequest{" +
                "chat=" + chat +
                ", verifiable=" + verifiable +
                '}';
    }
}
