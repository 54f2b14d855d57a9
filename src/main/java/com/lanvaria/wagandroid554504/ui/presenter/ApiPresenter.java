/*
 * Extends the base presenter with an API client, a scheduler provider and an optional user
 * manager, all fixed at construction and exposed through final getters.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

@Deprecated
public class ApiPresenter<T> extends BasePresenter<T> {

  /**
   * This may be null when the two-argument constructor was used.
   */
  private final WagUserManager wagUserManager;

  private final ApiClient apiClient;
  private final SchedulerProvider schedulerProvider;


  public ApiPresenter(final ApiClient apiClient,
                      final SchedulerProvider schedulerProvider) {
    // This delegates with a null user manager, which is why getWagUserManager is marked Nullable.
    this(apiClient, schedulerProvider, null);
  }


  public ApiPresenter(final ApiClient apiClient,
                      final SchedulerProvider schedulerProvider,
                      final WagUserManager wagUserManager) {
    this.apiClient = apiClient;
    this.schedulerProvider = schedulerProvider;
    this.wagUserManager = wagUserManager;
  }


  public final ApiClient getApiClient() {
    return apiClient;
  }

  public final SchedulerProvider getSchedulerProvider() {
    return schedulerProvider;
  }

  /**
   * This returns null for presenters built without a user manager.
   */
  @Nullable
  public final WagUserManager getWagUserManager() {
    return wagUserManager;
  }
}
