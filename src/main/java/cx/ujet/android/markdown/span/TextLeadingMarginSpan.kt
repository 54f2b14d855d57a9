/*
 * Gives each line of a paragraph a fixed left margin and draws a text marker, such as a number or
 * bullet, in that margin. The marker sits at x = marginWidth × indentation, so with width 50 a
 * nested item at depth 1 is drawn at x = 50.
 */
package cx.ujet.android.markdown.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

class TextLeadingMarginSpan(
    private val marginWidth: Int,
    private val indentation: Int,
    private val string: String
) : LeadingMarginSpan {

    override fun getLeadingMargin(first: Boolean): Int {
        return marginWidth
    }

    override fun drawLeadingMargin(
        c: Canvas,
        p: Paint,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        first: Boolean,
        l: Layout
    ) {
        val spanned = if (text is Spanned) text else null
        spanned?.let { s ->
            if (s.getSpanStart(this) == start) {
                c.drawText(string, (marginWidth * indentation).toFloat(), baseline.toFloat(), p)
            }
        }
    }
}
