package co.lorbemex.android

/** Checks on text received from the server. */
object ValidationUtils {
    /**
     * Needs a letter after "<" and a closing ">", so "a < 3" never matches.
     */
    private val htmlTag = Regex("<\\s*/?\\s*[a-zA-Z][^>]*>")

    /** True when the text holds at least one HTML tag. */
    @JvmStatic
    fun isHtml(text: String?): Boolean = text != null && htmlTag.containsMatchIn(text)
}
