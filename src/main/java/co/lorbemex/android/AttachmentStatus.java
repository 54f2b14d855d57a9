/*
 * Data holder for an attachment's status. Each field is filled from the JSON key named in its
 * SerializedKey annotation.
 */
package co.lorbemex.android;

public final class AttachmentStatus {
    @SerializedKey("id")
    public int id;

    @SerializedKey("status")
    public String status;

    @SerializedKey("fail_reason")
    public String failReason;

    @SerializedKey("attachment_count")
    public String attachmentCount;

    @SerializedKey("type")
    public String type;
}
