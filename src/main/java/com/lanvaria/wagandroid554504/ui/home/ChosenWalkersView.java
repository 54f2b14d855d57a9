/*
 * MVI view contract that renders ChosenWalkersViewState and emits chosen-walker intents as
 * booleans.
 */
package com.lanvaria.wagandroid554504.ui.home;

import com.galtara.commons.mvi.BaseMviView;

import io.reactivex.Observable;

public interface ChosenWalkersView extends BaseMviView<ChosenWalkersViewState> {
    Observable<Boolean> getChosenWalkerIntent();
}
