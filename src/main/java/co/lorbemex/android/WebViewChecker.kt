package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.webkit.WebViewCompat

internal object WebViewChecker {

    private var webViewErrorShown = false

    /** The SDK screen clears the flag when it opens, so each visit may show the error once. */
    @JvmStatic
    fun setWebViewErrorShown(shown: Boolean) {
        webViewErrorShown = shown
    }

    @JvmStatic
    fun showWebViewError(context: Context) {
        // Shown at most once until setWebViewErrorShown(false) resets the flag.
        if (webViewErrorShown) return

        Toast.makeText(context, context.getString(R.string.ujet_error_web_view_message), Toast.LENGTH_LONG).show()
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        // Asks the SDK to close through a local broadcast after the toast.
        broadcastManager.sendBroadcast(Intent("co.lorbemex.broadcast.close_sdk"))
        webViewErrorShown = true
    }

    @JvmStatic
    fun isWebViewMissing(context: Context): Boolean {

            // A null current WebView package means no usable WebView provider.
            return (WebViewCompat.getCurrentWebViewPackage(context) == null)

    }
}
