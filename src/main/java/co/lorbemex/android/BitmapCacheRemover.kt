/*
 * Evicts the bitmap cached under its fixed key whenever put is called, ignores the bitmap it is
 * given, and returns true.
 */
package co.lorbemex.android

import android.graphics.Bitmap

internal class BitmapCacheRemover(private val cacheKey: String) : BitmapFileCleaner {

    override fun put(bitmap: Bitmap): Boolean {
        BitmapCache.removeBitmap(cacheKey)
        return true
    }

}
