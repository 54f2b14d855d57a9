package cx.ujet.android.markdown.types

internal object Lists {

    /**
     * These names must match the tags applyCustomListFormat writes and the cases in
     * ListTagHandler.
     */
    const val UL_TAG = "unordered"
    const val OL_TAG = "ordered"
    const val LI_TAG = "listitem"
    /**
     * Must equal LineBreak's BR_HTML so the list passes find the breaks it produced.
     */
    const val BR_HTML = "<br/>"

    const val HTML_OPEN = "<li>"
    const val HTML_CLOSE = "</li>"

    /**
     * Utility extension function for dealing with the braindead Html api
     *
     * Certain Android Html.fromHtml() flows do not support html li/ul/ol elements, but supports elements such
     * as b, i, u, etc. So for list content, we need to apply some custom html to get around Html.fromHtml API limitations:
     *
     * li/ul for lists -> replace with custom content and have Html.fromHtml use the [ListTagHandler]
     * to visually create spannable content for Android TextViews to display
     *
     * ### This function has a hard requirement of a consumer using the [ListTagHandler]
     */
    internal fun String.applyCustomListFormat(): String {
        // (?i) accepts any case and [^>]* drops attributes, e.g. <UL class="x"> becomes
        // <unordered>.
        return this.replace("(?i)<ul[^>]*>".toRegex(), "<$UL_TAG>")
            .replace("(?i)</ul>".toRegex(), "</$UL_TAG>")
            .replace("(?i)<ol[^>]*>".toRegex(), "<$OL_TAG>")
            .replace("(?i)</ol>".toRegex(), "</$OL_TAG>")
            .replace("(?i)<li[^>]*>".toRegex(), "<$LI_TAG>")
            .replace("(?i)</li>".toRegex(), "</$LI_TAG>")
    }

    /**
     * Fix line break issues by going through lists and removing <br/> html  tags that are between list elements
     *
     * For example, this markdown for unordered lists:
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
     * <unordered>List Item 1</unordered><br/><unordered>List Item 2</unordered>
     * ```
     *
     * This extension function will handle cases like the previous example and will convert the html to:
     *
     * ```
     * <unordered>List Item 1</unordered><unordered>List Item 2</unordered>
     * ```
     */
    internal fun String.adjustListLineBreaks(): String {
        // Expects line breaks already converted to <br/>; the two passes touch different tags, so
        // their order does not matter.
        return this
            .let { text -> Bullets.removeLineBreaks(text) }
            .let { text -> Numbered.removeLineBreaks(text) }
    }
}
