/*
 * Returns null instead of throwing for a null context, for a provider that yields no stream, or
 * for an IOException during the copy, which is logged as a warning.
 */
package co.lorbemex.android

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.IOException

/** Copies the content behind a uri into the cache directory under the cache key and returns that file. */
internal class UriFileLoader(
    private val context: Context?,
    private val uri: Uri,
    private val cacheKey: String
) : TempFileProvider {

    override fun getFile(): File? {
        val ctx = context ?: return null
        val file = File(ctx.cacheDir, cacheKey)
        return try {
            val input = ctx.contentResolver.openInputStream(uri) ?: return null
            // The same cacheKey always maps to the same file in the cache directory, and use
            // closes the stream even if the copy throws.
            input.use { FileUtils.copyStreamToFile(it, file) }
            if (file.exists()) file else null
        } catch (e: IOException) {
            SdkLogger.logWarning(e, "Failed to read %s", uri)
            null
        }
    }
}
