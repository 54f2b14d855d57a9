package com.galtara.owner.api.response.specialtyservices.addons

import com.google.gson.annotations.SerializedName

/**
 * List entries may be null, so iterate with a null check.
 */
data class SpecialtyServicesOfferedAddOnsResponse(
    @SerializedName("items") val items: List<OfferedItem?>? = null
)
