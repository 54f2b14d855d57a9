/*
 * Describes one service offered on a walker profile, parsed by Moshi into nullable properties
 * whose private setters leave them read-only to other classes; instances are Java Serializable.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json
import java.io.Serializable

class ServicesItem : Serializable {
    @Json(name = "price")
    var price: String? = null
        private set

    @Json(name = "is_checked")
    var isChecked: Boolean? = null
        private set

    @Json(name = "label")
    var label: String? = null
        private set

    @Json(name = "slug")
    var slug: String? = null
        private set

    @Json(name = "image")
    var image: String? = null
        private set

    /**
     * Builds a readable string of price, label, slug and image, each wrapped in single quotes.
     */
    override fun toString(): String {
        return "ServicesItem{" +
                "price = '" + price + '\'' +
                ",label = '" + label + '\'' +
                ",slug = '" + slug + '\'' +
                ",image = '" + image + '\'' +
                "}"
    }


}
