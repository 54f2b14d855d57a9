/*
 * Saves a bitmap into the context's cache directory as fileName, using the compress format derived
 * from cacheNameFormat, and never overwrites an existing file.
 */
package co.lorbemex.android

import android.content.Context
import android.graphics.Bitmap

class BitmapFileWriter(private val context: Context?, private val cacheNameFormat: String?, private val fileName: String?) : BitmapFileCleaner {

    override fun put(bitmap: Bitmap): Boolean {
        val fileUtils = BitmapFileUtils

        // A null cacheNameFormat, or no format found for it, returns false.
        val fileCompressFormat = cacheNameFormat?.let {
            fileUtils.getCompressFormat(it)
        } ?: return false

        val cacheFile = fileUtils.buildOutputFile(
                context?.cacheDir, fileName, fileCompressFormat)

        return (!cacheFile.exists() && fileUtils.saveBitmapToFile(
                bitmap,
                cacheFile,
                fileCompressFormat))
    }
}
