/*
 * Dagger factory for the settings presenter: create wraps three dependency providers, and each
 * get() pulls a value from every provider and passes them to the module's static provides method.
 * The factory keeps no instance, so each get() builds a new presenter; the scope named in
 * ScopeMetadata is applied by the component that uses this factory.
 */
package com.lanvaria.wagandroid554504.ui.profile.settings;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.lanvaria.wagandroid554504.ui.profile.settings.SettingsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingsScreen.Presenter> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public SettingsModule_ProvideSettingsPresenterFactory(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  @Override
  public SettingsScreen.Presenter get() {
    // Each call asks every provider anew, so dependencies are resolved at call time rather than at
    // construction.
    return provideSettingsPresenter(apiClientProvider.get(), schedulerProvider.get(), wagUserManagerProvider.get());
  }

  public static SettingsModule_ProvideSettingsPresenterFactory create(
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new SettingsModule_ProvideSettingsPresenterFactory(apiClientProvider, schedulerProvider, wagUserManagerProvider);
  }

  public static SettingsScreen.Presenter provideSettingsPresenter(ApiClient apiClient,
      SchedulerProvider schedulerProvider, WagUserManager wagUserManager) {
    // Throws NullPointerException if the module method returns null, since a provides method not
    // marked nullable must return a value.
    return Preconditions.checkNotNullFromProvides(SettingsModule.provideSettingsPresenter(apiClient, schedulerProvider, wagUserManager));
  }
}
