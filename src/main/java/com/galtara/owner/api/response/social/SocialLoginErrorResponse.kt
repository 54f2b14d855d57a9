/*
 * Holds an error body with detail, title, type, status and email; every field is nullable, so
 * partial JSON still deserializes.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

data class SocialLoginErrorResponse(
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("email")
    val email: String? = null
)
