/*
 * Converts italic markdown to `<i>` tags through three chained UjetMarkdown.findAndReplace passes
 * that share one tag pair.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

/**
 * Supports three kinds of markdown for italics:
 *
 * `*italics*`, underscores `_italics_` or double underscores `__italics__`
 * */
internal object Italics {

    private const val HTML_OPEN = "<i>"
    private const val HTML_CLOSE = "</i>"
    private val V1_REGEX = "(\\*)(.*?)(\\*)".toRegex()
    private val V2_REGEX = "(_)(.*?)(_)".toRegex()
    /**
     * Unlike the other two patterns this one is greedy, so on a line holding `__a__ and __b__` it
     * spans from the first `__` to the last.
     */
    private val V3_REGEX = "(__)(.*)(__)".toRegex()

    internal fun String.parseItalics(): String {
        // Order matters: single `*` is handled first, then single `_`, and the `__` pass only sees
        // the text those two passes left.
        return with(UjetMarkdown) {
            findAndReplace(
                input = findAndReplace(
                    input = findAndReplace(
                        input = this@parseItalics,
                        regex = V1_REGEX,
                        openTag = HTML_OPEN,
                        closeTag = HTML_CLOSE
                    ),
                    regex = V2_REGEX,
                    openTag = HTML_OPEN,
                    closeTag = HTML_CLOSE
                ),
                regex = V3_REGEX,
                openTag = HTML_OPEN,
                closeTag = HTML_CLOSE
            )
        }
    }
}
