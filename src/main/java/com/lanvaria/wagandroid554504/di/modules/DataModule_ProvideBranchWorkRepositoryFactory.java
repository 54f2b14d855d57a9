/*
 * Supplies BranchWorkRepository objects by getting the DAO from its provider and calling
 * DataModule.provideBranchWorkRepository, with a null check on the result. Only a DAO is involved
 * here; no network client is resolved.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.BranchWorkDao;
import com.galtara.owner.persistence.repository.BranchWorkRepository;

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
public final class DataModule_ProvideBranchWorkRepositoryFactory implements Factory<BranchWorkRepository> {
  private final Provider<BranchWorkDao> branchWorkDaoProvider;

  public DataModule_ProvideBranchWorkRepositoryFactory(
      Provider<BranchWorkDao> branchWorkDaoProvider) {
    this.branchWorkDaoProvider = branchWorkDaoProvider;
  }

  @Override
  public BranchWorkRepository get() {
    // Resolving the DAO provider can set off the chain database, then DAO, then repository, so the
    // first call may do all three builds.
    return provideBranchWorkRepository(branchWorkDaoProvider.get());
  }

  public static DataModule_ProvideBranchWorkRepositoryFactory create(
      Provider<BranchWorkDao> branchWorkDaoProvider) {
    return new DataModule_ProvideBranchWorkRepositoryFactory(branchWorkDaoProvider);
  }

  public static BranchWorkRepository provideBranchWorkRepository(BranchWorkDao branchWorkDao) {
    // A null from the module method becomes a NullPointerException here instead of an unusable
    // repository.
    return Preconditions.checkNotNullFromProvides(DataModule.provideBranchWorkRepository(branchWorkDao));
  }
}
