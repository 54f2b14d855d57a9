/*
 * Models a call request whose fields are serialized under their SerializedKey names, with call
 * settings nested in CallDetails under "call". Builder-style setters return the same instance for
 * chaining. Shorthand setters such as menuId or language write into the current CallDetails
 * object. A later withCall replaces that object and drops any values set earlier. Both toString
 * methods format with a fixed locale, and the outer one reports only whether a phone number is
 * present.
 */
package co.lorbemex.android

import java.util.Locale

internal class CallRequest {
    @SerializedKey("verifiable")
    private var verifiable = false
    @SerializedKey("phone_number")
    private var phoneNumber: String? = null
    @SerializedKey("cobrowsable")
    private var cobrowsable = false
    /**
     * Starts with an empty CallDetails so the shorthand setters below can write into it without a
     * null check.
     */
    @SerializedKey("call")
    private var call = CallDetails()

    fun withCall(call: CallDetails) = apply { this.call = call }
    fun withVerifiable(verifiable: Boolean) = apply { this.verifiable = verifiable }
    fun withCobrowsable(cobrowsable: Boolean) = apply { this.cobrowsable = cobrowsable }
    /**
     * Writes into whichever CallDetails is current. Calling withCall afterwards discards this
     * value.
     */
    fun menuId(menuId: Int) = apply { call.menuId = menuId }
    fun language(language: String?) = apply { call.language = language }
    fun voipProvider(voipProvider: String?) = apply { call.voipProvider = voipProvider }
    fun callType(callType: String?) = apply { call.callType = callType }
    fun scheduledAt(scheduledAt: String?) = apply { call.scheduledAt = scheduledAt }
    fun ticketId(ticketId: String?) = apply { call.ticketId = ticketId }
    fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
    fun recordingOption(recordingPermission: String?) = apply { call.recordingPermission = recordingPermission }
    /**
     * Sets the same field as withVerifiable, so the two are interchangeable.
     */
    fun verifiable(verifiable: Boolean) = apply { this.verifiable = verifiable }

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

        /**
         * voicemailReason can only be set through this nested builder, because CallRequest has no
         * shorthand for it.
         */
        fun withMenuId(menuId: Int) = apply { this.menuId = menuId }
        fun withLanguage(language: String?) = apply { this.language = language }
        fun withCallType(callType: String?) = apply { this.callType = callType }
        fun withVoipProvider(voipProvider: String?) = apply { this.voipProvider = voipProvider }
        fun withTicketId(ticketId: String?) = apply { this.ticketId = ticketId }
        fun withRecordingPermission(recordingPermission: String?) = apply { this.recordingPermission = recordingPermission }
        fun withVoicemailReason(voicemailReason: String?) = apply { this.voicemailReason = voicemailReason }

        override fun toString(): String {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is. A null menuId
            // prints as "null" even under %d.
            return String.format(Locale.ENGLISH,
                "%s{menuId=%d, type=%s, voicemail=%s, voip=%s, lang=%s, scheduled=%s, ticketId=%s}",
                    CallDetails::class.java.simpleName, menuId,
                    callType,
                    voicemailReason, voipProvider, language, scheduledAt, ticketId)
        }
    }

    override fun toString(): String {
        // The phone number is reduced to true or false, so the number itself never appears in the
        // string.
        return String.format(Locale.ENGLISH,
            "%s{verifiable=%s, phoneNumber=%s, cobrowsable=%s, call=%s}",
                "l2", verifiable,
                phoneNumber != null, cobrowsable, call)
    }
}
