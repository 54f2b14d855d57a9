/*
 * Gson request body holding one FileBucket under the JSON key "file", null by default.
 */
package com.galtara.owner.api.response.mediaupload

import com.google.gson.annotations.SerializedName

data class UploadDogPhotoRequest(
    @SerializedName("file")
    var file: FileBucket? = null
)
