/*
 * Completes a ResultHolder from a use-case result. Success stores the cast Response on the holder
 * and an error sets its failed flag; in both cases ResultHolder.notifyResult is then called with
 * the holder and the listener.
 */
package co.lorbemex.android;

public final class ResultCallback implements UseCase.Callback {
    public final ResultHolder owner;
    public final ResultHolder.ResultListener callback;

    public ResultCallback(ResultHolder resultHolder, ResultHolder.ResultListener listener) {
        this.owner = resultHolder;
        this.callback = listener;
    }

    @Override
    public final void onSuccess(Object o) {
        this.owner.response = (UseCase.Response) o;

        ResultHolder.notifyResult(this.owner, this.callback);
    }

    @Override
    public final void onError() {
        this.owner.failed = true;
        ResultHolder.notifyResult(this.owner, this.callback);
    }
}
