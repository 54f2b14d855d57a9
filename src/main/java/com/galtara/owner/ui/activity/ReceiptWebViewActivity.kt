/*
 * Shows a receipt web page in a WebView and lets the user email that receipt. onCreate reads the
 * intent extras into companion-level fields, then either loads the URL with a progress overlay or
 * shows an error dialog that closes the screen. Both the back key and onBackPressed go through
 * webViewGoBackOrFinish, which steps back through the WebView history or finishes. The email
 * button posts the report's walk id on an IO thread and handles the reply on the main thread,
 * where processPostEmailResponse records the returned email and opens a receipt dialog.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.ui.reports.ReceiptDialogFragment
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.galtara.owner.api.response.EmailReceiptResponse
import timber.log.Timber

class ReceiptWebViewActivity : BaseActivity() {

    /**
     * Read from the intent in onCreate. It stays null when no report extra was given, and then the
     * email button does nothing.
     */
    var report: Report? = null
    private val mainWebView by lazy { findViewById<WebView>(R.id.mainWebView) }
    private val progressBarConstraintLayout by lazy { findViewById<View>(R.id.progressBarConstraintLayout) }
    private val send_email by lazy { findViewById<View>(R.id.send_email) }
    companion object {
        private const val ARG_WEB_URL = "ARG_WEB_URL"
        private const val ARG_PAGE_TITLE = "ARG_PAGE_TITLE"
        private const val ARG_SHOULD_BACK_WEB_PAGES = "ARG_SHOULD_BACK_WEB_PAGES"
        private const val ARG_REPORT = "ARG_REPORT"
        /**
         * These live in the companion object, so all instances share them and each onCreate
         * overwrites them.
         */
        private var webUrl: String? = null
        private var pageTitle: String? = null
        private var shouldBackWebPages = false

        @JvmStatic
        fun createIntent(context: Context, webUrl: String, pageTitle: String, report: Report?): Intent =
            Intent(context, ReceiptWebViewActivity::class.java).putExtra(ARG_WEB_URL, webUrl).putExtra(ARG_PAGE_TITLE, pageTitle).putExtra(ARG_REPORT, report)
    }

    private fun processPostEmailResponse(postEmailResponse: EmailReceiptResponse) {
        dismissProgressDialog()
        val receiptDialog = ReceiptDialogFragment.newInstance(report)
        // Stores the address the server returned on the shared report before the dialog is shown.
        report?.receiptEmail = postEmailResponse.email
        receiptDialog.show(supportFragmentManager, "receipt dialog")
        Timber.d("onSuccess of posting email: " + postEmailResponse.email)
    }

    private fun webViewGoBackOrFinish() {
        // The WebView is only stepped back when it has history and the intent enabled it.
        // Otherwise the activity closes.
        if (mainWebView.canGoBack() && shouldBackWebPages) {
            mainWebView.goBack()
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        webViewGoBackOrFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt_webview)

        webUrl = intent?.getStringExtra(ARG_WEB_URL)
        pageTitle = intent?.getStringExtra(ARG_PAGE_TITLE)
        shouldBackWebPages = intent?.getBooleanExtra(ARG_SHOULD_BACK_WEB_PAGES, false) ?: false
        report = intent?.getParcelableExtra(ARG_REPORT)
        com.galtara.commons.util.ActionBarUtils.setupWithToolbar(this, pageTitle ?: "")

        // TextUtils.isEmpty treats null as empty, so inside this branch webUrl is non-null and
        // toString yields the real URL.
        if (!TextUtils.isEmpty(webUrl) && NetworkUtils.isNetworkAvailable(this)) {
            val webView = mainWebView
            val urlToLoad = webUrl.toString()
            progressBarConstraintLayout.show()
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Hides the overlay shown above once the page has finished loading.
                    progressBarConstraintLayout.visibility = View.GONE
                }
            }
            webView.settings.javaScriptEnabled = true
            // Passing true also clears cached disk files, so each visit fetches the receipt fresh.
            webView.clearCache(true)
            webView.loadUrl(urlToLoad)
        } else {
            showErrorDialog(getString(R.string.trouble_connecting), getString(R.string.common_web_view_load_error_msg)) { _, _ ->
                finish()
            }
        }

        send_email.setOnClickListener {
            if (report?.walk != null) {
                val walkMonkey = report!!.walk.id()
                mApiClient.postEmailReceipt(walkMonkey)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe { showProgressDialog() }
                        .subscribe({ response -> processPostEmailResponse(response) }, { dismissProgressDialog() })
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A matching back press is consumed here and never reaches onBackPressed. Other keys go to
        // the default handling.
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
