/*
 * Posts two analytics events for the premium benefits screen through the given events manager and
 * writes each one to the log. Each method builds a fresh property map that names the screen as
 * premium-benefits and adds one more key. The engaged event records which benefit was chosen, and
 * the presented event records where the screen was opened from.
 */
package com.galtara.owner.ui.activity.premium

import com.lanvaria.wagandroid554504.managers.WagEventsManager
import timber.log.Timber

class PremiumBenefitsSegmentTracker(val wagEventsManager: WagEventsManager) {
    companion object {
        //Segment events
        const val SEGMENT_EVENT_TAKEOVER_ENGAGED = "Takeover Engaged"
        const val SEGMENT_EVENT_TAKEOVER_PRESENTED = "Takeover Presented"
        //Segment event properties
        const val SEGMENT_PROPERTY_BENEFIT = "benefit"
        const val SEGMENT_NAME = "name"
        const val SEGMENT_PREMIUM_BENEFITS = "premium-benefits"
        const val SEGMENT_REFERRER = "referrer"
        /**
         * These launch-point labels and the carousel name are not used inside this class.
         */
        const val PREMIUM_BENEFITS_LAUNCH_CONTENT_CARD = "content-card"
        const val PREMIUM_BENEFITS_LAUNCH_PAYMENT = "payments"
        const val PREMIUM_BENEFITS_LAUNCH_SIDE_NAV = "sidenav"
        const val PREMIUM_BENEFITS_CAROUSEL = "premium-carousel"
    }

    fun logPremiumBenefitTakeOverEngaged(benefit: String) {
        val properties = hashMapOf<String, Any?>(
            SEGMENT_NAME to SEGMENT_PREMIUM_BENEFITS,
            SEGMENT_PROPERTY_BENEFIT to benefit
        )
        wagEventsManager.postSegmentEvent(SEGMENT_EVENT_TAKEOVER_ENGAGED, properties)
        // Logged after posting, so this line appears only if postSegmentEvent returns without
        // throwing.
        Timber.i("Segment Logging logPremiumBenefitTakeOverEngaged : $SEGMENT_EVENT_TAKEOVER_ENGAGED with $properties")
    }

    fun logPremiumBenefitTakeOverPresented(launchFrom: String) {
        val properties = hashMapOf<String, Any?>(
            SEGMENT_NAME to SEGMENT_PREMIUM_BENEFITS,
            SEGMENT_REFERRER to launchFrom
        )
        wagEventsManager.postSegmentEvent(SEGMENT_EVENT_TAKEOVER_PRESENTED, properties)
        Timber.i("Segment Logging logPremiumBenefitLaunchPoint : $SEGMENT_EVENT_TAKEOVER_PRESENTED with $properties")
    }
}
