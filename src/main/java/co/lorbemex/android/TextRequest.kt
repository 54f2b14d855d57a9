/*
 * Request body pairing text with an optional smart action id.
 */
package co.lorbemex.android

class TextRequest(@SerializedKey("text") private var text: String,
                           @SerializedKey("smart_action_id") private var smartActionId: Int?)
