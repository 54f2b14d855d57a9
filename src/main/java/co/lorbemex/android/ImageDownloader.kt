/*
 * Downloads the image at imageUrl into the app cache directory and returns that file, or null when
 * the URL is null, the download throws an IOException or no file was written.
 */
package co.lorbemex.android

import android.content.Context
import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

@Instrumented
internal class ImageDownloader(
        private val context: Context?,
        private val imageUrl: String?,
        private val fileName: String?
) : TempFileProvider {

    override fun getFile(): File? {
        if (imageUrl == null) {
            return null
        }

        val extension = MimeTypeMap.getFileExtensionFromUrl(imageUrl)
        // The bytes are copied unchanged; this format only picks the file suffix, for example
        // "a.jpg" gives fileName plus ".jpg" and "a.gif" gives fileName plus ".png".
        val compressFormat = if (extension.endsWith("jpg")) {
            Bitmap.CompressFormat.JPEG
        } else {
            Bitmap.CompressFormat.PNG
        }
        val exportDir = context?.cacheDir
        val exportFile = File(exportDir, if (compressFormat == Bitmap.CompressFormat.PNG) {
            StringUtils.join(fileName, ".png")
        } else {
            StringUtils.join(fileName, ".jpg")
        })

        var conn: HttpURLConnection? = null
        try {
            conn = URLConnectionInstrumentation.openConnection(URL(imageUrl).openConnection()) as HttpURLConnection
            // use closes the stream after copying, even when the copy throws.
            conn.getInputStream().use {
                FileUtils.copyStreamToFile(it, exportFile)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            // Runs on both success and failure, so the connection is released before returning.
            conn?.disconnect()
        }

        // Returns the file only if the copy actually created it.
        return if (exportFile.exists()) {
            exportFile
        } else null

    }
}
