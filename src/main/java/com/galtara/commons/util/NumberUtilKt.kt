@file:JvmName("NumberUtilKt")

package com.galtara.commons.util

import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

fun Double.formatValueWith2Decimal() =
    String.format(Locale.US, "%.2f", this)

/**
 * @param returnNull Indicates if a null value should be returned instead of a false value if it equals -1.0.
 * @return True if this equals 1.0, otherwise false (or null, see [returnNull]).
 */
fun Double.isTrue(returnNull: Boolean = false): Boolean? {
    // The -1.0 sentinel maps to null only when asked; otherwise it is simply false.
    return if (returnNull && this == -1.0)
            null
        else
            1.0 == this
}

fun Int.isTrue(returnNull: Boolean = false): Boolean? {
    return if (returnNull && this == -1)
        null
    else
        1 == this
}

/**
 * @param nearest Base of 2 required. Eg 0.25, 0.125
 */
fun Double.ceiling(nearest: Double = 0.5): Double {
    // Out-of-range steps fall back to 0.5; ceil rounds up, so 2.1 with 0.5
    // gives 2.5 and 2.25 gives 2.5.
    val bins = 1.div(if (nearest in Math.ulp(0.0)..1.0) nearest else 0.5)
    return Math.ceil(this.times(bins)).div(bins)
}

/**
 * @param nearest Base of 2 required. Eg 0.25, 0.125
 */
fun Float.ceiling(nearest: Double = 0.5) = this.toDouble().ceiling(nearest)

/**
 * Used to modify a given [progressFloat] to have a divisor [divisor].
 *
 * @param progressFloat Float to modify to have a divisor.
 * @param divisor Base of 4 example: 2, 4, 8, 16, etc..
 */
fun ceilingFloatDivisor(progressFloat: Float, divisor: Int): Float {
    // Scales up so ceil works on whole units: 0.3 with divisor 4 is 1.2, ceil 2, giving 0.5.
    val four75Float = progressFloat.times(divisor)
    return Math.ceil(four75Float.toDouble()).div(divisor).toFloat()
}

/**
 * Formats [this] as an amount with **no decimal** places and $ symbol in front.
 */
fun Double.formatValueWithDollarSign() =
    String.format(Locale.US, "$%.0f", this)

/** Formats [this] as an amount 2 decimal places and $ symbol in front. */
fun Double.formatValueWithDollarSignAnd2Decimal() =
    String.format(Locale.US, "$%.2f", this)

/** Formats [this] as an amount 2 decimal places and $ symbol in front. */
fun Float.formatValueWithDollarSignAnd2Decimal() =
    String.format(Locale.US, "$%.2f", this)

/**
 * Formats [this] as an amount with **1 decimal place** and **no** $ symbol in front.
 */
fun Float.formatValueWith1Decimal() =
    String.format(Locale.US, "%.1f", this)

/**
 * Formats [this] as an amount with **1 decimal place** and **no** $ symbol in front.
 */
fun Double.formatValueWith1Decimal() =
    String.format(Locale.US, "%.1f", this)

/**
 * Formats [this] as a float as an amount with **no decimal** places and $ symbol in front.
 */
fun Float.formatValueWithDollarSign() =
    String.format(Locale.US, "$%.0f", this)

/**
 * Formats [this] as an amount with **no decimal** places and $ symbol in front.
 */
fun Int.formatValueWithDollarSign() =
    String.format(Locale.US, "$%d", this)

/**
 * Limits the min of [this] [Float] by [min]
 */
fun Float.limitMin(min: Float = 0.25f) = if (this < min) min.toDouble() else this.toDouble()

/**
 * Limits the min of [this] [Double] by [min]
 */
fun Double.limitMin(min: Double = 0.25) = if (this < min) min else this

/**
 * @param nearest Base of 2 required. Eg 0.25, 0.125
 */
fun Double.floor(nearest: Double = .5): Double {
    // A zero step would divide by zero, so it falls back to 0.5.
    val base = if (nearest == 0.0) 0.5 else nearest
    // toInt truncates toward zero, so 2.7 with 0.5 gives 2.5 but -2.7 gives -2.5, not -3.0.
    return (this.div(base).toInt()).times(base)
}

/**
 * @param nearest Base of 2 required. Eg 0.25, 0.125
 */
fun Float.floor(nearest: Double = .5): Double {
    return this.toDouble().floor(nearest)
}

/**
 * Remove the 0.[0*] after the decimal point returning the whole number value if it's "0".
 */
fun Double.getOnlyWholeNumberIfZeroAfterDecimal(): String {
    //Find the first decimal point char
    val firstDecimalIndexFound = this.toString().indexOfFirst { it == '.' }

    // Returns here if double has been converted to whole number or full double string value otherwise
    if (firstDecimalIndexFound <= 0) return this.toString()

    // Return the whole number if all numbers after decimal are 0 eg 3.000 return 3
    val wholeNumber = this.toString().substring(0, firstDecimalIndexFound)

    // Get number after the decimal point eg 3.109 returns 109
    val stringAfterDecimal = this.toString().substring(firstDecimalIndexFound + 1)

    // Try converting the number after decimal point to an integer
    return try{
        // Digits after the point can overflow Int, which falls into the catch and returns the full
        // string.
        val isAfterDecimalEqualToZero = stringAfterDecimal.toInt() == 0

        // Return if true here otherwise will return original value
        if (isAfterDecimalEqualToZero) return wholeNumber
        // Just reglurp the original value here
        this.toString()
    }catch (exc: NumberFormatException){
        // Just reglurp the original value here
        this.toString()
    }
}

/**
 * Formats [n] with the default locale's number format, falling back to its plain string value.
 */
fun numberFormatter(n: Int): String {
    // The default locale decides the grouping, so 1234 may show as "1,234" or "1.234".
    try {
        val formatter = NumberFormat.getInstance()
        return formatter.format(n)
    } catch (exc: IllegalArgumentException) {
        Timber.e(exc)
        return n.toString()
    }
}

/**
 * Rounds and ensures no decimal value is displayed whatsoever.
 */
fun Double.roundWithoutDecimal() = String.format(Locale.US, "%.0f", Math.rint(this))
