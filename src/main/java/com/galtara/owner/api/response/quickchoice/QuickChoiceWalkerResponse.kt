/*
 * Wraps a success flag, a can-wait-longer flag and a nullable walker list; both flags start as
 * false.
 */
package com.galtara.owner.api.response.quickchoice

import com.squareup.moshi.Json

class QuickChoiceWalkerResponse {

    @Json(name = "can_wait_for_longer")
    var canWaitForLonger = false
        private set

    @Json(name = "success")
    var success = false
        private set

    @Json(name = "walkers")
    var walkers: List<QuickChoiceWalker>? = null
        private set

}
