/*
 * Maps each pet kind, plants included, to its lowercase string value, with UNSPECIFIED for a kind
 * not listed.
 */
package com.galtara.owner.api.response.services

enum class PetType(val type: String) {
  BIRD("bird"),
  CAT("cat"),
  DOG("dog"),
  FERRET("ferret"),
  HAMSTER("hamster"),
  LIZARD("lizard"),
  PLANTS("plants"),
  RABBIT("rabbit"),
  RODENT("rodent"),
  TORTOISE("tortoise"),
  TURTLE("turtle"),
  UNSPECIFIED("unspecified")
}
