/*
 * Carries a user's numeric id, uuid, first name, last name and phone.
 */
package com.galtara.owner.api.response.editProfile

data class EditNameResponse(
    val id: Int,
    val uuid: String,
    val firstName: String,
    val lastName: String,
    val phone: String
)
