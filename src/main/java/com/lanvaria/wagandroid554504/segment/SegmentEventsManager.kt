/*
 * Builds analytics payloads for three moments: app open, walker profile view and a takeover being
 * shown. Each log method packs its properties into a map keyed by the companion constants and
 * hands the map with an event name to the inherited postSegmentEvent. It then writes an info log
 * line with the same name and map.
 */
package com.lanvaria.wagandroid554504.segment

import com.lanvaria.wagandroid554504.managers.WagEventsManager

import timber.log.Timber

class SegmentEventsManager : WagEventsManager() {
    companion object {
        /**
         * The companion holds both the event names and the property keys, and each log method
         * pairs one event name with keys taken from here.
         */
        const val WALKER_ID = "walker_id"
        const val PROMOTED = "promoted"
        const val SEGMENT_REFERRER = "referrer"
        const val APP_OPENED = "Application Opened"
        const val SEGMENT_EVENT_TAKEOVER_PRESENTED = "Takeover Presented"
        const val SEGMENT_EVENT_PROFILE_VIEWED = "Profile Viewed"
        const val SEGMENT_NAME = "name"
        const val PROMOTED_PROFILE_BADGE = "promoted_profile_badge“"
        const val APP_VERSION = "version"
        const val APP_OPENED_TIME = "App Opened Time"
    }

    fun logAppOpenedEvent(appVersion: String) {
        // The map is typed Any so that strings and the boolean promoted flag can share it, as in
        // logProfileViewedEvent.
        val properties = hashMapOf<String, Any>(
            APP_VERSION to appVersion
        )
        postSegmentEvent(APP_OPENED, properties)
        Timber.i("Segment Logging logAppOpenedEvent : $APP_OPENED with $properties")
    }

    fun logProfileViewedEvent(walkerId: String, promoted: Boolean) {
        val properties = hashMapOf<String, Any>(
            WALKER_ID to walkerId,
            PROMOTED to promoted)
        postSegmentEvent(SEGMENT_EVENT_PROFILE_VIEWED, properties)
        Timber.i("Segment Logging logProfileViewedEvent : $SEGMENT_EVENT_PROFILE_VIEWED with $properties")
    }

    fun logTakeOverPresentedEvent(referrer: String) {
        // Only the referrer varies per call, because the name property is always the fixed
        // PROMOTED_PROFILE_BADGE constant.
        val properties = hashMapOf<String, Any>(
            SEGMENT_NAME to PROMOTED_PROFILE_BADGE,
            SEGMENT_REFERRER to referrer)
        postSegmentEvent(SEGMENT_EVENT_TAKEOVER_PRESENTED, properties)
        Timber.i("Segment Logging logTakeOverPresentedEvent : $SEGMENT_EVENT_TAKEOVER_PRESENTED with $properties")
    }
}
