/*
 * Handles the reply to a request for a list of calls and marks each returned call as Failed
 * through callService. A non-200 status or a transport failure reports failure to callback at
 * once. An empty or missing body reports success with an empty array. Otherwise one status update
 * is sent per call.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback

internal class EndCallsCallback(
    private val callService: ApiClient,
    private val callback: TaskCallback<Array<Call>>
) : ApiCallback<Array<Call>> {

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Array<Call>>) {
        if (response.statusCode == 200) {
            val calls = response.body

            if (calls == null || calls.isEmpty()) {
                callback.onTaskSuccess(emptyArray())
            } else {
                // Sized to the number of calls, with one update issued per call. On this path this
                // class never calls callback itself; it hands callback to the counter.
                val counter = WaitCallbackCounter(callback, calls.size)
                calls.forEach {
                    val message : EndReason?
                    val description : String?

                    if (it.session.isMissing()) {
                        // Only calls whose session is missing get an end reason and a description;
                        // the others are marked Failed with both left null.
                        message = if (it.session.isCanceledByUser()) {
                            EndReason.EndUserCanceled
                        } else {
                            EndReason.EndUserAbandoned
                        }
                        description = "Previous call doesn't exist in Android SDK"
                    } else {
                        message = null
                        description = null
                    }

                    callService.updateCallStatus(it.id,
                        CallStatus.Failed,
                        message,
                        description,
                        ArrayTaskCallback(counter))
                }
            }
        } else {
            callback.onTaskFailure()
        }
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        callback.onTaskFailure()
    }
}
