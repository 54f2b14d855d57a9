package co.lorbemex.android

import android.graphics.Bitmap
import android.util.LruCache
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Every instance shares one process-wide LRU cache; the instance only fixes which key its put
 * writes to.
 */
class BitmapCache internal constructor(private val cacheKey: String) : BitmapFileCleaner {
    companion object access {
        private val bitmapCache: LruCache<String, Bitmap>
        private val cacheLock = ReentrantReadWriteLock()

        init {
            // Get max available VM memory, exceeding this amount will throw an
            // OutOfMemory exception. Stored in kilobytes as LruCache takes an
            // int in its constructor.
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            // One eighth of the heap in kilobytes, e.g. a 256 MB heap gives 32768 KB of cache.
            val cacheSize = maxMemory / 8

            bitmapCache = object : LruCache<String, Bitmap>(cacheSize) {

                override fun sizeOf(key: String, bitmap: Bitmap): Int {
                    // The cache's size is measured in kilobytes rather than
                    // number of items.
                    return bitmap.byteCount / 1024
                }
            }
        }

        fun getBitmap(cacheKey: String): Bitmap? {
            return cacheLock.read { bitmapCache.get(cacheKey) }
        }

        fun removeBitmap(cacheKey: String): Bitmap? {
            return cacheLock.write { bitmapCache.remove(cacheKey) }
        }

        fun evictAll() {
            cacheLock.write { bitmapCache.evictAll() }
        }
    }

    /**
     * Always reports success; LruCache may evict older entries, or drop this one if it alone
     * exceeds the limit.
     */
    override fun put(bitmap: Bitmap): Boolean {
        cacheLock.write {
            bitmapCache.put(cacheKey, bitmap)
        }
        return true
    }
}
