/*
 * Pairs each of three gender options with its lowercase string value.
 */
package com.galtara.owner.api.response.services

enum class PetGender(val gender: String) {
    FEMALE("female"),
    MALE("male"),
    UNSPECIFIED("unspecified")
}
