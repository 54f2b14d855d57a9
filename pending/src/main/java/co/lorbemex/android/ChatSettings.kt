package co.lorbemex.android

/**
 * Both fields stay null when the JSON omits them, so "not sent" differs from false.
 */
data class ChatSettings(
    @field:kk("email_transcripts")
    private val emailTranscripts: Boolean? = null,

    @field:kk("message_preview")
    val messagePreview: Boolean? = null,
)
