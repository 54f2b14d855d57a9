/*
 * Turns markdown links and bare http or https URLs into `<a>` HTML. Markdown links are replaced
 * first and their parenthesized targets are remembered. A second pass over that result wraps every
 * other URL after escaping its markdown characters, and leaves the remembered targets as they are.
 */
package cx.ujet.android.markdown.types

/**
 * Supports links starting with `https` or `http` or markdown links `[text](url)`
 */
internal object Link {

    /**
     * URL regex to match with urls
     */
    private val URL_REGEX = ("https?://(www\\.)?[-a-zA-Z0-9@:%._+~#=]{1,256}\\.[a-zA-Z0-9()]{1," +
            "6}\\b([-a-zA-Z0-9()@:%_+.~#?&/=]*)").toRegex()

    /**
     * Markdown link regex to match with markdown links: [link name here](url goes here)
     */
    private val LINK_REGEX = """\[(.*?)]\((.*?)\)""".toRegex()
    /**
     * The first `%s` becomes the href and the second becomes the visible text.
     */
    private const val LINK_HTML_FORMAT = "<a href=\"%s\">%s</a>"

    /**
     * Parse links of several formats (via markdown link syntax or naked urls)
     *
     * @return String with parsed link HTML
     */
    internal fun String.parseLinks(): String {
        // Storage for any markdown links we might have like: [link name](www.google.com)
        val markdownLinks = mutableListOf<String?>()
        // Try to replace any matching markdown links and convert them to link HTML
        val markdownLinkReplacement = LINK_REGEX.replace(this) { result ->
            val linkUrl = result.groups[1]?.value
            val linkText = result.groups[2]?.value
            // Save the url for later
            markdownLinks.add(linkText)
            LINK_HTML_FORMAT.format(linkText, linkUrl)
        }

        // Check for any remaining urls that were typed on a line
        return URL_REGEX.replace(markdownLinkReplacement){ result ->
            val url = result.value
            // Skip any urls that we've already seen in the markdown links
            if (markdownLinks.contains(url)) {
                url
            } else {
                // Escape any special markdown characters
                val escapedUrl = escapeSpecialChars(url)
                // The escaped form serves as both href and text, so `_`, `*` and `-` no longer
                // appear literally in the output.
                LINK_HTML_FORMAT.format(escapedUrl, escapedUrl)
            }
        }
    }

    /**
     * Check for markdown characters in a link and if they exist, escape them
     *
     * For example, `www.step_up.example` would convert to `www.step&#95;up.example`
     *
     * @return String with any markdown characters within a link escaped
     */
    private fun escapeSpecialChars(input: String): String {
        // Escape any special markdown characters
        return input.replace("_", "&#95;")
            .replace("*", "&#42;")
            .replace("-", "&#45;")
    }
}
