package com.galtara.owner.api.response

/**
 * Has no properties, so an instance carries nothing beyond its type.
 */
class PetsItem
