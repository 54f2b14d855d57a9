/*
 * Supplies the settings presenter to the settings subcomponent, built from the injected API
 * client, scheduler provider and user manager.
 */
package com.lanvaria.wagandroid554504.ui.profile.settings;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.Module;
import dagger.Provides;

/**
 * A module with dependencies required for the {@link com.galtara.owner.ui.activity.SettingsActivity}.
 */
@Module
abstract class SettingsModule {

    public SettingsModule() {
    }

    /**
     * Scoped to SettingsScope, so the component reuses one presenter per component instance;
     * static, so Dagger calls it without a module instance.
     */
    @SettingsScope
    @Provides
    public static SettingsScreen.Presenter provideSettingsPresenter(ApiClient apiClient,
                                                             SchedulerProvider schedulerProvider,
                                                             WagUserManager wagUserManager) {
        return new SettingsScreenPresenterImpl(apiClient,  schedulerProvider, wagUserManager);
    }

}
