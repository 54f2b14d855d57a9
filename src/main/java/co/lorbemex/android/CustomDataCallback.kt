package co.lorbemex.android

/** Keeps the app's signed custom data for the in-app IVR call (none on error) and lets the call be requested. */
internal class CustomDataCallback(private val presenter: InAppCallPresenter) : UjetTokenCallback {
    override fun onToken(publicKey: String?) {
        presenter.ivrExtra = publicKey
        presenter.ivrReady = true
        presenter.requestIvrCall()
    }

    /**
     * An error counts as no custom data, so the IVR call is still requested.
     */
    override fun onError() = onToken(null)
}
