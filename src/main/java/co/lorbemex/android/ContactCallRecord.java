/*
 * Extends UploadMediaMessage with an optional ChatAgent, passing 0 and the call sid to the parent.
 */
package co.lorbemex.android;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class ContactCallRecord extends UploadMediaMessage {

    public final @Nullable ChatAgent contact;
    public @Nullable String contactName;

    public ContactCallRecord(String mediaPath, Date date, MediaItem mediaItem,
                             @Nullable ChatAgent contact, long callSid) {
        super(0, mediaPath, date, mediaItem, callSid);
        this.contact = contact;
        // The name is copied once here and is not updated afterwards.
        this.contactName = contact != null ? contact.getName() : null;
    }
    public final ChatAgent getChannel() {
        return contact;
    }
}
