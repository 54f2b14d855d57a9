/*
 * Checks the result of fetching one call by id for UjetCallService. A 200 response with a body in
 * Connecting or VaAssigned status opens UjetIncomingCallActivity for that call. Any other status
 * is only logged, and failures or missing bodies log a warning.
 */
package co.lorbemex.android.service

import co.lorbemex.android.Call
import co.lorbemex.android.activity.incomingcall.UjetIncomingCallActivity
import co.lorbemex.android.ApiCallback
import co.lorbemex.android.CallStatus
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.ApiResponse
import co.lorbemex.android.HttpRequest

class CallFetchCallback(
    val service: UjetCallService,
    val callId: Int
) : ApiCallback<Call> {

    override fun onFailure(httpRequest: HttpRequest, t: Throwable) {
        SdkLogger.logWarningMessage("Can't get call %d", callId)
    }

    override fun onResponse(httpRequest: HttpRequest, apiResponse: ApiResponse<Call>) {
        val call = apiResponse.body
        if (apiResponse.statusCode == 200 && call != null) {
            // Any other status, such as Finished, takes the else branch and only logs the status
            // name.
            if (call.status == CallStatus.Connecting || call.status == CallStatus.VaAssigned) {
                SdkLogger.logInfo("Start UjetIncomingCallActivity for call %d", call.id)
                UjetIncomingCallActivity.start(service, call.id)
            } else {
                SdkLogger.logInfo("Call %d was already %s", call.id, call.status.name)
            }
        } else {
            // Uses the constructor's callId because the body may be null here.
            SdkLogger.logWarningMessage("Call %d doesn't exists", callId)
        }
    }
}
