/*
 * Completes a scheduled-call cancellation. On either a response or a network failure it clears the
 * stored call and records the incoming-call-canceled flag as "yes", then only logs the outcome.
 * Status 200 is logged as success, and any other code as failure.
 */
package co.lorbemex.android;

public final class CancelScheduledCallCallback implements ApiCallback<Call> {
  public final CallController owner;
  public final int callId;

  public CancelScheduledCallCallback(CallController owner, int callId) {
    this.owner = owner;
    this.callId = callId;
  }

  @Override public final void onResponse(HttpRequest request, ApiResponse<Call> response) {
    CallController controller = owner;
    controller.callStorage.setCall(null);
    controller.callStorage.setKVS(IncomingCallCanceledEvent.IncomingCallCanceled, "yes");
    // Storage is already updated at this point, so even a refused cancel clears the local call.
    if (response.getStatusCode() == 200) {
      SdkLogger.logInfo("Succeeded to cancel the scheduled call: %d", callId);
    } else {
      SdkLogger.logInfo(
          "Failed to cancel the scheduled call: %d with http code: %d", callId, response.getStatusCode());
    }
  }

  @Override public final void onFailure(HttpRequest request, Throwable t) {
    CallController controller = owner;
    controller.callStorage.setCall(null);
    controller.callStorage.setKVS(IncomingCallCanceledEvent.IncomingCallCanceled, "yes");
    SdkLogger.logWarning(t, "Failed to cancel the scheduled call: %d with http code: %d", callId);
  }
}
