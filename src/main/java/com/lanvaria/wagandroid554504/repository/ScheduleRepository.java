/*
 * Declares the last-schedule stream as a cached read and a forced reload, implemented by
 * ScheduleRepositoryImpl.
 */
package com.lanvaria.wagandroid554504.repository;

import com.galtara.owner.api.response.LastSchedule;

import io.reactivex.Observable;

public interface ScheduleRepository {

    Observable<LastSchedule> getLastSchedule();

    Observable<LastSchedule> fetchLastSchedule();
}
