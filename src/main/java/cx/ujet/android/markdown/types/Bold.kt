/*
 * Converts bold markdown to `<b>` tags by running the shared UjetMarkdown.findAndReplace helper
 * twice, once for each delimiter style, with the same open and close tags both times.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

/**
 * Supports two kinds of markdown for bold text:
 * `**bold text**` or using double underscores `__bold text__`
 */
internal object Bold {

    private const val HTML_OPEN = "<b>"
    private const val HTML_CLOSE = "</b>"
    private val V1_REGEX = "(\\*\\*)(.*?)(\\*\\*)".toRegex()
    private val V2_REGEX = "(__)(.*?)(__)".toRegex()

    /**
     * Try to parse bold characters
     *
     * @return Markdown string with bold characters
     */
    internal fun String.parseBold(): String {
        // The `**` pass runs first and its output feeds the `__` pass. The lazy `(.*?)` pairs each
        // opener with the nearest closer on the same line.
        return with(UjetMarkdown) {
            findAndReplace(
                input = findAndReplace(
                    input = this@parseBold,
                    regex = V1_REGEX,
                    openTag = HTML_OPEN,
                    closeTag = HTML_CLOSE
                ),
                regex = V2_REGEX,
                openTag = HTML_OPEN,
                closeTag = HTML_CLOSE
            )
        }
    }
}
