/*
 * Request body for booking training, listing dogs, behaviors, candidate training times, a price
 * range and notes; Moshi maps each property to the snake_case key named in its annotation.
 */
package com.galtara.owner.api.request

import com.squareup.moshi.Json

class BookTrainingRequest {

    //region Properties
    @Json(name = "dogs")
    var dogs: List<Int>? = null
    /**
     * Unlike the nullable lists, trainingType and usePreferred default to 0 and false, so they
     * carry a value even when never set.
     */
    @Json(name = "training_type")
    var trainingType: Int = 0
    @Json(name = "behaviors")
    var behaviors: List<Int>? = null
    @Json(name = "use_preferred")
    var usePreferred: Boolean = false
    @Json(name = "training_times")
    var trainingTimes: List<String>? = null
    /**
     * The annotation fixes the JSON key, so this property's snake_case Kotlin name does not affect
     * it.
     */
    @Json(name = "estimated_price_range_id")
    var estimated_price_range_id: Int? = null
    @Json(name = "notes")
    var notes: String? = null
    //endregion

}
