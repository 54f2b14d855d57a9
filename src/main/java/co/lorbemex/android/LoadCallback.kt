/*
 * Ends the in-app call presenter's session once the IVR call menu id has been reported, and shows
 * a request error if reporting fails.
 */
package co.lorbemex.android

internal class LoadCallback internal constructor(private val mPresenter: InAppCallPresenter) :
        UseCase.Callback<InformIvrCallMenuIdUseCase.Response> {

    override fun onSuccess(response: InformIvrCallMenuIdUseCase.Response) {
        mPresenter.endSession()
    }

    override fun onError() {
        mPresenter.view.showError(mPresenter.context.getString(R.string.ujet_error_request))
    }

}
