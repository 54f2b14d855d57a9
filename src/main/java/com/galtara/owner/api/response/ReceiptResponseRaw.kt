/*
 * Wraps receipt data together with a success flag and a whole-number status_code.
 */
package com.galtara.owner.api.response

data class ReceiptResponseRaw(
    val success: Boolean,
    val status_code: Int,
    val data: ReceiptResponse,
)
