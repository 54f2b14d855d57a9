/*
 * Dagger subcomponent under the settings scope that installs SettingsModule and injects its
 * dependencies into the settings activity.
 */
package com.lanvaria.wagandroid554504.ui.profile.settings;

import com.galtara.owner.ui.activity.SettingsActivity;

import dagger.Subcomponent;

/**
 * Dagger component for the {@link com.galtara.owner.ui.activity.SettingsActivity}.
 */
@SettingsScope
@Subcomponent(modules = SettingsModule.class)
public interface SettingsComponent {

    void inject(SettingsActivity activity);
}
