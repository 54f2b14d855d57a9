package cx.ujet.android.markdown.widgets

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import cx.ujet.android.markdown.tags.ListTagHandler

/** Text view that shows the HTML produced by UjetMarkdown.parse, lists and links included. */
class MarkdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setHtml(html: String) {
        // ListTagHandler is handed every tag that fromHtml does not handle itself.
        text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, ListTagHandler())
        // Without this movement method, link spans are drawn but do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
