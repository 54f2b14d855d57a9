/*
 * Describes a document attachment and derives its display name and media type. When no file name
 * is given, one is guessed from the URL. The type field is used when it names a MediaType
 * constant; otherwise the URL extension decides, and anything unmatched becomes Generic.
 */
package co.lorbemex.android

import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import co.lorbemex.android.MediaItem.MediaType
import java.util.Locale

internal data class Document(
        @SerializedKey("text") private val text: String? = null,
        @SerializedKey("file_name") private val fileName: String? = null,
        @SerializedKey("type") private val type: String? = null,
        @SerializedKey("url") val url: String = "") {

    fun getFileName(): String {
        return fileName ?: URLUtil.guessFileName(url, null, null)
    }

    fun getDocumentType(): MediaType {
        if (type == null) {
            // The extension is lowercased, so a URL ending in report.PDF gives pdf and therefore
            // MediaType.PDF.
            val extension =
                    MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase(Locale.getDefault())
            when (extension) {
                "pdf" -> return MediaType.PDF
                "doc", "docx" -> return MediaType.Doc
                "ppt", "pptx" -> return MediaType.PPT
                "xls", "xlsx" -> return MediaType.Excel
                "mp3" -> return MediaType.Audio
            }
        } else {
            try {
                // The type must match a constant name exactly. For example, "pdf" throws, and the
                // result is Generic without checking the URL.
                return MediaType.valueOf(type)
            } catch (iae: IllegalArgumentException) {
            }

        }
        return MediaType.Generic
    }
}
