/*
 * Handles the wait-times reply for the channel screen. A failure is only logged, and the loading
 * state is updated only for a 200 reply that has a body while the presenter's view is still
 * active.
 */
package co.lorbemex.android

/** Shows the call and chat wait times of the selected menu on the channel screen. */
internal class WaitingTimeCallback(private val presenter: ChannelScreenPresenter) : ApiCallback<MenuConfig?> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        SdkLogger.logWarning(throwable, "Failed to get the wait times")
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<MenuConfig?>) {
        val waitTimes = response.body
        if (response.statusCode == 200 && waitTimes != null && presenter.view.isActive()) {
            presenter.loadingStateInteractor.showInstantCallWaitTime(waitTimes.voiceCall)
            presenter.loadingStateInteractor.showChatWaitTime(waitTimes.chat)
        }
    }
}
