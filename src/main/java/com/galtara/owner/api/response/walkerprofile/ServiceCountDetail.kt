/*
 * Holds per-service counts parsed by Moshi, one nullable Int per service kind, so an absent key
 * stays null rather than zero.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json

class ServiceCountDetail {
    @Json(name = "walk")
    var walk: Int? = null
        private set

    @Json(name = "sitting")
    var sitting: Int? = null
        private set

    @Json(name = "all")
    var all: Int? = null
        private set

    /**
     * The JSON key contains a hyphen, so it is mapped onto the dropIn property.
     */
    @Json(name = "drop-in")
    var dropIn: Int? = null
        private set

    @Json(name = "vet")
    var vet: Int? = null
        private set

    @Json(name = "training")
    var training: Int? = null
        private set
}
