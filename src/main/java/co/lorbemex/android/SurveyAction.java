package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class SurveyAction extends UseCase {

    public final InAppIvrCallContract session;

    public static final class SurveyActionParams implements Request { }

    public static final class SurveyActionResult implements Response { }

    public SurveyAction(@NonNull InAppIvrCallContract session) {
        this.session = session;
    }

    @Override
    public final void execute(Request params) {
        // Ends the stored in-app IVR call, then reports success at once with no result data.
        session.hangUp();

        callback.onSuccess(new SurveyActionResult());
    }
}
