package co.lorbemex.android

/*
* Updates the presenter's root menu flag from the menus result; clears it on error.
* */
class FlagUpdateCallback(private val owner: MenuPresenter) : UseCase.Callback<Any?> {
    /**
     * The result is cast without a check; any other result type throws ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        val response = result as GetMenusUseCase.MenusResult
        owner.hasRootMenu = response.hasRootMenu
    }

    override fun onError() {
        owner.hasRootMenu = false
    }
}
