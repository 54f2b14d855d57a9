/*
 * Turns dog-id intents from DogInfoView into DogInfoViewState values for the view's render. Each
 * id is routed by value. The sentinel Integer.MIN_VALUE loads only the breed list. Any other id
 * first fetches that dog, then the breed list, and combines both into one state. Network calls
 * subscribe on the io scheduler and are observed on the Android main thread.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogBreeds;
import com.galtara.owner.api.response.DogResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DogInfoPresenter extends MviBasePresenter<DogInfoView, DogInfoViewState> {

  private final ApiClient apiClient;

  public DogInfoPresenter(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  @Override public void bindIntents() {

    // Each id reaches exactly one of the two filtered streams, because isUnsetId and isSetId are
    // exact opposites.
    Observable<Integer> allDogsObservable = intent(DogInfoView::initialStateIntent).filter(DogInfoPresenter::isUnsetId);
    Observable<Integer> dogDetailsObservable = intent(DogInfoView::initialStateIntent).filter(DogInfoPresenter::isSetId);

    // Both branches recover from errors; a failure in getDog or in the breeds call of the dog
    // branch is rendered as an error state.
    Observable<DogInfoViewState> observable = Observable.merge(
        allDogsObservable
            .flatMap(this::loadDogBreeds),
        dogDetailsObservable
            .flatMap(dogId -> Observable.wrap(fetchDogDetails(dogId))
                .flatMap(this::loadBreedsForDog)
                .onErrorReturn(throwable -> DogInfoViewState.error(throwable))));

    // States from both branches are merged in arrival order, and each one is handed to
    // DogInfoView.render.
    subscribeViewState(observable, DogInfoView::render);

  }

  // Integer.MIN_VALUE stands for "no dog id": only the breed list is loaded
  public static boolean isUnsetId(Integer id) {
    return id == Integer.MIN_VALUE;
  }

  public static boolean isSetId(Integer id) {
    return id != Integer.MIN_VALUE;
  }

  /**
   * A null DogBreeds still yields a breed-list state with an empty list, so this branch always
   * gives the view a list rather than null.
   */
  public static ObservableSource<DogInfoViewState> toBreedListState(DogBreeds dogBreeds) {
    if (dogBreeds != null) {
      return Observable.just(DogInfoViewState.dogBreedList(dogBreeds.breeds));
    } else {
      return Observable.just(DogInfoViewState.dogBreedList(new ArrayList<>()));
    }
  }

  /**
   * Pairs the breed list with the dog payload held in dogResponse.data; this is the only state in
   * this presenter that carries a dog.
   */
  public static ObservableSource<DogInfoViewState> toDogBreedsState(DogResponse dogResponse, DogBreeds dogBreeds) {
    return Observable.just(DogInfoViewState.dogBreedListWithDog(dogBreeds.breeds, dogResponse.data));
  }

  /**
   * The caller needs Observable.wrap because this returns a bare ObservableSource, which has no
   * operators of its own.
   */
  private ObservableSource<DogResponse> fetchDogDetails(Integer dogId) {
    return apiClient.getDog(dogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }


  /**
   * Runs only after a dog has loaded: for example, getDog(42) succeeds, then getDogBreeds is
   * called and its result becomes dogBreedListWithDog(breeds, dog).
   */
  private ObservableSource<DogInfoViewState> loadBreedsForDog(DogResponse dogResponse) {
    return apiClient.getDogBreeds().toObservable().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap(dogBreeds -> toDogBreedsState(dogResponse, dogBreeds));
  }

  /**
   * dogId is not read here; it only carries the sentinel through. A failure is replaced by an
   * error state holding a fixed user-facing message instead of the original exception.
   */
  private ObservableSource<DogInfoViewState> loadDogBreeds(Integer dogId) {
    return apiClient.getDogBreeds().toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .switchMap(DogInfoPresenter::toBreedListState)
        .onErrorReturn(new Function<Throwable, DogInfoViewState>() {

          @Override
          public DogInfoViewState apply(Throwable throwable) throws Exception {
            String message = "We experienced an issue while attempting to retrieve dog breed. Please try again in a few minutes.";
            return DogInfoViewState.error(new Throwable(message));
          }
        })
        .onErrorReturn(throwable -> DogInfoViewState.error(throwable));
  }
}
