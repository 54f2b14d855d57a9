/*
 * Runnable that runs a use case with its stored request; the execute overload that takes a
 * callback submits it in the background.
 */
package co.lorbemex.android;

public final class UseCaseTaskB implements Runnable {
    public final UseCase useCase;

    public UseCaseTaskB(UseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        useCase.execute(useCase.request);
    }
}
