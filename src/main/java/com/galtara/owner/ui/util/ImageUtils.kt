package com.galtara.owner.ui.util

import android.Manifest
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
            val radius = (8 * imageView.resources.displayMetrics.density).toInt()
            Glide.with(imageView.context).load(file).placeholder(placeHolderImageResId).error(placeHolderImageResId)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(radius))).into(imageView)
        }
    }
}
