/*
 * An image request builder that does nothing. Every chained setter returns the same instance, and
 * into and listen neither load an image nor call back, so callers can chain as usual.
 */
package co.lorbemex.android

import android.net.Uri
import android.widget.ImageView

internal class EmptyImageRequest : ImageRequestBuilder() {
    override fun loadUrl(url: String?): ImageRequest {
        return this
    }

    override fun loadUri(uri: Uri?): ImageRequest {
        return this
    }

    override fun useCache(): ImageRequest {
        return this
    }

    override fun into(imageView: ImageView) {
    }

    override fun listen(listener: BitmapCallback) {
    }

    override fun resize(width: Int, height: Int): ImageRequest {
        return this
    }

    override fun placeholder(resId: Int): ImageRequest {
        return this
    }

    override fun setError(resId: Int): ImageRequest {
        return this
    }
}
