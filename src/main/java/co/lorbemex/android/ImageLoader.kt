package co.lorbemex.android

import android.net.Uri

/** Entry points of an image request: the source, caching, error image and the result listener. */
internal interface ImageLoader {
    /**
     * Each call returns the request, so further options can be chained.
     */
    fun loadUrl(url: String?): ImageRequest

    fun loadUri(uri: Uri?): ImageRequest

    fun useCache(): ImageRequest

    fun setError(resId: Int): ImageRequest

    fun listen(listener: BitmapCallback)
}
