/*
 * Finds an already cached image file in the app cache directory, named from fileName plus an
 * extension picked from the path's extension; it never creates the file and returns null when
 * there is no path or no such file.
 */
package co.lorbemex.android

import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import java.io.File

class CacheFileResolver : TempFileProvider {
    val context: Context?
    val path: String?
    val fileName: String?

    constructor(context: Context?, path: String?, fileName: String?) {
        this.context = context
        this.path = path
        this.fileName = fileName
    }

    override fun getFile(): File? {
        if (path == null) {
            return null
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        val compressFormat: Bitmap.CompressFormat
        // Only an extension ending in "jpg" selects JPEG; for example "photo.jpg" gives fileName +
        // ".jpg", while "photo.jpeg", "photo.gif" or no extension all fall to PNG and ".png".
        compressFormat = if (extension.endsWith("jpg")) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
        val file = File(
                context?.cacheDir,
                if (compressFormat == Bitmap.CompressFormat.PNG) StringUtils.join(
                        fileName,
                        ".png"
                ) else StringUtils.join(fileName, ".jpg")
        )
        return if (file.exists()) {
            file
        } else null
    }
}
