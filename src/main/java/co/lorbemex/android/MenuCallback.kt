/*
 * Handles the result of loading menus for the menu presenter. With a root menu, it selects the
 * first menu directly. Otherwise it hands the menu list to the presenter to display. It then loads
 * company data when a token exists. On error it shows a server error toast and closes the screen.
 */
package co.lorbemex.android

import android.widget.Toast

internal class MenuCallback(private val presenter: MenuPresenter) : DataCallback<Any> {
    override fun onSuccess(responseValues: Any) {
        val result = responseValues as GetMenusUseCase.MenusResult
        val menus = result.menus
        // With a root menu and an empty list, the disabled dialog appears only while the fragment
        // is active; otherwise nothing is shown.
        if (result.hasRootMenu) {
            if (menus.isNotEmpty()) {
                presenter.selectMenu(menus[0])
            } else if (presenter.view.isFragmentActive) {
                presenter.view.showMenuDisabledDialog()
            }
        } else {
            // The menus must be assigned before loadMenus runs, because the presenter displays
            // them from this field.
            presenter.menus = menus
            presenter.loadMenus()
        }

        // Company data is requested after either branch, but only when a token is present.
        if (presenter.ujetContext.token != null) {
            presenter.useCaseHandler.execute(
                presenter.companyUseCase, GetCompany.ChannelResult(true),
                CompanyLoadCallback(presenter)
            )
        }
    }

    override fun onError() {
        if (presenter.view.isFragmentActive) {
            val fragment = presenter.view
            val serverError = fragment.getString(R.string.ujet_error_server)

            // Notify the user
            fragment.activity?.takeIf { fragment.isFragmentActive }?.run {
                Toast.makeText(
                    this,
                    serverError,
                    Toast.LENGTH_LONG
                ).show()
            }

            // The screen closes only when the fragment was active at the start of onError.
            presenter.view.finish()
        }
    }
}
