/*
 * Runnable that runs a use case with its stored request; the execute overload without a callback
 * submits it in the background.
 */
package co.lorbemex.android;

public final class UseCaseTaskC implements Runnable {
    public final UseCase useCase;

    public UseCaseTaskC(UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        useCase.execute(useCase.request);
    }
}
