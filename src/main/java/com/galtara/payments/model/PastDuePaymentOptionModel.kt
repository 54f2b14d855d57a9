/*
 * Pairs an option string with a selected flag; both are var, so instances change in place.
 */
package com.galtara.payments.model

data class PastDuePaymentOptionModel(
    var payOption: String,
    var isSelected: Boolean,
)
