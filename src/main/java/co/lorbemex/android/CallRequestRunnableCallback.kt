/*
 * Adapts a Runnable to a use-case callback so the same action runs whether the call request
 * succeeds or fails.
 */
package co.lorbemex.android

internal class CallRequestRunnableCallback(private val runnable: Runnable) : UseCase.Callback<Any> {
    override fun onSuccess(result: Any) {
        val response = result as CallRequestSender.ProtocolResponse
        runnable.run()
    }

    override fun onError() {
        runnable.run()
    }
}
