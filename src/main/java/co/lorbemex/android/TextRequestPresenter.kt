package co.lorbemex.android

import co.lorbemex.android.clean.entity.psa.PreSessionSmartActionStatus
import co.lorbemex.android.data.LocalRepository

/** Drives the text request dialog: holds the typed text and the send state, and ends the request. */
class TextRequestPresenter(
    val localRepository: LocalRepository,
    val apiManager: ApiManager,
    val view: TextRequestView,
    val chatChannelSelected: Boolean
) {
    /**
     * The attachment is shared through SmartActionsFactory, so its text outlives this presenter.
     */
    private val attachment: TextAttachment = SmartActionsFactory.getInstance(TextAttachment::class.java)

    /** Title and description that the menu's smart action settings gave the text request. */
    val config = PreSessionSmartActionStatus(attachment.getTitle(), attachment.getDescription())

    var text: String = ""
    var isSending = false

    /** Puts the text kept for this request back into the input. */
    fun refresh() {
        // Only fills an empty input, so text already typed is never overwritten.
        if (view.isActive() && text.isEmpty() && attachment.text.isNotEmpty()) view.setInputText(attachment.text)
    }

    /** Ends the request; a canceled one is reported to the agent (in a session) or as a canceled smart action. */
    fun finish(canceled: Boolean) {
        // A request that is not canceled notifies nothing and is only cleared.
        if (canceled) {
            // Read before clearOngoingSmartAction below resets the ongoing state; reversing the
            // order would change which notice is sent.
            if (localRepository.isOngoingSmartActionAgentRequest) {
                SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, "text", "canceled")
            } else {
                SmartActionNotifier.cancelSmartAction("text")
            }
        }
        localRepository.clearOngoingSmartAction()
        // The ongoing action is cleared even when the view is no longer active.
        if (view.isActive()) view.closeDialog()
    }
}
