/*
 * Holds one immutable state for the dog questionnaire view: a loading flag, an error and a list of
 * WagQuestion objects, any of which may be null. The error accessor is named getError here, unlike
 * the error() accessor used by the dog info and dog manager states. Accessors return the stored
 * references. equals, hashCode and toString use the three values in the same order.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.WagQuestion;

import java.util.List;

final class AutoValue_DogQuestionnaireViewState extends DogQuestionnaireViewState {

    @Nullable
    private final Boolean isLoading;

    @Nullable
    private final Throwable getError;

    @Nullable
    private final List<WagQuestion> getQuestionList;

    public AutoValue_DogQuestionnaireViewState(
            @Nullable Boolean isLoading,
            @Nullable Throwable getError,
            @Nullable List<WagQuestion> getQuestionList) {
        // References are kept as given, with no null checks or copying, so a question list changed
        // after construction also changes this state.
        this.isLoading = isLoading;
        this.getError = getError;
        this.getQuestionList = getQuestionList;
    }

    @Nullable
    @Override
    public Boolean isLoading() {
        return isLoading;
    }

    @Nullable
    @Override
    public Throwable getError() {
        return getError;
    }

    @Nullable
    @Override
    public List<WagQuestion> getQuestionList() {
        return getQuestionList;
    }

    @Override
    public String toString() {
        return "DogQuestionnaireViewState{"
                + "isLoading=" + isLoading + ", "
                + "getError=" + getError + ", "
                + "getQuestionList=" + getQuestionList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any DogQuestionnaireViewState and reads the other side through getError and the
        // other accessors, so another subclass with equal values also compares equal.
        if (o instanceof DogQuestionnaireViewState) {
            DogQuestionnaireViewState that = (DogQuestionnaireViewState) o;
            // For each field, null equals only null; otherwise the field's own equals decides, so
            // question lists must hold equal items in the same order.
            return ((this.isLoading == null) ? (that.isLoading() == null) : this.isLoading.equals(that.isLoading()))
                    && ((this.getError == null) ? (that.getError() == null) : this.getError.equals(that.getError()))
                    && ((this.getQuestionList == null) ? (that.getQuestionList() == null) : this.getQuestionList.equals(that.getQuestionList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines hashes in field order by multiplying by 1000003 and XOR-ing each field hash,
        // with null as 0 and int overflow wrapping. With isLoading null, the first step leaves h$
        // at 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (isLoading == null) ? 0 : this.isLoading.hashCode();
        h$ *= 1000003;
        h$ ^= (getError == null) ? 0 : this.getError.hashCode();
        h$ *= 1000003;
        h$ ^= (getQuestionList == null) ? 0 : this.getQuestionList.hashCode();
        return h$;
    }

}
