/*
 * Holds a rates description and a list of ServicesItem entries, which Moshi reads from the
 * description and services keys.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json

import java.io.Serializable

class Rates : Serializable {
    @field:Json(name = "description")
    var description: String? = null
        private set
    @field:Json(name = "services")
    var services: List<ServicesItem>? = null
        private set

    /**
     * Quotes both fields, and a null field prints as the text null.
     */
    override fun toString(): String {
        return "Rates{" +
                "description = '" + description + '\''.toString() +
                ",services = '" + services + '\''.toString() +
                "}"
    }
}
