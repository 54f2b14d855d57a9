/*
 * A Segment enrichment plugin that attaches stored campaign parameters to deep-link track events.
 * For a track event whose name contains SEGMENT_DEEPLINK_PREFACE, it copies the source, medium and
 * name from PersistentDataManager into a JSON object. That object goes under the campaign key of
 * the event's context, and then the stored values are cleared. All other events pass through
 * unchanged.
 */
package com.lanvaria.wagandroid554504.managers

import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.Plugin
import com.segment.analytics.kotlin.core.utilities.putInContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import timber.log.Timber

class CampaignPlugin(
    val persistentDataManager: PersistentDataManager,
) : Plugin {
    override lateinit var analytics: Analytics
    override val type = Plugin.Type.Enrichment

    override fun execute(event: BaseEvent): BaseEvent {

        if (event is TrackEvent && event.event.contains(WagEventsManager.SEGMENT_DEEPLINK_PREFACE)) {

            Timber.i("CampaignPlugin Sending Segment Campaign Data to Segment.")

            // Null or empty values are left out; if all of them are, an empty object is still
            // attached.
            val campaignData = buildJsonObject {
                if (persistentDataManager.segmentSource?.isNotEmpty() == true) put(
                    WagEventsManager.SEGMENT_PARAM_SOURCE,
                    persistentDataManager.segmentSource
                )
                if (persistentDataManager.segmentMedium?.isNotEmpty() == true) put(
                    WagEventsManager.SEGMENT_PARAM_MEDIUM,
                    persistentDataManager.segmentMedium
                )
                if (persistentDataManager.segmentName?.isNotEmpty() == true) put(
                    WagEventsManager.SEGMENT_PARAM_NAME,
                    persistentDataManager.segmentName
                )
            }

            event.putInContext(WagEventsManager.SEGMENT_PARAM_CAMPAIGN, campaignData)

            // Cleared after the first matching event, so a later deep-link event carries only
            // values stored again since then.
            persistentDataManager.clearSegmentParams()

        }
        return event
    }
}
