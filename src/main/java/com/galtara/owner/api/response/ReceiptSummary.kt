/*
 * Holds a receipt's header: the service, start and end times as strings, and a whole-number total.
 */
package com.galtara.owner.api.response

data class ReceiptSummary (
    val service: String,
    val startTime: String,
    val endTime: String,
    val total: Int,
)
