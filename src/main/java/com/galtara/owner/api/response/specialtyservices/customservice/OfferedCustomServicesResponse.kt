/*
 * Models one page of offered custom services from a paginated JSON reply read by Gson.
 */
package com.galtara.owner.api.response.specialtyservices.customservice

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing items key yields null, not an empty list.
 */
data class OfferedCustomServicesResponse(
    @SerializedName("total") val total: Int? = null,
    @SerializedName("perPage") val perPage: Int? = null,
    @SerializedName("lastPage") val lastPage: Int? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("items") val items: List<OfferedCustomServiceItem>? = null
)
