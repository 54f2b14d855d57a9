/*
 * A fluent image request. The setters record the source, size, priority, caching and placeholder,
 * and into or listen then starts the load. load builds a cache key from the source and size, and
 * on a memory cache hit it returns the bitmap at once. Otherwise it queues an ImageLoadJob on the
 * shared ImageDispatcher, with a cached-file resolver, the loader for the source, a sized decoder
 * and the memory and disk cache steps chosen by the flags. Each setter changes this same instance
 * and returns it.
 */
package co.lorbemex.android

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat

internal open class ImageRequestBuilder : ImageLoader, ImageRequestOptions {

    /**
     * Both are null with the no-argument constructor, so the placeholder on cancel never shows for
     * such a builder.
     */
    private val context: Context?
    private val resources: Resources?
    private val sizeSpec = IntPair()

    private var path: String? = null
    private var uri: Uri? = null
    private var priority = 0
    private var useMemoryCache = true
    private var useDiskCache = true
    private var placeholderResId = 0

    constructor() {
        resources = null
        context = null
    }

    constructor(context: Context) {
        this.context = context
        resources = context.resources
    }

    override fun placeholder(resId: Int): ImageRequestOptions {
        placeholderResId = resId
        return this
    }

    override fun priority(priority: Int): ImageRequestOptions {
        this.priority = priority
        return this
    }

    override fun fromUri(uri: Uri?): ImageRequestOptions {
        this.uri = uri
        return this
    }

    override fun fromPath(path: String?): ImageRequestOptions {
        this.path = path
        return this
    }

    override fun resize(width: Int, height: Int): ImageRequestOptions {
        sizeSpec.first = width
        sizeSpec.second = height
        return this
    }

    override fun skipDiskCache(): ImageRequestOptions {
        useDiskCache = false
        return this
    }

    override fun loadUrl(url: String?): ImageRequest = fromPath(url)

    override fun loadUri(uri: Uri?): ImageRequest = fromUri(uri)

    /**
     * Turns both caches back on, undoing skipDiskCache.
     */
    override fun useCache(): ImageRequest {
        useMemoryCache = true
        useDiskCache = true
        return this
    }

    /** The placeholder is what shows when the load fails. */
    override fun setError(resId: Int): ImageRequest = placeholder(resId)

    override fun listen(listener: BitmapCallback) = into(listener)

    override fun into(imageView: ImageView) {
        load(ImageViewTarget(imageView))
    }

    override fun into(listener: BitmapCallback) {
        load(listener)
    }

    private fun load(listener: BitmapCallback?) {
        val w = sizeSpec.first
        val h = sizeSpec.second
        // For example, path "a.png" resized to 100x50 hashes "a.png_100x50", while without a size
        // it hashes "a.png". When path is null, the uri string is used instead.
        val cacheKey = if (h > 0 && w > 0) {
            BitmapFileUtils.md5("${path ?: uri}_$w" + "x" + h)
        } else {
            BitmapFileUtils.md5(path ?: uri.toString())
        }
        // A memory hit calls the listener straight away on the calling thread, and no job is
        // queued.
        BitmapCache.getBitmap(cacheKey)?.let { bitmap ->
            listOfNotNull(listener).forEach {
                it.onBitmap(bitmap)
            }
            return
        }

        // uri takes priority over path. A path that starts with "http" is downloaded, and any
        // other path is read as a local file.
        val primaryLoader: TempFileProvider? = when {
            uri != null -> {
                UriFileLoader(context, uri!!, cacheKey)
            }
            path != null && path!!.startsWith("http") -> {
                ImageDownloader(context, path, cacheKey)
            }
            path != null -> {
                LocalFile(path!!)
            }
            else -> null
        }

        // With no source set there is nothing to load, and the listener never gets a callback.
        if (primaryLoader == null) {
            return
        }

        val onMemory = if (useMemoryCache) {
            BitmapCache(cacheKey)
        } else {
            BitmapCacheRemover(cacheKey)
        }

        val onDisk = if (useDiskCache) {
            BitmapFileWriter(context, path, cacheKey)
        } else {
            CachedBitmapFileDeleter(context, path, cacheKey)
        }

        val job = ImageLoadJob().apply {
            this.cacheKey = cacheKey
            // The cached-file resolver is added before the source-specific loader.
            loaders += CacheFileResolver(context, path, cacheKey)
            loaders += primaryLoader
            // The decoder gets the same sizeSpec object, so it uses the width and height set by
            // resize.
            decoder = BitmapDecoder(sizeSpec)
            caches += onMemory
            caches += onDisk
            priority = this@ImageRequestBuilder.priority
            this.listener = listOfNotNull(listener).let(::ListenerGroup)
        }

        // Adding the job and dispatching happen under the queue's lock, so other threads that lock
        // the same queue see both as one step.
        synchronized(ImageDispatcher.queue) {
            ImageDispatcher.queue.add(job)
            ImageDispatcher.dispatch()
        }
    }

    private inner class ImageViewTarget(
        private val imageView: ImageView
    ) : BitmapCallback {

        override fun onBitmap(bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
        }

        override fun onCancel() {
            // The placeholder only shows on cancel, and only when a resource id was set and the
            // builder had a Context.
            if (placeholderResId != 0 && resources != null && context != null) {
                imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        placeholderResId,
                        context.theme
                    )
                )
            }
        }
    }

    /**
     * Passes each callback on to every listener in list order. Because the null listener is
     * filtered out, the list can be empty.
     */
    private class ListenerGroup(
        val listeners: List<BitmapCallback>
    ) : BitmapCallback {

        override fun onCancel() {
            listeners.forEach { callback ->
                callback.onCancel()
            }
        }

        override fun onBitmap(bitmap: Bitmap) {
            listeners.forEach {
                it.onBitmap(bitmap)
            }
        }
    }

    companion object
}
