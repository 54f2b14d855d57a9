/*
 * Reports the minimum, maximum, current and suggested walker counts, with an expiry kept as a raw
 * string.
 */
package com.galtara.owner.api.response.services

import java.io.Serializable

data class PetParentMatchesCountResponse(
  val expiresAt: String,
  val minWalkerCount: Int,
  val maxWalkerCount: Int,
  val currentWalkerCount: Int,
  val suggestedWalkerCount: Int
) : Serializable
