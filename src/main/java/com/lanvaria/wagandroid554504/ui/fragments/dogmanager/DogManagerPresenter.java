/*
 * Loads an owner's dogs each time the view emits an owner id and renders the outcome. The stream
 * first emits a loading state. For every id it then calls getDogs on the io scheduler, observes on
 * the main thread, and maps the response's data list into a dog-list state. Failures become error
 * states.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogListResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Dogs Presenter, interacting with {@link DogManagerView}
 */
public class DogManagerPresenter extends MviBasePresenter<DogManagerView, DogManagerViewState> {

  private final ApiClient apiClient;
  private final PersistentDataManager persistentDataManager;

  public DogManagerPresenter(ApiClient apiClient, PersistentDataManager dataManager) {
    this.apiClient = apiClient;
    persistentDataManager = dataManager;
  }


  /**
   * Maps the owner dogs intent to view states, with {@link DogManagerView#render(Object)} as the sink
   */
  @Override public void bindIntents() {
    // Errors are caught inside loadOwnerDogs, so one failed request ends only its own inner stream
    // and not the intent stream. The outer onErrorReturn covers anything that escapes.
    Observable<DogManagerViewState> ownerDogs = intent(DogManagerView::getOwnerDogsObservable)
        .flatMap(this::loadOwnerDogs)
        .onErrorReturn(throwable -> DogManagerViewState.error(throwable))
        .startWith(DogManagerViewState.loading(true));

    subscribeViewState(ownerDogs, DogManagerView::render);
  }

  public ObservableSource<DogManagerViewState> loadOwnerDogs(String ownerId) {
    return apiClient.getDogs(ownerId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .switchMap(DogManagerPresenter::toDogListState)
        .onErrorReturn(throwable -> DogManagerViewState.error(throwable));
  }

  /**
   * Wraps dogListResponse.data unchanged; isLoading is false, so the view can hide its loading
   * indicator.
   */
  public static ObservableSource<DogManagerViewState> toDogListState(DogListResponse dogListResponse) {
    return Observable.just(DogManagerViewState.dogList(dogListResponse.data));
  }
}
