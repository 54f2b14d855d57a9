package co.lorbemex.android;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Executes the given use-case on one of two executors and delivers its results through the same one.
 */
public final class UseCaseExecutor {
    public static UseCaseExecutor instance;

    public final UseCaseScheduler backgroundExecutor;
    public final UseCaseScheduler mainExecutor;

    /**
     * Initializes an instance of this class.
     *
     * @param backgroundExecutor The executor used by {@code execute}.
     * @param mainExecutor The executor used by {@code executeWithMainCallback}.
     */
    public static synchronized UseCaseExecutor getInstance(UseCaseScheduler backgroundExecutor, UseCaseScheduler mainExecutor) {
        if (instance == null) {
            instance = new UseCaseExecutor(backgroundExecutor, mainExecutor);
        }
        return instance;
    }

    public UseCaseExecutor(UseCaseScheduler backgroundExecutor, UseCaseScheduler mainExecutor) {
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
    }

    /**
     * Executes the given use-case with a default callback.
     *
     * @param useCase The {@link UseCase} to execute.
     * @param requestValues The request values.
     * @param <T> The request type of the given use-case.
     * @param <R> The response type of the given use-case.
     */
    public final <T extends UseCase.Request, R extends UseCase.Response>
    void execute(@NonNull UseCase<T, R> useCase, T requestValues) {
        // These fields sit on the shared use case instance, so running one instance twice at the
        // same time overwrites the first caller's request and callback.
        useCase.request = requestValues;
        // No caller callback is given here, so results go to a SimpleUseCaseCallback.
        useCase.callback = new BackgroundCallbackForwarder<R>(new SimpleUseCaseCallback<>(), this);
        backgroundExecutor.execute(new UseCaseTaskC(useCase));
    }

    /**
     * Executes the given use case and handles callbacks through the background executor.
     *
     * @param useCase The {@link UseCase} to execute.
     * @param requestValues The request values.
     * @param callback The response callback.
     * @param <T> The request type of the given use-case.
     * @param <R> The response type of the given use-case.
     */
    public final <T extends UseCase.Request, R extends UseCase.Response>
    void execute(
            @NonNull UseCase<T, R> useCase,
            T requestValues,
            @Nullable UseCase.Callback<? super R> callback) {
        useCase.request = requestValues;
        useCase.callback = new BackgroundCallbackForwarder<R>(callback, this);
        backgroundExecutor.execute(new UseCaseTaskB(useCase));
    }

    /**
     * Executes the given use case and handles the callbacks through the main executor.
     *
     * @param useCase The {@link UseCase} to execute.
     * @param requestValues The request values.
     * @param callback The response callback.
     * @param <T> The request type of the given use-case.
     * @param <R> The response type of the given use-case.
     */
    public final <T extends UseCase.Request, R extends UseCase.Response>
    void executeWithMainCallback(
            @NonNull UseCase<T, R> useCase,
            T requestValues,
            @Nullable UseCase.Callback<? super R> callback) {
        useCase.request = requestValues;
        useCase.callback = new MainCallbackForwarder<R>(callback, this);
        mainExecutor.execute(new UseCaseTaskA(useCase));
    }

    /**
     * Sends the results to the main executor's deliver methods.
     */
    public static final class MainCallbackForwarder<V extends UseCase.Response>
            implements UseCase.Callback<V> {

        public final UseCase.Callback<? super V> callback;
        public final UseCaseExecutor useCaseExecutor;

        public MainCallbackForwarder(UseCase.Callback<? super V> realCallback, UseCaseExecutor useCaseExecutor) {
            this.callback = realCallback;
            this.useCaseExecutor = useCaseExecutor;
        }

        @Override
        public final void onSuccess(V response) {
            useCaseExecutor.mainExecutor.deliver(response, callback);
        }

        @Override
        public final void onError() {
            useCaseExecutor.mainExecutor.deliverError(callback);
        }
    }

    /**
     * Sends the results to the background executor's deliver methods.
     */
    public static final class BackgroundCallbackForwarder<V extends UseCase.Response>
            implements UseCase.Callback<V> {

        public final UseCase.Callback<? super V> callback;
        public final UseCaseExecutor useCaseExecutor;

        public BackgroundCallbackForwarder(UseCase.Callback<? super V> realCallback, UseCaseExecutor useCaseExecutor) {
            this.callback = realCallback;
            this.useCaseExecutor = useCaseExecutor;
        }

        @Override
        public final void onSuccess(V response) {
            useCaseExecutor.backgroundExecutor.deliver(response, callback);
        }

        @Override
        public final void onError() {
            useCaseExecutor.backgroundExecutor.deliverError(callback);
        }
    }
}
