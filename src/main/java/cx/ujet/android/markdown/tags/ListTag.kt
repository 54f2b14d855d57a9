/*
 * Base class for list renderers. openItem leaves a zero-width Mark at the end of the text.
 * closeItem later finds the most recent Mark and replaces it with a styling span that covers
 * everything appended since.
 */
package cx.ujet.android.markdown.tags

import android.text.Editable
import android.text.Spannable
import android.text.Spanned

abstract class ListTag {

    abstract fun openItem(text: Editable)

    abstract fun closeItem(text: Editable, indentation: Int)

    companion object {
        const val GAP_WIDTH = 50
    }

    inline fun <reified T : Mark> getLast(text: Spanned) =
        text.getSpans(0, text.length, T::class.java).lastOrNull()

    fun appendNewLine(text: Editable) {
        if (text.isNotEmpty() && text.last() != '\n') {
            text.append("\n")
        }
    }

    fun setSpanFromMark(text: Spannable, mark: Mark, styleSpan: Any) {
        val start = text.getSpanStart(mark)
        text.removeSpan(mark)
        val end = text.length
        // An item that added no text still loses its mark but gets no span.
        if (start != end) {
            text.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun start(text: Spannable, mark: Mark) {
        val len = text.length
        // A zero-length span at the current end records where the item starts.
        text.setSpan(mark, len, len, Spannable.SPAN_MARK_MARK)
    }
}
