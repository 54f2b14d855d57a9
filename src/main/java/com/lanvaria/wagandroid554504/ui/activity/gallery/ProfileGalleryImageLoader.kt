/*
 * Loads one image URL with Glide into the views that ScrollGalleryView supplies, both for a full
 * page and for its thumbnail strip. The gallery calls loadMedia for a page and loadThumbnail for
 * the strip. Both requests report through ImageCallback, which signals the gallery's
 * SuccessCallback whether Glide succeeds or fails, so the gallery is notified either way.
 * isGalleryView picks the size used for the full image, and showThumbnail decides whether the
 * thumbnail view is visible.
 */
package com.lanvaria.wagandroid554504.ui.activity.gallery

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.veinhorn.scrollgalleryview.loader.MediaLoader
import com.veinhorn.scrollgalleryview.loader.MediaLoader.SuccessCallback

class ProfileGalleryImageLoader(
    private val url: String,
    private val showThumbnail: Boolean = true,
    private val isGalleryView: Boolean = false,
) : MediaLoader {
    /**
     * Both methods return false, so Glide still updates the target itself with the loaded image or
     * the failure. The listener only signals the gallery.
     */
    class ImageCallback(private val callback: SuccessCallback) : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            callback.onSuccess()

            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            callback.onSuccess()

            return false
        }
    }

    /**
     * While these are null, thumbnails are requested at 100 by 100.
     */
    private var thumbnailWidth: Int? = null
    private var thumbnailHeight: Int? = null

    override fun isImage() = true

    /**
     * In gallery mode the image is requested at 1280 by 1280 and center-cropped. Otherwise Glide
     * sizes the request to the ImageView.
     */
    private fun toggleGalleryView(context: Context, callback: SuccessCallback, imageView: ImageView) {
        if(isGalleryView){
            GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .override(1280,1280)
                .centerCrop()
                .listener(ImageCallback(callback))
                .into(imageView)
        }else{
            GlideApp.with(context)
                .load(url)
                .placeholder(R.drawable.placeholder_image)
                .centerCrop()
                .listener(ImageCallback(callback))
                .into(imageView)
        }
    }

    override fun loadMedia(context: Context, imageView: ImageView, callback: SuccessCallback) {
        toggleGalleryView(context, callback, imageView)
    }

    /**
     * Visibility is set right after the request starts rather than in the callback, so a hidden
     * thumbnail is still loaded.
     */
    override fun loadThumbnail(context: Context, thumbnailView: ImageView, callback: SuccessCallback) {
        GlideApp.with(context)
            .load(url)
            .override(thumbnailWidth ?: 100, thumbnailHeight ?: 100)
            .placeholder(R.drawable.placeholder_image)
            .centerCrop()
            .listener(ImageCallback(callback))
            .into(thumbnailView)

        if (showThumbnail) {
            thumbnailView.visibility = View.VISIBLE
        } else {
            thumbnailView.visibility = View.GONE
        }
    }
}
