/*
 * Binds the two repository interfaces to their package-private implementations as singletons, so
 * injecting ScheduleRepository or PaymentsRepository yields the Impl.
 */
package com.lanvaria.wagandroid554504.repository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public abstract class RepositoryModule {

    @Provides
    @Singleton
    public static ScheduleRepository provideScheduleRepository(ScheduleRepositoryImpl repository) {
        return repository;
    }

    @Provides
    @Singleton
    public static PaymentsRepository providePaymentsRepository(PaymentsRepositoryImpl repository) {
        return repository;
    }
}
