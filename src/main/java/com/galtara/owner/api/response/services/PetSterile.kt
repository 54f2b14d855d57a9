/*
 * Maps sterilization status to the strings yes, no or unspecified.
 */
package com.galtara.owner.api.response.services

enum class PetSterile(val isSterilized: String) {
  YES("yes"),
  NO("no"),
  UNSPECIFIED("unspecified")
}
