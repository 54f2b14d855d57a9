/*
 * Supplies a PetDao by taking a WagOwnerDatabase from the stored provider and passing it to
 * DataModule.providePetsDao. The instance method get() and the static providePetsDao share this
 * one path, so both get the same null check.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.PetDao;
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
public final class DataModule_ProvidePetsDaoFactory implements Factory<PetDao> {
  // The database is only requested when get() runs, not when the factory is built.
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvidePetsDaoFactory(Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public PetDao get() {
    return providePetsDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvidePetsDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvidePetsDaoFactory(wagOwnerDatabaseProvider);
  }

  // If DataModule yields null, this throws a NullPointerException instead of returning null.
  public static PetDao providePetsDao(WagOwnerDatabase wagOwnerDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.providePetsDao(wagOwnerDatabase));
  }
}
