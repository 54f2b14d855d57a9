package com.galtara.owner.api.registeration

// If you're java developer and don't have any idea about "data class" that is easily translate into java class"
data class AdditionalProp1(
        var any: Any? = null
)
