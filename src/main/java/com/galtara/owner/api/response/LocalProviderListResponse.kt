package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * success defaults to false, so a body without that key reads as a failure. data may be null.
 */
data class LocalProviderListResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("data") val data: Data? = null
) {
    data class Data(
        @SerializedName("profiles") val profiles: List<ProfilesItem>? = null
    )

    /**
     * id and servicesCount default to 0 when absent, but the rating fields stay null. isPreferred
     * is the only mutable field.
     */
    data class ProfilesItem(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("bio") val bio: String? = null,
        @SerializedName("thumbnail") val thumbnail: String? = null,
        @SerializedName("rating") val rating: Float? = null,
        @SerializedName("rating_count") val ratingCount: Int? = null,
        @SerializedName("services_count") val servicesCount: Int = 0,
        @SerializedName("badges") val badges: List<WalkerBadgeProfile>? = null,
        @SerializedName("is_preferred") var isPreferred: Boolean = false
    ) : Serializable
}
