/*
 * Reacts to a status poll for a scheduled call: a 200 response stores the returned call locally,
 * then waiting statuses refresh the scheduled-call text and connected statuses tell an attached
 * view that the call connected.
 */
package co.lorbemex.android

internal class CallStatusListener(private val owner: ScheduledCallPresenter) : ApiCallback<Call> {

    override fun onFailure(request: HttpRequest, e: Throwable) {
        owner.cancel()
    }

    override fun onResponse(request: HttpRequest, response: ApiResponse<Call>) {
        val statusCode = response.statusCode
        if (statusCode == 200) {
            val call: Call? = response.body
            owner.localRepository.setCall(call)

            // Both branches return early; a null call, any other status or a non-200 code all
            // reach owner.cancel() below, and on a 200 a null call has already been stored.
            if (call?.status == CallStatus.Scheduled ||
                call?.status == CallStatus.Queued ||
                call?.status == CallStatus.Assigned
            ) {
                ScheduledCallPresenter.updateScheduledCallText(owner)
                return
            } else if (call?.status == CallStatus.Connected ||
                call?.status == CallStatus.Connecting ||
                call?.status == CallStatus.VaConnected ||
                call?.status == CallStatus.VaAssigned
            ) {
                // A detached view gets no update, but the scheduled call is still not cancelled.
                if (owner.view.isAttached) {
                    owner.view.onCallConnected()
                }
                return
            }
        }
        owner.cancel()
    }
}
