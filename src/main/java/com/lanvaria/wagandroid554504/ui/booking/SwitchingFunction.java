/*
 * A single RxJava Function class shared by several presenters' streams. Each instance pairs a
 * target object with a case number. On apply, it casts the target and the incoming item to the
 * types that case expects and forwards them to a presenter method. Case 0 is DatePickerPresenter's
 * walk fetch; the other cases serve the dog, questionnaire, payment-card and owner refill code.
 */
package com.lanvaria.wagandroid554504.ui.booking;

import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoPresenter;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerPresenter;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnairePresenter;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireRequest;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.presenter.ApiPresenter;
import com.lanvaria.wagandroid554504.ui.presenter.RxJavaPresenterPlugins;
import com.galtara.owner.api.response.DogBreeds;
import com.galtara.owner.api.response.DogQuestionnaireResponse;
import com.galtara.owner.api.response.DogResponse;
import com.galtara.owner.api.response.Owner;

import io.reactivex.functions.Function;

import java.util.List;

// Dispatches to one of several mapping functions chosen by caseIndex.
public final class SwitchingFunction implements Function {

    /**
     * Both values are fixed at construction. What the target is depends on the case: a presenter
     * in some cases, a response or request object in others.
     */
    public final Object target;
    public final int caseIndex;

    public SwitchingFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) throws Exception {
        // The casts are unchecked, so a target or argument of the wrong type for the chosen case
        // fails with ClassCastException when apply runs. A negative index, or any value above 5,
        // takes the default branch.
        switch (caseIndex) {
            case 0:
                return DatePickerPresenter.fetchWalks((DatePickerPresenter) target, (Boolean) arg);
            case 1:
                return DogInfoPresenter.toDogBreedsState(
                        (DogResponse) target, (DogBreeds) arg);
            case 2:
                return ((DogManagerPresenter) target).loadOwnerDogs(
                        (String) arg);
            case 3:
                return DogQuestionnairePresenter.fetchQuestionnaire(
                        (DogQuestionnairePresenter) target, (DogQuestionnaireRequest) arg);
            case 4:
                return DogQuestionnairePresenter.mapQuestionnaireResponse(
                        (DogQuestionnaireRequest) target, (DogQuestionnaireResponse) arg);
            case 5:
                return AddCardPresenterImpl.mapList((AddCardPresenterImpl) target, (List) arg);
            default:
                return RxJavaPresenterPlugins.autoRefillSettingsAfterUser(
                        (ApiPresenter) target, (Owner) arg);
        }
    }
}
