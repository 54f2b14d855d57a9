/*
 * Describes one carousel page: its type, header image and title, optional info rows, and optional
 * bottom text.
 */
package com.lanvaria.wagandroid554504.data

import androidx.annotation.DrawableRes

data class HowWagWorksCarouselItem(
    val type: HowWagWorksCarouselType,
    @DrawableRes val headerImageId: Int,
    val headerStringId: Int,
    val infoItems: List<CarouselInfoItem>?,
    var bottomTextId: Int? = null
)
