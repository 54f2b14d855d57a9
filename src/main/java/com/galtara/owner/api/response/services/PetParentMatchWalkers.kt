/*
 * Holds one walker's profile, rating, distance, pricing and breed match data for a match list, and
 * implements Serializable so it can be written with Java serialization.
 */
package com.galtara.owner.api.response.services

import java.io.Serializable

/**
 * Only photo, serviceCountForOwner and breedMatchDetails may be null; every other field must hold
 * a value.
 */
data class PetParentMatchWalkers(
  val firstName: String,
  val lastName: String,
  val photo: String?,
  val completedServices: PetParentMatchCompletedServices,
  val averageRating: Float,
  val ratingCount: Int,
  val uuid: String,
  val isPreferred: Boolean,
  val distance: Float,
  val serviceCountForOwner: Int?,
  val pricingDetails: PetParentMatchPricingDetails,
  val suggested: Boolean,
  val breedMatch: List<String>,
  val note: String,
  val breedMatchDetails : List<BreedMatchDetails>?
) : Serializable
