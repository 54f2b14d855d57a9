/*
 * Takes the language code from the IVR menu response, stores it on the in-app call presenter, then
 * asks the presenter to place the IVR call.
 */
package co.lorbemex.android

internal class IvrLanguageCodeCallback(val presenter: InAppCallPresenter) :
    SimpleUseCaseCallback<GetIvrMenuUseCase.IvrMenuResponse?>() {
    override fun handleResponse(response: GetIvrMenuUseCase.IvrMenuResponse?) {
        // A null response throws before the call is requested. The language code is stored as the
        // IVR phone number.
        presenter.ivrPhoneNumber = response!!.languageCode
        presenter.requestIvrCall()
    }
}
