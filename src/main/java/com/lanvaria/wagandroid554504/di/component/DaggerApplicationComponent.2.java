package com.lanvaria.wagandroid554504.di.component;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.PetSelectionFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog;
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment;
import com.galtara.owner.ui.fragment.specialty.services.CustomServiceInProgressFragment;
import com.galtara.owner.workmanagers.BaseCoroutineWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Dagger-generated component; edits here are overwritten on the next annotation-processing run, so
 * change the modules or the ApplicationComponent interface instead.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Every inject overload only forwards to a matching private helper, which fills that target's
     * injected members from the provider fields below; the overload is picked by the argument's
     * static type.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {

        /**
         * Provider fields are left unassigned in the shown code, so an access method called before
         * they are set returns null rather than a provider.
         */
        private Provider<ApiClientKotlin> apiClientKotlinProvider;

        private Provider<ApiClient> apiClientProvider;

        private Provider<NavigationManager> navigationManagerProvider;

        private Provider<PersistentDataManager> persistentDataManagerProvider;

        private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

        private Provider<OnboardingAddAddressPresenter> provideOnboardingAddAddressPresenterProvider;

        private Provider<PetRepository> providePetsRepositoryProvider;

        private Provider<PollingSingleton> providePollingSingletonProvider;

        private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

        @Override
        public void inject(ServiceSelectionDialogFragment serviceSelectionDialogFragment) {
            injectServiceSelectionDialogFragment(serviceSelectionDialogFragment);
        }

        @Override
        public void inject(DropInProgressFragment dropInProgressFragment) {
            injectDropInProgressFragment(dropInProgressFragment);
        }

        @Override
        public void inject(EmailOrPhoneSignInFragment emailOrPhoneSignInFragment) {
            injectEmailOrPhoneSignInFragment(emailOrPhoneSignInFragment);
        }

        @Override
        public void inject(CodeSignInFragment codeSignInFragment) {
            injectCodeSignInFragment(codeSignInFragment);
        }

        @Override
        public void inject(PasswordSignInFragment passwordSignInFragment) {
            injectPasswordSignInFragment(passwordSignInFragment);
        }

        @Override
        public void inject(OvernightInProgressFragment overnightInProgressFragment) {
            injectOvernightInProgressFragment(overnightInProgressFragment);
        }

        @Override
        public void inject(NewReportImageFragment newReportImageFragment) {
            injectNewReportImageFragment(newReportImageFragment);
        }

        @Override
        public void inject(BrazeAndUpcomingServicesFragment brazeAndUpcomingServicesFragment) {
            injectBrazeAndUpcomingServicesFragment(brazeAndUpcomingServicesFragment);
        }

        @Override
        public void inject(CustomServiceInProgressFragment customServiceInProgressFragment) {
            injectCustomServiceInProgressFragment(customServiceInProgressFragment);
        }

        @Override
        public void inject(WagPremium50PercentOffBottomSheetDialog wagPremium50PercentOffBottomSheetDialog) {
            injectWagPremium50PercentOffBottomSheetDialog(wagPremium50PercentOffBottomSheetDialog);
        }

        @Override
        public void inject(BrowseAndBookCaregiversContainerFragment browseAndBookCaregiversContainerFragment) {
            injectBrowseAndBookCaregiversContainerFragment(browseAndBookCaregiversContainerFragment);
        }

        /**
         * Because the overload follows the declared type, a subclass passed as
         * BrowseAndBookCaregiversBaseFragment gets only the base class's members filled, while the
         * container fragment has its own overload.
         */
        @Override
        public void inject(BrowseAndBookCaregiversBaseFragment browseAndBookCaregiversBaseFragment) {
            injectBrowseAndBookCaregiversBaseFragment(browseAndBookCaregiversBaseFragment);
        }

        @Override
        public void inject(PetSelectionFragment petSelectionFragment) {
            injectPetSelectionFragment(petSelectionFragment);
        }

        @Override
        public void inject(EditTimePickerFlexiblePreciseFragment editTimePickerFlexiblePreciseFragment) {
            injectEditTimePickerFlexiblePreciseFragment(editTimePickerFlexiblePreciseFragment);
        }

        @Override
        public void inject(SettingsAccountActivity settingsAccountActivity) {
            injectSettingsAccountActivity(settingsAccountActivity);
        }

        /**
         * Managers such as this one receive members through the same path as the UI classes, so
         * their injected fields stay unset until this call returns.
         */
        @Override
        public void inject(WagAuthenticationWorkManager wagAuthenticationWorkManager) {
            injectWagAuthenticationWorkManager(wagAuthenticationWorkManager);
        }

        /**
         * Workers are not built by Dagger here, so each BaseCoroutineWorker must call this itself
         * before it reads any injected member; a subclass passed through this overload has only
         * the base class's members filled.
         */
        @Override
        public void inject(BaseCoroutineWorker baseCoroutineWorker) {
            injectBaseCoroutineWorker(baseCoroutineWorker);
        }

        @Override
        public void inject(SplitClientManager splitClientManager) {
            injectSplitClientManager(splitClientManager);
        }

        @Override
        public void inject(MivoRixDialogFragment mivoRixDialogFragment) {
            injectMivoRixDialogFragment(mivoRixDialogFragment);
        }

        // Static accessors that expose the component's providers to other generated classes.
        public static Provider accessApiClientKotlinProvider(ApplicationComponentImpl applicationComponentImpl) {
            // Hands back the provider field itself, not a value, so each get() on it yields
            // whatever the binding supplies, scoped or new.
            return applicationComponentImpl.apiClientKotlinProvider;
        }

        public static Provider accessApiClientProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.apiClientProvider;
        }

        public static Provider accessNavigationManagerProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.navigationManagerProvider;
        }

        public static Provider accessPersistentDataManagerProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.persistentDataManagerProvider;
        }

        public static Provider accessProvideFeatureFlagsRepositoryProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.provideFeatureFlagsRepositoryProvider;
        }

        /**
         * Handing out the provider, not a presenter, keeps the binding's scope deciding whether
         * callers share one OnboardingAddAddressPresenter.
         */
        public static Provider accessProvideOnboardingAddAddressPresenterProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.provideOnboardingAddAddressPresenterProvider;
        }

        public static Provider accessProvidePetsRepositoryProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.providePetsRepositoryProvider;
        }

        /**
         * Callers get the provider, so whether every get() returns the same PollingSingleton
         * depends on the binding's scope, not on this accessor.
         */
        public static Provider accessProvidePollingSingletonProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.providePollingSingletonProvider;
        }

        public static Provider accessProvidePremiumBenefitsRepositoryProvider(ApplicationComponentImpl applicationComponentImpl) {
            return applicationComponentImpl.providePremiumBenefitsRepositoryProvider;
        }
    }
}
