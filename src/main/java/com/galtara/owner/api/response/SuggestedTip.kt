/*
 * Immutable tip choice pairing a whole-number amount with its percentage.
 */
package com.galtara.owner.api.response

import java.io.Serializable

data class SuggestedTip(
    val tipAmount: Int,
    val percentage: Int): Serializable
