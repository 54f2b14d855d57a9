/*
 * Holds one chat message payload whose fields map to the SerializedKey names. It covers content,
 * sender and target agents, buttons, media, deflection, escalation and status. It exposes getters
 * only. Most reference fields may be null, and getMemberIdentity is the only getter that
 * substitutes a value.
 */
package co.lorbemex.android;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessagePayload {
    @SerializedKey("agent")
    @Nullable
    private Agent agent;

    @SerializedKey("buttons")
    @Nullable
    private List<String> buttons;

    /**
     * Marked NotNull and set to "" by the only constructor; nothing else in this class assigns it.
     */
    @SerializedKey("content")
    @NotNull
    private final String content;

    @SerializedKey("deflection")
    @Nullable
    private Deflection deflection;

    @SerializedKey("document")
    @Nullable
    private Document document;

    /**
     * Boxed, so its Java default is null, while the primitive localId and mediaId default to 0 and
     * timeout defaults to false.
     */
    @SerializedKey("escalation_id")
    @Nullable
    private Integer escalationId;

    @SerializedKey("escalation_reason")
    @Nullable
    private String escalationReason;

    @SerializedKey("event")
    @Nullable
    private String event;

    @SerializedKey("image")
    @Nullable
    private ImageContent image;

    @SerializedKey("local_id")
    private int localId;

    @SerializedKey("media_id")
    private int mediaId;

    /**
     * These two keys are camelCase, unlike the snake_case keys around them, so they have to match
     * the JSON names exactly as written.
     */
    @SerializedKey("memberIdentity")
    @Nullable
    private String memberIdentity;

    @SerializedKey("memberName")
    @Nullable
    private String memberName;

    @SerializedKey("status")
    @Nullable
    private String status;

    @SerializedKey("timeout")
    private boolean timeout;

    @SerializedKey("title")
    @Nullable
    private String title;

    @SerializedKey("to_agent")
    @Nullable
    private Agent toAgent;

    @SerializedKey("to_virtual_agent")
    @Nullable
    private ChatAgent toVirtualAgent;

    @SerializedKey("type")
    @Nullable
    private String type;

    @SerializedKey("video")
    @Nullable
    private VideoFile video;

    public MessagePayload() {
        content = "";
    }

    @Nullable
    public final Agent getAgent() {
        return this.agent;
    }

    @Nullable
    public final List<String> getButtons() {
        return this.buttons;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @Nullable
    public final Deflection getDeflection() {
        return this.deflection;
    }

    @Nullable
    public final Document getDocument() {
        return this.document;
    }

    @Nullable
    public final Integer getEscalationId() {
        return this.escalationId;
    }

    @Nullable
    public final String getEscalationReason() {
        return this.escalationReason;
    }

    @Nullable
    public final String getEvent() {
        return this.event;
    }

    @Nullable
    public final ImageContent getImage() {
        return this.image;
    }

    public final int getLocalId() {
        return this.localId;
    }

    public final int getMediaId() {
        return this.mediaId;
    }

    /**
     * A null identity is turned into "", so callers can compare it without a null check.
     */
    @NotNull
    public final String getMemberIdentity() {
        String memberIdentity = this.memberIdentity;
        return memberIdentity != null ? memberIdentity : "";
    }

    @Nullable
    public final String getMemberName() {
        return this.memberName;
    }

    @Nullable
    public final String getStatus() {
        return this.status;
    }

    public final boolean isTimeout() {
        return this.timeout;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Agent getToAgent() {
        return this.toAgent;
    }

    @Nullable
    public final ChatAgent getToVirtualAgent() {
        return this.toVirtualAgent;
    }

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final VideoFile getVideo() {
        return this.video;
    }
}
