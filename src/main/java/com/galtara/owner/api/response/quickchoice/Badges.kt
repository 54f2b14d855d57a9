/*
 * Holds badge entries in two nullable lists, read from the "compliment" and "achievement" JSON
 * keys; outside code can only read them.
 */
package com.galtara.owner.api.response.quickchoice

import com.squareup.moshi.Json
import com.galtara.owner.api.response.walkerprofile.BadgesItem
import java.io.Serializable

class Badges : Serializable {

    @Json(name = "compliment")
    var compliment: List<BadgesItem>? = null
        private set

    @Json(name = "achievement")
    var achievement: List<BadgesItem>? = null
        private set

}
