/*
 * Walk option giving a duration, a name, a base price and a per-dog price; walk_type_id defaults
 * to 0 when omitted.
 */
package com.galtara.owner.api.response.service_tiles

data class WalkType(
    val minutes: Int,
    val name: String,
    val price: Float,
    val price_per_dog: Float,
    val walk_type_id: Int = 0
)
