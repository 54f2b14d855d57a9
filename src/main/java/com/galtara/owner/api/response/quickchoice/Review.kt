/*
 * Describes one review: its comment, rating, type, name, picture, dog id and when it was made;
 * rating and dog id arrive as strings.
 */
package com.galtara.owner.api.response.quickchoice

import com.squareup.moshi.Json
import java.io.Serializable

class Review : Serializable {

    /**
     * Nested object decoded by this package's Timestamp class; null when the key is absent.
     */
    @Json(name = "timestamp")
    var timestamp: Timestamp? = null
        private set

    @Json(name = "comment")
    var comment: String? = null
        private set

    @Json(name = "dog_id")
    var dogId: String? = null
        private set

    @Json(name = "rating")
    var rating: String? = null
        private set

    @Json(name = "type")
    var type: String? = null
        private set

    @Json(name = "name")
    var name: String? = null
        private set

    @Json(name = "picture")
    var picture: String? = null
        private set

}
