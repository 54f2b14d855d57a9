/*
 * Receives the MenuResult of a selected-menu request and passes the MenuPresenter the menu first,
 * then that menu's channel list. Nothing is kept in this object between calls.
 */
package co.lorbemex.android

/**
 * Forwards a loaded menu to the presenter; an error only clears the loading flag and shows
 * nothing.
 */
internal class ChannelMenuCallback(private val presenter: MenuPresenter) : UseCase.Callback<MenuRequestHandler.MenuResult> {

    override fun onSuccess(response: MenuRequestHandler.MenuResult) {
        val menu = response.menu
        // Menu is updated before channels are loaded so the presenter sees the new menu first.
        presenter.updateMenu(menu)
        presenter.onChannelsLoaded(menu.getChannels())
    }

    override fun onError() {
        presenter.isLoading = false
    }

}
