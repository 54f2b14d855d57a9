/*
 * Holds one service's name and description, plus a walk type id defaulting to 0.
 */
package com.galtara.owner.api.response.service_tiles

data class Service(
    val name: String,
    val description: String,
    val walk_type_id: Int = 0
)
