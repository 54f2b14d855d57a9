@file:JvmName("ResourceUtilKt")

package com.galtara.commons.util

import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlin.math.roundToInt

/** Convert density independent pixels to pixels */
fun Resources.dpToPx(dp: Float): Int = TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics)
        .roundToInt()

/** Screen height in pixels */
fun Resources.getScreenHeight(): Int = displayMetrics.heightPixels

/** Screen width in pixels */
fun Resources.getScreenWidth(): Int = displayMetrics.widthPixels

/**
 * Format an answer with a format using 0 or 1 placeholders (ie '%1$s' or '%1$d')
 */
fun Resources.format(@StringRes formatStringId: Int, value: Any): String {
    // String.format uses the default locale, so numbers in value follow the device locale.
    val formatString = getString(formatStringId)
    return formatString.format(value)
}

/**
 * Format an answer with a format using some combination of 0 or 1 quantity placeholders (ie '%1$s' or '%1$d')
 * and 0 or 1 int placeholders (ie '%1$s' or '%1$d').
 */
fun Resources.formatPlural(@PluralsRes formatPluralStringId: Int, value: Any, count: Int? = null): String {
    // Without count, an Int value picks the plural form and any other value uses the zero
    // quantity.
    val formatString = getQuantityString(formatPluralStringId, count ?: if (value is Int) value else 0)
    return formatString.format(value)
}

/**
 * Picks the plural string to use based on a quantity amount ONLY.
 */
fun Resources.plural(@PluralsRes formatPluralStringId: Int, count: Int): String =
    getQuantityString(formatPluralStringId, count)
