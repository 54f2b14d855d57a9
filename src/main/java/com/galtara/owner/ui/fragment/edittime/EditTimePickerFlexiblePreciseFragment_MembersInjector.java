/*
 * Implements Dagger's MembersInjector for EditTimePickerFlexiblePreciseFragment. It holds a
 * provider of WagUserManager and, on each injectMembers call, asks the provider for an instance
 * and hands it to the fragment through its setter rather than by writing a field.
 */
package com.galtara.owner.ui.fragment.edittime;

import com.lanvaria.wagandroid554504.managers.WagUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditTimePickerFlexiblePreciseFragment_MembersInjector implements MembersInjector<EditTimePickerFlexiblePreciseFragment> {
    /**
     * Queried once per injectMembers call; whether repeated calls return the same manager depends
     * on how the provider is bound.
     */
    private final Provider<WagUserManager> wagUserManagerProvider;

    public EditTimePickerFlexiblePreciseFragment_MembersInjector(Provider<WagUserManager> provider) {
        this.wagUserManagerProvider = provider;
    }

    public static MembersInjector<EditTimePickerFlexiblePreciseFragment> create(Provider<WagUserManager> provider) {
        return new EditTimePickerFlexiblePreciseFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(EditTimePickerFlexiblePreciseFragment editTimePickerFlexiblePreciseFragment) {
        injectSetWagUserManager$app_googleProductionRelease(editTimePickerFlexiblePreciseFragment, this.wagUserManagerProvider.get());
    }

    /**
     * Static, so the injection step can be reused with a manager already obtained, without
     * building this injector.
     */
    public static void injectSetWagUserManager$app_googleProductionRelease(EditTimePickerFlexiblePreciseFragment editTimePickerFlexiblePreciseFragment, WagUserManager wagUserManager) {
        editTimePickerFlexiblePreciseFragment.setWagUserManager$wagandroid554504(wagUserManager);
    }
}
