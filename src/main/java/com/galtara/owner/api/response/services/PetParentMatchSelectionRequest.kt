/*
 * Carries the identifier of the single walker picked from the match results.
 */
package com.galtara.owner.api.response.services

data class PetParentMatchSelectionRequest(val walkerIdentifier: String)
