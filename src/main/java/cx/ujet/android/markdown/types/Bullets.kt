package cx.ujet.android.markdown.types

import cx.ujet.android.markdown.UjetMarkdown

/**
 * Supports starting an unordered list using asterisks `* list item` with an empty space
 * after the asterisk or using a hyphen `- list item`
 */
internal object Bullets {

    private const val HTML_OPEN = "<ul>"
    private const val OPEN = "<unordered>"
    private const val CLOSE = "</unordered>"
    private const val HTML_CLOSE = "</ul>"
    /**
     * Group 3 of both patterns is the item text after the marker.
     */
    private const val CAPTURING_GROUP = 3
    /**
     * Without MULTILINE, ^ matches only at input start, so later items need the preceding \n. The
     * space after * keeps *italics* at line start from counting as a bullet.
     */
    private val V1_REGEX = "((\n|^)\\* )(.*)".toRegex()
    private val V2_REGEX="((\n|^)- )(.*)".toRegex()

    /**
     * Lazy .*? stops at the nearest </unordered>, so each match is one item.
     */
    private val HTML_INTERNAL_REGEX = "<unordered>.*?</unordered>".toRegex()

    /**
     * Try to parse bullets
     *
     * @return Markdown string with bullets
     */
    internal fun String.parseBullets(): String {
        return with(UjetMarkdown) {
            findAndReplace(
                input = findAndReplace(
                    input = this@parseBullets,
                    regex = V1_REGEX,
                    openTag = OPEN,
                    closeTag = CLOSE,
                    capturingGroup = CAPTURING_GROUP
                ),
                regex = V2_REGEX,
                openTag = OPEN,
                closeTag = CLOSE,
                capturingGroup = CAPTURING_GROUP
            )
        }
    }

    /**
     * Add wrapping bullet HTML to `<unordered>` html elements:
     *
     * For example, the following:
     *
     * ```
     * <unordered>List Item 1</unordered>
     * <unordered>List Item 2</unordered>
     * ```
     *
     * converts to:
     *
     * ```
     * <ul><li>List Item 1</li><li>List Item 2</li></ul>
     * ```
     *
     * @return HTML string
     */
    internal fun String.addWrappingBulletListHtml(): String {
        return with(UjetMarkdown) {
            findAndReplace(
                input = this@addWrappingBulletListHtml,
                regex = HTML_INTERNAL_REGEX,
                openTag = HTML_OPEN,
                closeTag = HTML_CLOSE,
                capturingGroup = 0
            ).replace(OPEN, Lists.HTML_OPEN)
                .replace(CLOSE, Lists.HTML_CLOSE)
                .replace(HTML_CLOSE + HTML_OPEN, "")
        }
    }

    /**
     * Handles line breaks for unordered lists. Checks if any lines exist between two list items and
     * will remove the line breaks from the resulting markdown
     *
     * For example:
     *
     * ```
     * <unordered>List Item 1</unordered>
     *
     * <unordered>List Item 2</unordered>
     * ```
     *
     * results in:
     *
     * ```
     * <unordered>List Item 1</unordered><unordered>List Item 2</unordered>
     * ```
     *
     * @param input String with potential line breaks between list items
     * @return String with line breaks removed
     */
    internal fun removeLineBreaks(input: String): String {
        // Needs \n already turned into <br/>; only a single <br/> between two items is removed.
        return input.replace(CLOSE + Lists.BR_HTML + OPEN, CLOSE + OPEN)
    }
}
