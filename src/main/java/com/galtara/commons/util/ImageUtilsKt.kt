/*
 * Adds ImageView extensions that resolve a drawable through the view's resources and current
 * theme, either to display it or to compare it with the drawable already shown.
 */
@file:JvmName("ImageUtilsKt")

package com.galtara.commons.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

@Suppress("DEPRECATION")
fun ImageView.hasSameImageResource(imageResource: Int): Boolean {
    val drawable: Drawable? = this.drawable
    // The drawables are compared by constant state, so two drawables inflated separately from the
    // same resource count as equal.
    return drawable?.constantState == resources.getDrawable(imageResource, context.theme).constantState
}

/** Extension helper for handling resource formats */
@SuppressWarnings("DEPRECATION")
fun ImageView.setImage(@DrawableRes resId: Int) {
    setImageDrawable(resources.getDrawable(resId, context.theme))
}
