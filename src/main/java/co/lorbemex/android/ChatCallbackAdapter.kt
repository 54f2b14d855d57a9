/*
 * Turns the HTTP result of a call-creation request into CallCreateCallback events, storing a
 * created call in the controller's local repository first.
 */
package co.lorbemex.android

internal class ChatCallbackAdapter(val chatController: CallManager, val callback: CallManager.CallCreateCallback) : ApiCallback<Call?> {
    override fun onResponse(request: HttpRequest, response: ApiResponse<Call?>) {
        val statusCode = response.statusCode
        if (statusCode != 200) {
            callback.onError(statusCode, response.errorMessage)
        } else {
            val callDto = response.body
            if (callDto != null) {
                // The call is stored before onCallCreated runs, so the callback can already read
                // it from the repository.
                chatController.localRepository.setCall(callDto)
                callback.onCallCreated(callDto)
            } else {
                // A 200 response with no body is reported like a transport failure, with status
                // code 0 and no message.
                callback.onError(0, null)
            }
        }
    }

    override fun onFailure(request: HttpRequest, throwable: Throwable) {
        callback.onError(0, null)
    }
}
