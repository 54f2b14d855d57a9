/*
 * Converts double-hyphen underline markdown to `<u>` tags with a single
 * UjetMarkdown.findAndReplace pass.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

/**
 * Supports underlines using double hyphens such as: `--underline--`
 */
internal object Underline {

    private const val UNDERLINE_HTML_OPEN = "<u>"
    private const val UNDERLINE_HTML_CLOSE = "</u>"
    /**
     * The lazy `(.*?)` ends each match at the nearest following `--`, so `--a-- and --b--` gives
     * two separate matches.
     */
    private val UNDERLINE_REGEX = "(--)(.*?)(--)".toRegex()

    /**
     * Try to parse underlines
     *
     * @return Markdown string with underlines
     */
    internal fun String.parseUnderlines(): String {
        return UjetMarkdown.findAndReplace(
            input = this,
            regex = UNDERLINE_REGEX,
            openTag = UNDERLINE_HTML_OPEN,
            closeTag = UNDERLINE_HTML_CLOSE
        )
    }
}
