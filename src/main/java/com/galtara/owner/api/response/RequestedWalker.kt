/*
 * Holds one walker with a preference flag and a service count; the name and image fields may be
 * null. Implementing java.io.Serializable lets instances pass through Java object serialization.
 */
package com.galtara.owner.api.response

import java.io.Serializable

data class RequestedWalker(
    val id: Long,
    val uuid: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?,
    val thumbUrl: String?,
    val isPreferred: Boolean,
    val serviceCountForOwner: Int,
    val isChatCapable: Boolean
) : Serializable
