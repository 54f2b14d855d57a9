/*
 * Receives a task's outcome for an IncomingCallScheduler: a success stores and forwards the Call,
 * and a failure runs the scheduler's failure handling and then finishes it.
 */
package co.lorbemex.android;

import co.lorbemex.android.common.TaskCallback;

public final class CallTaskCallback implements TaskCallback {

    public final IncomingCallScheduler scheduler;

    public CallTaskCallback(IncomingCallScheduler callUseCase) {
        this.scheduler = callUseCase;
    }

    @Override // co.lorbemex.android.common.TaskCallback
    public final void onTaskSuccess(Object responseValue) {
        Call result = (Call) responseValue;
        // A result that arrives after the scheduler stopped is dropped; otherwise the repository
        // is updated before onCallReceived runs, so it already holds the call at that point.
        if (!this.scheduler.stopped) {
            this.scheduler.callRepository.setCall(result);
            this.scheduler.onCallReceived(result);
        }
    }

    @Override // co.lorbemex.android.common.TaskCallback
    public final void onTaskFailure() {
        IncomingCallScheduler.handleFailure(this.scheduler);
        this.scheduler.finish();
    }
}
