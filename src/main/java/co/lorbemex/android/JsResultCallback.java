/*
 * Receives the result of a JavaScript evaluation, logs the script together with its result, and
 * then runs the optional completion runnable.
 */
package co.lorbemex.android;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback {

    public final String script;
    public final Runnable onDone;

    public JsResultCallback(String script, Runnable onDone) {
        this.script = script;
        this.onDone = onDone;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // The cast assumes a String result, which is what WebView's evaluateJavascript delivers.
        String value = (String) result;
        SdkLogger.logAssert("%s\n=>%s", new Object[]{script, value});
        final Runnable onDone = this.onDone;
        // onDone may be null, in which case the result is only logged.
        if (onDone != null) {
            onDone.run();
        }
    }
}
