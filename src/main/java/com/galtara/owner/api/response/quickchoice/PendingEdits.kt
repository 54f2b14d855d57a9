/*
 * Carries a picture and bio together with their "picture_pending" and "bio_pending" flags; every
 * field is nullable, so an absent key leaves null rather than false.
 */
package com.galtara.owner.api.response.quickchoice

import com.squareup.moshi.Json
import java.io.Serializable

class PendingEdits : Serializable {

    @Json(name = "picture")
    var picture: String? = null
        private set

    @Json(name = "bio")
    var bio: String? = null
        private set

    @Json(name = "picture_pending")
    var picturePending: Boolean? = null
        private set

    @Json(name = "bio_pending")
    var bioPending: Boolean? = null
        private set

}
