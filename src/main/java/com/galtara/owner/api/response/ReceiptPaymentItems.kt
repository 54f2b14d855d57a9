/*
 * Holds one payment on a receipt; its type and last4 are plain strings.
 */
package com.galtara.owner.api.response

data class ReceiptPaymentItems (
    val name: String,
    val category: String,
    val type: String,
    val last4: String,
)
