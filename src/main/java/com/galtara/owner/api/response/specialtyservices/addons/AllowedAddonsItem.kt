/*
 * Gson model for one add-on entry, with text fields for name, description, tag, category and
 * multiplier type, plus string lists of service types and custom services.
 */
package com.galtara.owner.api.response.specialtyservices.addons

import com.google.gson.annotations.SerializedName

/**
 * Each property has a null default, so a field absent from the JSON stays null.
 */
data class AllowedAddonsItem(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("walkAddOnMultiplierType")
    val walkAddOnMultiplierType: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("serviceTypes")
    val serviceTypes: List<String>? = null,
    @SerializedName("tag")
    val tag: String? = null,
    @SerializedName("allowedCustomServices")
    val allowedCustomServices: List<String>? = null,
    @SerializedName("category")
    val category: String? = null
)
