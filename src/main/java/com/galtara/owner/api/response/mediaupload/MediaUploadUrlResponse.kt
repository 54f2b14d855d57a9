/*
 * Gson-mapped reply carrying an upload URL with a bucket and key; any field absent from the JSON
 * stays null.
 */
package com.galtara.owner.api.response.mediaupload

import com.google.gson.annotations.SerializedName

data class MediaUploadUrlResponse(
    @SerializedName("bucket")
    val bucket: String? = null,
    @SerializedName("uploadUrl")
    val uploadUrl: String? = null,
    @SerializedName("key")
    val key: String? = null
)
