/*
 * Plain data holder for one price estimate, with the price kept in whole cents as an Int.
 */
package com.galtara.owner.api.response.editProfile

data class QuickPriceEstimate (

    val estimated_price_range_id: Int,
    val price_in_cents: Int,
    val walk_type_id: Int
)
