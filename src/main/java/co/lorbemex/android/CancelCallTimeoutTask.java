/*
 * Cancels a pending incoming call. It clears notification 100013 and the owner's timeout handler.
 * Then, only if the call service isn't running, it asks the server to mark the call as failed
 * because the end user rejected it.
 */
package co.lorbemex.android;

import co.lorbemex.android.service.UjetCallService;

public final class CancelCallTimeoutTask implements Runnable {
  public final CallController owner;
  public final int callId;

  public CancelCallTimeoutTask(CallController owner, int callId) {
    this.owner = owner;
    this.callId = callId;
  }

  @Override public final void run() {
    CallController controller = owner;
    controller.cancelNotification(100013);
    controller.timeoutHandler.removeCallbacksAndMessages(null);
    // The handler is cleared and dropped, so a later timeout needs a new handler set on the owner.
    controller.timeoutHandler = null;

    if (!ServiceUtils.isServiceRunning(controller.context, UjetCallService.class)) {
      controller.apiManager.cancelScheduledCall(
          callId,
          new CallUpdateRequest(CallStatus.Failed, EndReason.EndUserRejected,
              "The incoming scheduled call is canceled by end user"),
          new CancelScheduledCallCallback(controller, callId));
      SdkLogger.logInfo("Canceled the incoming call %d by timeout", callId);
    }
  }
}
