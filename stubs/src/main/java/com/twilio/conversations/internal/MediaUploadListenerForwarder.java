// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations.internal;

import android.os.Handler;
import android.os.Looper;
import com.twilio.conversations.MediaUploadListener;
import com.twilio.util.ErrorInfo;

/** Hands upload events to the wrapped listener on the main looper. */
public final class MediaUploadListenerForwarder implements MediaUploadListener {
    private final MediaUploadListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MediaUploadListenerForwarder(MediaUploadListener listener) {
        this.listener = listener;
    }

    @Override public void onStarted() { handler.post(() -> b(this)); }

    @Override public void onProgress(long bytesSent) { handler.post(() -> listener.onProgress(bytesSent)); }

    @Override public void onCompleted(String mediaSid) { handler.post(() -> a(this, mediaSid)); }

    @Override public void onFailed(ErrorInfo errorInfo) { handler.post(() -> d(this, errorInfo)); }

    public static void a(MediaUploadListenerForwarder forwarder, String mediaSid) {
        forwarder.listener.onCompleted(mediaSid);
    }

    public static void b(MediaUploadListenerForwarder forwarder) {
        forwarder.listener.onStarted();
    }

    public static void d(MediaUploadListenerForwarder forwarder, ErrorInfo errorInfo) {
        forwarder.listener.onFailed(errorInfo);
    }
}
