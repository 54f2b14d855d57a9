/*
 * Builds and submits a scheduled app call once CallManager.fetchLanguage supplies the language.
 * The request combines the language with the menu id, transport type, UTC schedule time, ticket
 * id, phone number, recording option and verifiable flag. It then goes to CallManager.createCall
 * together with the stored create-call callback.
 */
package co.lorbemex.android

import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import java.util.Date
import java.util.TimeZone

internal class ScheduleCallCallback(
    private val mCallMenuId: Int,
    private val mVoipProvider: CallTransportFactory,
    private val mScheduledAt: Date, private val mCallManager: CallManager,
    private val mVerifiable: Boolean, private val mPhoneNumber: String?,
    private val mRecordingPermission: String?, private val mCallback: CallManager.CallCreateCallback
) : Converter<String?, Void?> {
    /**
     * A null language skips the request, so the create-call callback gets no result on that path.
     * The return value is always null.
     */
    override fun convert(language: String?): Void? {
        val menuId = mCallMenuId
        val voipProvider: String = mVoipProvider.transportType
        val scheduledAt = mScheduledAt
        // The ticket id is read from the call manager's context at conversion time, not when this
        // object was built.
        val ticketId = mCallManager.ujetContext.ticketId
        val verifiable = mVerifiable
        if (language != null) {
            val phoneNumber = mPhoneNumber
            val recordingPermission = mRecordingPermission
            // The formatter's zone is set to UTC before formatting, so 10:00 local time in a UTC+2
            // zone is sent as 08:00.
            val callRequest: CallRequest =
                    CallRequest()
                            .menuId(menuId)
                            .language(language)
                            .voipProvider(voipProvider)
                            .callType("app_scheduled_call")
                            .scheduledAt(DateUtils.dateFormat.apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }.format(scheduledAt))
                            .ticketId(ticketId)
                            .phoneNumber(phoneNumber)
                            .recordingOption(recordingPermission)
                            .verifiable(verifiable)
            CallManager.createCall(mCallManager, callRequest, mCallback)
        }
        return null
    }

}
