package com.galtara.commons.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

fun Drawable.setBackgroundColor(context: Context, colorResId: Int): Drawable = apply {
    // SRC_ATOP tints only the drawable's existing opaque pixels, keeping its shape and alpha.
    setColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
}

fun Drawable.setBackgroundColor(hexStr: String): Drawable = apply {
    setColorFilter(hexStr.hexToIntARGB(), PorterDuff.Mode.SRC_ATOP)
}

/**
 * Helper function to draw this [Drawable] on the [Canvas], vertically centred inside a View.
 * @param canvas - item canvas.
 * @param insideOf - item container View.
 * @param marginEnd - margin of the new [Drawable] from the insideOf.right ([View.getRight]).
 */
fun Drawable.drawAt(canvas : Canvas, insideOf: View,
                    marginEnd: Int) = (insideOf.top + (insideOf.bottom - insideOf.top - intrinsicHeight) / 2)
    .run {
        // Right edge sits marginEnd pixels left of the container's right edge; the left edge is
        // that minus the intrinsic width.
        setBounds(insideOf.right - marginEnd - intrinsicWidth,
            this,
            insideOf.right - marginEnd,
            this + intrinsicHeight)
        draw(canvas);
    }

/**
 * Helper function to draw this [Drawable] on the [Canvas] along the right side of a View.
 * @param canvas - item canvas.
 * @param itemView - item container View.
 * @param width - new [Drawable] width from the right side ([View.getRight]) of itemView.
 */
fun Drawable.drawFromRight(canvas: Canvas, itemView: View, width: Int) = with(itemView) {
    // Covers the full height of itemView using its own top and bottom, so coordinates are in
    // itemView's parent space.
    setBounds(right - width, top, right, bottom)
    this@drawFromRight.draw(canvas)
}

fun Drawable.setColor(context: Context, colorResId: Int) = setColorByInt(ContextCompat.getColor(context, colorResId))

/**
 * Only GradientDrawable, ShapeDrawable and ColorDrawable are recoloured; any other Drawable is
 * left unchanged.
 */
fun Drawable.setColorByInt(@ColorInt colorInt: Int) = when (this) {
    is GradientDrawable -> setColor(colorInt)

    is ShapeDrawable -> paint.color = colorInt
    is ColorDrawable -> color = colorInt
    else -> {}
}
