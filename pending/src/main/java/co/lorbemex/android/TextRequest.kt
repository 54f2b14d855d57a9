package co.lorbemex.android

/**
 * Serialized body for a text message; smartActionId may be null.
 */
internal class TextRequest(@JsonKey("text") private var text: String,
                           @JsonKey("smart_action_id") private var smartActionId: Int?)
