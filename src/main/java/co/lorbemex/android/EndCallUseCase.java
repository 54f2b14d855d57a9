/*
 * Hangs up the in-app IVR call held by the session, then reports success with an empty result.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class EndCallUseCase extends UseCase {

    public final InAppIvrCallContract session;

    public static final class EndCallParams implements Request { }

    public static final class EndCallResult implements Response { }

    public EndCallUseCase(@NonNull InAppIvrCallContract session) {
        this.session = session;
    }

    /**
     * params is never read, so any Request, including null, ends the call.
     */
    @Override
    public final void execute(Request params) {
        // Ends the stored in-app IVR call, then reports success at once with no result data.
        session.hangUp();

        callback.onSuccess(new EndCallResult());
    }
}
