package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu

/** Continues an email-by-chat selection with the menu's own name when its path can't be looked up. */
internal class MenuPathFailureHandler(private val selector: ChannelSelector,
                                      private val address: String,
                                      private val closureReason: String?,
                                      private val menu: Menu) : () -> Unit {
    override fun invoke() {
        // The menu's name stands in for the path, so the chat still starts without it.
        selector.delegate.startChatWithDetails(address, closureReason, menu.name)
    }
}
