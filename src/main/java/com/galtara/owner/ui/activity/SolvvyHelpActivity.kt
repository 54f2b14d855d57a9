/*
 * Hosts a remote support page in a WebView and turns the page's choices into native actions.
 * onCreate reads two intent extras, then syncUI enables JavaScript, registers two JavaScript
 * bridge objects and loads the base page. The WebViewClient pushes user settings into the page as
 * it starts and defines the bridge wrapper functions once it finishes. When the page reports a
 * support option, the option is mapped to a menu key, an analytics event is sent, the Ujet flow
 * starts and the activity closes; the exit bridge just closes it. URLs with the deep-link scheme
 * go to the app's deep-link mapper if the launching intent allowed it, and main-frame load
 * failures offer a dial-or-close dialog.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.DialogInterface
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

import co.lorbemex.android.Ujet

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivitySolvvyHelpBinding
import com.lanvaria.wagandroid554504.deeplink.UriToIntentMapper
import com.lanvaria.wagandroid554504.managers.SolvvyDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.IntentFactory
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.newrelic.agent.android.NewRelic

import kotlin.jvm.JvmStatic

import timber.log.Timber

class SolvvyHelpActivity : BaseActivity() {

    /**
     * Menu keys handed to Ujet.startWithMenuKey; each one pairs with one value of
     * SupportOptionNavigateToUjet.
     */
    enum class UjetDirectAccessPoint(val directAccessPoint: String) {
        OWNER_SOLVVY_CHAT("owner_solvvy_chat"),
        OWNER_SOLVVY_SCHEDULE_CALL("owner_solvvy_schedule_call"),
        OWNER_SOLVVY_VOICE("owner_solvvy_voice")
    }

    /**
     * Strings the page passes as the first argument of handleSupportOption, matched there by
     * exact, case-sensitive value.
     */
    enum class SupportOptionNavigateToUjet(val supportOptionName: String) {
        CHAT("chat"),
        SCHEDULED_VOICE_CALL("scheduled_voice_call"),
        INSTANT_VOICE_CALL("instant_voice_call")
    }

    private var ujetMenuName: String? = null

    private lateinit var binding: ActivitySolvvyHelpBinding

    private var wagEventsManager: WagEventsManager? = null

    /**
     * Read from the intent in onCreate; a missing extra gives false, while createIntent defaults
     * it to true.
     */
    private var shouldHandleDeepLink = false

    /**
     * Wraps the URL in a bare Intent carrying only data so the mapper can resolve it; parse or
     * dispatch exceptions are logged and dropped, and the activity finishes in both cases.
     */
    private fun handleDeepLink(urlString: String) {
        try {
            val uri = Uri.parse(urlString)
            val deepLinkDispatcher = UriToIntentMapper(this)
            val supportWebviewIntent = Intent().setData(uri)
            deepLinkDispatcher.dispatchIntent(supportWebviewIntent, mWagUserManager, apiClient, wagEventsManager)
        } catch (e: Exception) {
            Timber.e(e)
        }

        finish()
    }

    /**
     * The third assignment replaces any existing native object, leaving exactly these two
     * handlers; each handle function forwards to the Java object registered in syncUI under the
     * same name.
     */
    fun injectJavaScriptFunction() {
        val js = "javascript: " +
                "window.solvvy = window.solvvy || {};" +
                "window.solvvy.native = window.solvvy.native || {};" +
                "window.solvvy.native = { androidSupportOptionHandler: {} , androidExitHandler: {} };" +
                "window.solvvy.native.androidSupportOptionHandler.handle = function(option, question, question_category) { $SUPPORT_OPTION_HANDLER.handleSupportOption(option, question, question_category); };" +
                "window.solvvy.native.androidExitHandler.handle = function() { $EXIT_HANDLER_NAME.handleExit(); };"
        // Loading a javascript: URL runs the script inside the page that is already loaded.
        binding.mainWebView.loadUrl(js)
    }

    /**
     * The caller has already turned a null question into an empty string; if the events manager is
     * null, no event is sent.
     */
    private fun postSupportOptionSegmentEvent(questionCategory: String, supportOption: String, userQuestion: String) {
        val eventMetaData = HashMap<String, Any>()
        eventMetaData["contact_method"] = "Solvvy"
        eventMetaData["question_cateogory"] = questionCategory
        eventMetaData["support_option"] = supportOption
        eventMetaData["user_question"] = userQuestion
        wagEventsManager?.sendUJETSegmentEvent(eventMetaData)
    }

    private fun printWebViewBrowserLogIfApplicable() {
    }

    private fun setWebViewClientListener() {
        binding.mainWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Deep links are honoured only when the launching intent opted in; otherwise these
                // URLs follow default loading.
                if (shouldHandleDeepLink) {
                    // A missing URL or scheme becomes an empty string, which never equals the
                    // prefix, so no dispatch happens.
                    if (DEEP_LINK_PREFIX.equals(request?.url?.scheme ?: "", ignoreCase = true)) {
                        val url = request?.url?.toString() ?: ""
                        handleDeepLink(url)
                    }
                }
                // The result of super is returned even after dispatching, so the WebView still
                // tries to load the URL; onReceivedError filters out the error that follows with
                // the same scheme check.
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This is the older string overload; it does no deep-link handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // This is an exact match against BASE_URL, so a URL with a different query string
                // gets no injected handlers.
                if (url == "https://cdn.solvvy.com/deflect/customization/wag/support.html?type=owner") {
                    injectJavaScriptFunction()
                }
                // The progress bar hides one second after any page finishes, not only the base
                // page; onPageStarted shows it again for each new load.
                binding.mainWebView.postDelayed({
                    hideProgressBar()
                }, 1000)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBarInclude.progressBarConstraintLayout.show()
                if (url == "https://cdn.solvvy.com/deflect/customization/wag/support.html?type=owner") {
                    // The values are inserted without quotes, so each must render as a JavaScript
                    // literal; for example, userId 42 and isNewUser false give "user_id : 42," and
                    // "new_user : false". The || keeps any config that already exists.
                    val solvvyConfig = "" +
                            "javascript: " +
                            "window.solvvyConfig = window.solvvyConfig || { " +
                            "user_id : ${SolvvyDataManager.userId}," +
                            "user_type : 'owner'," +
                            "new_user : ${SolvvyDataManager.isNewUser} " +
                            ",premium_user : ${SolvvyDataManager.isPremiumSubscriber} " +
                            ",active_service : ${SolvvyDataManager.activeService} " +
                            ",scheduled_service : ${SolvvyDataManager.scheduledService} };" +
                            "window.solvvy = window.solvvy || {};"
                    binding.mainWebView.loadUrl(solvvyConfig)
                }
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                binding.progressBarInclude.progressBarConstraintLayout.gone()
                val scheme = request.url?.scheme ?: ""

                // A dialog appears only for main-frame failures while the activity is still alive;
                // failures for deep-link URLs, which follow a dispatch, are ignored.
                if (request.isForMainFrame && !isFinishing && !DEEP_LINK_PREFIX.equals(scheme, ignoreCase = true)) {
                    val message = getString(R.string.unable_to_access_support_portal_solvvy_message)
                    Dialogs.alert(
                            this@SolvvyHelpActivity,
                            message,
                            DialogInterface.OnClickListener { _, _ -> onDialSupportClicked() },
                            DialogInterface.OnClickListener { _, _ -> onCloseErrorClicked() })
                }
            }

            private fun onDialSupportClicked() {
                // Opens the dialer with the support number, then closes this screen.
                val intent = IntentFactory.createDialerIntent(CUSTOMER_SUPPORT_NUMBER)
                startActivity(intent)
                finish()
            }

            private fun onCloseErrorClicked() {
                finish()
            }

            private fun hideProgressBar() {
                binding.progressBarInclude.progressBarConstraintLayout.gone()
            }
        }
    }

    /**
     * Starts the Ujet flow for the menu key, then sends an event with no metadata.
     */
    private fun startUjet(menuKey: String) {
        Ujet.startWithMenuKey(menuKey)
        wagEventsManager?.sendUJETSegmentEvent()
    }

    /**
     * JavaScript, storage and both interfaces are set up before the first load so the page's
     * bridge calls resolve. The client is attached before loadUrl so onPageStarted sees the first
     * load. clearCache(true) also drops disk files, so the page is fetched fresh each time.
     */
    private fun syncUI() {
        binding.mainWebView.settings.javaScriptEnabled = true
        binding.mainWebView.settings.domStorageEnabled = true
        binding.mainWebView.settings.databaseEnabled = true
        binding.mainWebView.clearCache(true)
        binding.mainWebView.addJavascriptInterface(SupportOptionHandler(), SUPPORT_OPTION_HANDLER);
        binding.mainWebView.addJavascriptInterface(ExitHandler(), EXIT_HANDLER_NAME);

        printWebViewBrowserLogIfApplicable()
        setWebViewClientListener()
        val url = BASE_URL
        binding.mainWebView.loadUrl(url)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolvvyHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The manager comes from a ViewModel provider scoped to this activity, so the same
        // instance survives configuration changes.
        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)
        ujetMenuName = intent.getStringExtra(ARG_UJET_CONFIGURATION_NAME)
        shouldHandleDeepLink = intent.getBooleanExtra(ARG_SHOULD_HANDLE_DEEP_LINK, false)
        syncUI()
    }

    override fun onDestroy() {
        // Both bridges are detached before the activity is torn down, using the names they were
        // registered under.
        binding.mainWebView.removeJavascriptInterface(SUPPORT_OPTION_HANDLER);
        binding.mainWebView.removeJavascriptInterface(EXIT_HANDLER_NAME);
        super.onDestroy()
    }

    /**
     * Back first steps through WebView history; the activity handles Back itself only when there
     * is no history left.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.mainWebView.canGoBack()) {
                binding.mainWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class SupportOptionHandler {
        /**
         * JavaScript calls this on a WebView background thread. An unknown option, e.g. "email",
         * records a monitoring event with no analytics event and still opens chat through the
         * default key.
         */
        @JavascriptInterface
        fun handleSupportOption(supportOption: String, userQuestion: String?, questionCategory: String) {
            Timber.i("questionCategory: $questionCategory, question: $userQuestion, option: $supportOption")
            // This default is what the else branch ends up using.
            var ujetConfigurationName = UjetDirectAccessPoint.OWNER_SOLVVY_CHAT.directAccessPoint
            when (supportOption) {
                SupportOptionNavigateToUjet.CHAT.supportOptionName -> {
                    ujetConfigurationName = UjetDirectAccessPoint.OWNER_SOLVVY_CHAT.directAccessPoint
                    postSupportOptionSegmentEvent(questionCategory, supportOption, userQuestion ?: "")
                }
                SupportOptionNavigateToUjet.SCHEDULED_VOICE_CALL.supportOptionName -> {
                    ujetConfigurationName = UjetDirectAccessPoint.OWNER_SOLVVY_SCHEDULE_CALL.directAccessPoint
                    postSupportOptionSegmentEvent(questionCategory, supportOption, userQuestion ?: "")
                }
                SupportOptionNavigateToUjet.INSTANT_VOICE_CALL.supportOptionName -> {
                    ujetConfigurationName = UjetDirectAccessPoint.OWNER_SOLVVY_VOICE.directAccessPoint
                    postSupportOptionSegmentEvent(questionCategory, supportOption, userQuestion ?: "")
                }
                else -> {
                    val eventMetaData = HashMap<String, Any>()
                    eventMetaData["message"] = "Unrecognized Solvvy supportOption: $supportOption"
                    NewRelic.recordCustomEvent("MobileCustomEvent", "Solvvy", eventMetaData)
                }
            }

            // Every branch reaches this point, so any option the page sends starts Ujet and closes
            // this screen.
            startUjet(ujetConfigurationName)
            finish()
        }
    }

    /**
     * Invoked from the page's androidExitHandler.handle wrapper; it only closes the activity.
     */
    inner class ExitHandler {
        @JavascriptInterface
        fun handleExit() {
            finish()
        }
    }

    companion object {
        private const val CUSTOMER_SUPPORT_NUMBER = "555-555-0100"

        private const val BASE_URL = "https://cdn.solvvy.com/deflect/customization/wag/support.html?type=owner"

        private const val DEEP_LINK_PREFIX = "dlwag"
        private const val SUPPORT_OPTION_HANDLER = "supportOptionHandler"
        private const val EXIT_HANDLER_NAME = "exitHandler"

        private const val ARG_UJET_CONFIGURATION_NAME = "ARG_UJET_CONFIGURATION_NAME"
        private const val ARG_SHOULD_HANDLE_DEEP_LINK = "ARG_SHOULD_HANDLE_DEEP_LINK"

        @JvmStatic
        fun createIntent(context: Context, ujetConfigurationName: String, shouldHandleDeepLink: Boolean = true) =
                Intent(context, SolvvyHelpActivity::class.java).putExtra(ARG_UJET_CONFIGURATION_NAME, ujetConfigurationName)
                        .putExtra(ARG_SHOULD_HANDLE_DEEP_LINK, shouldHandleDeepLink)
    }
}
