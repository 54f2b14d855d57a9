/*
 * Works like the ordered list but keeps no count. Each item marks where it starts, and closing it
 * turns the latest bullet mark into a span that draws a bullet glyph at the given depth.
 */
package cx.ujet.android.markdown.tags.ul

import android.text.Editable
import cx.ujet.android.markdown.span.TextLeadingMarginSpan
import cx.ujet.android.markdown.tags.ListTag

class Ul() : ListTag() {

    override fun openItem(text: Editable) {
        text.apply {
            appendNewLine(this)
            start(this, BulletListItem())
        }
    }

    override fun closeItem(text: Editable, indentation: Int) {
        text.apply {
            appendNewLine(this)
            getLast<BulletListItem>(this)?.let { bulletListItem ->
                setSpanFromMark(this, bulletListItem, TextLeadingMarginSpan(
                    GAP_WIDTH,
                    indentation,
                    "\u2022"
                ))
            }
        }
    }
}
