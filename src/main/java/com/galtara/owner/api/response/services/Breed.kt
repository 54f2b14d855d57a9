package com.galtara.owner.api.response.services

/**
 * @param type String
 * @param name String
 */

data class Breed(
    val type: String,
    val name: String
)
