/*
 * Holds one custom home content card: its kind, an image resource id and a target URL.
 */
package com.lanvaria.wagandroid554504.ui.home.model

class CustomContentCard(
    val type: CustomContentCardType,
    val imageId: Int,
    val url: String
)
