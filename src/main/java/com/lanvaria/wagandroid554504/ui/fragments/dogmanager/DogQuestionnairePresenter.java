/*
 * Mosby MVI presenter that turns each questionnaire request the view emits into a stream of view
 * states: loading first, then the question list or an error state. Each request triggers an API
 * call on the io scheduler, with results observed on the main thread. mapQuestionnaireResponse
 * builds the list state from a response, and for the services questionnaire it first adjusts each
 * question's default value, display type and title highlight.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.activity.ResponseMapperFunction;
import com.lanvaria.wagandroid554504.ui.booking.SwitchingFunction;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.DogQuestionnaireResponse;
import com.galtara.owner.api.response.WagQuestion;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class DogQuestionnairePresenter extends MviBasePresenter<DogQuestionnaireView, DogQuestionnaireViewState> {

    private final static String TAG = "DogQuestionnairePresenter";
    private final ApiClient apiClient;

    public DogQuestionnairePresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void bindIntents() {
        // flatMap keeps earlier requests running, so states from overlapping requests can
        // interleave instead of the older request being dropped.
        Observable<DogQuestionnaireViewState> dogQuestionnaireViewStateObservable = intent(DogQuestionnaireView::getDogQuestionnaire)
                .flatMap(new SwitchingFunction(this, 3));

        subscribeViewState(dogQuestionnaireViewStateObservable, DogQuestionnaireView::render);
    }

    public static ObservableSource fetchQuestionnaire(DogQuestionnairePresenter presenter, DogQuestionnaireRequest request) {
        return presenter.requestQuestionnaire(request);
    }

    private ObservableSource requestQuestionnaire(DogQuestionnaireRequest request) {
        // startWith puts the loading state ahead of the call's results. The first onErrorReturn
        // covers failures from the call and the switchMap, and the second, placed after startWith,
        // catches anything the chain above still raises.
        return apiClient.getDogQuestionnaire(request.getQuestionnaireType(), request.getDogId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(new SwitchingFunction(request, 4))
                .onErrorReturn(new ResponseMapperFunction(12))
                .startWith(DogQuestionnaireViewState.loading())
                .onErrorReturn(new ResponseMapperFunction(13));
    }

    public static ObservableSource mapQuestionnaireResponse(DogQuestionnaireRequest request, DogQuestionnaireResponse dogQuestionnaireResponse) {
        return buildQuestionList(request, dogQuestionnaireResponse);
    }

    private static ObservableSource buildQuestionList(DogQuestionnaireRequest request, DogQuestionnaireResponse dogQuestionnaireResponse) {
        Timber.tag(TAG).d("dogQuestionnaireResponse " + dogQuestionnaireResponse.questions);
        // The copy gives the state its own list, but the WagQuestion objects are shared and edited
        // in place below; a null questions list throws here.
        ArrayList<WagQuestion> questionList = new ArrayList<>(dogQuestionnaireResponse.questions);
        if (request.getQuestionnaireType().equalsIgnoreCase("services")) {
            for (WagQuestion wagQuestion : questionList) {
                if (wagQuestion.value == null) {
                    wagQuestion.value = false;
                }
                if (!wagQuestion.object_type.equalsIgnoreCase("dmQuestion")) {
                    wagQuestion.object_type = "titleSubTileRadioButton";
                }
                if (wagQuestion.identifier.equalsIgnoreCase("dmOnDemandWalks") || wagQuestion.identifier.equalsIgnoreCase("dmGrooming")) {
                    // Colours the text after the first hyphen: the title "Walks - extra" has its
                    // hyphen at 6, so the range runs from 7 to its length 13. A hyphen at index 0,
                    // or no hyphen (-1), leaves the title plain.
                    int position = wagQuestion.title.indexOf("-");
                    if (position > 0) {
                        wagQuestion.titleExtraColorStartIndex = position + 1;
                        wagQuestion.titleExtraColorEndIndex = wagQuestion.title.length();
                        wagQuestion.titleExtraColor = R.color.wagDsmBlue2;
                    }
                }
            }
        }

        return Observable.just(DogQuestionnaireViewState.questionList(questionList));
    }
}
