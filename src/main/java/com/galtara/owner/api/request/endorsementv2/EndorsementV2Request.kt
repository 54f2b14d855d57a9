/*
 * Holds an endorsement payload whose properties Gson maps to JSON keys of the same name.
 */
package com.galtara.owner.api.request.endorsementv2

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so callers can set only the fields that apply.
 */
data class EndorsementV2Request(
    @SerializedName(value = "wouldTrust")
    var wouldTrust: Boolean? = null,

    @SerializedName(value = "rating")
    var rating: Int? = null,

    @SerializedName(value = "description")
    var description: String? = null,

    @SerializedName(value = "weight")
    var weight: Int? = null,

    @SerializedName(value = "skip")
    var skip: Boolean? = null,

    @SerializedName(value = "price")
    var price: Int? = null,

    @SerializedName(value = "type")
    var type: String? = null,

    )
