package com.galtara.owner.api.request

data class AccessDetailsRequest(
    var notes: String? = null,
    var key_mode: List<Int?>? = null,
    var lockbox_info: String? = null,
    var lockbox_code: String? = null,
    var gate_code: String? = null,
    var gate_notes: String? = null
)
