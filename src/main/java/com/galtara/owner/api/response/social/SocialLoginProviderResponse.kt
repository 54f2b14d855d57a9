/*
 * Pairs a login provider name with that provider's external identifier, both optional JSON fields.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

data class SocialLoginProviderResponse(
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("externalIdentifier")
    val externalIdentifier: String? = null
)
