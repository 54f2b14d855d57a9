/*
 * Decoding-only serializer for content actions. The action is first read as a generic JSON object,
 * and its "type" string selects a subtype. That subtype's generated serializer then decodes the
 * same object through the shared json instance, and rawData is set on the resulting copy.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decodes an action by its "type" field into Reply, Url or Phone, keeping the original JSON text
 * in rawData; unknown or missing types become Other.
 */
internal object ContentActionSerializer: KSerializer<ContentData.Action> {
    /**
     * Borrowed from JsonObject because the input is always decoded as a plain object before any
     * subtype is chosen.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): ContentData.Action {
        val actionJsonObject = decoder.decodeSerializableValue(JsonObject.serializer())
        // A missing "type" key yields null and falls through to Other, whereas a non-primitive
        // "type" makes jsonPrimitive throw instead.
        return when(actionJsonObject["type"]?.jsonPrimitive?.content) {
            "QUICK_REPLY" ->
                json.decodeFromJsonElement(ContentData.Action.Reply.serializer(), actionJsonObject)
                    .copy(rawData = actionJsonObject.toString())
            "URL" ->
                json.decodeFromJsonElement(ContentData.Action.Url.serializer(), actionJsonObject)
                    .copy(rawData = actionJsonObject.toString())
            "PHONE_NUMBER" ->
                json.decodeFromJsonElement(ContentData.Action.Phone.serializer(), actionJsonObject)
                    .copy(rawData = actionJsonObject.toString())
            else -> ContentData.Action.Other(actionJsonObject.toString())
        }
    }
    /**
     * Encoding is unsupported: error() throws IllegalStateException.
     */
    override fun serialize(encoder: Encoder, value: ContentData.Action) = error("Never used")
}
