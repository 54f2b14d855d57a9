/*
 * Holds terms acceptance state: Gson maps the accepted, accepted_at and revision keys onto
 * nullable fields, which stay null when a key is absent.
 */
package com.galtara.owner.api.response.termsofservice

import com.google.gson.annotations.SerializedName

data class Data(

    @field:SerializedName("accepted")
    val accepted: Boolean? = null,

    @field:SerializedName("accepted_at")
    val acceptedAt: String? = null,

    @field:SerializedName("revision")
    val revision: String? = null
)
