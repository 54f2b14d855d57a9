/*
 * Adapts UserRepository's schedule conversions to an RxJava Function. Kind 0 turns a LastSchedule
 * into SchedulingInfo for map, and any other kind turns a Throwable into fallback SchedulingInfo
 * for onErrorReturn.
 */
package com.lanvaria.wagandroid554504.repository;

import com.galtara.owner.api.response.LastSchedule;

import io.reactivex.functions.Function;

public final class ScheduleResultMapper implements Function {
    public final int kind;
    public final UserRepository repository;

    public ScheduleResultMapper(UserRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                // The input cast must match the kind; a Throwable given to kind 0 fails with
                // ClassCastException.
                return UserRepository.mapSchedule(repository, (LastSchedule) input);
            default:
                return UserRepository.mapScheduleError(repository, (Throwable) input);
        }
    }
}
