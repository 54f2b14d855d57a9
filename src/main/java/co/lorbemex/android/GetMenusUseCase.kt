/*
 * Waits for the language controller, then lets TranslationCallback fetch menus for the request and
 * report back through menuCallback. menuCallback turns either a MenuRoot or a single Menu into a
 * MenusResult for the use-case callback.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu
import co.lorbemex.android.clean.entity.menu.MenuRoot

/**
 * Loads the menus for a menu key once the SDK language is known; TranslationCallback does the
 * fetch and hands the result to [menuCallback].
 */
class GetMenusUseCase(@JvmField val menuRepository: CallMarker,
                      private val languageController: LanguageController) :
        UseCase<GetMenusUseCase.MenusRequest, GetMenusUseCase.MenusResult>() {

    /**
     * Null until the first execute; every execute replaces it with a new forwarder.
     */
    @JvmField
    var menuCallback: co.lorbemex.android.DataCallback<Any>? = null

    override fun execute(request: MenusRequest) {
        menuCallback = object : co.lorbemex.android.DataCallback<Any> {
            // Any result other than a MenuRoot or a Menu throws ClassCastException.
            override fun onSuccess(result: Any) {
                // A menu list comes as a MenuRoot; a single fetched menu stands as the root menu.
                callback.onSuccess(when (result) {
                    is MenuRoot -> MenusResult(result.menus, result.isDirectAccess)
                    else -> MenusResult(arrayOf(result as Menu), true)
                })
            }

            override fun onError() {
                callback.onError()
            }
        }
        languageController.dispatch(TranslationCallback(this, request))
    }

    /** [text] is the menu key; [fromRoot] marks a reload of the root menus, [expectsMenu] a single menu. */
    class MenusRequest(@JvmField val text: String?,
                       @JvmField val fromRoot: Boolean,
                       @JvmField val expectsMenu: Boolean) : UseCase.Request {
        companion object {
            /**
             * A request for the key's menus with neither the root reload flag nor the single-menu
             * flag set.
             */
            @JvmStatic
            fun createNonRoot(menuKey: String?) = MenusRequest(menuKey, false, false)

            /**
             * The same key, but marked as a forced reload of the root menus.
             */
            @JvmStatic
            fun createForceUpdated(menuKey: String?) = MenusRequest(menuKey, true, false)
        }
    }

    /**
     * For a MenuRoot, hasRootMenu is the root's isDirectAccess; for a single menu it is always
     * true.
     */
    class MenusResult(@JvmField val menus: Array<Menu>, @JvmField val hasRootMenu: Boolean) : UseCase.Response
}
