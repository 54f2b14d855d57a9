/*
 * Holds one carousel row: an icon, body text and an optional header.
 */
package com.lanvaria.wagandroid554504.data

import androidx.annotation.DrawableRes

data class CarouselInfoItem(
    @DrawableRes val iconId: Int,
    val bodyTextId: Int,
    val headerTextId: Int? = null
)
