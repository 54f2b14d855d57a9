/*
 * Stores the end user's phone number as the presenter's default and marks local data ready; on
 * error it only marks local data ready, so startCallIfReady runs either way.
 */
package co.lorbemex.android

internal class VaResponseCallback(
    private val presenter: CallCreatePresenter
) : UseCase.Callback<Any> {

    override fun onSuccess(result: Any) {
        val payload = result as EndUserLoadTask.Result
        presenter.defaultPhoneNumber = payload.user.phoneNumber
        presenter.isLocalReady = true
        CallCreatePresenter.startCallIfReady(presenter)
    }

    override fun onError() {
        presenter.isLocalReady = true
        CallCreatePresenter.startCallIfReady(presenter)
    }
}
