package co.lorbemex.android

internal class LanguageCodeCallback2(val presenter: InAppCallPresenter) :
    ResponseCallback<GetIvrMenuUseCase.IvrMenuResponse?>() {
    override fun onResponse(response: GetIvrMenuUseCase.IvrMenuResponse?) {
        // A null response throws before the call is requested. The language code is stored as the
        // IVR phone number.
        presenter.ivrPhoneNumber = response!!.languageCode
        presenter.requestIvrCall()
    }
}
