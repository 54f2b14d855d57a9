/*
 * Holds two nullable chat flags under snake_case serialized keys, both defaulting to null.
 */
package co.lorbemex.android

data class ChatSettings(
    @field:SerializedKey("email_transcripts")
    private val emailTranscripts: Boolean? = null,

    @field:SerializedKey("message_preview")
    val messagePreview: Boolean? = null,
)
