/*
 * Drops a fractional part that parses as zero, so "12.00" becomes "12" while "12.50", "12" and
 * ".0" come back unchanged.
 */
package com.galtara.owner.api.utils

const val EMPTY: String = ""

fun String.getOnlyWholeNumberIfZeroAfterDecimal(): String {
    val pointPosition = this.indexOf(".")
    return if (pointPosition > 0) {
        val startString = this.substring(0, pointPosition)
        val endString = this.substring(pointPosition + 1, this.length)
        try {
            // An empty or non-numeric fraction, as in "12." or "12.5x", throws here and the string
            // is returned unchanged.
            if (Integer.valueOf(endString) == 0) {
                return startString
            }
        } catch (ignore: NumberFormatException) {
        }
        this
    } else {
        this
    }
}
