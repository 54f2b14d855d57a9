package com.galtara.owner.api.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, and Gson skips null fields by default, so unset ones are not sent.
 */
data class AddPreferredWalkerByReferenceRequest(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("walker_reference") var walker_reference: String? = null
)
