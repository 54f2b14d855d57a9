package co.lorbemex.android

import android.webkit.URLUtil

/** The image of a chat message payload: its file name and url. */
internal data class ImageContent(
    @SerializedKey("text")
    private val text: String? = null,
    @SerializedKey("file_name")
    private val rawFileName: String? = null,
    @SerializedKey("url")
    val url: String = ""
) {
    /** An explicit file_name wins; otherwise the name is guessed from the url. */
    val fileName: String
        get() = rawFileName ?: URLUtil.guessFileName(url, null, null)
}
