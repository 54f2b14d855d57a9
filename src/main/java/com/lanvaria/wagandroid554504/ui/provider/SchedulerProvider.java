/*
 * Supplies one scheduler to subscribe on and another to observe results on.
 */
package com.lanvaria.wagandroid554504.ui.provider;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler subscribeScheduler();
    Scheduler observeScheduler();
}
