package com.galtara.owner.api.response.browsebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, including id. isPreferred is the only var, so toggling it mutates this
 * instance and changes its equals and hashCode. Serializable, so Rates must stay Serializable too.
 */
data class WalkersItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("thumb") val thumb: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("isPreferred") var isPreferred: Boolean? = null,
    @SerializedName("isTrainer") val isTrainer: Boolean? = null,
    @SerializedName("canRebookForInHomeTraining") val canRebookForInHomeTraining: Boolean? = null,
    @SerializedName("serviceCountForOwner") val serviceCountForOwner: Int? = null,
    @SerializedName("picture") val picture: String? = null,
    @SerializedName("isPromoted") val isPromoted: Boolean? = null,
    @SerializedName("rating") val rating: Float? = null,
    @SerializedName("ratingCount") val ratingCount: Int? = null,
    @SerializedName("catchphrase") val catchphrase: String? = null,
    @SerializedName("rates") val rates: Rates? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
) : Serializable
