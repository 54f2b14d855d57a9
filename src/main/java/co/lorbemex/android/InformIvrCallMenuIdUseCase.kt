/*
 * Passes the request's call details to InAppIvrCallContract and answers with the string the
 * contract returns, or with an error.
 */
package co.lorbemex.android

/** Tells the in-app IVR call store the session, number, menu and signed data of the call about to be dialed. */
class InformIvrCallMenuIdUseCase(private val repository: InAppIvrCallContract) :
    UseCase<InformIvrCallMenuIdUseCase.RequestValues, InformIvrCallMenuIdUseCase.Response>() {

    override fun execute(request: RequestValues) {
        // A null session id is sent as an empty string; the other values, null included, are
        // passed as they are.
        repository.startCallWithParams(request.sessionId.orEmpty(), request.phoneNumber, request.menuId,
            request.signedPayload, request.customData, object : co.lorbemex.android.DataCallback<String> {
                override fun onSuccess(result: String) = callback.onSuccess(Response(result))
                override fun onError() = callback.onError()
            })
    }

    class RequestValues(
        val sessionId: String?,
        val phoneNumber: String?,
        val menuId: Int,
        val signedPayload: String?,
        val customData: Map<String, Map<String, Any?>>?
    ) : UseCase.Request

    /**
     * Holds the contract's result string unchanged.
     */
    class Response(val result: String) : UseCase.Response
}
