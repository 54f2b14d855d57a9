package co.lorbemex.android;

import androidx.annotation.NonNull;

public final class SurveyAction extends UseCase {

    public final ViewControllerPair session;

    public static final class SurveyActionParams implements Request2 { }

    public static final class SurveyActionResult implements Response2 { }

    public SurveyAction(@NonNull ViewControllerPair session) {
        this.session = session;
    }

    @Override
    public final void execute(Request2 params) {
        // Refreshes the controller, then reports success at once with no result data.
        session.controller.refresh();

        callback.onSuccess(new SurveyActionResult());
    }
}
