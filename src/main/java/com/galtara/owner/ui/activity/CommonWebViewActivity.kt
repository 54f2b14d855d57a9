/*
 * Shows a URL in a full-screen web view with a toolbar title, a loading overlay and an error
 * dialog. Callers build the launch intent with createIntent. onCreate inflates the layout, then
 * syncUI copies the extras into fields and either starts loading or shows the dialog. The web view
 * client toggles the overlay for each page. When deep-link handling is on, a link with the
 * matching scheme ends the screen and returns that link as an OK result. The back key steps
 * through visited pages only when the back flag was set.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityCommonWebviewBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show

class CommonWebViewActivity : BaseActivity() {

    companion object {
        private const val ARG_WEB_URL = "ARG_WEB_URL"
        private const val ARG_PAGE_TITLE = "ARG_PAGE_TITLE"
        private const val ARG_SHOULD_BACK_WEB_PAGES = "ARG_SHOULD_BACK_WEB_PAGES"
        private const val ARG_SHOULD_HANDLE_DEEP_LINK = "ARG_SHOULD_HANDLE_DEEP_LINK"
        private const val DEEP_LINK_PREFIX = "dlwag"
        /**
         * Public so the opener can read the returned link from the result intent under this key.
         */
        const val ARG_DEEP_LINK_URL = "ARG_DEEP_LINK_URL"

        const val CUSTOM_WEB_VIEW_REQUEST_CODE = 1501

        @JvmStatic
        fun createIntent(context: Context, url: String, pageTitle: String?): Intent {
            // This overload turns back navigation on, unlike the four-argument default of false,
            // and leaves deep-link handling off.
            return createIntent(context, url, pageTitle, true)
        }

        @JvmStatic
        fun createIntent(context: Context, url: String, pageTitle: String?, shouldBackOnWebViewPages: Boolean = false,
                         shouldHandleDeepLink: Boolean = false
        ): Intent {
            return Intent(context, CommonWebViewActivity::class.java)
                    .putExtra(ARG_WEB_URL, url)
                    .putExtra(ARG_PAGE_TITLE, pageTitle)
                    .putExtra(ARG_SHOULD_BACK_WEB_PAGES, shouldBackOnWebViewPages)
                    .putExtra(ARG_SHOULD_HANDLE_DEEP_LINK, shouldHandleDeepLink)
        }
    }

    /**
     * Read only by shouldOverrideUrlLoading. It stays false unless the launch intent set the
     * extra.
     */
    private var shouldHandleDeepLink: Boolean = false

    private var url: String? = null
    private var pageTitle: String? = null
    private var shouldBackOnWebViewPages: Boolean = false


    /**
     * Assigned in onCreate before syncUI runs, so any earlier access throws.
     */
    private lateinit var binding: ActivityCommonWebviewBinding

    private fun startWebView(webView: WebView, url: String) {

        // Shown before loading starts and hidden again by onPageFinished or onReceivedError.
        binding.progressBarInclude.progressBarConstraintLayout.show()


        //WebView Client
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (shouldHandleDeepLink) {
                    // A null request or URL gives an empty scheme, which never matches the prefix.
                    val scheme = request?.url?.scheme ?: ""
                    // The match ignores case, so both "dlwag:" and "DLWAG:" links are caught.
                    if (scheme.equals(DEEP_LINK_PREFIX, ignoreCase = true)) {
                        handleDeepLink(request?.url?.toString() ?: "")
                    }
                }
                // The super result is returned in every case, including after handleDeepLink has
                // already called finish.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                binding.progressBarInclude.progressBarConstraintLayout.gone()
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBarInclude.progressBarConstraintLayout.show()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                binding.progressBarInclude.progressBarConstraintLayout.gone()

                val scheme = request?.url?.scheme ?: ""
                // Only main-frame failures open the dialog, and its button closes the screen.
                // Failed subresources only hide the overlay. Failures for the deep-link scheme are
                // skipped, since those navigations go to handleDeepLink.
                if (request?.isForMainFrame == true && !scheme.equals(DEEP_LINK_PREFIX, ignoreCase = true)) {
                    showErrorDialog(
                            getString(R.string.trouble_connecting),
                            getString(R.string.common_web_view_load_error_msg), DialogInterface.OnClickListener { dialog, which ->
                        this@CommonWebViewActivity.finish()
                    })
                }
            }
        }

        //WebView Settings
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // Passing true also clears disk files, so each opening fetches the page again.
        webView.clearCache(true)
        webView.loadUrl(url)
    }

    private fun handleDeepLink(url: String) {
        // The whole link string, not just its scheme, is returned to the opener.
        setResult(Activity.RESULT_OK, Intent().putExtra(ARG_DEEP_LINK_URL, url))
        finish()
    }

    private fun syncUI() {
        // Each screen keeps its own values from the intent that opened it, so a second web screen
        // opened on top does not change this one's URL or flags.
        url = intent?.getStringExtra(ARG_WEB_URL)
        pageTitle = intent?.getStringExtra(ARG_PAGE_TITLE)
        shouldBackOnWebViewPages = intent?.getBooleanExtra(ARG_SHOULD_BACK_WEB_PAGES, false) ?: false
        shouldHandleDeepLink = intent?.getBooleanExtra(ARG_SHOULD_HANDLE_DEEP_LINK, false) ?: false

        ActionBarUtils.setupWithToolbarLegacy(this, pageTitle
                ?: "", binding.toolbar.root)
        // Loading needs both a non-empty URL and an available network. Otherwise the error dialog
        // is shown, and its button finishes the screen.
        if (!TextUtils.isEmpty(url) && NetworkUtils.isNetworkAvailable(this)) {
            // The URL cannot be null here, because TextUtils.isEmpty counts null as empty.
            startWebView(binding.mainWebView, url!!)
        } else {
            showErrorDialog(
                    getString(R.string.trouble_connecting),
                    getString(R.string.common_web_view_load_error_msg), DialogInterface.OnClickListener { dialog, which ->
                finish()
            })
        }


    }

    private fun webViewGoBackOrFinish() {
        // Both conditions are required. With the flag false, back closes the screen even when the
        // page history could go back.
        if (binding.mainWebView.canGoBack() && shouldBackOnWebViewPages) {
            binding.mainWebView.goBack()
        } else finish()
    }

    override fun onBackPressed() {
        webViewGoBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        syncUI()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is handled on key-down and consumed by returning true. Other keys and
        // actions fall through to the default handling.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    webViewGoBackOrFinish()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
