package co.lorbemex.android;

/**
 * Attachment status fields mapped from JSON; the count is kept as a string.
 */
public final class AttachmentStatus {
    @JsonKey("id")
    public int id;

    @JsonKey("status")
    public String status;

    @JsonKey("fail_reason")
    public String failReason;

    @JsonKey("attachment_count")
    public String attachmentCount;

    @JsonKey("type")
    public String type;
}
