/*
 * Dagger module that binds SchedulerProvider to a UiSchedulerProvider.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.lanvaria.wagandroid554504.ui.provider.UiSchedulerProvider;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class UiModule {

    @Provides
    public static SchedulerProvider provideSchedulerProvider() {
        // The method is unscoped, so each request for SchedulerProvider builds a new
        // UiSchedulerProvider.
        return new UiSchedulerProvider();
    }

}
