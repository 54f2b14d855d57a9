/*
 * Separates running a use case from delivering its outcome, so an implementation can choose the
 * thread for each.
 */
package co.lorbemex.android;

/** Where use cases run and where their results are handed to the caller's callback. */
public interface UseCaseScheduler {
    void execute(Runnable runnable);

    <V extends UseCase.Response> void deliver(V response, UseCase.Callback<? super V> callback);

    <V extends UseCase.Response> void deliverError(UseCase.Callback<? super V> callback);
}
