/*
 * Lists the custom content card kinds, each paired with its fixed deep link URL.
 */
package com.lanvaria.wagandroid554504.ui.home.model

enum class CustomContentCardType(val url: String) {
    HOW_WAG_WORKS_CONTENT_CARD(url = "dlwag://howwagworks")
}
