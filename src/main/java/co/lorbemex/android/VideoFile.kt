package co.lorbemex.android

import android.webkit.URLUtil

/**
 * Metadata of the video file.
 */
internal data class VideoFile(
    @SerializedKey("text")
    private val text: String? = null,

    @SerializedKey("file_name")
    // In order to set default file name from url
    private val rawFileName: String? = null,

    @SerializedKey("url")
    val url: String = ""
) {
    /**
     * An explicit file_name wins; otherwise the name is guessed from the URL with no content
     * disposition or MIME type.
     */
    val fileName: String
        get() {
            return rawFileName ?: URLUtil.guessFileName(url, null, null)
        }

    override fun toString(): String {
        return "Video(text=$text, fileName=$rawFileName, url=$url)"
    }
}
