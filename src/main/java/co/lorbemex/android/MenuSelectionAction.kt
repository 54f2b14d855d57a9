/*
 * Click action for a menu item that starts a chat through the owner's delegate: enhanced chat when
 * the owner has a pre-session action, otherwise startChatWithDetails, which takes value and menu
 * name in swapped order.
 */
package co.lorbemex.android

import co.lorbemex.android.clean.entity.menu.Menu

internal class MenuSelectionAction(
    private val owner: ChannelSelector,
    private val label: String,
    private val value: String,
    private val menu: Menu
) : () -> Unit{
    override fun invoke() {
        if (owner.hasPreSessionAction) {
            owner.delegate.startEnhancedChat(label, value, menu.name)
        } else {
            owner.delegate.startChatWithDetails(label, menu.name, value)
        }
    }

}
