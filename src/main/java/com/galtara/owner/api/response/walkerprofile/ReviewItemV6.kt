/*
 * Holds one review read by Gson from JSON, with each property bound to its JSON key by
 * @SerializedName and the nested response kept as its own Response object.
 */
package com.galtara.owner.api.response.walkerprofile

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null and callers must null-check each one, rating included.
 */
data class ReviewItemV6(
    @SerializedName("serviceType") val serviceType: String? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("response") val response: Response? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("serviceUuid") val serviceUuid: String? = null
)
