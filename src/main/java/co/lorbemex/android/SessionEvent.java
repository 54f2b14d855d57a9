package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Data of a session created or ended event: accountId is the session type ("chat" or "call"),
 * channelId the session id and token the end user id.
 */
public final class SessionEvent {
    public final EventMenu menuInfo;
    public final String accountId;
    public final String channelId;
    /**
     * Null when no value was given.
     */
    @Nullable
    public final Integer token;
    public final int messagesEndUser;
    public final int messagesAgent;
    @Nullable
    public final String userName;
    @Nullable
    public final String endedBy;
    @Nullable
    public final String duration;
    @Nullable
    public final UjetPreferredChannel preferredChannel;

    /**
     * Stores every argument as given; nothing is checked or copied.
     */
    public SessionEvent(@NonNull EventMenu menuInfo, @NonNull String accountId, @NonNull String channelId,
                        @Nullable Integer token, int messagesEndUser, int messagesAgent,
                        @Nullable String userName, @Nullable String endedBy, @Nullable String duration,
                        @Nullable UjetPreferredChannel preferredChannel) {
        this.menuInfo = menuInfo;
        this.accountId = accountId;
        this.channelId = channelId;
        this.token = token;
        // Counts for the session's end user and agent.
        this.messagesEndUser = messagesEndUser;
        this.messagesAgent = messagesAgent;
        this.userName = userName;
        this.endedBy = endedBy;
        this.duration = duration;
        this.preferredChannel = preferredChannel;
    }
}
