package com.galtara.owner.api.response.browsebook

/**
 * No JSON annotations. showToggle is the only mutable field, and its null is distinct from false.
 */
data class ServiceTypeSelectionLandingItems(
    val category: String? = null,
    val description: String? = null,
    var showToggle: Boolean? = null
)
