/*
 * Describes one gallery picture of a walker, with its ids, display order, picture and timestamps
 * all kept as strings.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Every property defaults to null, and implementing Serializable lets instances go through Java
 * serialization.
 */
data class GalleryItem(
    @field:Json(name = "updated_at")
    val updatedAt: String? = null,

    @field:Json(name = "display_order")
    val displayOrder: String? = null,

    @field:Json(name = "walker_id")
    val walkerId: String? = null,

    @field:Json(name = "created_at")
    val createdAt: String? = null,

    @field:Json(name = "id")
    val id: String? = null,

    @field:Json(name = "picture")
    val picture: String? = null
) : Serializable
