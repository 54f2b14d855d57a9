/*
 * Holds one cancellation reason record with ordering and actor fields.
 */
package com.galtara.owner.api.response.services

data class CancelReasons(
        val id: Int,
        val slug: String,
        val fullText: String,
        val displayOrder: Int,
        val isCsContactPoint: Boolean,
        val serviceCancellationActor: String
)
