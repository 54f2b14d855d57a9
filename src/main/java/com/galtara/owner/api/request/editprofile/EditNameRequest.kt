/*
 * Carries first and last names, each of which may be null independently.
 */
package com.galtara.owner.api.request.editprofile

data class EditNameRequest(
    val firstName: String?,
    val lastName: String?
)
