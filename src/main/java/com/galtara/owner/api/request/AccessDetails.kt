package com.galtara.owner.api.request

import com.google.gson.annotations.SerializedName

/**
 * keyMode is a single value here, while AccessDetailsRequest sends key_mode as a list.
 */
data class AccessDetails(
    @SerializedName("key_mode") var keyMode: Int? = null,
    @SerializedName("gate_code") var gateCode: String? = null,
    @SerializedName("gate_notes") var gateNotes: String? = null,
    @SerializedName("lockbox_code") var lockboxCode: String? = null,
    @SerializedName("lockbox_info") var lockboxInfo: String? = null,
    @SerializedName("notes") var notes: String? = null
)
