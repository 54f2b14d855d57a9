/*
 * Helpers for writing bitmaps to files: md5 turns a path into a name, getCompressFormat picks JPEG
 * or PNG from the path's extension, buildOutputFile adds the matching suffix, and saveBitmapToFile
 * writes the image, reporting an IO failure as false.
 */
package co.lorbemex.android

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object BitmapFileUtils {
    /**
     * Returns lowercase hex of the MD5 of the path text; e.g. byte 0x0a becomes "0a" via padStart,
     * giving 32 chars.
     */
    fun md5(path: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            // toByteArray encodes as UTF-8, so the same path always yields the same digest.
            digest.update(path.toByteArray())
            val messageDigest = digest.digest()
            // MD5 digests are always 16 bytes, so reduce never sees an empty list.
            return messageDigest.map { (it.toInt() and 0xff).toString(16).padStart(2, '0') }
                .reduce { acc, s -> acc + s }
        } catch (ignored: NoSuchAlgorithmException) {
        }

        // Fallback when MD5 is unavailable: a decimal hashCode, shorter and possibly negative, so
        // callers must not assume hex.
        return path.hashCode().toString()
    }

    /**
     * Quality 100 is passed; the stream is closed by use even when compress throws.
     */
    fun saveBitmapToFile(bitmap: Bitmap, file: File, compressFormat: Bitmap.CompressFormat): Boolean {
        return try {
            FileOutputStream(file).use { out ->
                bitmap.compress(compressFormat, 100, out)
            }

            SdkLogger.logDebug("Succeed to write a bitmap to file: %s", file.absolutePath)

            true
        } catch (e: IOException) {
            SdkLogger.logWarning(e, "saveTempFile failed")

            false
        }
    }

    /**
     * Any format other than PNG gets ".jpg", including WEBP.
     */
    fun buildOutputFile(parent: File?, fileName: String?, compressFormat: Bitmap.CompressFormat): File {
        var newFileName = fileName
        newFileName = if (compressFormat == Bitmap.CompressFormat.PNG) {
            // Example: fileName "a1b2" with PNG gives "a1b2.png" under parent; a null parent gives
            // a path relative to the working directory.
            StringUtils.join(newFileName, ".png")
        } else {
            StringUtils.join(newFileName, ".jpg")
        }

        return File(parent, newFileName)
    }

    fun getCompressFormat(path: String): Bitmap.CompressFormat {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)

        // Only extensions ending in "jpg" map to JPEG; "jpeg" and an empty extension fall to PNG.
        return if (extension.endsWith("jpg")) {
            // Example: "photo.jpg" gives JPEG and "photo.png" gives PNG.
            Bitmap.CompressFormat.JPEG
        } else {
            Bitmap.CompressFormat.PNG
        }
    }
}
