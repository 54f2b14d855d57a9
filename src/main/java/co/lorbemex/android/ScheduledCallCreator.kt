/*
 * Creates scheduled calls and closes the screen when the stored call changes status. createCall
 * first looks up the selected menu id for the stored menu key. Inside that lookup's success branch
 * it reads the recording permission status from private app preferences and asks a CallManager to
 * request a VoIP provider with a ScheduleCallRequest. Outcomes go to a CallCreateCallback built on
 * this creator. A failed lookup shows an error on the PhoneNumberInputView.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.data.LocalRepository
import java.util.Date

internal class ScheduledCallCreator constructor(
        val context: Context,
        private val ujetContext: UjetPreferences,
        private val apiManager: ApiManager,
        private val localRepository: LocalRepository,
        val view: PhoneNumberInputView,
        private val useCaseHandler: UseCaseExecutor,
        private val chooseLanguage: GetIvrMenuUseCase,
        private val getSelectedMenuId: TokenLookupUseCase,
        val extra: String?) : ActionCallback {

    /**
     * Status 2 on the stored call closes the call screen; other statuses leave it open.
     */
    override fun onCallStatusChanged() {
        // A null call or null status never equals 2, so the view stays open.
        if (localRepository.getCall()?.status?.ordinal == 2) {
            view.finish()
        }
    }

    /**
     * unused is ignored; only the extra data and schedule time drive the call.
     */
    override fun createCall(extraData: String?, unused: String?, scheduledAt: Date?) {

        // The menu id lookup must finish first, because the ScheduleCallRequest needs the id; the
        // request is built only in the success branch.
        useCaseHandler.execute(
                getSelectedMenuId, TokenLookupUseCase.IdRequest(ujetContext.menuKey), object : UseCase.Callback<TokenLookupUseCase.IdResponse> {
            override fun onSuccess(response: TokenLookupUseCase.IdResponse) {
                // The response's resultCode is used as the menu id.
                val menuId = response.resultCode
                val applicationContext = context.applicationContext
                // The preferences file is read again on every lookup, so a status written between
                // calls is picked up.
                val prefs = applicationContext.getSharedPreferences("co.lorbemex.android.preferences.app.internal_data", Context.MODE_PRIVATE)
                // Missing or empty recording status is treated as never asked, so the server
                // always gets a value.
                val recordingPermission = prefs.getString("recording_permission_status",
                        "recording_permission_not_asked")
                val recordingPermissionStatus = if (recordingPermission == null || recordingPermission.isEmpty()) {
                    "recording_permission_not_asked"
                } else {
                    recordingPermission
                }
                // This creator is passed to CallCreateCallback, which receives both the early
                // error below and the outcome of the provider request.
                val callCreateCallback = CallCreateCallback(this@ScheduledCallCreator)
                // A new CallManager is built on every menu-id response rather than reused.
                val callManager = CallManager(context, ujetContext, apiManager, chooseLanguage, useCaseHandler, localRepository)
                // Only scheduled calls are created here; without a time the callback gets an error
                // with code 0 and no message.
                if (scheduledAt == null) {
                    callCreateCallback.onError(0, null)
                } else {
                    // The request carries the menu id, the schedule time, extraData and the
                    // normalized recording status, and it gets the same CallManager that sends it.
                    callManager.requestVoipProvider(ScheduleCallRequest(callManager,
                            menuId, scheduledAt, extraData, recordingPermissionStatus, callCreateCallback))
                }
            }

            // Menu-id lookup failure shows the generic call-create error.
            override fun onError() {
                val errorMessage = context.getString(R.string.ujet_error_call_create_fail_android)
                view.showError(message = errorMessage)
            }
        })
    }

}
