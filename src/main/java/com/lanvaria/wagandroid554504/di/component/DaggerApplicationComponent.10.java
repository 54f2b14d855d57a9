package com.lanvaria.wagandroid554504.di.component;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvaria.wagandroid554504.di.modules.UiModule_ProvideSchedulerProviderFactory;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsComponent;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideAddCardPresenterFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideCardProviderFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideCardUnderEditFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideEditCardPresenterFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvidePaymentsListPresenterFactory;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardOptionsDialogFragment;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.profile.settings.SettingsComponent;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.SettingsActivity;
import com.galtara.owner.ui.activity.SettingsActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Payments subcomponent. It keeps the list and add-card presenters once per instance and
     * builds edit presenters on demand, drawing everything else from the parent application
     * component.
     */
    public static final class PaymentsComponentImpl implements PaymentsComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * Self-reference kept so nested scopes can reach this exact component; it always equals
         * this instance.
         */
        private final PaymentsComponentImpl paymentsComponentImpl = this;

        private final PaymentsModule paymentsModule;

        private Provider<PaymentsListScreen.Presenter> providePaymentsListPresenterProvider;

        private Provider<AddCardPresenterImpl.CardProvider> provideCardProvider;

        private Provider<AddCardScreen.Presenter> provideAddCardPresenterProvider;

        /**
         * The int argument is ignored; this constructor only forwards to the private one, so all
         * construction goes through the same setup.
         */
        public PaymentsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
                int switchingProvider) {
            this(applicationComponentImpl);
        }

        /**
         * Fields are assigned before initialize(), which reads both applicationComponentImpl and
         * paymentsModule.
         */
        private PaymentsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            // A new module for each component instance, so module-held state is never shared
            // between separate payments components.
            this.paymentsModule = new PaymentsModule();
            initialize();
        }

        @Override
        public void inject(PaymentsListFragment paymentsListFragment) {
            injectPaymentsListFragment(paymentsListFragment);
        }

        @Override
        public void inject(AddCreditCardActivity addCardActivity) {
            injectAddCreditCardActivity(addCardActivity);
        }

        @Override
        public void inject(EditCardActivity editCardActivity) {
            injectEditCardActivity(editCardActivity);
        }

        /**
         * Deliberately empty: this fragment gets no fields set by this component, so calling
         * inject on it has no effect.
         */
        @Override
        public void inject(EditCardOptionsDialogFragment editCardOptionsDialogFragment) {
        }

        @Override
        public void inject(CreditCardSelectorActivity creditCardSelectorActivity) {
            injectCreditCardSelectorActivity(creditCardSelectorActivity);
        }

        @Override
        public void inject(CardOrGPaySelectorActivity cardOrGPaySelectorActivity) {
            injectCardOrGPaySelectorActivity(cardOrGPaySelectorActivity);
        }

        @Override
        public void inject(PastDueBalanceBottomSheetDialog pastDueDialog) {
            injectPastDueBalanceBottomSheetDialog(pastDueDialog);
        }

        private EditCardScreen.Presenter presenter() {
            // Not cached: each call builds a new edit presenter and rereads the card under edit.
            // Two EditCardActivity injections made from one component can hold different
            // presenters if the card selection changed in between.
            return PaymentsModule_ProvideEditCardPresenterFactory.provideEditCardPresenter(paymentsModule, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get(), UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(), (Wallet) DaggerApplicationComponent.ApplicationComponentImpl.getWalletProvider(applicationComponentImpl).get(), cardUnderEditCreditCard());
        }

        private CreditCard cardUnderEditCreditCard() {
            // The card under edit is read from the shared list presenter, not created fresh.
            // Editing therefore depends on the list presenter holding the card picked earlier in
            // this same component; a new component gets a new presenter that has no such card.
            return PaymentsModule_ProvideCardUnderEditFactory.provideCardUnderEdit(paymentsModule, providePaymentsListPresenterProvider.get());
        }

        /**
         * Must run after paymentsModule is assigned, because every factory here captures it;
         * calling it earlier would pass null. Only providers are created here, so no presenter is
         * built until a get() call.
         */
        private void initialize() {
            // Wrapped in DoubleCheck, so one list presenter is built per PaymentsComponentImpl and
            // shared. The payments list fragment, the credit card selector activity and the
            // card-under-edit lookup all receive that same presenter object.
            this.providePaymentsListPresenterProvider = DoubleCheck.provider(PaymentsModule_ProvidePaymentsListPresenterFactory.create(paymentsModule, DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl), UiModule_ProvideSchedulerProviderFactory.create(), DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl), DaggerApplicationComponent.ApplicationComponentImpl.getWalletProvider(applicationComponentImpl)));
            // Held once per component and passed to the add-card presenter factory as a provider,
            // so the presenter and anything else using this provider within the component see one
            // card provider object.
            this.provideCardProvider = DoubleCheck.provider(PaymentsModule_ProvideCardProviderFactory.create());
            // Also scoped to this component through DoubleCheck. Each AddCreditCardActivity
            // injected by the same component gets the same add-card presenter, and it is built on
            // the first get() call, not here.
            this.provideAddCardPresenterProvider = DoubleCheck.provider(PaymentsModule_ProvideAddCardPresenterFactory.create(DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl), UiModule_ProvideSchedulerProviderFactory.create(), DaggerApplicationComponent.ApplicationComponentImpl.getWalletProvider(applicationComponentImpl), DaggerApplicationComponent.ApplicationComponentImpl.getStripeManagerProvider(applicationComponentImpl), provideCardProvider, DaggerApplicationComponent.ApplicationComponentImpl.getWagPaymentsServiceProvider(applicationComponentImpl)));
        }

        /**
         * Sets fragment fields one by one from application-level providers. The presenter comes
         * from the component-scoped provider, so it is the same object CreditCardSelectorActivity
         * receives.
         */
        @CanIgnoreReturnValue
        private PaymentsListFragment injectPaymentsListFragment(
                PaymentsListFragment instance) {
            PaymentsListFragment_MembersInjector.injectUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
            PaymentsListFragment_MembersInjector.injectNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
            PaymentsListFragment_MembersInjector.injectApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            PaymentsListFragment_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
            PaymentsListFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
            PaymentsListFragment_MembersInjector.injectPresenter(instance, providePaymentsListPresenterProvider.get());
            PaymentsListFragment_MembersInjector.injectWallet(instance, (Wallet) DaggerApplicationComponent.ApplicationComponentImpl.getWalletProvider(applicationComponentImpl).get());
            PaymentsListFragment_MembersInjector.injectWagPremiumSubscribeRepository(instance, (WagPremiumSubscribeRepository) DaggerApplicationComponent.ApplicationComponentImpl.getWagPremiumSubscribeRepositoryProvider(applicationComponentImpl).get());
            // The payments repository is fetched straight from the application component and not
            // through a provider get(), so whether it is shared or created per call is decided
            // there.
            PaymentsListFragment_MembersInjector.injectPaymentsRepository(instance, DaggerApplicationComponent.ApplicationComponentImpl.getPaymentsRepository(applicationComponentImpl));
            return instance;
        }

        /**
         * Base activity fields are set first and the screen-specific presenter and user manager
         * after them, so the base fields are already in place before the add-card fields are
         * assigned.
         */
        @CanIgnoreReturnValue
        private AddCreditCardActivity injectAddCreditCardActivity(
                AddCreditCardActivity instance) {
            BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
            // Shared, component-scoped add-card presenter; see initialize().
            AddCreditCardActivity_MembersInjector.injectPresenter(instance, provideAddCardPresenterProvider.get());
            // The user manager is injected twice, once into the base field and once here. Both
            // come from the same application provider.
            AddCreditCardActivity_MembersInjector.injectWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
            return instance;
        }

        /**
         * Same base activity field setup as the other payment activities, then an edit presenter
         * built only for this activity.
         */
        @CanIgnoreReturnValue
        private EditCardActivity injectEditCardActivity(EditCardActivity instance) {
            BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
            // Uses presenter() rather than a stored provider, so each EditCardActivity gets its
            // own edit presenter. The presenter is built at injection time, after the base
            // activity fields are set.
            EditCardActivity_MembersInjector.injectPresenter(instance, presenter());
            return instance;
        }

        /**
         * After the base activity fields, this activity receives the payments list presenter. A
         * selection made here is seen by the list fragment injected from the same component.
         */
        @CanIgnoreReturnValue
        private CreditCardSelectorActivity injectCreditCardSelectorActivity(
                CreditCardSelectorActivity instance) {
            BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
            CreditCardSelectorActivity_MembersInjector.injectPresenter(instance, providePaymentsListPresenterProvider.get());
            return instance;
        }

        /**
         * Gets no presenter, only the payments repository and wallet, both supplied by the
         * application component.
         */
        @CanIgnoreReturnValue
        private CardOrGPaySelectorActivity injectCardOrGPaySelectorActivity(
                CardOrGPaySelectorActivity instance) {
            BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
            CardOrGPaySelectorActivity_MembersInjector.injectPaymentsRepository(instance, DaggerApplicationComponent.ApplicationComponentImpl.getPaymentsRepository(applicationComponentImpl));
            CardOrGPaySelectorActivity_MembersInjector.injectWallet(instance, (Wallet) DaggerApplicationComponent.ApplicationComponentImpl.getWalletProvider(applicationComponentImpl).get());
            return instance;
        }

        /**
         * Only the API client is set; this dialog receives no other fields from this component.
         */
        @CanIgnoreReturnValue
        private PastDueBalanceBottomSheetDialog injectPastDueBalanceBottomSheetDialog(
                PastDueBalanceBottomSheetDialog instance) {
            PastDueBalanceBottomSheetDialog_MembersInjector.injectApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            return instance;
        }
    }

    /**
     * Settings subcomponent. It holds no scoped state of its own and forwards every dependency
     * from the application component.
     */
    public static final class SettingsComponentImpl implements SettingsComponent {
        private final ApplicationComponentImpl applicationComponentImpl;

        @Override
        public void inject(SettingsActivity settingsActivity) {
            injectSettingsActivity(settingsActivity);
        }

        /**
         * The feature flags repository is set twice, once into the base activity field and once
         * into the settings field. Both values come from the same application provider.
         */
        @CanIgnoreReturnValue
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
            BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
            // The settings-specific field, set after all base activity fields have been filled.
            SettingsActivity_MembersInjector.injectFeatureFlagsRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
            return instance;
        }
    }
}
