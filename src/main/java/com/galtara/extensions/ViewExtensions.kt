package com.galtara.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Tints the view's background with the given color resource, keeping its shape. */
fun View.applyBackgroundColor(@ColorRes colorRes: Int) {
    // A tint recolors the existing drawable, so shape and corners stay. A view without a
    // background shows no change.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

/** Sets the text color from a color resource; views that show no text are left alone. */
fun View.applyTextColor(@ColorRes colorRes: Int) {
    (this as? TextView)?.setTextColor(ContextCompat.getColor(context, colorRes))
}
