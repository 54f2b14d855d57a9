/*
 * Holds a nullable breed and icon URL, both serializable.
 */
package com.galtara.owner.api.response.services

import java.io.Serializable

data class BreedMatchDetails(
    val breed: String?,
    val iconUrl: String?
) : Serializable
