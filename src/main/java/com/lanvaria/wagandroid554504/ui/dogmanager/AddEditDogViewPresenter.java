/*
 * Drives the add/edit dog screen by turning each AddEditDogRequest the view emits into
 * AddEditDogViewState values for render. Requests are split by the dog id. A null or
 * Integer.MIN_VALUE id goes through postDog, and any other id goes through updateDog. Either way,
 * a successful save is followed by posting the questionnaire answers under the id returned by the
 * server. Network calls run on the io scheduler and results are delivered on the Android main
 * thread. Errors become error states at two levels: inside each per-request chain, and again on
 * each branch as a whole.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.AddEditDogRequest;
import com.galtara.commons.mvi.Intents;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.PostDogResponse;
import com.galtara.owner.api.response.PostQuestionnaireResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter that handles business logic for MVI in AddEditDogActivity.
 */

public class AddEditDogViewPresenter
        extends MviBasePresenter<AddEditDogView, AddEditDogViewState> {

  /**
   * Log tag used both by the Intents.log markers and by the Timber picture-file traces.
   */
  private static final String TAG = "AddEditDogViewPresenter";
  private final ApiClient apiClient;
  private final WagUserManager wagUserManager;

  public AddEditDogViewPresenter(ApiClient apiClient,
                                 WagUserManager wagUserManager) {
    this.apiClient = apiClient;
    this.wagUserManager = wagUserManager;
  }

  /**
   * A null id or Integer.MIN_VALUE marks a dog that the server has not yet created.
   */
  private static boolean newDogCheck(AddEditDogRequest addEditDogRequest) {
    return addEditDogRequest.getDogV2().id == null ||
            addEditDogRequest.getDogV2().id == Integer.MIN_VALUE;
  }

  /**
   * The exact complement of newDogCheck, so every request passes exactly one of the two filters.
   */
  private static boolean existingDogCheck(AddEditDogRequest addEditDogRequest) {
    return addEditDogRequest.getDogV2().id != null &&
            addEditDogRequest.getDogV2().id != Integer.MIN_VALUE;
  }

  @Override
  public void bindIntents() {
    // Both branches bind the same view method, and the complementary filters route each emitted
    // request down exactly one branch.
    Observable<AddEditDogRequest> filteredNewDogObservable = intent(AddEditDogView::getAddEditDogObservable)
            .filter(AddEditDogViewPresenter::newDogCheck);

    Observable<AddEditDogRequest> filteredUpdateDogObservable = intent(AddEditDogView::getAddEditDogObservable)
            .filter(AddEditDogViewPresenter::existingDogCheck);

    // flatMap lets saves run at the same time. This outer onErrorReturn catches errors thrown
    // outside the inner chains, and after emitting its state it completes the branch.
    Observable<AddEditDogViewState> newDogState = filteredNewDogObservable
            .compose(Intents.log(TAG, "Starting to post dog."))
            .flatMap(this::postDogStreamBody)
            .onErrorReturn(AddEditDogViewPresenter::postDogErrorState);

    Observable<AddEditDogViewState> updateDogState = filteredUpdateDogObservable
            .compose(Intents.log(TAG, "Starting to update dog."))
            .flatMap(this::updateDogStreamBody)
            .onErrorReturn(AddEditDogViewPresenter::updateDogErrorState);

    // The merged stream completes only after both branches complete, so a failure that ends one
    // branch leaves the other running.
    Observable<AddEditDogViewState> mergeObservable = Observable.merge(newDogState, updateDogState);

    subscribeViewState(mergeObservable, AddEditDogView::render);
  }

  public static AddEditDogViewState updateDogErrorState(Throwable throwable) throws Exception {
    return AddEditDogViewState.error(throwable);
  }

  private ObservableSource<AddEditDogViewState> updateDogStreamBody(AddEditDogRequest addEditDogRequest) throws Exception {
    Timber.tag(TAG).v("addEditDogRequest picture file " + addEditDogRequest.getPictureFile());

    Integer oldDogId = addEditDogRequest.getDogV2().id;
    // Mutates the request's DogV2. The user id, parsed as an int, goes into the body, and the
    // previous dog id is passed separately. For example, dog id 12 with user id "345" sends id 345
    // and oldDogId 12. A non-numeric user id makes parseInt throw NumberFormatException before any
    // call is made.
    addEditDogRequest.getDogV2().id = Integer.parseInt(wagUserManager.getUserId());
    // The trailing onErrorReturn covers both the update call and the questionnaire post that
    // follows it. It forwards the original throwable to the view.
    return apiClient.updateDog(addEditDogRequest.getDogV2(), oldDogId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()
            .flatMap(postDogResponse -> postQuestionnaireAfterUpdateBody(addEditDogRequest, postDogResponse))
            .onErrorReturn(AddEditDogViewPresenter::updateErrorBody);

  }

  private ObservableSource<AddEditDogViewState> postDogStreamBody(AddEditDogRequest addEditDogRequest) throws Exception {
    Timber.tag(TAG).d("addEditDogRequest picture file " + addEditDogRequest.getPictureFile());
    // Any failure in postDog or in the questionnaire post is replaced by the fixed message from
    // addDogErrorBody.
    return apiClient.postDog(addEditDogRequest.getDogV2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .flatMap(postDogResponse -> postQuestionnaireAfterPostBody(addEditDogRequest, postDogResponse))
                .onErrorReturn(AddEditDogViewPresenter::addDogErrorBody);
  }

  /**
   * Discards the original throwable, so the view shows only the generic retry text.
   */
  private static AddEditDogViewState addDogErrorBody(Throwable throwable) throws Exception {
    return AddEditDogViewState.error(new Throwable(
            "We experienced an issue while attempting to add dog. " +
                    "Please try again in a few minutes."));

  }

  /**
   * The questionnaire response is ignored. Success carries the dog returned by the dog call.
   */
  private static ObservableSource<AddEditDogViewState> postSuccessBody(PostDogResponse postDogResponse,
                                                  PostQuestionnaireResponse postQuestionnaireResponse) throws Exception {
    return Observable.just(AddEditDogViewState.success(postDogResponse.data));
  }

  private static ObservableSource<AddEditDogViewState> updateSuccessBody(PostDogResponse postDogResponse,
                                                        PostQuestionnaireResponse postQuestionnaireResponse) throws Exception {
    return Observable.just(AddEditDogViewState.success(postDogResponse.data));
  }

  private static AddEditDogViewState updateErrorBody(Throwable throwable) throws Exception {
    return AddEditDogViewState.error(throwable);
  }

  private static AddEditDogViewState postDogErrorState(Throwable throwable) throws Exception {
    return AddEditDogViewState.error(throwable);
  }

  /**
   * Uses the server-assigned id from the dog response, so answers are only sent once the dog
   * exists. Errors flow to onErrorReturn in postDogStreamBody.
   */
  private ObservableSource<AddEditDogViewState> postQuestionnaireAfterPostBody(AddEditDogRequest addEditDogRequest,
                                                          PostDogResponse postDogResponse) throws Exception {
    return apiClient.postQuestionnaireAnswers(addEditDogRequest.getQuestionnaireAnswers(),
                    String.valueOf(postDogResponse.data.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(postQuestionnaireResponse -> postSuccessBody(postDogResponse, postQuestionnaireResponse));
  }

  /**
   * Same sequence as postQuestionnaireAfterPostBody, but it ends in updateSuccessBody. Errors
   * reach updateErrorBody.
   */
  private ObservableSource<AddEditDogViewState> postQuestionnaireAfterUpdateBody(AddEditDogRequest addEditDogRequest,
                                                            PostDogResponse postDogResponse) throws Exception {
    return apiClient.postQuestionnaireAnswers(addEditDogRequest.getQuestionnaireAnswers(),
                    String.valueOf(postDogResponse.data.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(postQuestionnaireResponse -> updateSuccessBody(postDogResponse, postQuestionnaireResponse));
  }
}
