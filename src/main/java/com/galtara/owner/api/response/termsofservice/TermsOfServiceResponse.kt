/*
 * Wraps a status code, the terms Data and a success flag, with Gson filling each field from its
 * JSON key and leaving missing ones null.
 */
package com.galtara.owner.api.response.termsofservice

import com.google.gson.annotations.SerializedName

data class TermsOfServiceResponse(

    @field:SerializedName("status_code")
    val statusCode: Int? = null,

    @field:SerializedName("data")
    val data: Data? = null,

    @field:SerializedName("success")
    val success: Boolean? = null
)
