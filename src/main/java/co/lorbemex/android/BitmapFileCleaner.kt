package co.lorbemex.android

import android.graphics.Bitmap

/** One cache step of an image load: stores or drops the loaded bitmap, true on success. */
interface BitmapFileCleaner {
    fun put(bitmap: Bitmap): Boolean
}
