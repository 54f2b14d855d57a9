/*
 * Runnable that runs a use case with the request stored on it; executeWithMainCallback submits it
 * to the main executor.
 */
package co.lorbemex.android;

public final class UseCaseTaskA implements Runnable {
    public final UseCase useCase;

    public UseCaseTaskA(UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        useCase.execute(useCase.request);
    }
}
