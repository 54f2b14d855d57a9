/*
 * Holds an immutable snapshot of the referral survey screen state: the loaded survey questions, an
 * error, and the loading and finished flags. The nested Builder collects values and records in a
 * bit mask which of the two required booleans were set. build() creates the instance only when
 * both are present. toBuilder() copies an existing state into a builder with both already marked
 * as set. equals, hashCode and toString cover all four properties, and the two nullable ones are
 * compared null-safely.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.galtara.owner.api.response.SurveyQuestionsResponse;

import io.reactivex.annotations.Nullable;

final class AutoValue_ReferredByViewState
extends ReferredByViewState {
    @Nullable
    private final Throwable error;
    private final boolean isFinished;
    private final boolean isLoading;
    @Nullable
    private final SurveyQuestionsResponse surveyQuestions;

    private AutoValue_ReferredByViewState(@Nullable SurveyQuestionsResponse surveyQuestionsResponse, @Nullable Throwable throwable, boolean bl, boolean bl2) {
        this.surveyQuestions = surveyQuestionsResponse;
        this.error = throwable;
        this.isLoading = bl;
        this.isFinished = bl2;
    }

    @Override
    public boolean equals(Object object) {
        boolean bl = true;
        if (object == this) {
            return true;
        }
        // Any ReferredByViewState can be equal to this one, because the comparison reads the other
        // object's public accessors rather than the fields of this class.
        if (object instanceof ReferredByViewState) {
            ReferredByViewState state = (ReferredByViewState)object;
            SurveyQuestionsResponse surveyQuestionsResponse = this.surveyQuestions;
            if (surveyQuestionsResponse == null ? state.surveyQuestions() == null : surveyQuestionsResponse.equals(state.surveyQuestions())) {
                Throwable throwable = this.error;
                if ((throwable == null ? state.error() == null : throwable.equals(state.error())) && this.isLoading == state.isLoading() && this.isFinished == state.isFinished()) {
                    return bl;
                }
            }
            return false;
        }
        return false;
    }

    @Nullable
    @Override
    public Throwable error() {
        return this.error;
    }

    @Override
    public int hashCode() {
        int n;
        int n2 = 0;
        SurveyQuestionsResponse surveyQuestionsResponse = this.surveyQuestions;
        int n3 = surveyQuestionsResponse == null ? 0 : surveyQuestionsResponse.hashCode();
        Throwable throwable = this.error;
        if (throwable != null) {
            n2 = throwable.hashCode();
        }
        // Each property's hash is folded in by XOR and multiplication by 1000003, and null
        // properties add 0. The booleans use 1231 for true and 1237 for false, the same values
        // Boolean.hashCode returns.
        n2 = (n3 ^ 1000003) * 1000003 ^ n2;
        n3 = this.isLoading ? 1231 : 1237;
        n2 = (n2 * 1000003 ^ n3) * 1000003;
        n = this.isFinished ? 1231 : 1237;
        return n ^ n2;
    }

    @Override
    public boolean isFinished() {
        return this.isFinished;
    }

    @Override
    public boolean isLoading() {
        return this.isLoading;
    }

    @Nullable
    @Override
    public SurveyQuestionsResponse surveyQuestions() {
        return this.surveyQuestions;
    }

    @Override
    public ReferredByViewState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ReferredByViewState{surveyQuestions=");
        stringBuilder.append(this.surveyQuestions);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", isFinished=");
        stringBuilder.append(this.isFinished);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public static final class Builder
    extends ReferredByViewState.Builder {
        private Throwable error;
        private boolean isFinished;
        private boolean isLoading;
        /**
         * Bit mask of the required properties already set: bit 1 is isLoading and bit 2 is
         * isFinished. The nullable properties are not tracked and stay null if never set.
         */
        private byte set$0;
        private SurveyQuestionsResponse surveyQuestions;

        public Builder() {
        }

        private Builder(ReferredByViewState referredByViewState) {
            this.surveyQuestions = referredByViewState.surveyQuestions();
            this.error = referredByViewState.error();
            this.isLoading = referredByViewState.isLoading();
            this.isFinished = referredByViewState.isFinished();
            // The value 3 marks both required booleans as set, so build() on a copied builder
            // succeeds without further calls.
            this.set$0 = 3;
        }

        @Override
        public ReferredByViewState build() {
            if (this.set$0 == 3) {
                return new AutoValue_ReferredByViewState(this.surveyQuestions, this.error, this.isLoading, this.isFinished);
            }
            // Names each unset required property in the message. For example, if only isLoading
            // was set, set$0 is 1 and bit 2 is clear, so the message reads "Missing required
            // properties: isFinished".
            StringBuilder stringBuilder = new StringBuilder();
            if ((this.set$0 & 1) == 0) {
                stringBuilder.append(" isLoading");
            }
            if ((this.set$0 & 2) == 0) {
                stringBuilder.append(" isFinished");
            }
            throw new IllegalStateException("Missing required properties:" + stringBuilder);
        }

        @Override
        public ReferredByViewState.Builder error(@Nullable Throwable throwable) {
            this.error = throwable;
            return this;
        }

        @Override
        public ReferredByViewState.Builder isFinished(boolean bl) {
            this.isFinished = bl;
            // Calling the setter again leaves the bit set, and the last value wins.
            this.set$0 = (byte)(this.set$0 | 2);
            return this;
        }

        @Override
        public ReferredByViewState.Builder isLoading(boolean bl) {
            this.isLoading = bl;
            this.set$0 = (byte)(this.set$0 | 1);
            return this;
        }

        @Override
        public ReferredByViewState.Builder surveyQuestions(@Nullable SurveyQuestionsResponse surveyQuestionsResponse) {
            this.surveyQuestions = surveyQuestionsResponse;
            return this;
        }
    }

}
