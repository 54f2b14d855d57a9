package co.lorbemex.android

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper

/**
 * One image load: the loaders are tried in order until one gives a file that decodes; the bitmap is
 * then put in every cache and handed to the listener on the main thread (onCancel when none works).
 */
internal class ImageLoadJob : Runnable, Comparable<ImageLoadJob> {
    var cacheKey: String = ""
    val loaders = mutableListOf<TempFileProvider>()
    var decoder: BitmapDecoder? = null
    val caches = mutableListOf<BitmapFileCleaner>()
    var priority = 0
    var listener: BitmapCallback? = null

    override fun run() {
        var bitmap: Bitmap? = null
        for (loader in loaders) {
            // A loader with no file is skipped, and the next one is tried.
            val file = loader.file ?: continue
            // With no decoder, every loader gives null and the job ends in onCancel.
            bitmap = decoder?.decodeFile(file)
            if (bitmap != null) break
        }
        // Listener calls always run on the main thread; caches are filled on the worker.
        val handler = Handler(Looper.getMainLooper())
        val result = bitmap
        if (result == null) {
            handler.post { listener?.onCancel() }
            return
        }
        // Every cache holds the bitmap before the listener hears of it.
        caches.forEach { it.put(result) }
        handler.post { listener?.onBitmap(result) }
    }

    /** Higher priority first. */
    override fun compareTo(other: ImageLoadJob): Int = other.priority.compareTo(priority)
}
