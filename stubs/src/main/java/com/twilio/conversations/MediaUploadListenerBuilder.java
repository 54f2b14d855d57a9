// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import com.twilio.util.ErrorInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaUploadListenerBuilder {
    private Function0<Unit> started = () -> Unit.INSTANCE;
    private Function1<Long, Unit> progress = b -> Unit.INSTANCE;
    private Function1<String, Unit> completed = s -> Unit.INSTANCE;
    private Function1<ErrorInfo, Unit> failed = e -> Unit.INSTANCE;

    public MediaUploadListenerBuilder onStarted(Function0<Unit> f) { started = f; return this; }

    public MediaUploadListenerBuilder onProgress(Function1<Long, Unit> f) { progress = f; return this; }

    public MediaUploadListenerBuilder onCompleted(Function1<String, Unit> f) { completed = f; return this; }

    public MediaUploadListenerBuilder onFailed(Function1<ErrorInfo, Unit> f) { failed = f; return this; }

    public MediaUploadListener build() {
        Function0<Unit> s = started;
        Function1<Long, Unit> p = progress;
        Function1<String, Unit> c = completed;
        Function1<ErrorInfo, Unit> f = failed;
        return new MediaUploadListener() {
            @Override public void onStarted() { s.invoke(); }
            @Override public void onProgress(long bytesSent) { p.invoke(bytesSent); }
            @Override public void onCompleted(String mediaSid) { c.invoke(mediaSid); }
            @Override public void onFailed(ErrorInfo errorInfo) { f.invoke(errorInfo); }
        };
    }
}
