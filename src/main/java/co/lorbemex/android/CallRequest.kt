package co.lorbemex.android

import java.util.Locale

internal class CallRequest {
    @SerializedKey("verifiable")
    private var verifiable = false
    @SerializedKey("phone_number")
    private var phoneNumber: String? = null
    @SerializedKey("cobrowsable")
    private var cobrowsable = false
    @SerializedKey("call")
    private var call = CallDetails()

    class CallDetails {
        @SerializedKey("menu_id")
        var menuId: Int? = null
        @SerializedKey("type")
        var callType: String? = null
        @SerializedKey("voicemail_reason")
        var voicemailReason: String? = null
        @SerializedKey("voip_provider")
        var voipProvider: String? = null
        @SerializedKey("lang")
        var language: String? = null
        @SerializedKey("scheduled_at")
        var scheduledAt: String? = null
        @SerializedKey("recording_permission")
        var recordingPermission: String? = null
        @SerializedKey("ticket_id")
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
