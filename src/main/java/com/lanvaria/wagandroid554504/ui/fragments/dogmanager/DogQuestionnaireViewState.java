/*
 * AutoValue state for the questionnaire screen, built through three factories that each set one
 * meaningful field: loading sets the flag true, error holds the throwable, and questionList holds
 * the questions.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.WagQuestion;

import java.util.List;

@AutoValue
public abstract class DogQuestionnaireViewState {

    @Nullable
    public abstract Boolean isLoading();

    @Nullable
    public abstract Throwable getError();

    @Nullable
    public abstract List<WagQuestion> getQuestionList();

    @NonNull
    public static DogQuestionnaireViewState error(Throwable throwable) {
        // The flag is false, not null, in error and list states, so states from these factories
        // can be unboxed without a null check.
        return new AutoValue_DogQuestionnaireViewState(false, throwable, null);
    }

    @NonNull
    public static DogQuestionnaireViewState loading() {
        return new AutoValue_DogQuestionnaireViewState(true, null, null);
    }

    @NonNull
    public static DogQuestionnaireViewState questionList(List<WagQuestion> questionList) {
        return new AutoValue_DogQuestionnaireViewState(false, null, questionList);
    }
}
