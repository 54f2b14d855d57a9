/*
 * Decides what the channel screen does once the menus have loaded. If a channel was already
 * selected, the result goes straight to the loading interactor. Otherwise, for a root menu, the
 * first menu's redirect sends the user to a URL, a phone number, a message or a voicemail call. A
 * leaf menu with enabled channels either selects the preferred channel or lists the channels and
 * saves the menu. Every other case, including an empty list or a load error, shows the no-channel
 * view if the view is attached.
 */
package co.lorbemex.android

import android.text.TextUtils
import co.lorbemex.android.clean.entity.menu.MenuContactOption
import co.lorbemex.android.clean.entity.menu.channel.Channel

class MenuResponseHandler(val presenter: ChannelScreenPresenter) :
    UseCase.Callback<GetMenusUseCase.MenusResult> {
    override fun onSuccess(result: GetMenusUseCase.MenusResult) {
        // isAfterHours starts each success as false and becomes true only when the first menu is a
        // leaf with no redirect.
        presenter.skipMenu = true
        presenter.isAfterHours = false

        val menuList = result.menus
        // Only the first menu decides what happens; the rest of the list is ignored.
        if (menuList.isNotEmpty()) {
            // Use the first menu
            val firstMenu = menuList[0]

            // channelSelected is used once here: it is cleared after forwarding, so the next
            // result takes the normal path.
            if (presenter.channelSelected) {
                presenter.loadingStateInteractor.forwardMenuResponse(result)
                presenter.channelSelected = false
            } else {
                if (result.hasRootMenu) {
                    // Check if the menu supports message, phone or url redirect
                    val redirect: MenuContactOption? = firstMenu.getRedirect()
                    if (redirect != null) {
                        if (presenter.view.isAttached()) {
                            if (redirect.isUrl()) {
                                // URL and message redirects are tracked as deflections, but phone
                                // and voicemail redirects are not.
                                presenter.deflectedEventManager.trackDeflection(
                                    "url",
                                    redirect.getData()
                                )
                                presenter.loadingStateInteractor.openUrl(redirect.getData())
                            } else if (redirect.isPhone()) {
                                // An empty phone number falls back to the configured fallback
                                // number. Both numbers are started as a manual redirection.
                                if (TextUtils.isEmpty(redirect.getData())) {
                                    // If the menu does not have a phone number, launch the env default phone number
                                    presenter.loadingStateInteractor.startManualRedirection(
                                        presenter.configuration.fallbackPhoneNumber,
                                        "manual_redirection"
                                    )
                                } else {
                                    // If menu has a phone number launch it
                                    presenter.loadingStateInteractor.startManualRedirection(
                                        redirect.getData(),
                                        "manual_redirection"
                                    )
                                }
                            } else if (redirect.isMessage()) {
                                presenter.deflectedEventManager.trackDeflection(
                                    "message",
                                    null
                                )
                                presenter.loadingStateInteractor.showMessage(null, redirect.getData())
                            } else if (redirect.isVoicemail()) {
                                // Voicemail records audio, so the microphone permission is checked
                                // before starting it.
                                if (!PermissionHelper.hasAudioPermission(presenter.context)) {
                                    // Without audio permission, the generic error is shown and no
                                    // call flow or notification starts.
                                    presenter.showGenericError()
                                } else if (presenter.view.isAttached()) {
                                    // The call flow and the notification both use the first menu's
                                    // id, with the temporary redirection reason.
                                    val menuId: Int = firstMenu.getId()
                                    presenter.loadingStateInteractor.startCallFlow(
                                        menuId,
                                        "temporary_redirection"
                                    )
                                    presenter.loadingStateInteractor.showNotification(
                                        menuId,
                                        "temporary_redirection"
                                    )
                                }
                            }
                        }
                    } else if (firstMenu.isLeaf()) {
                        // This is set for every leaf menu that has no redirect, even when no
                        // channel is enabled.
                        presenter.isAfterHours = true
                        if (firstMenu.getChannels().enabledChannels.isNotEmpty()) {
                            // The menu is stored on the presenter only when it has enabled
                            // channels.
                            presenter.menu = firstMenu
                            if (presenter.view.isAttached()) {
                                // The bad-network substitute runs when VoIP is unavailable at the
                                // presenter's sensitivity and fallback is on. The channel
                                // selection below still runs afterwards.
                                if (!presenter.loadingStateInteractor.isVoipAvailable(presenter.sensitivity)) {
                                    if (presenter.isFallbackEnabled) {
                                        presenter.substituteBadNetworkCall(firstMenu.getChannels()
                                            .enabledChannels)
                                    }
                                }
                            }

                            // Select the preferred channel if the menu has one
                            val selectedChannel: Channel? =
                                PreferredChannelSelectorKt.selectChannel(firstMenu.channels.enabledChannels, presenter.ujetContext.preferredChannel)
                            // A matching preferred channel is selected directly and the menu is
                            // not saved. Otherwise the channels are shown and the menu id is saved
                            // with the user's preferred language, which is null when there is no
                            // context.
                            if (selectedChannel != null) {
                                presenter.selectChannel(selectedChannel)
                            } else {
                                presenter.onChannelsLoaded(firstMenu.channels.enabledChannels)
                                val params = CallRequestSender.Params(
                                    firstMenu.id,
                                    presenter.context?.let { ServiceProvider.provideLocalRepository(it).userPreferredLanguage }
                                )
                                presenter.useCaseHandler.execute(
                                    presenter.saveSelectedMenu,
                                    params, SelectedMenuSaveCallback(
                                        presenter
                                    )
                                )
                            }
                        } else if (presenter.view.isAttached()) {
                            // Show no agents available
                            presenter.view.showNoChannel()
                        }
                    } else if (presenter.view.isAttached()) {
                        // A root menu that has no redirect and is not a leaf shows no channel.
                        presenter.view.showNoChannel()
                    }
                } else if (presenter.view.isAttached()) {
                    // A result without a root menu also shows no channel, whatever its first menu
                    // holds.
                    presenter.view.showNoChannel()
                }
            }
        } else {
            if (presenter.view.isAttached()) {
                presenter.view.showNoChannel()
            }
        }
        // This is cleared on every success path, including the forwarding one, but not on error.
        presenter.isForceUpdated = false
    }

    /**
     * A failed load only shows the no-channel view, and the presenter's flags keep their values.
     */
    override fun onError() {
        if (presenter.view.isAttached()) {
            presenter.view.showNoChannel()
        }
    }
}
