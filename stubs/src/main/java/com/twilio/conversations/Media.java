// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import android.net.Uri;
import java.io.File;

/** An uploaded attachment; its bytes live in a local file, whose URI is the content URL. */
public final class Media {
    private final String sid;
    final MediaCategory category;
    private final String contentType;
    private final String filename;
    private final File file;
    private final long size;

    Media(String sid, MediaCategory category, String contentType, String filename, File file, long size) {
        this.sid = sid;
        this.category = category;
        this.contentType = contentType;
        this.filename = filename;
        this.file = file;
        this.size = size;
    }

    public String getSid() { return sid; }

    public String getContentType() { return contentType; }

    public String getFilename() { return filename; }

    public long getSize() { return size; }

    public CancellationToken getTemporaryContentUrl(CallbackListener<String> listener) {
        // A local file URI here; the real SDK fetches a temporary web URL.
        String url = url();
        return ConversationsClient.post(() -> listener.onSuccess(url));
    }

    String url() {
        return Uri.fromFile(file).toString();
    }
}
