package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * message is the only field and is null when the body omits it.
 */
data class LockBoxPhotoResponse(
    @SerializedName("message") val message: String? = null
)
