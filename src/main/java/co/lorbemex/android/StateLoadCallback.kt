/*
 * Sets the presenter's token to the company phone number, or to the configured fallback number on
 * error, marks it stored, then lets the presenter start.
 */
package co.lorbemex.android

internal class StateLoadCallback(val state: InAppCallPresenter) :
    UseCase.Callback<GetCompany.ChannelParams?> {
    override fun onSuccess(response: GetCompany.ChannelParams?) {
        state.token = response!!.companySettings.phoneNumber
        state.hasStoredToken = true
        state.startWhenReady()
    }

    override fun onError() {
        state.token = ServiceProvider.provideConfiguration().fallbackPhoneNumber
        state.hasStoredToken = true
        state.startWhenReady()
    }
}
