/*
 * Stops call recording when a request finishes, whether it succeeded or failed. The response is
 * only cast and not otherwise used.
 */
package co.lorbemex.android;

public final class RecordingStopCallback implements UseCase.Callback {

    public final IncomingCallScheduler presenter;

    public RecordingStopCallback(IncomingCallScheduler presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object result) {
        CallRequestSender.ProtocolResponse response = (CallRequestSender.ProtocolResponse) result;
        // Checking isRecording first means stopRecording is called only while a recording is
        // running.
        if (presenter.callController.isRecording()) {
            presenter.callController.stopRecording();
        }
    }

    @Override
    public final void onError() {
        if (presenter.callController.isRecording()) {
            presenter.callController.stopRecording();
        }
    }
}
