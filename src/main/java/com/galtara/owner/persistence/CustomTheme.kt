/*
 * Defines visual themes, each with a month/day window and colour, drawable and splash-animation
 * resources. It also decides whether a date falls inside a theme's window, wrapping across the new
 * year when the start comes after the end.
 */
package com.galtara.owner.persistence

import android.text.format.DateUtils.DAY_IN_MILLIS
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.format
import com.lanvaria.wagandroid554504.util.isWithin
import com.lanvaria.wagandroid554504.util.toDate
import java.util.Date

/**
 * Omitted resource ids fall back to other parameters: map lines use the background colour, notices
 * and buttons use the title colour, and chip text uses the button text colour.
 */
enum class CustomTheme(val startDate: String,
                       val endDate: String,
                       @ColorRes val titleColorId: Int,
                       @ColorRes val backgroundId: Int,
                       @DrawableRes val backgroundResId: Int? = null,
                       @DrawableRes val mapPinImage: Int,
                       @ColorRes val mapLineColorId: Int = backgroundId,
                       @ColorRes val titleBackgroundId: Int,
                       @ColorRes val noticeColorId: Int = titleColorId,
                       @ColorRes val noticeBackgroundId: Int,
                       @ColorRes val btnTextColorId: Int = titleColorId,
                       @ColorRes val chipTextColorId: Int = btnTextColorId,
                       @DrawableRes val chipBackground: Int,
                       val splashAnimationJson: String?) {
    /**
     * Empty start and end dates make isWithin return false for this theme.
     */
    NONE("", "", R.color.font_black, R.color.background_white, R.drawable.rectangle_radius_16_top_bg_white, R.drawable.ic_map_pin, com.galtara.commons.R.color.c11, com.galtara.commons.R.color.c11, noticeBackgroundId = com.galtara.commons.R.color.wagDsmPurple3, chipBackground = R.drawable.rectangle_radius_wag_dsm_grey5, splashAnimationJson = "wag_logo_no_phone.json");

    fun isWithin(date: Date = Date()): Boolean {
        if (startDate.isEmpty() || endDate.isEmpty()) return false
        val theStart = startDate.toDate("M/d")
        val theEnd = endDate.toDate("M/d")

        // Formatting and then re-parsing with the same pattern drops the year, so the date is
        // compared with start and end on the same basis.
        val theDateNoYear = date.format("M/d").toDate("M/d")

        return if (theStart.before(theEnd)) {
            theDateNoYear.isWithin(theStart, theEnd)
        } else {
            // For a window such as 12/1 to 1/15, the test is inverted. The date counts as inside
            // when it falls outside 1/16 to 11/30, a span built by moving one day (86,400,000 ms)
            // in from each end.
            val startOfWinter = Date(theEnd.time + DAY_IN_MILLIS)
            val endOfWinter = Date(theStart.time - DAY_IN_MILLIS)
            val isWithinWinter = theDateNoYear.isWithin(startOfWinter, endOfWinter)
            !isWithinWinter
        }
    }
}
