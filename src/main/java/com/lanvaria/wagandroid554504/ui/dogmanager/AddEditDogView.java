package com.lanvaria.wagandroid554504.ui.dogmanager;

import com.lanvaria.wagandroid554504.model.AddEditDogRequest;
import com.galtara.commons.mvi.BaseMviView;

import io.reactivex.Observable;

/**
 * View contract for the add/edit screen; render receives every state built by the presenter.
 */
public interface AddEditDogView extends BaseMviView<AddEditDogViewState> {

  /**
   * Provides a {@link Observable} that is used
   * to save for a new or updated dog.
   * When the observable emits, the server call for
   * saving is triggered.
   *
   * @return an observable that emits AddEditDogRequests.
   */
  Observable<AddEditDogRequest> getAddEditDogObservable();
}
