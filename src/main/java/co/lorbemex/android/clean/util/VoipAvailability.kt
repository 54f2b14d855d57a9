/*
 * Judges whether the network can carry a voice call by loading a bundled network-test page in a
 * hidden WebView and reading back the results the page reports. runTests builds the WebView once.
 * When the page finishes loading, evaluateUdpTimeout injects the UDP timeout and hands the
 * caller's callback to JsResultCallback. The page calls the TwilioNetworkTestJsInterface methods,
 * which store bandwidth and UDP elapsed time, and isAvailable compares these with limits scaled by
 * a threshold. fetchIceTokens posts to calls/ice_tokens and injects the first token into the page,
 * so it only has an effect once runTests has created the WebView.
 */
package co.lorbemex.android.clean.util

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import co.lorbemex.android.ApiManager
import co.lorbemex.android.HttpMethod
import co.lorbemex.android.HttpRequest
import co.lorbemex.android.HttpTaskCallback
import co.lorbemex.android.IceToken
import co.lorbemex.android.IceTokenRequest
import co.lorbemex.android.JsResultCallback
import co.lorbemex.android.JsonManager
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.TypeToken
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor

class VoipAvailability(activity: Activity, private var client: ApiManager?, private var executor: Executor?) {
    interface Listener

    private var activity:Activity? = activity

    private var webView: WebView? = null
    /**
     * Both measurements hold -1 until the page reports a value (reset sets this from init), and
     * isAvailable skips any check whose value is negative.
     */
    private var bandwidth = 0.0
    private var udpElapsedTime = 0.0

    var ready = false

    /**
     * Count and sum are only touched under lock, and isAvailable averages them only when the count
     * is above zero.
     */
    private var sampleCount = 0
    private var sampleSum = 0.0

    var listener: Listener? = null

    /**
     * Exposed to the page as ujetAndroid; its methods write bandwidth and udpElapsedTime on this
     * instance.
     */
    private val jsInterface = TwilioNetworkTestJsInterface()

    private val lock = Any()

    init {
        reset()
    }

    /** Removes the test page and lets go of the activity. */
    fun destroy() {
        // The view is detached from its parent before it is destroyed. Clearing webView lets a
        // later runTests build a new one, and until then evaluateScript does nothing.
        webView?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
        webView = null
        activity = null
        listener = null
    }

    fun reset() {
        ready = false
        bandwidth = -1.0
        udpElapsedTime = -1.0
        synchronized(lock) {
            sampleCount = 0
            sampleSum = 0.0
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun runTests(callback: Runnable) {
        // After destroy there is no activity, so this returns without running callback.
        val act = activity ?: return
        // The page is not reloaded; callback runs at once on the caller's thread.
        if (webView != null) {
            callback.run()
        } else if (WebViewChecker.isWebViewMissing(act.applicationContext)) {
            SdkLogger.logWarningMessage("Web view is disabled")
            WebViewChecker.showWebViewError(act.applicationContext)
        } else {
            webView = WebView(act.applicationContext).apply {
                settings.javaScriptEnabled = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE

                webChromeClient = WebChromeClient()
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // The timeout is injected only after the page has loaded, and callback is
                        // passed on with it.
                        evaluateUdpTimeout(this@VoipAvailability, callback)
                    }
                }

                addJavascriptInterface(jsInterface, "ujetAndroid")

                loadUrl("file:///android_asset/twilio/twilio-network-test.html")

                // A zero-by-zero layout keeps the view attached, so the page runs without showing
                // anything.
                act.addContentView(this, ViewGroup.LayoutParams(0, 0))
            }
        }
    }

    /**
     * Returns false when threshold is 1 or more. With threshold 0.5, bandwidth below 5 fails, a
     * UDP time above 15000 × 0.5 = 7500 fails, and a sample average above 10000 × 0.5 = 5000
     * fails. A larger threshold demands more bandwidth and faster connections, and unmeasured
     * values of -1 pass every check.
     */
    fun isAvailable(threshold: Double): Boolean {
        if (1 <= threshold) {
            return false
        }

        // Checks bandwidth
        if (0 <= bandwidth && bandwidth < 10 * threshold) {
            return false
        }

        // Checks UDP connectivity
        if (0 <= udpElapsedTime && TWILIO_STARTING_TIMEOUT * (1 - threshold) < udpElapsedTime) {
            return false
        }

        synchronized(lock) {
            if (0 < sampleCount && TWILIO_SUSPICIOUS_TIMEOUT * (1 - threshold) < sampleSum / sampleCount) {
                return false
            }
        }
        return true
    }

    fun fetchIceTokens(callback: Runnable) {
        // Without an API client nothing is sent and callback never runs.
        val apiClient = client ?: return
        val entryPoints: MutableList<CallTransportFactory> = ArrayList()
        entryPoints.add(EntryPointFactory.provideEntryPoint(CallTransportFactory::class.java))

        val request = IceTokenRequest(entryPoints)
        val taskCallback = object: TaskCallback<Array<IceToken>> {
            override fun onTaskSuccess(result: Array<IceToken>) {
                // Only the first token is used. If the array is empty or the value is null, or if
                // the request fails, the result is only logged and callback is not run.
                val token = if (result.isNotEmpty()) result[0].value() else null
                if (token != null) {
                    // The token text is placed between single quotes and parsed as JSON inside the
                    // page to set window.publicTurn.
                    val script = "window.publicTurn=JSON.parse('${token}');"
                    evaluateScript(this@VoipAvailability, script, callback)
                } else {
                    SdkLogger.logVerbose("Couldn't get the ice token for Twilio")
                }
            }

            override fun onTaskFailure() {
                SdkLogger.logWarningMessage("Failed to get the token for ICE")
            }
        }

        // Sends the IceTokenRequest serialized as JSON and reads the response as an IceToken
        // array, which reaches taskCallback through HttpTaskCallback.
        apiClient.apiRunner.enqueue(
            HttpRequest.HttpRequestBuilder(apiClient.baseUrl, "calls/ice_tokens", HttpMethod.Post)
                .body(apiClient.serializer.toJson(request, TypeToken(
                    IceTokenRequest::class.java)))
                .build(),
            Array<IceToken>::class.java, HttpTaskCallback(taskCallback))
    }

    inner class TwilioNetworkTestJsInterface {
        @Keep
        @JavascriptInterface
        fun onBandwidthTested(jobName: String?, value: String?, error: String?) {
            // An error counts only when it is non-empty and not the text "undefined", so a page
            // that passes undefined falls through to parsing value.
            if (!TextUtils.isEmpty(error) && error != "undefined") {
                SdkLogger.logWarningMessage("Failed to test the bandwidth by %s", error)
            } else {
                try {
                    // If value fails to parse, bandwidth keeps its previous value, which is -1
                    // after reset.
                    bandwidth = value!!.toDouble()
                    SdkLogger.logVerbose("Bandwidth: %.2f", bandwidth)
                } catch (e: NumberFormatException) {
                    SdkLogger.logVerbose("Failed to test the bandwidth by %s, value: %s", e.message, value)
                }
            }
        }

        @Keep
        @JavascriptInterface
        fun onUdpConnectivityTested(jobName: String?, value: String?, error: String?) {
            if (!TextUtils.isEmpty(error) && error != "undefined") {
                SdkLogger.logWarningMessage("Failed to test the UDP connection by %s", error)
            } else {
                try {
                    udpElapsedTime = value!!.toDouble()
                    SdkLogger.logVerbose(
                        "Elapsed time to establish UDP connection: %.2f", udpElapsedTime)
                } catch (e: NumberFormatException) {
                    SdkLogger.logVerbose(
                        "Failed to test the UDP connection by %s, value: %s", e.message, value)
                }
            }
        }
    }

    companion object {
        /**
         * Injected into the page as window.udp_timeout and also used as the base of the UDP limit
         * in isAvailable.
         */
        private const val TWILIO_STARTING_TIMEOUT = 15000
        private const val TWILIO_SUSPICIOUS_TIMEOUT = 10000

        private fun evaluateUdpTimeout(availability: VoipAvailability, callback: Runnable) {
            // Locale.ENGLISH formats the number with ASCII digits whatever the device locale.
            val script = String.format(Locale.ENGLISH, "window.udp_timeout=%d", TWILIO_STARTING_TIMEOUT)
            availability.webView?.evaluateJavascript(script, JsResultCallback(script, callback) as ValueCallback<String>)
        }

        @JvmStatic fun evaluateScript(availability: VoipAvailability, script: String, callback: Runnable) {
            // Does nothing when the WebView is absent, and callback is then not handed on.
            availability.webView?.evaluateJavascript(script, JsResultCallback(script, callback) as ValueCallback<String>)
        }
    }

}
