/*
 * Decides how chat continues after the menu's channels load. An enabled chat channel starts the
 * chat, after-hours marks the chat ended and offers a call, and over-capacity shows that notice.
 * Otherwise input stays on only if some channel is enabled.
 */
package co.lorbemex.android

internal class MenuChannelCallback internal constructor(private val mPresenter: ChatPresenter) :
    UseCase.Callback<ChatRequests.Response> {
    override fun onSuccess(response: ChatRequests.Response) {
        val channel = response.menu.channels.chatChannel
        if (channel != null) {
            if (channel.isEnabled) {
                mPresenter.chatServiceInteractor.startChat()
            } else if (channel.isAfterHours) {
                mPresenter.chatEnded = true
                mPresenter.chatView.apply {
                    showCallOption(true, null)
                }
            } else if (channel.isOverCapacity) {
                mPresenter.chatView.showOverCapacity()
            } else {
                mPresenter.chatView.apply {
                    // A null or empty enabledChannels list turns input off.
                    setInputEnabled(!response.menu.channels.enabledChannels.isNullOrEmpty())
                }
            }
        } else {
            mPresenter.chatView.apply {
                setInputEnabled(!response.menu.channels.enabledChannels.isNullOrEmpty())
            }
        }
    }

    override fun onError() {
        // Clearing isPending lets the presenter accept a later request after this failure.
        mPresenter.isPending = false
        mPresenter.chatView.apply {
            setInputEnabled(false)
        }
    }

}
