/*
 * Requests the last-seen schedule info from the API and holds it in a BehaviorSubject, so
 * getLastSchedule replays it instead of calling the API again. fetchLastSchedule always starts a
 * new request and replaces the held subject. The request runs through the schedulers built from
 * SchedulerProvider.
 */
package com.lanvaria.wagandroid554504.repository;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.ui.provider.SchedulingTransform;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.LastSchedule;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
final class ScheduleRepositoryImpl implements ScheduleRepository {

    private final ApiClient apiClient;
    private final SchedulerProvider schedulerProvider;

    /**
     * Stays null until the first fetch; getLastSchedule tests that null to choose between fetching
     * and reusing.
     */
    private BehaviorSubject<LastSchedule> scheduleSubject;

    @Inject
    public ScheduleRepositoryImpl(ApiClient apiClient, SchedulerProvider schedulerProvider) {
        this.apiClient = apiClient;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<LastSchedule> fetchLastSchedule() {
        // Replacing the subject means earlier subscribers stay on the old one and miss this
        // reload.
        scheduleSubject = BehaviorSubject.create();

        // The request starts immediately, and the subject keeps the latest schedule or error for
        // whoever subscribes later.
        apiClient.getLastSeenScheduleInfo()
                .toObservable()
                .compose(SchedulingTransform.observableSchedulers(schedulerProvider))
                .subscribe(scheduleSubject);

        return scheduleSubject;
    }

    @Override
    public Observable<LastSchedule> getLastSchedule() {
        return scheduleSubject == null ? fetchLastSchedule() : scheduleSubject;
    }
}
