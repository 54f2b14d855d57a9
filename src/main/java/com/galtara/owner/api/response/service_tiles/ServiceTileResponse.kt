/*
 * Pairs the list of Service entries with the response's success flag.
 */
package com.galtara.owner.api.response.service_tiles

data class ServiceTileResponse(
    val services: List<Service>,
    val success: Boolean
)
