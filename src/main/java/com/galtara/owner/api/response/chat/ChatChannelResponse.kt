/*
 * Moshi model for one chat channel as the server returns it, combining walker details, the channel
 * id and its last message, and the walk it concerns. Every property is nullable with a null
 * default, so a JSON key that is absent leaves that property null.
 */
package com.galtara.owner.api.response.chat

import com.squareup.moshi.Json

/**
 * All properties are var except reportingId. Walk status comes both as text and as a numeric code,
 * and the start date both raw and preformatted.
 */
data class ChatChannelResponse(
    @Json(name="walker_id")
    var walkerId: String? = null,

    @Json(name="walker_name")
    var walkerName: String? = null,

    @Json(name="walker_is_chat_capable")
    var walkerIsChatCapable: Boolean? = null,

    @Json(name="walker_image")
    var walkerImage: String? = null,

    @Json(name="channel_id")
    var channelId: String? = null,

    @Json(name="last_message_sent")
    var lastMessageSent: String? = null,

    @Json(name="active_chat")
    var activeChat: Boolean? = null,

    @Json(name="walk_id")
    var walkId: String? = null,

    @Json(name="walk_type_id")
    var walkTypeId: Int? = null,

    @Json(name="walk_type_description")
    var walkTypeDescription: String? = null,

    @Json(name="walk_status")
    var walkStatus: String? = null,

    @Json(name="walk_status_code")
    var walkStatusCode: Int? = null,
    @Json(name="walk_start_date")
    var walkStartDate: String? = null,
    @Json(name="walk_start_date_formatted")
    var walkStartDateFormatted: String? = null,
    @Json(name="reporting_id")
    val reportingId: String? = null
)
