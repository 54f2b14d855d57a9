package com.galtara.owner.api.response.browsebook

import com.google.gson.annotations.SerializedName

/**
 * page and lastPage are nullable, so comparing them needs a null check first.
 */
data class BrowseAndBookWalkerResponse(
    @SerializedName("items") val items: List<WalkersItem>? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("lastPage") val lastPage: Int? = null
)
