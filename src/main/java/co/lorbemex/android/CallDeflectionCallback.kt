/*
 * Handles the answer to a call deflection request with one sentence of logic: on a 200 response it
 * asks the attached view of the CallPresenter to deflect the stored call id, and failures are only
 * logged as warnings.
 */
package co.lorbemex.android

import co.lorbemex.android.data.model.CallDeflection

internal class CallDeflectionCallback(
    repository: CallPresenter,
    callId: Int
) : ApiCallback<CallDeflection>
 {

    private val repository: CallPresenter = repository
    private val callId: Int = callId

     override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
         SdkLogger.logWarning(throwable, "Failed to get the call deflection")
     }

     override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<CallDeflection>) {
         if (response.statusCode == 200) {
             if (repository.view.isAttached()) {
                 val deflection = response.body
                 // A null body, or one with no enabled channel, only logs a debug message; non-200
                 // statuses and a detached view do nothing at all.
                 if (deflection != null && deflection.hasEnabledChannel()) {
                     if (repository.view.isAttached()) {
                         repository.view.deflectCall(callId, deflection)
                     }
                 } else {
                     SdkLogger.logDebug("No deflections for long waiting call")
                 }
             }
         }
     }
}
