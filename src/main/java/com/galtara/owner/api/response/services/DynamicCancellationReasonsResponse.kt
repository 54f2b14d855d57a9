/*
 * Wraps the list of cancellation reasons delivered in one response.
 */
package com.galtara.owner.api.response.services

data class DynamicCancellationReasonsResponse(
    val cancelReasons: List<CancelReason>
)
