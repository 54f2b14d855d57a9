/*
 * With no selected menu it does nothing. If the selected id is missing from the result, the old
 * menu is kept.
 */
package co.lorbemex.android

/** Takes the menus fetched again before a video call starts: the selected menu is replaced by its fresh copy. */
internal class SelectedMenuRefreshHandler(private val selector: ChannelSelector) : (GetMenusUseCase.MenusResult) -> Unit {
    override fun invoke(result: GetMenusUseCase.MenusResult) {
        val id = selector.selectedMenu?.id ?: return
        result.menus.firstOrNull { it.id == id }?.let { selector.selectedMenu = it }
    }
}
