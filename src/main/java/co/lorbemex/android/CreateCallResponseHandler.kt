/*
 * Every response, whatever its status, goes to responseCallback untouched. Only a failure is
 * logged, as a warning with the base url and the request, before it is passed to failureCallback.
 */
package co.lorbemex.android

/** Delivers the reply to a create-call request: responses to one callback, failures to the other. */
internal class CreateCallResponseHandler(
    private val apiManager: ApiManager,
    private val responseCallback: ApiCallback<Call?>,
    private val callRequest: CallRequest,
    private val failureCallback: ApiCallback<Call?>
) : ApiCallback<Call?> {
    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Call?>) {
        responseCallback.onResponse(httpRequest, response)
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Failed to create call on %s with [%s]", apiManager.baseUrl, callRequest)
        failureCallback.onFailure(httpRequest, throwable)
    }
}
