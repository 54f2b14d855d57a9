/*
 * Use case that reads the stored in-app IVR call arguments from its contract and hands them to the
 * callback wrapped in an InAppIvrCallEvent.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

public final class InAppIvrCallAction extends UseCase {

    public final InAppIvrCallContract dependencies;

    public InAppIvrCallAction(@NonNull InAppIvrCallContract dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void execute(UseCase.Request request) {
        // The cast only checks the request type: a request of any other type throws
        // ClassCastException, and the input carries no data.
        InAppIvrCallInput input = (InAppIvrCallInput) request;
        final InAppIvrCallArgs callArgs = dependencies.getCallArgs();
        // onSuccess is called whatever getCallArgs returns, including null when nothing is stored.
        this.callback.onSuccess(new InAppIvrCallEvent(callArgs));
    }

    public static final class InAppIvrCallInput implements UseCase.Request {
    }

    public static final class InAppIvrCallEvent implements UseCase.Response {

        public InAppIvrCallArgs args;

        public InAppIvrCallEvent(InAppIvrCallArgs args) {
            this.args = args;
        }
    }
}
