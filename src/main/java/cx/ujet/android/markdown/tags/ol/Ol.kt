/*
 * Numbers ordered items starting at 1. Each opened item is marked with the current count. Closing
 * an item turns its mark into a span that draws the label "n." in the margin.
 */
package cx.ujet.android.markdown.tags.ol

import android.text.Editable
import cx.ujet.android.markdown.span.TextLeadingMarginSpan
import cx.ujet.android.markdown.tags.ListTag

class Ol() : ListTag() {

    private var index = 1

    override fun openItem(text: Editable) {
        text.apply {
            appendNewLine(this)
            start(this, NumberListItem(index))
        }
        // The count goes up once per item, so the second item opened in this list is labelled
        // "2.".
        index++
    }

    override fun closeItem(text: Editable, indentation: Int) {
        text.apply {
            appendNewLine(this)
            // This takes the last NumberListItem still in the text, which is the most recently
            // opened item that has not been closed.
            getLast<NumberListItem>(this)?.let { numberedListItem ->
                setSpanFromMark(
                    this,
                    numberedListItem,
                    TextLeadingMarginSpan(
                        GAP_WIDTH,
                        indentation,
                        "${numberedListItem.number}."
                    )
                )
            }
        }
    }
}
