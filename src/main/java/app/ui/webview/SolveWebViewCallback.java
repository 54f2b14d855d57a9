/*
 * Receives a web view script result and passes it, cast to String, to
 * SolveWebView.logScriptResult; a non-String value would throw ClassCastException.
 */
package app.ui.webview;

import ai.ixreno.view.webview.SolveWebView;

import android.webkit.ValueCallback;

public final class SolveWebViewCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object result) {
        SolveWebView.logScriptResult((String) result);
    }
}
