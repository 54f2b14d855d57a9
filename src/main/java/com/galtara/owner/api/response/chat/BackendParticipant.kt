/*
 * Describes one chat participant by sid, image URL and UserRole.
 */
package com.galtara.owner.api.response.chat

data class BackendParticipant(
    val sid: String,
    val imageUrl: String,
    val userRole: UserRole
)
