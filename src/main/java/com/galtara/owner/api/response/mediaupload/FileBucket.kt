/*
 * Mutable Gson-mapped pair naming a storage bucket and an object key, both nullable.
 */
package com.galtara.owner.api.response.mediaupload

import com.google.gson.annotations.SerializedName

data class FileBucket (
    @SerializedName("bucket")
    var bucket: String? = null,
    @SerializedName("key")
    var key: String? = null
)
