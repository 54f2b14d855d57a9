/*
 * Builds an attachment from an optional media item. A video becomes video/mp4 named
 * videos_<localId>.mp4, and any other media type becomes image/jpeg named photos_<localId>.jpg.
 * With no item, the MIME type and file name stay null and the name is kept as given. hasFile is
 * true only when the item carries a file.
 */
package co.lorbemex.android

import java.io.File
import java.util.Locale

class FileAttachment {

    val file: File?
    val mimeType: String?
    val fileName: String?
    val caption: String?
    val name: String?
    val description: String?
    val hasFile: Boolean

    constructor(attachmentPayload: MediaItem? = null, name: String? = null, caption: String? = null, description: String? = null) {
        file = attachmentPayload?.file
        hasFile = file != null

        when {
            MediaItem.MediaType.Video == attachmentPayload?.getType() -> {
                mimeType = "video/mp4"
                // Locale.US keeps the id in plain ASCII digits on any device locale; local id 7
                // gives videos_7.mp4.
                fileName = String.format(Locale.US, "videos_%d.mp4", attachmentPayload.getLocalId())
                // With a media item but no name given, the name defaults to "file".
                this.name = name ?: "file"
            }
            attachmentPayload == null -> {
                mimeType = null
                fileName = null
                this.name = name
            }
            else -> {
                mimeType = "image/jpeg"
                fileName = String.format(Locale.US, "photos_%d.jpg", attachmentPayload.getLocalId())
                this.name = name ?: "file"
            }
        }
        this.caption = caption
        this.description = description
    }
}
