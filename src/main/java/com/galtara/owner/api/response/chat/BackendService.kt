/*
 * Service linked to a conversation; state and start time stay plain strings.
 */
package com.galtara.owner.api.response.chat

data class BackendService(
    val id: Long,
    val uuid: String,
    val type: String,
    val state: String,
    val startTime: String
)
