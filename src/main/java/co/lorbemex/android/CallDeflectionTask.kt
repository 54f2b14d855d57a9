/*
 * A timer task that stops the presenter's wait timer and queues a fetch of call deflection data.
 * postDeflection builds a GET for calls/{call_id}/deflections. It enqueues the request on the API
 * runner and passes the parsed CallDeflection to a CallDeflectionCallback that holds the
 * deflection id.
 */
package co.lorbemex.android

import co.lorbemex.android.data.model.CallDeflection
import java.util.TimerTask

internal class CallDeflectionTask(
    private val owner: CallPresenter,
    private val callId: Int,
    private val deflectionId: Int
) : TimerTask() {

    override fun run() {
        // The fetch goes to DelayedExecutor, while the two timer steps below run directly on the
        // Timer thread.
        DelayedExecutor.execute { postDeflection(owner, callId, deflectionId) }
        owner.inCallState?.setWaitTimerDisabled(true)
        owner.cancelWaitTimer()
    }

    companion object {

        fun postDeflection(owner: CallPresenter, callId: Int, deflectionId: Int) {
            val apiManager = owner.apiManager
            val callback = CallDeflectionCallback(owner, deflectionId)
            val request = HttpRequest.HttpRequestBuilder(
                apiManager.baseUrl,
                "calls/{call_id}/deflections",
                HttpMethod.Get
            )
                .pathParam("call_id", callId)
                .build()

            apiManager.apiRunner.enqueue(request, CallDeflection::class.java, callback)
        }
    }
}
