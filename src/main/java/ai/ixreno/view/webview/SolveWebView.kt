/*
 * A WebView subclass whose static helpers run a script with a fresh SolveWebViewCallback as the
 * result receiver and log a script result at debug level.
 */
package ai.ixreno.view.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebView
import app.ui.webview.SolveWebViewCallback
import timber.log.Timber

/** The widget's web view; scripts posted to it run through evaluateJavascript. */
class SolveWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    companion object {
        /**
         * WebView methods must be called on the UI thread, so callers run evaluateScript there.
         */
        @JvmStatic @Suppress("UNCHECKED_CAST")
        fun evaluateScript(view: SolveWebView, script: String) = view.evaluateJavascript(script, SolveWebViewCallback() as ValueCallback<String>)

        @JvmStatic
        fun logScriptResult(result: String?) = Timber.d("Ixreno script result: %s", result)
    }
}
