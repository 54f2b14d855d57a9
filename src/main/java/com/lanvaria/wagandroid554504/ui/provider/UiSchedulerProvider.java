package com.lanvaria.wagandroid554504.ui.provider;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * {@link SchedulerProvider} that subscribes on the IO scheduler and observes on the Android main thread.
 */
public class UiSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler subscribeScheduler() {
        // The IO pool is unbounded and suited to blocking network or disk work.
        return Schedulers.io();
    }

    @Override
    public Scheduler observeScheduler() {
        // Downstream results arrive on the main thread, so views can be touched directly in
        // subscribers.
        return AndroidSchedulers.mainThread();
    }
}
