/*
 * Ignores success. On error, if the host's view is attached, it swaps the loading state for the
 * retry prompt.
 */
package co.lorbemex.android

class SelectedMenuSaveCallback(private val host: ChannelScreenPresenter) : UseCase.Callback<ProtocolResponse> {
    override fun onSuccess(response: ProtocolResponse) {}
    override fun onError() {
        // When the view is detached, the error is dropped with no retry or later refresh.
        if (host.view.isAttached()) {
            host.view.hideLoading()
            host.view.showRetry()
        }
    }
}
