/*
 * Sets the channel screen presenter's isAudible flag from the outcome of the menu reload.
 */
package co.lorbemex.android

import co.lorbemex.android.GetMenusUseCase.MenusResult

class MenuReloadCallback(private val target: ChannelScreenPresenter) : UseCase.Callback<MenusResult> {
    override fun onSuccess(data: MenusResult) {
        // Audio is treated as available only when a root menu exists; any error turns it off.
        this.target.isAudible = data.hasRootMenu
    }

    override fun onError() {
        this.target.isAudible = false
    }
}
