/*
 * Checks only that the requested language is non-null, then answers it back. Any non-null text,
 * for example fr, comes back unchanged in a SetLanguageResult. The check happens here, not in the
 * callback.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * Confirms the language the end user picked; the callback then stores it as the preferred one.
 */
public final class SetLanguageUseCase extends UseCase<SetLanguageUseCase.SetLanguageParams, SetLanguageUseCase.SetLanguageResult> {
    public final ActionMarker settings;

    public SetLanguageUseCase(@NonNull ActionMarker settings) {
        this.settings = settings;
    }

    @Override
    public final void execute(SetLanguageParams params) {
        // A missing language is reported as an error rather than stored.
        if (params.language == null) {
            callback.onError();
        } else {
            // The result carries the same string that came in with the params.
            callback.onSuccess(new SetLanguageResult(params.language));
        }
    }

    public static final class SetLanguageParams implements UseCase.Request {
        public final String language;

        public SetLanguageParams(String language) {
            this.language = language;
        }
    }

    public static final class SetLanguageResult implements UseCase.Response {
        public final String language;

        public SetLanguageResult(String language) {
            this.language = language;
        }
    }
}
