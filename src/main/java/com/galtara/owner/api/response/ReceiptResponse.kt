/*
 * Groups a receipt's summary with its list of line items and its list of payments.
 */
package com.galtara.owner.api.response

data class ReceiptResponse(
    val summary: ReceiptSummary,
    val lineItems: List<ReceiptLineItem>,
    val payments: List<ReceiptPaymentItems>,
)
