/*
 * Plain data holder for a role's numeric id, uuid, type and name.
 */
package com.galtara.owner.api.response.chat

data class UserRole(
    val id: Long,
    val uuid: String,
    val type: String,
    val name: String
)
