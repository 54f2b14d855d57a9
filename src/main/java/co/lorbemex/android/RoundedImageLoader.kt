/*
 * Optionally installs a rounded outline clip on an ImageView, then starts an image request for the
 * given path into that view. The clip is set before the request starts, so the loaded image is
 * drawn inside the outline.
 */
package co.lorbemex.android

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView

/** Loads a chat attachment image (local path or URL) into a view whose bottom corners are rounded. */
internal object RoundedImageLoader {
    fun loadInto(imageView: ImageView, url: String?, bottomCornerRadius: Int) {
        // A radius of zero or less leaves the view's outline provider and clipping as they were,
        // so a reused view keeps any clip an earlier call installed.
        if (bottomCornerRadius > 0) {
            imageView.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The rectangle starts one radius above the view, so only the bottom corners
                    // show as rounded.
                    outline.setRoundRect(0, -bottomCornerRadius, view.width, view.height, bottomCornerRadius.toFloat())
                }
            }
            imageView.clipToOutline = true
        }
        // The path may be null and is passed to fromPath unchanged.
        ImageRequestBuilder(imageView.context).fromPath(url).into(imageView)
    }
}
