package co.lorbemex.android;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

/**
 * A media-upload message that also carries the agent tied to it and returns that agent as its
 * payload.
 */
public final class ActionMessage extends UploadMediaMessage {
    @Nullable
    public final Agent agent;

    @Nullable
    public String agentName;

    @Nullable
    public String agentAvatarUrl;

    public ActionMessage(int id, String uuid, Date date, MediaItem mediaItem,
                          Agent agent, long fileSize) {
        super(id, uuid, date, mediaItem, fileSize);
        this.agent = agent;
        // Name and avatar are copied out once here and stay null for a null agent; both fields are
        // mutable, so they can later differ from the agent's own values.
        this.agentName = agent != null ? agent.getName() : null;
        this.agentAvatarUrl = agent != null ? agent.getAvatarUrl() : null;
    }

    @Nullable
    @Override
    public final Agent getPayload() {
        return agent;
    }
}
