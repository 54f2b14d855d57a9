/*
 * Wraps one page of reviews from JSON: the paging counters plus the list of ReviewItemV6 entries.
 */
package com.galtara.owner.api.response.walkerprofile

import com.google.gson.annotations.SerializedName

/**
 * The paging values are strings, not numbers, so callers must parse them, and items stays null
 * rather than empty when its key is absent.
 */
data class ReviewsV6(
    @SerializedName("total") val total: String? = null,
    @SerializedName("perPage") val perPage: String? = null,
    @SerializedName("lastPage") val lastPage: String? = null,
    @SerializedName("page") val page: String? = null,
    @SerializedName("items") val items: List<ReviewItemV6>? = null
)
