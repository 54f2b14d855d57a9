/*
 * Dagger factory for the onboarding address presenter.
 * MainModule.provideOnboardingAddAddressPresenter is an instance method, so the factory keeps the
 * module object next to the ApiClient provider and invokes the method on it each time get runs.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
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
public final class MainModule_ProvideOnboardingAddAddressPresenterFactory implements Factory<OnboardingAddAddressPresenter> {
  /**
   * Only the ApiClient is resolved lazily; the module is passed in directly because it is not
   * itself a binding.
   */
  private final MainModule module;

  private final Provider<ApiClient> apiClientProvider;

  public MainModule_ProvideOnboardingAddAddressPresenterFactory(MainModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OnboardingAddAddressPresenter get() {
    return provideOnboardingAddAddressPresenter(module, apiClientProvider.get());
  }

  public static MainModule_ProvideOnboardingAddAddressPresenterFactory create(MainModule module,
      Provider<ApiClient> apiClientProvider) {
    return new MainModule_ProvideOnboardingAddAddressPresenterFactory(module, apiClientProvider);
  }

  public static OnboardingAddAddressPresenter provideOnboardingAddAddressPresenter(MainModule instance,
      ApiClient apiClient) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingAddAddressPresenter(apiClient));
  }
}
