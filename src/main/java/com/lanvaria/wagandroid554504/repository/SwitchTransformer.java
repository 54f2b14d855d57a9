/*
 * Selects one of three ObservableTransformer behaviours by kind and casts target to what that
 * branch needs. Kind 0 expects a UserRepository for schedule mapping, kind 1 a SchedulerProvider,
 * and any other kind a String tag for Intents.logEach.
 */
package com.lanvaria.wagandroid554504.repository;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.ui.provider.SchedulingTransform;
import com.galtara.commons.mvi.Intents;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public final class SwitchTransformer implements ObservableTransformer {
    public final int kind;
    /**
     * Typed as Object so one class covers every branch; a target of the wrong type fails with
     * ClassCastException when apply runs, not at construction.
     */
    public final Object target;

    public SwitchTransformer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final ObservableSource apply(Observable observable) {
        switch (kind) {
            case 0:
                return UserRepository.applyScheduleTransform((UserRepository) target, observable);
            case 1:
                return SchedulingTransform.applyObservableSchedulers((SchedulerProvider) target, observable);
            default:
                return Intents.logEach((String) target, observable);
        }
    }
}
