/*
 * Feeds a token lookup result to the in-app call presenter: success stores resultCode as the IVR
 * menu id and requests the call, failure shows a request error.
 */
package co.lorbemex.android

internal class ResponseCallback(private val presenter: InAppCallPresenter) :
    UseCase.Callback<TokenLookupUseCase.IdResponse> {
    override fun onSuccess(response: TokenLookupUseCase.IdResponse) {
        presenter.ivrMenuId = response.resultCode
        presenter.requestIvrCall()
    }

    override fun onError() {
        presenter.view.showError(presenter.context.getString(R.string.ujet_error_request))
    }

}
