package com.lanvaria.wagandroid554504.util

import android.graphics.drawable.GradientDrawable
import android.util.Size
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/** Loads [imageUrl] cropped to a circle, with [defaultDog] while loading and when there is no image. */
fun setImageCircular(imageView: ImageView, @DrawableRes defaultDog: Int, imageUri: String?) {
    // A null or empty URI loads the placeholder itself, so it is circle-cropped like a real image.
    Glide.with(imageView).load(if (imageUri.isNullOrEmpty()) defaultDog else imageUri)
        .apply(RequestOptions.circleCropTransform().placeholder(defaultDog).error(defaultDog))
        .into(imageView)
}

/**
 * The JVM name differs because the extension has the same JVM signature as the top-level function.
 */
@JvmName("setImageCircularExt")
fun ImageView.setImageCircular(@DrawableRes defaultDog: Int, imageUri: String?) = setImageCircular(this, defaultDog, imageUri)

/** A circular image on a [white] disc ringed by a [green] border of [borderWidth] dp. */
@JvmOverloads
fun setCircularImageWithBorder(
    imageView: ImageView, imageUrl: String?, @DrawableRes defaultImage: Int,
    @ColorRes white: Int, @ColorRes green: Int, borderWidth: Int = 2
) {
    // dp to px, truncated: 2 dp at density 2.625 gives 5 px.
    val px = (borderWidth * imageView.resources.displayMetrics.density).toInt()
    imageView.background = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(ContextCompat.getColor(imageView.context, white))
        setStroke(px, ContextCompat.getColor(imageView.context, green))
    }
    // Padding equal to the stroke keeps the image inside the ring.
    imageView.setPadding(px, px, px, px)
    setImageCircular(imageView, defaultImage, imageUrl)
}

@JvmName("setCircularImageWithBorderExt")
fun ImageView.setCircularImageWithBorder(
    imageUrl: String?, @DrawableRes placeholderDrawableId: Int,
    @ColorRes bgColorId: Int, @ColorRes borderColorId: Int, borderWidth: Int = 2
) = setCircularImageWithBorder(this, imageUrl, placeholderDrawableId, bgColorId, borderColorId, borderWidth)

/** Loads the icon at [url] at [size], showing [placeholder] until it arrives or when it fails. */
fun ImageView.setImage(url: String?, size: Size, @DrawableRes placeholder: Int) {
    // The image is decoded at size, in pixels, whatever the view's own size.
    Glide.with(this).load(url).override(size.width, size.height)
        .placeholder(placeholder).error(placeholder).into(this)
}
