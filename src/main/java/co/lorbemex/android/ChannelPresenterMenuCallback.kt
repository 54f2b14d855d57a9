/*
 * Decides what the menu screen shows next from a menus result, working only from the first menu in
 * the list. With a root menu it shows that menu's children, or the whole list when it has none;
 * without one it shows several menus, follows a single menu's redirect, or picks among its enabled
 * channels. In every case the next button is disabled with its indicator shown while the fragment
 * is active, and loading is hidden on success and on error.
 */
package co.lorbemex.android

import co.lorbemex.android.GetMenusUseCase.MenusResult
import co.lorbemex.android.clean.entity.menu.MenuContactOption
import co.lorbemex.android.clean.entity.menu.channel.Channel
import co.lorbemex.android.clean.presentation.menu.MenuFragment

internal class ChannelPresenterMenuCallback(private val presenter: MenuPresenter) : UseCase.Callback<MenusResult> {
    override fun onSuccess(response: MenusResult) {
        if (response.menus.isNotEmpty()) {
            val menu = response.menus[0]
            presenter.isLeafMenu = response.hasRootMenu && menu.isLeaf
            if (response.hasRootMenu) {
                if (menu.children.isNotEmpty()) {
                    presenter.showMenus(menu.children)
                } else {
                    presenter.showMenus(response.menus)
                }
            } else {
                if (response.menus.size > 1) {
                    presenter.showMenus(response.menus)
                } else if (menu.redirect != null) {
                    val contactOption: MenuContactOption = menu.redirect
                    presenter.openRedirect(menu, contactOption)
                } else {
                    val channels: List<Channel> = menu.channels.enabledChannels
                    // This channel list is shown in addition to whatever the channel count below
                    // selects.
                    if (presenter.view.isFragmentActive() && !presenter.view.isVoipAvailable(presenter.voipThreshold) && presenter.shouldSelectChannel) {
                        presenter.showChannels(channels)
                    }
                    if (channels.size == 1) {
                        presenter.selectMenu(menu, false)
                    } else if (channels.isEmpty()) { // No available channels
                        presenter.showMenus(response.menus)
                    } else {
                        // With several channels the preferred one is chosen; if none matches, the
                        // view opens channel choice itself.
                        val channel: Channel? = PreferredChannelSelectorKt.selectChannel(channels, presenter.ujetContext.preferredChannel)
                        if (channel != null) {
                            presenter.updateChannelValue(menu.channelValue)
                            presenter.channelSelector.selectChannel(menu, channel)
                        } else {
                            presenter.view.openChannel()
                        }
                    }
                }
            }
        }
        // Runs for an empty result too.
        if (presenter.view.isFragmentActive()) {
            val menuFragment: MenuFragment = presenter.view
            menuFragment.nextButton?.isEnabled = false
            menuFragment.nextButton?.setIndicatorVisible(true)
        }
        presenter.hideLoading()
    }

    override fun onError() {
        presenter.hideLoading()
    }
}
