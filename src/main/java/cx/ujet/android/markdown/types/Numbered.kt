/*
 * Handles ordered lists in two stages. parseNumberedLists marks the text of each `N. ` line with
 * temporary `<ordered>` tags. removeLineBreaks then drops Lists.BR_HTML between adjacent markers.
 * Finally addWrappingNumberedListHtml wraps each marked item in `<ol>`, swaps the markers for
 * Lists item tags and merges neighbouring lists. The line-break removal must come first, or the
 * items cannot join into one list.
 */
package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

/**
 * Supports starting an ordered list using numbers like: `1. list item`
 */
internal object Numbered {

    private const val HTML_OPEN = "<ol>"
    private const val HTML_CLOSE = "</ol>"
    /**
     * Placeholder markers that keep list items recognisable between the parsing stage and the
     * wrapping stage.
     */
    private const val OPEN = "<ordered>"
    private const val CLOSE = "</ordered>"
    private const val CAPTURING_GROUP = 3
    /**
     * Group 2 accepts a newline or the start of the string, so only numbers at the start of a line
     * count. For example, `2. Pay` yields group 3 `Pay`, which CAPTURING_GROUP selects.
     */
    private val REGEX = "((\n|^)[0-9]+\\. )(.*)".toRegex()

    /**
     * Used by [addWrappingNumberedListHtml] to find the `<ordered>` list items to wrap
     */
    private val HTML_INTERNAL_REGEX = "<ordered>.*?</ordered>".toRegex()

    /**
     * Try to parse numbered lists
     *
     * @return Markdown string with numbered lists
     */
    internal fun String.parseNumberedLists(): String {
        return with(UjetMarkdown) {
            findAndReplace(
                input = this@parseNumberedLists,
                regex = REGEX,
                openTag = OPEN,
                closeTag = CLOSE,
                capturingGroup = CAPTURING_GROUP
            )
        }
    }

    /**
     * Add wrapping list HTML to `<ordered>` html elements:
     *
     * For example, the following:
     *
     * ```
     * <ordered>List Item 1</ordered>
     * <ordered>List Item 2</ordered>
     * ```
     *
     * converts to:
     *
     * ```
     * <ol><li>List Item 1</li><li>List Item 2</li></ol>
     * ```
     *
     * @return HTML string
     */
    internal fun String.addWrappingNumberedListHtml(): String {
        return UjetMarkdown.findAndReplace(
            input = this,
            regex = HTML_INTERNAL_REGEX,
            openTag = HTML_OPEN,
            closeTag = HTML_CLOSE,
            capturingGroup = 0
        ).replace(OPEN, Lists.HTML_OPEN)
            .replace(CLOSE, Lists.HTML_CLOSE)
            .replace(HTML_CLOSE + HTML_OPEN, "")
    }

    /**
     * Handles line breaks for ordered lists. Checks if any lines exist between two list items and
     * will remove the line breaks from the resulting markdown
     *
     * For example:
     *
     * ```
     * <ordered>List Item 1</ordered>
     *
     * <ordered>List Item 2</ordered>
     * ```
     *
     * results in:
     *
     * ```
     * <ordered>List Item 1</ordered><ordered>List Item 2</ordered>
     * ```
     *
     * @param input String with potential line breaks between list items
     * @return String with line breaks removed
     */
    internal fun removeLineBreaks(input: String): String {
        return input.replace(CLOSE + Lists.BR_HTML + OPEN, CLOSE + OPEN)
    }
}
