/*
 * A chat message carrying a media item and an optional agent, and that agent is what getPayload
 * returns.
 */
package co.lorbemex.android;

import androidx.annotation.IntRange;

import co.lorbemex.android.data.chat.message.base.ChatMessage;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectableChatMessage extends ChatMessage {
    @Nullable
    public final Agent agent;
    @Nullable
    public String description;
    @Nullable
    public String label;
    @NotNull
    public final MediaItem mediaItem;

    public SelectableChatMessage(@IntRange(from = 1) int messageType, String sid, Date date, MediaItem mediaItem, Agent agent, long remoteTimestamp) {
        super(messageType, sid, date, remoteTimestamp);
        this.mediaItem = mediaItem;
        this.agent = agent;
        // label and description are copied from the agent's name and avatar URL at construction,
        // and both are null with no agent. They stay mutable afterwards, so they can later differ
        // from the agent.
        this.label = agent != null ? agent.getName() : null;
        this.description = agent != null ? agent.getAvatarUrl() : null;
    }

    @Override
    @Nullable
    public final Agent getPayload() {
        return this.agent;
    }
}
