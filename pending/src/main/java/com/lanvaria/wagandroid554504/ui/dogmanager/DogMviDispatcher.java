/*
 * Implements many single-method callback interfaces (Mosby MVI view-state consumer and intent
 * binder, RxJava Predicate and BiFunction, Mapbox Expected and location callbacks, a chat image
 * loader and a cancellation token) in one class whose int selector picks the behaviour. accept,
 * bind, test, invoke(Object) and cancel switch on the selector; the remaining methods ignore it
 * and always forward to the same static helper. Callers must build an instance with a selector
 * meant for the interface it is used as, because an unmatched value goes down that method's
 * default branch and casts the argument to that branch's type.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import android.widget.ImageView;

import com.hannesdorfmann.mosby3.mvi.MviBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoPresenter;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoView;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoViewState;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerView;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerViewState;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireView;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireViewState;
import com.lanvaria.wagandroid554504.ui.presenter.RxJavaPresenterPlugins;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.EventsServiceError;
import com.mapbox.common.EventsServiceResponseCallback;
import com.mapbox.common.location.AndroidLiveTrackingClient;
import com.mapbox.common.location.BaseLiveTrackingClient;
import com.mapbox.common.location.GoogleLiveTrackingClient;
import com.mapbox.common.location.LocationClientStartStopCallback;
import com.mapbox.common.location.LocationError;
import com.mapbox.common.location.LocationServiceImpl;
import com.mapbox.common.location.compat.LocationEngineImpl;
import com.mapbox.search.analytics.AnalyticsServiceImpl;
import com.mapbox.search.autofill.AddressAutofillImpl;
import com.mapbox.search.base.engine.TwoStepsToOneStepSearchEngineAdapter;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.twilio.conversations.CancellationToken;
import com.galtara.commons.mvi.BaseMviView;
import com.galtara.commons.mvi.WagMviStateReducingPresenter;
import com.galtara.owner.api.response.SubmitRatingResponse;
import com.galtara.owner.ui.chat.BaseChatInboxActivity;
import com.galtara.owner.ui.chat.model.BackendMessage;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

public final class DogMviDispatcher implements MviBasePresenter.ViewStateConsumer, MviBasePresenter.ViewIntentBinder, Predicate, BiFunction, Expected.Transformer, LocationClientStartStopCallback, GoogleLiveTrackingClient.Companion.ResolveSkipInvalidVersion, Expected.Action, EventsServiceResponseCallback, ImageLoader, CancellationToken {
    /**
     * Set once in the constructor and never changed, so an instance always takes the same branch
     * of each switch.
     */
    public final int selector;

    public DogMviDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * Pushes a reduced view state to the view for Mosby's MVI presenter: selectors 0, 5, 7 and 9
     * cast to a concrete view and its state type, and 23 calls BaseMviView.render directly.
     */
    @Override
    public final void accept(MvpView mvpView, Object obj) {
        switch(this.selector) {
            case 0:
                ((AddEditDogView)mvpView).render((AddEditDogViewState)obj);
                return;
            case 5:
                ((DogInfoView)mvpView).render((DogInfoViewState)obj);
                return;
            case 7:
                ((DogManagerView)mvpView).render((DogManagerViewState)obj);
                return;
            case 9:
                ((DogQuestionnaireView)mvpView).render((DogQuestionnaireViewState)obj);
                return;
            case 23:
                ((BaseMviView)mvpView).render(obj);
                return;
            // Any selector not matched above, such as 1 or 12, arrives here and requires the view
            // to be a BaseMviView, with the state handed to
            // WagMviStateReducingPresenter.renderState.
            default:
                BaseMviView baseMviView = (BaseMviView)mvpView;
                WagMviStateReducingPresenter.renderState(baseMviView, obj);
        }
    }

    /**
     * Combines two Boolean emissions through RxJavaPresenterPlugins.firstOf; the selector is not
     * read, so every instance used as a BiFunction behaves the same.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        return RxJavaPresenterPlugins.firstOf((Boolean)obj, (Boolean)obj2);
    }

    /**
     * Supplies the intent Observable that Mosby subscribes to: selectors 1 and 3 both return
     * DogInfoView's initial-state intent, 6 the owner's dogs stream, and any other value requires
     * a DogQuestionnaireView and returns its questionnaire stream.
     */
    @Override
    public final Observable bind(MvpView mvpView) {
        int selector = this.selector;
        Observable intent;
        switch(selector) {
            case 1:
                intent = ((DogInfoView)mvpView).initialStateIntent();
                break;
            case 3:
                intent = ((DogInfoView)mvpView).initialStateIntent();
                break;
            case 6:
                intent = ((DogManagerView)mvpView).getOwnerDogsObservable();
                break;
            default:
                intent = ((DogQuestionnaireView)mvpView).getDogQuestionnaire();
        }
        return intent;
    }

    /**
     * Filters items for RxJava: 2 and 4 pass an Integer id to DogInfoPresenter.isUnsetId or
     * isSetId, 11 passes a SubmitRatingResponse to isTipPaymentSucceeded, and every other selector
     * passes it to hasTipPaymentFailure.
     */
    @Override
    public final boolean test(Object obj) {
        boolean result;
        switch(this.selector) {
            case 2:
                result = DogInfoPresenter.isUnsetId((Integer)obj);
                break;
            case 4:
                result = DogInfoPresenter.isSetId((Integer)obj);
                break;
            case 11:
                result = NewSubmitReviewActivity.isTipPaymentSucceeded((SubmitRatingResponse)obj);
                break;
            default:
                result = NewSubmitReviewActivity.hasTipPaymentFailure((SubmitRatingResponse)obj);
        }
        return result;
    }

    /**
     * Acts as an Expected transformer: 13, 16 and 17 take a LocationError, 20 a List, 21 a kotlin
     * Pair, and every other selector a kotlin Triple, each handed to a static method of the class
     * named in that branch.
     */
    @Override
    public final Object invoke(Object obj) {
        LocationError locationError;
        Object result;
        switch(this.selector) {
            case 13:
                result = AndroidLiveTrackingClient.d((LocationError)obj);
                break;
            case 16:
                locationError = (LocationError)obj;
                result = GoogleLiveTrackingClient.e(locationError);
                break;
            case 17:
                locationError = (LocationError)obj;
                result = LocationServiceImpl.a(locationError);
                break;
            case 20:
                result = AddressAutofillImpl.b((List)obj);
                break;
            case 21:
                result = AddressAutofillImpl.a((Pair)obj);
                break;
            default:
                result = TwoStepsToOneStepSearchEngineAdapter.c((Triple)obj);
        }
        return result;
    }

    /**
     * Returns the result of GoogleLiveTrackingClient.h() for any selector.
     */
    @Override
    public final boolean invoke() {
        return GoogleLiveTrackingClient.h();
    }

    /**
     * Hands the same three arguments to BaseChatInboxActivity.bindUserAvatar, whatever the
     * selector.
     */
    @Override
    public final void loadImage(ImageView imageView, String str, Object obj) {
        BaseChatInboxActivity.bindUserAvatar(imageView, str, obj);
    }

    /**
     * Forwards an events-service error to AnalyticsServiceImpl.a without reading the selector.
     */
    @Override
    public final void run(EventsServiceError eventsServiceError) {
        AnalyticsServiceImpl.a(eventsServiceError);
    }

    /**
     * The run overloads split by parameter type: a LocationError reaches BaseLiveTrackingClient.a,
     * while the Object overload below casts to LocationError and calls LocationEngineImpl.c.
     */
    @Override
    public final void run(LocationError locationError) {
        BaseLiveTrackingClient.a(locationError);
    }

    /**
     * An argument that is not a LocationError throws ClassCastException here.
     */
    @Override
    public final void run(Object obj) {
        LocationEngineImpl.c((LocationError)obj);
    }

    /**
     * Cancellation calls one of four static BackendMessage hooks: 26, 27 and 28 each have their
     * own, and every other selector calls invokeContentDataLambda.
     */
    @Override
    public final void cancel() {
        switch(this.selector) {
            case 26:
                BackendMessage.onCancelled();
                break;
            case 27:
                BackendMessage.invokeTemporaryContentUrlsForMediaLambda();
                break;
            case 28:
                BackendMessage.invokeTemporaryContentUrlsForAttachedMediaLambda();
                break;
            default:
                BackendMessage.invokeContentDataLambda();
        }
    }
}
