/*
 * Mutable promo code and display texts, each defaulting to empty.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix

data class MivoRixPromoDetails(
    var promoCode: String = "",
    var title: String = "",
    var subTitle: String = "",
    var cta: String = ""
)
