package com.galtara.owner.api.response.serviceextension

import com.google.gson.annotations.SerializedName

/**
 * id is a String here, and ownerStatus goes out as raw, unchecked text.
 */
data class ServiceExtensionUpdateRequest(
    @SerializedName("id") var id: String? = null,
    @SerializedName("ownerStatus") var ownerStatus: String? = null
)
