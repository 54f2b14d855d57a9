/*
 * Stores the remote-ready result on the presenter and asks it to start the call. An error still
 * marks the remote side ready but leaves readyResult untouched.
 */
package co.lorbemex.android

class ReadyResponseHandler(val state: CallCreatePresenter) :
    UseCase.Callback<RemoteReadyUseCase.Result> {
    override fun onSuccess(response: RemoteReadyUseCase.Result) {
        state.readyResult = response.result
        state.remoteReady = true
        CallCreatePresenter.startCallIfReady(state)
    }

    override fun onError() {
        state.remoteReady = true
        CallCreatePresenter.startCallIfReady(state)
    }
}
