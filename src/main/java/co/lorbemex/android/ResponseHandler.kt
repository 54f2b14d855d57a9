/*
 * Handles the token lookup result for a ScheduleTimePresenter, setting menuId before
 * fetchTimeSlots() so the fetch uses the new id.
 */
package co.lorbemex.android

internal class ResponseHandler(presenter: ScheduleTimePresenter) :
    UseCase.Callback<TokenLookupUseCase.IdResponse> {

    private val presenter: ScheduleTimePresenter = presenter

    override fun onSuccess(response: TokenLookupUseCase.IdResponse) {
        presenter.menuId = response.resultCode
        presenter.fetchTimeSlots()
    }

    override fun onError() {
        // The view is checked first so nothing is shown on a detached view.
        if (presenter.view.isAttached()) {
            presenter.view.hideLoading()
            presenter.view.showError()
        }
    }
}
