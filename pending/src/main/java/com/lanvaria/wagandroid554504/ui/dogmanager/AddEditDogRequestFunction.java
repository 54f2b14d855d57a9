/*
 * Maps each AddEditDogRequest coming down an RxJava stream to the result of an
 * AddEditDogViewPresenter helper: selector 0 calls postDogStream and every other value calls
 * updateDogStream.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import com.lanvaria.wagandroid554504.model.AddEditDogRequest;

import io.reactivex.functions.Function;

public final class AddEditDogRequestFunction implements Function {
    public final AddEditDogViewPresenter presenter;
    public final int selector;

    public AddEditDogRequestFunction(AddEditDogViewPresenter addEditDogViewPresenter, int selector) {
        this.selector = selector;
        this.presenter = addEditDogViewPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        AddEditDogViewPresenter presenter = this.presenter;
        // The cast runs before the switch, so an item that is not an AddEditDogRequest fails
        // whichever selector is set.
        AddEditDogRequest request = (AddEditDogRequest)obj;
        Object result;
        switch(selector) {
            case 0:
                result = AddEditDogViewPresenter.postDogStream(presenter, request);
            break;
            default:
                result = AddEditDogViewPresenter.updateDogStream(presenter, request);
        }
        return result;
    }
}
