/*
 * Supplies a TrainingTypeInfoDao by resolving the WagOwnerDatabase and passing it to
 * DataModule.provideTrainingTypeInfoDao. Its product is the DAO the training type info repository
 * factory depends on.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.TrainingTypeInfoDao;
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
public final class DataModule_ProvideTrainingTypeInfoDaoFactory implements Factory<TrainingTypeInfoDao> {
  // Kept unresolved until get(), so building the factory touches no database.
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideTrainingTypeInfoDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public TrainingTypeInfoDao get() {
    // One database lookup and one DataModule call per invocation.
    return provideTrainingTypeInfoDao(wagOwnerDatabaseProvider.get());
  }

  // Same result as the constructor; the provider is stored, not invoked.
  public static DataModule_ProvideTrainingTypeInfoDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideTrainingTypeInfoDaoFactory(wagOwnerDatabaseProvider);
  }

  // Enforces a non-null DAO by throwing NullPointerException on null.
  public static TrainingTypeInfoDao provideTrainingTypeInfoDao(WagOwnerDatabase wagOwnerDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.provideTrainingTypeInfoDao(wagOwnerDatabase));
  }
}
