/*
 * Holds a PostDogResponse captured earlier in the chain and, when the questionnaire response
 * arrives, combines the two into the presenter's success result. Selector 0 builds it with
 * updateSuccessObservable and every other value with postSuccessObservable.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import com.galtara.owner.api.response.PostDogResponse;
import com.galtara.owner.api.response.PostQuestionnaireResponse;

import io.reactivex.functions.Function;

public final class PostDogQuestionnaireFunction implements Function {
    public final int selector;
    public final PostDogResponse dogResponse;

    public PostDogQuestionnaireFunction(PostDogResponse dogResponse, int selector) {
        this.selector = selector;
        this.dogResponse = dogResponse;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        PostDogResponse dogResponse = this.dogResponse;
        // The cast runs before the switch, so an item that is not a PostQuestionnaireResponse
        // fails for either selector.
        PostQuestionnaireResponse questionnaireResponse = (PostQuestionnaireResponse)obj;
        switch(selector) {
            case 0:
                return AddEditDogViewPresenter.updateSuccessObservable(dogResponse, questionnaireResponse);
            default:
                return AddEditDogViewPresenter.postSuccessObservable(dogResponse, questionnaireResponse);
        }
    }
}
