/*
 * Hands the request's call arguments to the InAppIvrCallContract through startCall, then reports
 * success with an empty result. Success is reported as soon as startCall returns, and nothing from
 * the contract is read back, so the callback only learns that the arguments were handed over.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

import co.lorbemex.android.clean.entity.inappivrcall.InAppIvrCallArgs;

/**
 * Stores the arguments of an in-app IVR call so the call can be started or resumed later.
 */
public final class SaveInAppIvrCallUseCase extends UseCase<SaveInAppIvrCallUseCase.SaveInAppIvrCallRequest, SaveInAppIvrCallUseCase.SaveInAppIvrCallResult> {
    public final InAppIvrCallContract contract;

    public SaveInAppIvrCallUseCase(@NonNull InAppIvrCallContract contract) {
        this.contract = contract;
    }

    @Override
    public final void execute(SaveInAppIvrCallRequest request) {
        contract.startCall(request.callArgs);
        callback.onSuccess(new SaveInAppIvrCallResult());
    }

    public static final class SaveInAppIvrCallRequest implements UseCase.Request {
        public final InAppIvrCallArgs callArgs;

        public SaveInAppIvrCallRequest(@NonNull InAppIvrCallArgs callArgs) {
            this.callArgs = callArgs;
        }
    }

    /**
     * Carries no data; its arrival is the whole signal of success.
     */
    public static final class SaveInAppIvrCallResult implements UseCase.Response {
    }
}
