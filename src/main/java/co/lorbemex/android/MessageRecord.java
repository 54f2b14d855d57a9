/*
 * UploadMediaMessage subclass adding no behavior; its one constructor passes all five arguments
 * straight to the superclass.
 */
package co.lorbemex.android;

import java.util.Date;

public final class MessageRecord extends UploadMediaMessage {
    public MessageRecord(
            int localId,
            String requestId,
            Date timestamp,
            MediaItem mediaFile,
            long messageId
    ) {
        super(localId, requestId,
                timestamp,
                mediaFile,
                messageId);
    }
}
