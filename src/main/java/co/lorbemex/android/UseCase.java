package co.lorbemex.android;

/**
 * Base class of a use case that runs with a request and reports its result to a callback.
 */
public abstract class UseCase<Q extends UseCase.Request, P extends UseCase.Response> {

    /**
     * The executor sets this request and callback before execute runs, and the task passes the
     * stored request back in.
     */
    public Q request;
    public Callback<P> callback;

    /**
     * Executes the current use case.
     */
    public abstract void execute(Q request);

    public interface Request {
    }

    public interface Response {
    }

    public interface Callback<R> {
        void onSuccess(R response);
        void onError();
    }
}
