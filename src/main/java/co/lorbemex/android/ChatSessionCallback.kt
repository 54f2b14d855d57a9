/*
 * Applies a loaded menu result to the channel screen presenter on success, and on error clears the
 * ask-user flag and closes the view if it is still active.
 */
package co.lorbemex.android

internal class ChatSessionCallback(private val presenter: ChannelScreenPresenter) : UseCase.Callback<Any?> {
    override fun onSuccess(result: Any?) {
        // The cast throws if the use case yields any other result type.
        val menusResult = result as MenuRequestHandler.MenuResult

        presenter.menu = menusResult.menu
        presenter.updateAfterHours(menusResult.menu)
        presenter.onChannelsLoaded(menusResult.menu.channels.enabledChannels)
        presenter.setChannelType(menusResult.menu.settings.channelType)
    }

    override fun onError() {
        presenter.isRecordAskUser = false

        if (presenter.view.isActive()) {
            presenter.view.hideLoading()
            presenter.view.finish()
        }
    }
}
