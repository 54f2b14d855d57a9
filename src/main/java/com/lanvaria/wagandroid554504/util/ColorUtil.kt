package com.lanvaria.wagandroid554504.util

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.galtara.owner.api.response.SmartModuleData

const val COLOR_MAX = 255

/**
 * darkRatio is the blend fraction toward black: 0 keeps the color, 1 gives black, 0.5 halves each
 * channel.
 */
fun darkerColor(@ColorInt color: Int, darkRatio: Float): Int {
    return ColorUtils.blendARGB(color, Color.BLACK, darkRatio)
}

/**
 * Convert a WAG Color object [SmartModuleData.UiColor] to a color integer.
 *
 * @return integer color same as the "#rrggbb" hex color string.
 * @see Color.parseColor
 */
fun SmartModuleData.UiColor.toColor(): Int {
    return Color.parseColor(toStr("#"))
}

fun SmartModuleData.UiColor.toHexColor(): Int {
    // With the "0x" prefix, Integer.decode reads hex, so components 1, 0.5, 0 give 0xff7f00, which
    // is 16744192.
    return Integer.decode(toStr("0x"))
}

/**
 * Method accepts a [pre] string which is used as the prefix for string format.
 */
private fun SmartModuleData.UiColor.toStr(pre: String):String {

    // Two hex digits per component; a value above 255 widens the field and breaks the six-digit
    // layout.
    var format = "$pre%02x%02x%02x"

    // A missing color component is treated as 0.
    val redToColor =  r?.let { toColorComponent(it) } ?: 0
    val greenToColor = g?.let { toColorComponent(it)} ?: 0
    val blueToColor = b?.let { toColorComponent(it) } ?: 0
    return String.format(format, redToColor, greenToColor, blueToColor)
}

/**
 * Scales a color component from 0..1 to 0..255.
 */
private fun toColorComponent(component: Float) : Int { return (component * COLOR_MAX).toInt() }
