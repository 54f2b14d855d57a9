/*
 * Holds the event name sent by the widget, which may be null.
 */
package ai.ixreno.core

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxrenoEventMessageData(
    val event: String?
)
