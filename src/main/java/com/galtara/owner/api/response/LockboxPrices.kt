/*
 * Price breakdown whose amounts stay strings; no field is nullable or defaulted, so each must be
 * supplied.
 */
package com.galtara.owner.api.response

class LockboxPrices(
    val total: String,
    val lockbox: String,
    val fee: String,
    val fee_waived: Boolean,
)
