/*
 * Pairs a tip type string with an integer tip amount in one request.
 */
package com.galtara.owner.api.request

data class TipRequest(
    val tipType: String,
    val tip: Int
)
