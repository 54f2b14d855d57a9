/*
 * Sets the presenter's phone call mode from cached menus. It is true only when a root menu exists,
 * the list is non-empty and its first menu is a leaf.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu

internal class RootMenuCallback(private val owner: CallPresenter) :
    SimpleUseCaseCallback<Any?>() {
    override fun onSuccess(data: Any?) {
        val result = data as GetMenusUseCase.MenusResult

        owner.isPhoneCallMode = result.hasRootMenu && result.menus.isNotEmpty()
            && result.menus[0].isLeaf
    }

    override fun onError() {
        SdkLogger.logWarningMessage("Couldn't get cached root menu data")
    }
}
