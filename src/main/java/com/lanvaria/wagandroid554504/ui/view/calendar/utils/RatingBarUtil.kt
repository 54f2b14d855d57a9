package com.lanvaria.wagandroid554504.ui.view.calendar.utils

import com.willy.ratingbar.ScaleRatingBar
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Sets the ratingBar to the walker rating, mapping the decimal part onto a partial star step.
 *
 * @param walkerRating the number of stars to align values to
 * @param ratingBar the ScaleRatingBar to modify for values
 *
 */
fun ratingBarToggle(walkerRating: Float?, ratingBar: ScaleRatingBar) {
    // A null rating leaves the bar unchanged.
    walkerRating?.let { rating ->
        val formattedRating = BigDecimal(rating.toDouble()).setScale(2, RoundingMode.HALF_UP)
        // The rating is rounded to two decimals and split on the point; for 3.27, first is "3" and
        // second is "27".
        val (first, second) = String.format(Locale.US, "%.2f", formattedRating.toFloat())
            .split("\\.".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        val firstVal = first.toInt()
        val secondVal = second.toInt()

        // A rating of 0.00 leaves the bar unchanged.
        if (firstVal > 0 || secondVal > 0) {
            ratingBar.rating = when {
                // Maps the decimal part to a fixed step: 4.10 shows 4.35, 4.50 shows 4.5, 4.80
                // shows 4.65.
                secondVal > 0 -> firstVal.toFloat() + when {
                    secondVal <= 25 -> 0.35f
                    secondVal <= 50 -> 0.5f
                    else -> 0.65f
                }
                else -> firstVal.toFloat()
            }
        }
    }
}
