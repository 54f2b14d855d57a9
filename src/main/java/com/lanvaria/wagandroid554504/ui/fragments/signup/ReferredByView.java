/*
 * MVI view for the referral survey that renders ReferredByViewState and emits chosen survey
 * answers and question-load requests.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.lanvaria.wagandroid554504.model.ReferredBySurveyAnswer;
import com.galtara.commons.mvi.BaseMviView;

import io.reactivex.Observable;

public interface ReferredByView
extends BaseMviView<ReferredByViewState> {
    public Observable<ReferredBySurveyAnswer> getSurveyAnswerSubject();

    public Observable<Boolean> loadSurveyQuestions();
}
