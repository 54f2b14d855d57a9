/*
 * Gson-mapped request body carrying a reference entity type and a media item type, both nullable
 * strings.
 */
package com.galtara.owner.api.response.mediaupload

import com.google.gson.annotations.SerializedName

data class MediaUploadUrlRequest(
    @SerializedName("refEntityType")
    val refEntityType: String? = null,
    @SerializedName("mediaItemType")
    val mediaItemType: String? = null
)
