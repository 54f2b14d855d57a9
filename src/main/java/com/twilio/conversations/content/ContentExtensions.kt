/*
 * Turns a content payload object into the ContentData subtype named by its data type, decoding
 * with that subtype's serializer and keeping the object's JSON text as rawData.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.json.JsonObject

/**
 * Matching is exact, so "twilio/card" gives DataCard while "Twilio/Card" or any unlisted type
 * yields ContentDataRaw holding only the text.
 */
internal fun JsonObject.toContentData(dataType: String): ContentData = when (dataType) {
    "twilio/text" -> json.decodeFromJsonElement(ContentData.Text.serializer(), this).copy(rawData = toString())
    "twilio/media" -> json.decodeFromJsonElement(ContentData.Media.serializer(), this).copy(rawData = toString())
    "twilio/quick-reply" -> json.decodeFromJsonElement(ContentData.QuickReply.serializer(), this).copy(rawData = toString())
    "twilio/call-to-action" -> json.decodeFromJsonElement(ContentData.CallToAction.serializer(), this).copy(rawData = toString())
    "twilio/list-picker" -> json.decodeFromJsonElement(ContentData.ListPicker.serializer(), this).copy(rawData = toString())
    "twilio/card" -> json.decodeFromJsonElement(ContentData.DataCard.serializer(), this).copy(rawData = toString())
    "twilio/location" -> json.decodeFromJsonElement(ContentData.Location.serializer(), this).copy(rawData = toString())
    else -> ContentData.ContentDataRaw(toString())
}
