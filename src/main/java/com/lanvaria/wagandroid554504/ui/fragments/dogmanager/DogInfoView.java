/*
 * Emits dog ids for the info screen, with Integer.MIN_VALUE meaning no dog.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import com.galtara.commons.mvi.BaseMviView;

import io.reactivex.Observable;

public interface DogInfoView extends BaseMviView<DogInfoViewState> {

  Observable<Integer> initialStateIntent();
}
