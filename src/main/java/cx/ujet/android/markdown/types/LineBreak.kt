/*
 * Replaces each newline with an HTML break tag, so line breaks survive HTML parsing.
 */
package cx.ujet.android.markdown.types

internal object LineBreak {

    private const val LINE_BREAK = "\n"
    private const val BR_HTML = "<br/>"

    internal fun String.parseLineBreaks(): String {
        return this.replace(LINE_BREAK, BR_HTML)
    }
}
