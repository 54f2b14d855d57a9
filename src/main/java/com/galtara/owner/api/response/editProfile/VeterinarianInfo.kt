/*
 * Holds a veterinarian's name and phone number as two plain strings.
 */
package com.galtara.owner.api.response.editProfile

data class VeterinarianInfo (

    val name: String,
    val phone: String
)
