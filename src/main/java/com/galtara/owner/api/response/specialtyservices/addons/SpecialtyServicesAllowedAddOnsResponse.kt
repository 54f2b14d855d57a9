package com.galtara.owner.api.response.specialtyservices.addons

import com.google.gson.annotations.SerializedName

/**
 * Both the list and any of its elements may be null.
 */
data class SpecialtyServicesAllowedAddOnsResponse(
    @SerializedName("items") val items: List<AllowedAddonsItem?>? = null
)
