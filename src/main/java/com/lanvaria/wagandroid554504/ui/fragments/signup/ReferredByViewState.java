/*
 * Describes the referral survey screen state as an immutable value with four properties, built
 * through AutoValue. Each static factory produces one kind of state: loaded questions, finished,
 * error or loading.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.ExitSurveyResponse;
import com.galtara.owner.api.response.SurveyQuestionsResponse;

import io.reactivex.annotations.Nullable;

@AutoValue
public abstract class ReferredByViewState {
    /**
     * Both required booleans are set to false up front, so build() in every factory has them and
     * never throws for missing properties.
     */
    private static Builder builder() {
        return new AutoValue_ReferredByViewState.Builder().isLoading(false).isFinished(false);
    }

    public static ReferredByViewState create(SurveyQuestionsResponse surveyQuestionsResponse) {
        return ReferredByViewState.builder().surveyQuestions(surveyQuestionsResponse).build();
    }

    /**
     * Only isFinished becomes true; no data from the response is stored in the state.
     */
    public static ReferredByViewState createAnswer(ExitSurveyResponse exitSurveyResponse) {
        return ReferredByViewState.builder().isFinished(true).build();
    }

    public static ReferredByViewState error(Throwable throwable) {
        return ReferredByViewState.builder().error(throwable).build();
    }

    public static ReferredByViewState loading() {
        return ReferredByViewState.builder().isLoading(true).build();
    }

    @Nullable
    public abstract Throwable error();

    /**
     * A state counts as an error exactly when it carries a throwable, whatever the two flags hold.
     */
    public final boolean isError() {
        return this.error() != null;
    }

    public abstract boolean isFinished();

    public abstract boolean isLoading();

    @Nullable
    public abstract SurveyQuestionsResponse surveyQuestions();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract ReferredByViewState build();

        public abstract Builder error(@Nullable Throwable error);

        public abstract Builder isFinished(boolean isFinished);

        public abstract Builder isLoading(boolean isLoading);

        public abstract Builder surveyQuestions(@Nullable SurveyQuestionsResponse surveyQuestions);
    }

}
