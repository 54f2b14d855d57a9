package co.lorbemex.android

import java.util.Locale

internal class CallRequest {
    @JsonKey("verifiable")
    private var verifiable = false
    @JsonKey("phone_number")
    private var phoneNumber: String? = null
    @JsonKey("cobrowsable")
    private var cobrowsable = false
    @JsonKey("call")
    private var call = CallDetails()

    class CallDetails {
        @JsonKey("menu_id")
        var menuId: Int? = null
        @JsonKey("type")
        var callType: String? = null
        @JsonKey("voicemail_reason")
        var voicemailReason: String? = null
        @JsonKey("voip_provider")
        var voipProvider: String? = null
        @JsonKey("lang")
        var language: String? = null
        @JsonKey("scheduled_at")
        var scheduledAt: String? = null
        @JsonKey("recording_permission")
        var recordingPermission: String? = null
        @JsonKey("ticket_id")
        var ticketId: String? = null

        override fun toString(): String {
            // Locale.ENGLISH keeps %d digits ASCII under any default locale; a null menuId prints
            // "null".
            return String.format(Locale.ENGLISH,
                "%s{menuId=%d, type=%s, voicemail=%s, voip=%s, lang=%s, scheduled=%s, ticketId=%s}",
                    CallDetails::class.java.simpleName, menuId,
                    callType,
                    voicemailReason, voipProvider, language, scheduledAt, ticketId)
        }
    }

    /**
     * Reports only whether a phone number is set, so the number itself never appears in the
     * string.
     */
    override fun toString(): String {
        return String.format(Locale.ENGLISH,
            "%s{verifiable=%s, phoneNumber=%s, cobrowsable=%s, call=%s}",
                "l2", verifiable,
                phoneNumber != null, cobrowsable, call)
    }
}
