/*
 * Reacts to the chat-init result: when company settings have email enhancement enabled, it starts
 * the enhanced email view with the agent and customer names; on error it loads the menu path
 * instead.
 */
package co.lorbemex.android

class ChatStateCallback(val host: ChannelScreenPresenter) : UseCase.Callback<ChatInitUseCase.Success?> {
    override fun onSuccess(response: ChatInitUseCase.Success?) {
        val startResponse = response!!.data

        var agentName: String? = null
        // Either name stays null when its party is missing, and is passed on as null.
        if (startResponse!!.agent != null && startResponse.agent != null) {
            agentName = startResponse.agent!!.name
        }
        var customerName: String? = null
        if (startResponse.customer != null) {
            customerName = startResponse.customer!!.name
        }
        // A company that has not been loaded yet counts as disabled, so nothing starts.
        if (host.company?.isEmailEnhancementEnabled == true) {
            host.view.startEnhancedEmail(agentName, customerName)
        }
    }

    override fun onError() {
        host.loadMenuPath()
    }
}
