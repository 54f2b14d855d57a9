/*
 * Maps each pet size to the string value it carries, with UNSPECIFIED for no size.
 */
package com.galtara.owner.api.response.services

enum class PetSize(val size: String) {
  SMALL("small"),
  MEDIUM("medium"),
  LARGE("large"),
  /**
   * The value is camel case, unlike the underscored constant name.
   */
  EXTRA_LARGE("extraLarge"),
  UNSPECIFIED("unspecified")
}
