/*
 * Callback that ends the chat as the user through the fragment's chat controller, if one exists.
 */
package co.lorbemex.android.app.chat

class ChatFragmentInvoker(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.chatController?.endChatByUser()
    }
}
