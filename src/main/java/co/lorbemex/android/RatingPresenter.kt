package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.Chat

/**
 * Loads the pending rating, finds its agent, and keeps the rating view in step with the rating,
 * comment and required flag.
 */
class RatingPresenter(
    val localRepository: LocalRepository,
    val apiManager: ApiManager,
    val view: CsatRatingView
) {

    var communication: Communication? = null
    var rating: Int = 0
    var comment: String? = null
    private var agent: Agent? = null
    var isRatingRequired = false

    /**
     * Update view with specific latest communication if available
     */
    fun loadRating() {
        if (localRepository.getRateRepository().pendingRating != null) {
            // Load the communication that is pending rating
            communication = localRepository.getRateRepository().getPendingRating()
            if (communication != null) {
                // Get latest communication agent
                if (communication!!.agent != null) {
                    agent = communication!!.agent
                } else if (communication!!.virtualAgent != null) {
                    // The virtual agent has the same name and avatar keys, so it is read back as an Agent.
                    agent = JsonManager.getInstance().run { fromJsonAs(toJsonAuto(communication!!.virtualAgent!!), Agent::class.java) }
                } else {
                    updateAgentAndView()
                }
            }
            // Runs straight away even when the agent is still being fetched, so the view may first
            // show a null agent.
            updateView()
        } else {
            localRepository.getRateRepository().clearRatingState()
            if (view.isAttached) {
                view.onDismiss()
            }
        }
    }

    /**
     * Get latest agent from call or chat
     */
    private fun updateAgentAndView() {
        // Anything that is not a Call is treated as a chat.
        if (communication is Call) {
            updateAgentFromCall()
        } else {
            updateAgentFromChat()
        }
    }

    /**
     * Include agent from call to display in rating
     */
    private fun updateAgentFromCall() {
        val communicationId = communication!!.id
        val call = localRepository.call
        // The stored call is used only when it is the same communication and already has an agent;
        // otherwise it is fetched again.
        if (call != null && call.id == communicationId && call.agent != null) {
            agent = call.agent
            // Saving refreshes the pending rating with the call that carries the agent.
            localRepository.getRateRepository().saveCallRating(call)
        } else {
            // If the call is not available in the local repository,
            // get it from the server again.
            val callback = CommunicationCallback<Call>()
            apiManager.getCall(communicationId, HttpTaskCallback(callback))
        }
    }

    /**
     * Include agent from chat to display in rating
     */
    private fun updateAgentFromChat() {
        val communicationId = communication!!.id
        val chat = localRepository.chat
        // Same rule as for calls: matching id and a non-null agent, or else the chat is fetched
        // again.
        if (chat != null && chat.id == communicationId && chat.agent != null) {
            agent = chat.agent
            localRepository.getRateRepository().saveChatRating(chat)
        } else {
            // If the chat is not available in the local repository,
            // get it from the server again.
            val callback = CommunicationCallback<Chat>()
            // The chat id fills the path placeholder, giving for example chats/42 for id 42.
            val request = HttpRequest.HttpRequestBuilder(apiManager.baseUrl, "chats/{chatId}", HttpMethod.Get)
                    .pathParam("chatId", communicationId)
                    .build()
            val taskCallback = HttpTaskCallback(callback)
            apiManager.apiRunner.enqueue(request, Chat::class.java, taskCallback)
        }
    }

    /**
     * Update UI state base on the current rating state
     */
    fun updateView() {
        // Nothing is drawn while the view is inactive; calling again once it is active shows the
        // current state.
        if (!view.isAttached) {
            return
        }

        // A rating below 1 means nothing is chosen yet, so only the rating stars are shown.
        if (rating < 1) {
            view.showRating(agent, rating)
        } else if (communication != null && communication!!.csatSettings != null
                && communication!!.csatSettings!!.isEnabled) {
            // Show the comment together with the rating
            view.showFeedback(agent, rating, comment, isRatingRequired)
        } else {
            view.showSharableRating(agent, rating, isRatingRequired)
        }
    }

    /**
     * Task callback for fetching the communication to rate
     */
    private inner class CommunicationCallback<T: Communication>() : TaskCallback<T> {

        override fun onTaskSuccess(obj: T) {
            val communication = obj as Communication

            if (communication is Call) {
                localRepository.getRateRepository().saveCallRating(communication)
            } else {
                // Any result that is not a Call is cast to Chat; any other type would throw here.
                localRepository.getRateRepository().saveChatRating(communication as Chat)
            }

            // Update agent information
            agent = communication.agent

            // The response can arrive after the view has gone, so the agent is shown only while it
            // is active.
            if (view.isAttached) {
                view.updateAgent(agent)
            }
        }

        override fun onTaskFailure() {
            SdkLogger.logWarningMessage("Failed to get agent for rating")
        }
    }
}
