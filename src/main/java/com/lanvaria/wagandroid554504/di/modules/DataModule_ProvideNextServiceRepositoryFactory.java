/*
 * Supplies NextServiceRepository objects by getting an ApiClientKotlin and a NextServiceDao from
 * their providers and passing both to DataModule.provideNextServiceRepository, then null-checking
 * the result. Both providers are stored at construction and queried only inside get(), so each
 * call resolves them again and may build the database behind the DAO the first time.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.NextServiceDao;
import com.galtara.owner.persistence.repository.NextServiceRepository;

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
public final class DataModule_ProvideNextServiceRepositoryFactory implements Factory<NextServiceRepository> {
  // Network client provider; it is asked before the DAO provider in get().
  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  // DAO provider; resolving it can set off the database build.
  private final Provider<NextServiceDao> nextServiceDaoProvider;

  public DataModule_ProvideNextServiceRepositoryFactory(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<NextServiceDao> nextServiceDaoProvider) {
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.nextServiceDaoProvider = nextServiceDaoProvider;
  }

  @Override
  public NextServiceRepository get() {
    // The two arguments are resolved in parameter order, client first and DAO second, then handed
    // to the null-checking static method.
    return provideNextServiceRepository(apiClientKotlinProvider.get(), nextServiceDaoProvider.get());
  }

  public static DataModule_ProvideNextServiceRepositoryFactory create(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<NextServiceDao> nextServiceDaoProvider) {
    return new DataModule_ProvideNextServiceRepositoryFactory(apiClientKotlinProvider, nextServiceDaoProvider);
  }

  public static NextServiceRepository provideNextServiceRepository(ApiClientKotlin apiClientKotlin,
      NextServiceDao nextServiceDao) {
    // Throws NullPointerException if the module method returns null, so a missing repository fails
    // at injection instead of at first use.
    return Preconditions.checkNotNullFromProvides(DataModule.provideNextServiceRepository(apiClientKotlin, nextServiceDao));
  }
}
