/*
 * Shows a web support chat in a WebView and bridges it to native code. onCreate inflates the
 * layout, reads the deep-link flag from the intent and calls syncUI. syncUI enables JavaScript and
 * storage, registers two JavaScript interfaces, installs the WebViewClient and loads the chat
 * page. After each page finishes, a delayed script wires page events to those interfaces, so a
 * handoff is logged and an ended engagement finishes the activity. When the flag is set, deep-link
 * URLs are dispatched natively; main-frame load errors show an alert that closes the screen, and
 * onDestroy removes both interfaces.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.ViewModelProviders

import com.lanvaria.wagandroid554504.databinding.ActivityZoomVirtualAgentHelpBinding
import com.lanvaria.wagandroid554504.deeplink.UriToIntentMapper
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.commons.R

import timber.log.Timber

class ZoomVirtualAgentHelpActivity : BaseActivity() {

    /**
     * Set from the intent in onCreate; when false, deep-link URLs clicked in the page are not
     * dispatched natively.
     */
    private var shouldHandleDeepLink: Boolean = false
    private lateinit var binding: ActivityZoomVirtualAgentHelpBinding

    companion object {
        private const val BASE_URL = "https://us01ccistatic.zoom.us/us01cci/web-sdk/full-page.html?env=us01&apikey=YOUR_ZOOM_API_KEY&fullScreenId=YOUR_ZOOM_FULL_SCREEN_ID"
        private const val ARG_SHOULD_HANDLE_DEEP_LINK = "ARG_SHOULD_HANDLE_DEEP_LINK"
        private const val EXIT_HANDLER_NAME = "exitHandler"
        private const val SUPPORT_OPTION_HANDLER = "supportOptionHandler"
        private const val DEEP_LINK_PREFIX = "dlwag"

        /**
         * Defaults the flag to true, while onCreate falls back to false only when the extra is
         * absent, as with an intent not built here.
         */
        @JvmStatic
        fun createIntent(context: Context, shouldHandleDeepLink:Boolean = true): Intent =
            Intent(context, ZoomVirtualAgentHelpActivity::class.java)
                .putExtra(ARG_SHOULD_HANDLE_DEEP_LINK, shouldHandleDeepLink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomVirtualAgentHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)
        shouldHandleDeepLink = intent.getBooleanExtra(ARG_SHOULD_HANDLE_DEEP_LINK, false)
        syncUI()
    }

    override fun onDestroy() {
        // Removes the interfaces by the same names syncUI registered them under, before the
        // superclass teardown runs.
        binding.mainWebView.removeJavascriptInterface(SUPPORT_OPTION_HANDLER)
        binding.mainWebView.removeJavascriptInterface(EXIT_HANDLER_NAME)
        super.onDestroy()
    }

    private fun syncUI() {
        with(binding) {
            /* WebView Settings */
            mainWebView.settings.javaScriptEnabled = true
            mainWebView.settings.domStorageEnabled = true
            mainWebView.settings.databaseEnabled = true
            // Passing true also clears disk files, so the page and its scripts are fetched fresh
            // on each launch.
            mainWebView.clearCache(true)
            /* JavaScript Interface */
            mainWebView.addJavascriptInterface(SupportOptionHandler(), SUPPORT_OPTION_HANDLER)
            mainWebView.addJavascriptInterface(ExitHandler(), EXIT_HANDLER_NAME)
            printWebViewBrowserLogIfApplicable()
            /* WebViewClient */
            setWebViewClientListener()
            mainWebView.loadUrl(BASE_URL)
        }
    }

    private fun printWebViewBrowserLogIfApplicable() {
    }

    private fun setWebViewClientListener() {
        with(binding) {
            mainWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // The scheme comparison ignores case, so an uppercase form of the deep-link
                    // scheme matches too.
                    if(shouldHandleDeepLink) {
                        val urlScheme = request?.url?.scheme ?: ""
                        if (urlScheme.equals(DEEP_LINK_PREFIX, true)) {
                            handleDeepLink(request?.url?.toString() ?: "")
                        }
                    }
                    // Returns the default decision even after dispatching, so the WebView may
                    // still try the deep-link URL; onReceivedError skips its alert for that
                    // scheme.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    Timber.i("onPageFinished: $url")
                    // Every finished page schedules a fresh injection 4000 ms later on the
                    // WebView's message queue, so the script runs again after each navigation.
                    mainWebView.postDelayed({ injectJavaScriptFunction() }, 4000)
                }

                // To update progress indicator
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Hides the included progress layout as soon as any load starts.
                    progressBarInclude.progressBarConstraintLayout.gone()
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    progressBarInclude.progressBarConstraintLayout.gone()
                    val urlScheme = request.url?.scheme ?: ""
                    // Alerts only for main-frame failures, never while finishing or for deep-link
                    // URLs; dismissing the alert closes the activity.
                    if (request.isForMainFrame && !this@ZoomVirtualAgentHelpActivity.isFinishing && !urlScheme.equals(DEEP_LINK_PREFIX, true)) {
                        val title = getString(R.string.error)
                        val message = getString(com.lanvaria.wagandroid554504.R.string.unable_to_access_support_portal_zva_message)
                        Dialogs.alert(this@ZoomVirtualAgentHelpActivity, title, message) { _, _ -> finish() }
                    }
                }

            }
        }
    }

    /**
     * Registers page listeners that forward support handoff and engagement end events to the native handlers.
     * **/
    private fun injectJavaScriptFunction() {
        // The exit listener is registered only if zoomCampaignSdk already exists when this runs;
        // otherwise only the handoff listener is added. The event detail is stringified to match
        // the String parameter of handleSupportOption.
        binding.mainWebView.loadUrl("" +
            "javascript: " +
            "window.addEventListener('support_handoff', (e) =>  {" +
            "${SUPPORT_OPTION_HANDLER}.handleSupportOption(JSON.stringify(e.detail));" +
            " });" +
            "if(window.zoomCampaignSdk) {" +
            " window.zoomCampaignSdk.on('engagement_ended', () => {" +
            "${EXIT_HANDLER_NAME}.handleExit();" +
            "});" +
            " }"
        )
    }

    private fun handleDeepLink(deepLinkUrl: String) {
        try {
            val data = Uri.parse(deepLinkUrl)
            // Wraps the URI in an otherwise empty intent and routes it through UriToIntentMapper
            // with the activity's user manager, API client and events manager.
            UriToIntentMapper(this).dispatchIntent(Intent().setData(data), mWagUserManager, apiClient, wagEventsManager)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Runs whether dispatch succeeded or threw an Exception, so the help screen closes after
        // any deep link.
        finish()
    }

    inner class SupportOptionHandler {
        /**
         * Page JavaScript calls this on a WebView background thread, not the main thread; it only
         * logs the handoff payload.
         */
        @JavascriptInterface
        fun handleSupportOption(supportOption: String) {
            Timber.i("supportOption: $supportOption")
        }
    }

    inner class ExitHandler {
        @JavascriptInterface
        fun handleExit() {
            // Closes the screen when the page reports that the engagement ended.
            this@ZoomVirtualAgentHelpActivity.finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first steps through the WebView's history and leaves the screen only when there is
        // no earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.mainWebView.canGoBack()) {
                binding.mainWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
