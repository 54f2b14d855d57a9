/*
 * Emits owner ids, each of which makes the presenter load that owner's dogs.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import com.galtara.commons.mvi.BaseMviView;

import io.reactivex.Observable;

public interface DogManagerView extends BaseMviView<DogManagerViewState> {
  Observable<String> getOwnerDogsObservable();

}
