package com.galtara.owner.ui.chat.livedata

data class StartChatErrorResponse(
    val message: String? = null
) {
    /**
     * Observers can compare a backend error message against this text to spot a forced-closed
     * channel.
     */
    companion object {
        /**
         * Message the chat backend returns when the chat channel is in a forced close state.
         **/
        const val CHAT_FORCED_CLOSED = "Chat channel could not be created because it is in a forced close state"
    }
}
