/*
 * Shows an image from a url in an ImageView through the image request chain. With no url it leaves
 * an empty slot that keeps its layout space.
 */
package co.lorbemex.android

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads an image src URL into an ImageView, or hides the view when there is no URL.
 * @receiver The ImageView to put the image into
 * @param url The url to the image
 * @param placeholderResId The drawable placeholder resource id
 */
internal fun ImageView.loadImage(url: String?, @DrawableRes placeholderResId: Int) {
    // Only null hides the view; an empty string is still shown and loaded.
    if (url == null) {
        // INVISIBLE, not GONE, so the view keeps its layout space.
        visibility = View.INVISIBLE
    } else {
        // Set to visible every time, because an earlier call with a null url may have hidden this
        // view.
        visibility = View.VISIBLE
        val context: Context? = this.context
        // With no context the request goes to EmptyImageRequest, and the same loadUrl, placeholder
        // and into chain still runs.
        val requestBuilder = if (context != null) {
            ImageRequestBuilder(context)
        } else {
            EmptyImageRequest()
        }
        requestBuilder.loadUrl(url)
                .placeholder(placeholderResId)
                .into(this)
    }
}
