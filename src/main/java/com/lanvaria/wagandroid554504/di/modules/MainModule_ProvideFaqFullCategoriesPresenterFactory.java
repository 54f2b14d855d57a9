/*
 * Dagger factory for the FAQ categories presenter. On each get it resolves an ApiClient and a
 * SchedulerProvider and passes them to the static MainModule.provideFaqFullCategoriesPresenter,
 * which builds a FaqFullCategoriesPresenterImpl. Because that module method is static, the factory
 * holds no MainModule, only the two providers.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.ui.presenter.FaqFullCategoriesScreen;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideFaqFullCategoriesPresenterFactory implements Factory<FaqFullCategoriesScreen.Presenter> {
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Named schedulerProvider but holds a Provider of SchedulerProvider; get must be called on it to
   * obtain the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public MainModule_ProvideFaqFullCategoriesPresenterFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FaqFullCategoriesScreen.Presenter get() {
    return provideFaqFullCategoriesPresenter(apiClientProvider.get(), schedulerProvider.get());
  }

  public static MainModule_ProvideFaqFullCategoriesPresenterFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MainModule_ProvideFaqFullCategoriesPresenterFactory(apiClientProvider, schedulerProvider);
  }

  public static FaqFullCategoriesScreen.Presenter provideFaqFullCategoriesPresenter(
      ApiClient apiClient, SchedulerProvider schedulerProvider) {
    // A null result from the module method surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MainModule.provideFaqFullCategoriesPresenter(apiClient, schedulerProvider));
  }
}
