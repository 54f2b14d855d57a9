/*
 * Holds a cancellation reason's charge and credit amounts as whole integers.
 */
package com.galtara.owner.api.response.services

import java.io.Serializable

data class FeeDetail(

    val chargeAmount: Int,

    val creditAmount: Int

) : Serializable
