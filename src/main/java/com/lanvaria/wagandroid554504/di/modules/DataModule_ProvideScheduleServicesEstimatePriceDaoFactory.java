/*
 * Derives a ScheduleServicesEstimatePriceDao from the WagOwnerDatabase via
 * DataModule.provideScheduleServicesEstimatePriceDao and checks it for null. Its output is the
 * second input of the schedule estimate price repository factory, so a failure here also stops
 * that repository from being built.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.ScheduleServicesEstimatePriceDao;
import com.galtara.owner.persistence.WagOwnerDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideScheduleServicesEstimatePriceDaoFactory implements Factory<ScheduleServicesEstimatePriceDao> {
  // Looked up once per get() call, not at construction.
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideScheduleServicesEstimatePriceDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public ScheduleServicesEstimatePriceDao get() {
    // Each call produces a new DataModule request; nothing is kept between calls.
    return provideScheduleServicesEstimatePriceDao(wagOwnerDatabaseProvider.get());
  }

  // Wraps the provider without invoking it.
  public static DataModule_ProvideScheduleServicesEstimatePriceDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideScheduleServicesEstimatePriceDaoFactory(wagOwnerDatabaseProvider);
  }

  // Throws NullPointerException when DataModule hands back null.
  public static ScheduleServicesEstimatePriceDao provideScheduleServicesEstimatePriceDao(
      WagOwnerDatabase wagOwnerDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.provideScheduleServicesEstimatePriceDao(wagOwnerDatabase));
  }
}
