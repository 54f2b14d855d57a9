/*
 * Describes one cancellation reason with its fee detail; only cancelReasonNote is mutable, and it
 * stays null until set.
 */
package com.galtara.owner.api.response.services

import java.io.Serializable

/**
 * Java serialization of this class works because FeeDetail is Serializable too.
 */
data class CancelReason(
    val id: Int,
    val slug: String,
    val fullText: String,
    val displayOrder: Int,
    val isCsContactPoint: Boolean,
    val serviceCancellationActor: String,
    val feeDetail: FeeDetail,
    val confirmationText: String?,
    var cancelReasonNote: String? = null
) : Serializable
