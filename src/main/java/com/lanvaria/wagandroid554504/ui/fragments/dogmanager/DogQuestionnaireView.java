/*
 * View contract for the questionnaire screen: it emits requests, and the presenter turns them into
 * states that are passed back to render.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import androidx.annotation.NonNull;

import com.galtara.commons.mvi.BaseMviView;

import io.reactivex.Observable;

public interface DogQuestionnaireView extends BaseMviView<DogQuestionnaireViewState> {

    @NonNull
    Observable<DogQuestionnaireRequest> getDogQuestionnaire();
}
