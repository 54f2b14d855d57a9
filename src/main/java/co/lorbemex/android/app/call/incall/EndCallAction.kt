/*
 * Ends the call through the fragment's presenter, preparing the service first, and does nothing
 * when there is no presenter.
 */
package co.lorbemex.android.app.call.incall

class EndCallAction(private val fragment: InCallFragment) : () -> Unit {

    override fun invoke() {
        fragment.presenter?.run {
            callServiceInteractor.prepareEndCall()
            callServiceInteractor.endCall("call end button clicked")
        }
    }
}
