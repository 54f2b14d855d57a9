/*
 * A function object that runs with the menu path lookup result. It passes the stored address and
 * closure reason, together with that path, to the selector's delegate.
 */
package co.lorbemex.android

/** Continues an email-by-chat selection with the menu path that was looked up. */
internal class MenuPathSuccessHandler(private val selector: ChannelSelector,
                                      private val address: String,
                                      private val closureReason: String?) : (MenuPathUseCase.Response) -> Unit {
    override fun invoke(response: MenuPathUseCase.Response) {
        selector.delegate.startChatWithDetails(address, closureReason, response.path)
    }
}
