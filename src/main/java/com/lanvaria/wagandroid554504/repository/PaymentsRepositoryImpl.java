/*
 * Loads saved cards from the API and keeps the result in a BehaviorSubject, so later readers get
 * the last response without a new request until fetchCreditCards runs again. runCreditCheck is not
 * cached and returns a new stream on every call. Both streams pass through the schedulers built
 * from SchedulerProvider.
 */
package com.lanvaria.wagandroid554504.repository;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.ui.provider.SchedulingTransform;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.GetCardsResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
final class PaymentsRepositoryImpl implements PaymentsRepository {

    private final ApiClient apiClient;
    private final SchedulerProvider schedulerProvider;

    /**
     * Null until the first fetch; getCreditCards uses that null to decide whether a request is
     * needed.
     */
    private BehaviorSubject<GetCardsResponse> cardsSubject;

    @Inject
    public PaymentsRepositoryImpl(ApiClient apiClient, SchedulerProvider schedulerProvider) {
        this.apiClient = apiClient;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<GetCardsResponse> fetchCreditCards() {
        // A new subject on each call, so observers of the previous subject keep it and do not see
        // this reload.
        cardsSubject = BehaviorSubject.create();

        // Subscribing the subject starts the request now, not when a caller subscribes, and the
        // subject replays the latest value or terminal error to later subscribers.
        apiClient.getCards()
                .toObservable()
                .compose(SchedulingTransform.observableSchedulers(schedulerProvider))
                .subscribe(cardsSubject);

        return cardsSubject;
    }

    @Override
    public Observable<GetCardsResponse> getCreditCards() {
        return cardsSubject == null ? fetchCreditCards() : cardsSubject;
    }

    @Override
    public Observable<CheckCredit> runCreditCheck() {
        return apiClient.getCreditCheck()
                .toObservable()
                .compose(SchedulingTransform.observableSchedulers(schedulerProvider));
    }
}
