/*
 * Turns an HTML string into styled text on a TextView and adds web links when the markup has none.
 * It then makes the links tappable and logs which screen it served.
 */
package co.lorbemex.android

import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows HTML text in a text view with clickable links. */
object HtmlTextHelper {
    /** [source] names the screen the text belongs to, for the log. */
    @JvmStatic
    fun setHtml(view: TextView, html: String, source: String?) {
        // Legacy mode separates block elements with two newlines.
        val text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        view.text = text
        // Bare addresses that the HTML did not mark up still become links.
        if (text.getSpans(0, text.length, URLSpan::class.java).isEmpty()) Linkify.addLinks(view, Linkify.WEB_URLS)
        // Without this movement method the link spans are drawn but do not respond to taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        SdkLogger.logVerbose("HTML text set for %s", source ?: "chat")
    }

    @JvmStatic
    fun applyHtml(view: TextView, html: String, source: String?) = setHtml(view, html, source)
}
