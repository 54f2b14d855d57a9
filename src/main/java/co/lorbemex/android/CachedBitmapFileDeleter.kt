/*
 * Deletes a cached image file for a bitmap and reports whether anything was removed. The bitmap's
 * pixels are never read; only the path's extension, the cache directory and the given file name
 * decide which file is targeted.
 */
package co.lorbemex.android

import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import java.io.File

internal class CachedBitmapFileDeleter(
        private val context: Context?,
        private val path: String?,
        private val fileName: String?
) : BitmapFileCleaner {

    override fun put(bitmap: Bitmap): Boolean {
        if (path == null) return false

        // A path whose extension ends in "jpg" selects JPEG; any other extension, including "jpeg"
        // or an empty one, selects PNG.
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)
        val format = if (extension.endsWith("jpg")) {
            Bitmap.CompressFormat.JPEG
        } else {
            Bitmap.CompressFormat.PNG
        }

        val directory = context?.cacheDir

        val fileNamekey = if (format === Bitmap.CompressFormat.PNG) {
            StringUtils.join(fileName, ".png")
        } else {
            StringUtils.join(fileName, ".jpg")
        }
        val file = File(directory, fileNamekey)
        // Returns true only when the file existed and the delete succeeded. A missing file returns
        // false without attempting a delete.
        return file.exists() && file.delete()
    }
}
