/*
 * Reports the result of creating a call to the scheduled-call creator's view. A created call
 * starts only while that view is active, and both an error and completion show the same failure
 * text.
 */
package co.lorbemex.android

internal class CallCreateCallback internal constructor(private val mCallPresenter: ScheduledCallCreator) :
    CallManager.CallCreateCallback {

    /**
     * The error code and message are ignored, so the user sees a fixed, localized text.
     */
    override fun onError(code: Int, message: String?) {
        mCallPresenter.view.showError(
            message = mCallPresenter.context.getString(R.string.ujet_error_call_create_fail_android)
        )
    }

    override fun onCallCreated(call: Call) {
        if (mCallPresenter.view.isViewActive()) {
            mCallPresenter.view.startCall(call.id, mCallPresenter.extra)
        }
    }

    /**
     * ScheduleCallRequest routes the case where no VoIP provider is found here, so completion is
     * shown as a failure.
     */
    override fun onComplete() {
        mCallPresenter.view.showError(
            message = mCallPresenter.context.getString(R.string.ujet_error_call_create_fail_android)
        )
    }
}
