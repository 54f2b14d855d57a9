package com.galtara.owner.api.response.serviceextension

import com.google.gson.annotations.SerializedName

/**
 * items is null when the key is absent, which differs from an empty list.
 */
data class ServiceExtensionResponse(
    @SerializedName("items") val items: List<ServiceExtensionItems>? = null
)
