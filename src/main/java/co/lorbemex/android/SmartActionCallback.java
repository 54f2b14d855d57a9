package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Forwards the result of a deflected event request to the use case's callback.
 */
public final class SmartActionCallback implements DataCallback {
    public final DeflectedEventUseCase useCase;

    public SmartActionCallback(DeflectedEventUseCase useCase) {
        this.useCase = useCase;
    }

    /**
     * The status value is ignored; any success maps to an empty response.
     */
    @Override
    public final void onSuccess(@NonNull Object status) {
        useCase.callback.onSuccess(new DeflectedEventUseCase.DeflectedEventResponse());
    }

    @Override
    public final void onError() {
        useCase.callback.onError();
    }
}
