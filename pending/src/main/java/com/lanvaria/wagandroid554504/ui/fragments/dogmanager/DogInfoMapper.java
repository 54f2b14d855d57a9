/*
 * RxJava Function that passes an emitted value and the stored presenter to one of three static
 * DogInfoPresenter functions chosen by kind, and returns that function's result.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import com.galtara.owner.api.response.DogResponse;

import io.reactivex.functions.Function;

// Maps a value through the presenter function selected by kind.
public final class DogInfoMapper implements Function {

    public final int kind;

    public final DogInfoPresenter presenter;

    public DogInfoMapper(DogInfoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object value) {
        // The cast depends on kind: kinds 0 and 1 expect an Integer and any other kind a
        // DogResponse, so a mismatched value throws ClassCastException.
        switch(this.kind) {
            case 0:
                return DogInfoPresenter.fetchDogDetails(this.presenter, (Integer) value);
            case 1:
                return DogInfoPresenter.loadDogBreeds(this.presenter, (Integer) value);
            default:
                return DogInfoPresenter.loadBreedsForDog(this.presenter, (DogResponse) value);
        }
    }
}
