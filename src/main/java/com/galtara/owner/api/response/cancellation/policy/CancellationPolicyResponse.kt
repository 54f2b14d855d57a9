/*
 * Holds a cancellation policy parsed by Gson, mapping each field to its JSON key; every field is
 * nullable and defaults to null when absent.
 */
package com.galtara.owner.api.response.cancellation.policy

import com.google.gson.annotations.SerializedName

data class CancellationPolicyResponse(
    @SerializedName("credits")
    val credits: Int? = null,

    @SerializedName("fee")
    val fee: Int? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("slug")
    val slug: String? = null,

    @SerializedName("policy")
    val policy: String? = null
)
