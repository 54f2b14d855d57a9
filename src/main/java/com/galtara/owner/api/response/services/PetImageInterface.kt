/*
 * Read-only nullable id, name and image URL, which Pet implements.
 */
package com.galtara.owner.api.response.services

interface PetImageInterface {
    val id: Int?
    val name: String?
    val imageUrl: String?
}
