/*
 * Immutable value holding a recommendation's name, type and integer price.
 */
package com.galtara.owner.api.response

data class WalkerRecommendationTypes(val name: String, val type: String, val price: Int)
