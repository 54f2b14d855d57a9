/*
 * Moshi maps each nullable field to its snake_case JSON key, for example isSubscribed to
 * is_subscribed.
 */
package com.galtara.owner.api.request

import com.squareup.moshi.Json

class SubscribeWagPremiumRequest {
    @Json(name = "is_subscribed")
    var isSubscribed: Boolean? = null
    @Json(name = "will_auto_renew")
    var willAutoRenew: Boolean? = null
    @Json(name = "plan_id")
    var planId: Int? = null
}
