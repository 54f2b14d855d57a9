package co.lorbemex.android

import android.net.Uri
import android.widget.ImageView

/** The options of an image request; into(...) starts the load. */
internal interface ImageRequestOptions : ImageLoader {
    fun placeholder(resId: Int): ImageRequestOptions

    fun priority(priority: Int): ImageRequestOptions

    fun fromUri(uri: Uri?): ImageRequestOptions

    fun fromPath(path: String?): ImageRequestOptions

    fun resize(width: Int, height: Int): ImageRequestOptions

    fun skipDiskCache(): ImageRequestOptions

    /**
     * Starts the load for this view.
     */
    fun into(imageView: ImageView)

    /**
     * Starts the load and hands the bitmap to the listener, without a view.
     */
    fun into(listener: BitmapCallback)
}
