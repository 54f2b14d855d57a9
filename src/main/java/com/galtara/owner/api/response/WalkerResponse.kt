/*
 * Holds a walker profile parsed by Gson, with each property bound to the JSON key of the same
 * name.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key absent from the JSON stays null and
 * readers must handle null for each field, including id and uuid.
 */
data class WalkerResponse(
    @SerializedName("serviceCountForOwner")
    val serviceCountForOwner: Int? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("reviewCount")
    val reviewCount: Int? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("rating")
    val rating: Int? = null,
    @SerializedName("isPreferred")
    val isPreferred: Boolean? = null,
    @SerializedName("isChatCapable")
    val isChatCapable: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("thumbUrl")
    val thumbUrl: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("status")
    val status: String? = null
)
