/*
 * Holds one nullable integer per service category for Moshi to read from JSON, with the hyphenated
 * key "drop-in" mapped to dropIn.
 */
package com.galtara.owner.api.response.services

import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Any of these values may be null, and dropIn is the only mutable property.
 */
data class PetParentMatchCompletedServices(
    val all: Int?,
    val walk: Int?,
    val overnight: Int?,
    val sitting: Int?,
    val boarding: Int?,
    val training: Int?,
    @field:Json(name = "drop-in")
    var dropIn: Int?,
    val other: Int?,
    val grooming: Int?,
    val puppy: Int?,
    val vet: Int?,
    val daycare: Int?
): Serializable
