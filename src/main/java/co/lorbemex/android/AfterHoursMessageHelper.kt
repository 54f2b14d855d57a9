package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Patterns
import android.view.View

internal class AfterHoursMessageHelper {
    companion object MarkdownChecker {

        /**
         * Checks whether the value contains link markup in the form "{{url | text}}".
         */
        @JvmStatic
        fun hasLinkMarkup(value: String): Boolean {
            val startMd: Int = value.indexOf("{{")
            val endMd: Int = value.indexOf("}}")
            val seperator: Int = value.indexOf(" | ")
            // Requiring "{{" before " | " before "}}" keeps the substring ranges in parseLinks
            // non-negative; for "}} {{a | b" the closing marker comes first, so this returns
            // false.
            return startMd != -1 && seperator != -1 && endMd != -1 && startMd < seperator && seperator < endMd
        }

        @JvmStatic
        fun parseLinks(value: String, context: Context, logEvent: String?): SpannableStringBuilder {

            val htmlSpannable: SpannableStringBuilder = SpannableStringBuilder(value)
            // The plain builder is edited in step with the spannable, so indexOf results from it
            // are valid offsets into the spannable too.
            var html: StringBuilder = StringBuilder(value)
            while (hasLinkMarkup(html.toString())) {
                val startMd: Int = html.indexOf("{{")
                val seperator: Int = html.indexOf(" | ")
                val endMd: Int = html.indexOf("}}")
                // Example: "See {{ example.com | our site }}" gives url "example.com", text "our
                // site" and the result "See our site", with the spans on offsets 4 to 12.
                val url: String = html.substring(startMd + 2, seperator).filterNot { it.isWhitespace() }
                val text: String = html.substring(seperator + 2, endMd).trim()
                html.replace(startMd, endMd + 2, text)
                htmlSpannable.replace(startMd, endMd + 2, text)
                // Text whose URL fails the pattern still loses its markup but gets no spans.
                if (Patterns.WEB_URL.matcher(url).matches()) {
                    htmlSpannable.setSpan(LinkSpan(url, logEvent, context), startMd, startMd + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    htmlSpannable.setSpan(ForegroundColorSpan(Color.BLUE), startMd, startMd + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    htmlSpannable.setSpan(UnderlineSpan(), startMd, startMd + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return htmlSpannable
        }

        private class LinkSpan(private val url: String, private val logEvent: String?, private val context: Context) : ClickableSpan() {
            override fun onClick(view: View) {
                var modifiedUrl: String = url
                if (!modifiedUrl.startsWith("http://") && !modifiedUrl.startsWith("https://")) {
                    modifiedUrl = StringUtils.join("http://", modifiedUrl)
                }
                if (!logEvent.isNullOrEmpty()) {
                    ServiceProvider.provideRatingPresenter(context).logLink(modifiedUrl, logEvent)
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(modifiedUrl))
                // NEW_TASK lets the intent start from a context that is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }

        }
    }
}
