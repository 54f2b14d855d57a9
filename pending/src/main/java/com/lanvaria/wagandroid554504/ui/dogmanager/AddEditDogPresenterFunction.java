/*
 * Packs a presenter, a payload captured when the stream is built, and a selector into one RxJava
 * Function, so apply calls a static helper with those two values plus the upstream item. Selectors
 * 0 and 1 expect an AddEditDogViewPresenter, an AddEditDogRequest and a PostDogResponse, and
 * differ only in whether the post or the update questionnaire helper runs. Whatever the helper
 * returns goes downstream unchanged.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import com.lanvaria.wagandroid554504.model.AddEditDogRequest;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.galtara.owner.api.response.PostDogResponse;

import io.reactivex.functions.Function;

public final class AddEditDogPresenterFunction implements Function {
    public final int selector;
    public final Object presenter;
    public final Object payload;

    public AddEditDogPresenterFunction(Object presenter, Object payload, int selector) {
        this.selector = selector;
        this.presenter = presenter;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        int selector = this.selector;
        Object payload = this.payload;
        Object presenter = this.presenter;
        switch(selector) {
            case 0:
                result = AddEditDogViewPresenter.postQuestionnaireAfterPost((AddEditDogViewPresenter)presenter, (AddEditDogRequest)payload, (PostDogResponse)obj);
            break;
            case 1:
                result = AddEditDogViewPresenter.postQuestionnaireAfterUpdate((AddEditDogViewPresenter)presenter, (AddEditDogRequest)payload, (PostDogResponse)obj);
            break;
            default:
                // Any selector other than 0 or 1 treats the pair as an AddCardPresenterImpl and a
                // CreditCard and the item as a String; since both fields are typed Object, a
                // mismatch only shows as ClassCastException here.
                result = AddCardPresenterImpl.addCreditCard((AddCardPresenterImpl)presenter, (CreditCard)payload, (String)obj);
        }
        return result;
    }
}
