/*
 * Radius and zipcode are typed Any?, so each holds whatever JSON type arrives, such as Double or
 * String.
 */
package com.galtara.owner.api.response.quickchoice

import com.squareup.moshi.Json
import java.io.Serializable

class ServiceArea : Serializable {

    @Json(name = "radius")
    var radius: Any? = null
        private set

    @Json(name = "zipcode")
    var zipcode: Any? = null
        private set

}
