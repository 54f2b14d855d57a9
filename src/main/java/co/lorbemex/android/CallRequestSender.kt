/*
 * Checks a menu choice and stores it, with its language, through the call marker, then reports
 * success with an empty response. The marker must be a CallMarkerImpl, because execute casts it.
 */
package co.lorbemex.android

/** Saves the menu the user selected (with its language) as the current one; a non-positive id is an error. */
class CallRequestSender(private val callMarker: CallMarker) :
    UseCase<CallRequestSender.Params, CallRequestSender.ProtocolResponse>() {

    override fun execute(request: Params) {
        if (request.menuId <= 0) {
            callback.onError()
            return
        }
        (callMarker as CallMarkerImpl).saveSelectedMenu(request.menuId, request.language)
        callback.onSuccess(ProtocolResponse())
    }

    class Params(@JvmField val menuId: Int, @JvmField val language: String?) : UseCase.Request

    class ProtocolResponse : co.lorbemex.android.ProtocolResponse()
}
