/*
 * Receives the IVR menu lookup for scheduling. On success it stores the language code on the
 * presenter and then fetches time slots. On error it shows an error only while the view is active.
 */
package co.lorbemex.android

internal class LanguageCodeCallback(
    private val presenter: ScheduleTimePresenter
) : UseCase.Callback<GetIvrMenuUseCase.IvrMenuResponse> {

    override fun onSuccess(response: GetIvrMenuUseCase.IvrMenuResponse) {
        presenter.language = response.languageCode
        presenter.fetchTimeSlots()
    }

    override fun onError() {
        if (presenter.view.isActive()) {
            presenter.view.showError()
        }
    }
}
