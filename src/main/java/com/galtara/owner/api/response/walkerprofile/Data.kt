/*
 * Holds a walker profile response made of the gallery, reviews, profile, rates and a success flag.
 * Moshi writes the annotated fields by their JSON keys, while the private setters keep outside
 * code read-only.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json

class Data {
    @field:Json(name = "gallery")
    var gallery: List<GalleryItem>? = null
        private set
    @field:Json(name = "reviews")
    var reviews: List<ReviewsItem>? = null
        private set
    @field:Json(name = "success")
    var success = false
        private set
    @field:Json(name = "profile")
    var profile: Profile? = null
        private set
    @field:Json(name = "rates")
    var rates: Rates? = null
        private set

    /**
     * Lists only success, profile and rates, so gallery and reviews never appear in the output.
     */
    override fun toString(): String {
        return "Data{" +
                "success = '" + success + '\''.toString() +
                ",profile = '" + profile + '\''.toString() +
                ",rates = '" + rates + '\''.toString() +
                "}"
    }
}
