/*
 * Lets an owner pick or capture media, copies picked content into the app cache so later code
 * works with a plain file path, makes JPEG thumbnails of videos, and loads images into views
 * through Glide. An instance keeps the Context given to selectImage(Context) or selectVideo and
 * uses it when selectImage(Uri, true) copies a gallery pick, so one of those calls has to come
 * first on the same instance. path and fileName then hold the result. The companion's loaders keep
 * no state.
 */
package com.galtara.owner.ui.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.io.File

/** Image helpers of the owner screens: URL and file loads through Glide with a placeholder. */
class ImageUtils {
    /** Local copy of the last picked or captured media, and its file name. */
    var path: String? = null
    var fileName: String? = null
    /**
     * Set by selectImage(Context) and selectVideo; while it is null, a gallery pick leaves path
     * and fileName null.
     */
    private var context: Context? = null

    /** Opens the picker for an image or a video; the activity gets the result with request code ActivityCode.GALLERY. */
    fun selectImage(context: Context) {
        this.context = context
        // EXTRA_MIME_TYPES narrows the wildcard type to images and videos together, which a single
        // setType value can't express.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        (context as? Activity)?.startActivityForResult(intent, ActivityCode.GALLERY)
    }

    /** Takes the picked (gallery, copied to the cache) or captured (file) image as the one to send. */
    fun selectImage(uri: Uri, fromGallery: Boolean) {
        // A non-gallery URI's own path is used as is; a gallery content URI has no usable file
        // path, so its data is copied into the cache first.
        path = if (fromGallery) context?.let { copyToCache(it, uri) } else uri.path
        fileName = path?.let { File(it).name }
    }

    /** Copies the picked video into the cache and returns its path, or null when it can't be read. */
    fun selectVideo(uri: Uri, context: Context): String? {
        this.context = context
        return copyToCache(context, uri)
    }

    /** Writes a JPEG frame of the video at videoPath to the cache as fileName. */
    fun getThumbnailFile(context: Context, videoPath: String, fileName: String): File? {
        val bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND) ?: return null
        val file = File(context.cacheDir, fileName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // The cache file name is the last path segment after any slash, with the MIME subtype
        // added when it has no extension: segment 1234 of type image/png gives 1234.png, and with
        // no known type 1234.jpg. The same name overwrites the earlier copy.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.let { n ->
            if (n.contains('.')) n else n + "." + (context.contentResolver.getType(uri)?.substringAfter('/') ?: "jpg")
        } ?: return null
        val file = File(context.cacheDir, name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { i -> file.outputStream().use { i.copyTo(it) } }
        return file.path
    }

    companion object {
        @JvmField
        val takePicturePermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        @JvmStatic
        fun setCircularImage(imageView: ImageView?, imageURL: String?, @DrawableRes placeHolderImageResId: Int) =
            com.galtara.commons.util.ImageUtils.setCircularImageView(imageView, imageURL, placeHolderImageResId)

        @JvmStatic
        fun setImageURL(imageView: ImageView, imageURL: String?, @DrawableRes placeHolderImageResId: Int) {
            if (TextUtils.isEmpty(imageURL)) imageView.setImageResource(placeHolderImageResId)
            else Glide.with(imageView.context).load(imageURL).placeholder(placeHolderImageResId).error(placeHolderImageResId).into(imageView)
        }

        @JvmStatic
        fun setRoundedRectangularImage(imageView: ImageView, file: File, @DrawableRes placeHolderImageResId: Int) {
            // Eight density-independent pixels converted to pixels and truncated, so density 2.75
            // gives 22.
            val radius = (8 * imageView.resources.displayMetrics.density).toInt()
            Glide.with(imageView.context).load(file).placeholder(placeHolderImageResId).error(placeHolderImageResId)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius))).into(imageView)
        }
    }
}
