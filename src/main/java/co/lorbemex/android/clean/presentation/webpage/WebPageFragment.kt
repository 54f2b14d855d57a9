package co.lorbemex.android.clean.presentation.webpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.data.LocalRepository

/** Shows the company's FAQ page (its faq_settings url) inside the SDK screen. */
class WebPageFragment @Keep constructor() : BaseFragment() {
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(inflater.context).apply {
            settings.javaScriptEnabled = true
            // Links open inside this page instead of leaving the SDK.
            webViewClient = WebViewClient()
            setBackgroundColor(ujetStyle().backgroundColor)
        }
        val url = LocalRepository.getInstance(inflater.context, ServiceProvider.provideConfiguration()).company?.faqSetting?.url
        if (url.isNullOrEmpty()) SdkLogger.logWarningMessage("No FAQ page to show") else view.loadUrl(url)
        webView = view
        return view
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun fragmentTag() = "WebPageFragment"
    }
}
