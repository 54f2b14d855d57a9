/*
 * Holds one line of a breakdown parsed from JSON by Gson. Each property is bound to its JSON key
 * through @SerializedName, and every price is a whole number of cents stored as an Int.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 * Callers must null-check quantity and the prices before doing arithmetic with them.
 */
data class BreakdownItem(
    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("changeReason")
    val changeReason: String? = null,

    @SerializedName("maxExpectedUnitPriceInCents")
    val maxExpectedUnitPriceInCents: Int? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("minExpectedUnitPriceInCents")
    val minExpectedUnitPriceInCents: Int? = null,

    @SerializedName("canBeDiscounted")
    val canBeDiscounted: Boolean? = null,

    @SerializedName("tag")
    val tag: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("unitPriceInCents")
    val unitPriceInCents: Int? = null,
    @SerializedName("originalUnitPriceInCents")
    val originalUnitPriceInCents: Int? = null
)
