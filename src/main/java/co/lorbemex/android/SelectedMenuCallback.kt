/*
 * Sets the presenter's isSelectedMenuLoaded from the type of a success: any response that is not a
 * MenuResult, null included, sets it false. Errors only log and leave the flag as it was.
 */
package co.lorbemex.android

/** Marks the call presenter's selected menu as loaded once the menu lookup succeeds. */
class SelectedMenuCallback(private val presenter: CallPresenter) : UseCase.Callback<Any> {
    override fun onSuccess(response: Any?) {
        presenter.isSelectedMenuLoaded = response is MenuRequestHandler.MenuResult
    }

    override fun onError() {
        SdkLogger.logWarningMessage("Couldn't get the selected menu")
    }
}
