/*
 * Carries the chosen plan identifier and optional attribution for a subscription; both may be
 * null.
 */
package com.galtara.owner.api.response

import com.galtara.owner.api.response.social.Attribution

data class WagPremiumSubscriptionRequest(
    var planIdentifier: String? = null,
    var attribution: Attribution? = null
)
