package com.lanvaria.wagandroid554504.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.lanvaria.wagandroid554504.di.modules.DataModule_PersistentDataManagerFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideBackEndFeatureFlagsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideBranchWorkDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideBranchWorkRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideDatabaseFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideFeatureFlagsRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideFrontEndFeatureFlagsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideNextServiceDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideNextServiceRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePetsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePetsRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePreferredWalkerDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumBenefitsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumBenefitsRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumSubscriptionDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumSubscriptionRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideScheduleEstimatePriceRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideScheduleServicesEstimatePriceDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideSharedPreferencesFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideTrainingTypeInfoDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideTrainingTypeInfoRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideWagPremiumSubscribeDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideWagPremiumSubscribeRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideAppContextFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideOnboardingAddAddressPresenterFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideStripeFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideWagEventManagerFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ApiClientFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ApiClientKotlinFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideErrorCorrectingInterceptorFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideHttpCacheFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideMoshiConverterFactoryFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideMoshiFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideOkHttpClientFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvidePollingSingletonFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideWagPaymentsServiceFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_RetrofitFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_RetrofitInterfaceFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_RetrofitInterfaceKotlinFactory;
import com.lanvaria.wagandroid554504.di.modules.UiModule_ProvideSchedulerProviderFactory;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.NavigationManager_Factory;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagChatSession_Factory;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager_Factory;
import com.lanvaria.wagandroid554504.repository.PaymentsRepository;
import com.lanvaria.wagandroid554504.repository.PaymentsRepositoryImpl_Factory;
import com.lanvaria.wagandroid554504.repository.RepositoryModule_ProvidePaymentsRepositoryFactory;
import com.lanvaria.wagandroid554504.repository.RepositoryModule_ProvideScheduleRepositoryFactory;
import com.lanvaria.wagandroid554504.repository.ScheduleRepository;
import com.lanvaria.wagandroid554504.repository.ScheduleRepositoryImpl_Factory;
import com.lanvaria.wagandroid554504.repository.UserRepository;
import com.lanvaria.wagandroid554504.repository.UserRepository_Factory;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor_Factory;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin_Factory;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient_Factory;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet_Factory;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import com.squareup.moshi.Moshi;
import com.stripe.android.Stripe;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.ErrorCorrectingInterceptor;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.RetrofitInterfaceKotlin;
import com.galtara.owner.persistence.BranchWorkDao;
import com.galtara.owner.persistence.NextServiceDao;
import com.galtara.owner.persistence.PetDao;
import com.galtara.owner.persistence.PreferredWalkerDao;
import com.galtara.owner.persistence.PremiumBenefitDao;
import com.galtara.owner.persistence.PremiumSubscriptionDao;
import com.galtara.owner.persistence.ScheduleServicesEstimatePriceDao;
import com.galtara.owner.persistence.TrainingTypeInfoDao;
import com.galtara.owner.persistence.WagOwnerDatabase;
import com.galtara.owner.persistence.WagPremiumSubscribeDao;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.NextServiceRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.payments.StripeManager;
import com.galtara.payments.StripeManager_Factory;
import com.galtara.payments.api.WagPaymentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds one Provider per binding and wires them all in initialize. Providers wrapped in
   * DoubleCheck hand out one lazily created instance for the life of this component. Providers
   * left unwrapped build a new instance on every get().
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<Application> provideAppContextProvider;

    private Provider<Cache> provideHttpCacheProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PersistentDataManager> persistentDataManagerProvider;

    private Provider<WagUserManager> wagUserManagerProvider;

    private Provider<RequestInterceptor> requestInterceptorProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<ErrorCorrectingInterceptor> provideErrorCorrectingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

    private Provider<RetrofitInterface> retrofitInterfaceProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<RetrofitApiClient> retrofitApiClientProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<PollingSingleton> providePollingSingletonProvider;

    private Provider<RetrofitInterfaceKotlin> retrofitInterfaceKotlinProvider;

    private Provider<RetrofitApiClientKotlin> retrofitApiClientKotlinProvider;

    private Provider<ApiClientKotlin> apiClientKotlinProvider;

    private Provider<WagOwnerDatabase> provideDatabaseProvider;

    private Provider<PetDao> providePetsDaoProvider;

    private Provider<PetRepository> providePetsRepositoryProvider;

    private Provider<FrontEndFeatureFlagsDao> provideFrontEndFeatureFlagsDaoProvider;

    private Provider<BackEndFeatureFlagsDao> provideBackEndFeatureFlagsDaoProvider;

    private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<PremiumBenefitDao> providePremiumBenefitsDaoProvider;

    private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

    private Provider<PremiumSubscriptionDao> providePremiumSubscriptionDaoProvider;

    private Provider<V6PremiumSubscriptionRepository> providePremiumSubscriptionRepositoryProvider;

    private Provider<WagChatSession> wagChatSessionProvider;

    private Provider<Wallet> walletProvider;

    private Provider<WagPremiumSubscribeDao> provideWagPremiumSubscribeDaoProvider;

    private Provider<WagPremiumSubscribeRepository> provideWagPremiumSubscribeRepositoryProvider;

    private Provider<BranchWorkDao> provideBranchWorkDaoProvider;

    private Provider<BranchWorkRepository> provideBranchWorkRepositoryProvider;

    private Provider<ScheduleServicesEstimatePriceDao> provideScheduleServicesEstimatePriceDaoProvider;

    private Provider<ScheduleEstimatePriceRepository> provideScheduleEstimatePriceRepositoryProvider;

    private Provider<NextServiceDao> provideNextServiceDaoProvider;

    private Provider<NextServiceRepository> provideNextServiceRepositoryProvider;

    private Provider<WagEventsManager> provideWagEventManagerProvider;

    private Provider paymentsRepositoryImplProvider;

    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    private Provider scheduleRepositoryImplProvider;

    private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<TrainingTypeInfoDao> provideTrainingTypeInfoDaoProvider;

    private Provider<TrainingTypeInfoRepository> provideTrainingTypeInfoRepositoryProvider;

    private Provider<PreferredWalkerDao> providePreferredWalkerDaoProvider;

    private Provider<Stripe> provideStripeProvider;

    private Provider<StripeManager> stripeManagerProvider;

    private Provider<WagPaymentsService> provideWagPaymentsServiceProvider;

    private Provider<OnboardingAddAddressPresenter> provideOnboardingAddAddressPresenterProvider;

    /**
     * Order matters here. Each factory's create() receives the field value as it stands at that
     * moment. A dependency must therefore be assigned on an earlier line than any provider that
     * takes it; otherwise the later provider holds null and fails when it is first asked for a
     * value. Reordering these lines or adding a binding must keep that order. mainModuleParam is
     * used again further down, for the event manager and the onboarding presenter, so it has to
     * outlive the first line.
     */
    private void initialize(final MainModule mainModuleParam,
        final RestModule restModuleParam) {
      // The Application from MainModule is the root of most of the graph: cache, preferences,
      // database, interceptors, Retrofit and Stripe all take it. So it is assigned first.
      this.provideAppContextProvider = DoubleCheck.provider(MainModule_ProvideAppContextFactory.create(mainModuleParam));
      this.provideHttpCacheProvider = DoubleCheck.provider(RestModule_ProvideHttpCacheFactory.create(provideAppContextProvider));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(provideAppContextProvider));
      // PersistentDataManager sits on top of the scoped SharedPreferences. It is itself scoped, so
      // the user manager, both interceptors, polling, chat session and feature flags all share one
      // instance.
      this.persistentDataManagerProvider = DoubleCheck.provider(DataModule_PersistentDataManagerFactory.create(provideSharedPreferencesProvider));
      this.wagUserManagerProvider = DoubleCheck.provider(WagUserManager_Factory.create(persistentDataManagerProvider));
      // The request interceptor needs the user manager. That is why wagUserManagerProvider is set
      // on the line above, even though the HTTP stack is assembled further down.
      this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideAppContextProvider, persistentDataManagerProvider, wagUserManagerProvider));
      this.provideMoshiProvider = DoubleCheck.provider(RestModule_ProvideMoshiFactory.create());
      this.provideErrorCorrectingInterceptorProvider = DoubleCheck.provider(RestModule_ProvideErrorCorrectingInterceptorFactory.create(provideAppContextProvider, provideMoshiProvider, persistentDataManagerProvider));
      // The OkHttpClient takes the cache, the request interceptor and the error-correcting
      // interceptor. All three must already be assigned. The client is scoped, so every Retrofit
      // call shares one connection pool and cache.
      this.provideOkHttpClientProvider = DoubleCheck.provider(RestModule_ProvideOkHttpClientFactory.create(provideHttpCacheProvider, requestInterceptorProvider, provideErrorCorrectingInterceptorProvider));
      this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(RestModule_ProvideMoshiConverterFactoryFactory.create(provideMoshiProvider));
      this.provideRxJavaCallAdapterFactoryProvider = DoubleCheck.provider(RestModule_ProvideRxJavaCallAdapterFactoryFactory.create());
      // Retrofit is assigned before retrofitInterfaceProvider, although the field is declared
      // after it. Both interface providers and the payments service read this field when they are
      // created.
      this.retrofitProvider = DoubleCheck.provider(RestModule_RetrofitFactory.create(provideAppContextProvider, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider, provideRxJavaCallAdapterFactoryProvider));
      this.retrofitInterfaceProvider = DoubleCheck.provider(RestModule_RetrofitInterfaceFactory.create(retrofitProvider));
      // Not scoped, so every get() builds a new RetrofitApiClient. Its only consumer shown here is
      // the scoped apiClientProvider, so in practice just one instance is created through this
      // path.
      this.retrofitApiClientProvider = RetrofitApiClient_Factory.create(retrofitInterfaceProvider);
      // ApiClient is the shared entry point for the older, non-Kotlin API. Polling, feature flags,
      // premium subscribe, estimate price, training info, payments, schedule and the onboarding
      // presenter all read this single scoped instance.
      this.apiClientProvider = DoubleCheck.provider(RestModule_ApiClientFactory.create(retrofitApiClientProvider));
      this.navigationManagerProvider = DoubleCheck.provider(NavigationManager_Factory.create());
      this.providePollingSingletonProvider = DoubleCheck.provider(RestModule_ProvidePollingSingletonFactory.create(persistentDataManagerProvider, provideAppContextProvider, apiClientProvider, wagUserManagerProvider));
      this.retrofitInterfaceKotlinProvider = DoubleCheck.provider(RestModule_RetrofitInterfaceKotlinFactory.create(retrofitProvider));
      // Unscoped, like the Java client above. The scoped apiClientKotlinProvider on the next line
      // is what keeps it down to one instance in use.
      this.retrofitApiClientKotlinProvider = RetrofitApiClientKotlin_Factory.create(retrofitInterfaceKotlinProvider);
      this.apiClientKotlinProvider = DoubleCheck.provider(RestModule_ApiClientKotlinFactory.create(retrofitApiClientKotlinProvider));
      // One scoped database is shared by every DAO below. Each DAO provider must come after this
      // line.
      this.provideDatabaseProvider = DoubleCheck.provider(DataModule_ProvideDatabaseFactory.create(provideAppContextProvider));
      this.providePetsDaoProvider = DoubleCheck.provider(DataModule_ProvidePetsDaoFactory.create(provideDatabaseProvider));
      this.providePetsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePetsRepositoryFactory.create(apiClientKotlinProvider, providePetsDaoProvider));
      this.provideFrontEndFeatureFlagsDaoProvider = DoubleCheck.provider(DataModule_ProvideFrontEndFeatureFlagsDaoFactory.create(provideDatabaseProvider));
      this.provideBackEndFeatureFlagsDaoProvider = DoubleCheck.provider(DataModule_ProvideBackEndFeatureFlagsDaoFactory.create(provideDatabaseProvider));
      this.provideFeatureFlagsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFeatureFlagsRepositoryFactory.create(provideAppContextProvider, provideFrontEndFeatureFlagsDaoProvider, provideBackEndFeatureFlagsDaoProvider, apiClientProvider, persistentDataManagerProvider));
      this.providePremiumBenefitsDaoProvider = DoubleCheck.provider(DataModule_ProvidePremiumBenefitsDaoFactory.create(provideDatabaseProvider));
      this.providePremiumBenefitsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePremiumBenefitsRepositoryFactory.create(apiClientKotlinProvider, providePremiumBenefitsDaoProvider));
      this.providePremiumSubscriptionDaoProvider = DoubleCheck.provider(DataModule_ProvidePremiumSubscriptionDaoFactory.create(provideDatabaseProvider));
      // This repository takes only the DAO and no API client, unlike most of the repositories
      // around it.
      this.providePremiumSubscriptionRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePremiumSubscriptionRepositoryFactory.create(providePremiumSubscriptionDaoProvider));
      this.wagChatSessionProvider = DoubleCheck.provider(WagChatSession_Factory.create(persistentDataManagerProvider));
      this.walletProvider = DoubleCheck.provider(Wallet_Factory.create());
      this.provideWagPremiumSubscribeDaoProvider = DoubleCheck.provider(DataModule_ProvideWagPremiumSubscribeDaoFactory.create(provideDatabaseProvider));
      this.provideWagPremiumSubscribeRepositoryProvider = DoubleCheck.provider(DataModule_ProvideWagPremiumSubscribeRepositoryFactory.create(apiClientProvider, provideWagPremiumSubscribeDaoProvider));
      this.provideBranchWorkDaoProvider = DoubleCheck.provider(DataModule_ProvideBranchWorkDaoFactory.create(provideDatabaseProvider));
      this.provideBranchWorkRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBranchWorkRepositoryFactory.create(provideBranchWorkDaoProvider));
      this.provideScheduleServicesEstimatePriceDaoProvider = DoubleCheck.provider(DataModule_ProvideScheduleServicesEstimatePriceDaoFactory.create(provideDatabaseProvider));
      this.provideScheduleEstimatePriceRepositoryProvider = DoubleCheck.provider(DataModule_ProvideScheduleEstimatePriceRepositoryFactory.create(apiClientProvider, provideScheduleServicesEstimatePriceDaoProvider));
      this.provideNextServiceDaoProvider = DoubleCheck.provider(DataModule_ProvideNextServiceDaoFactory.create(provideDatabaseProvider));
      this.provideNextServiceRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNextServiceRepositoryFactory.create(apiClientKotlinProvider, provideNextServiceDaoProvider));
      // The event manager comes straight from the MainModule instance, not from the graph. It is
      // scoped to this component.
      this.provideWagEventManagerProvider = DoubleCheck.provider(MainModule_ProvideWagEventManagerFactory.create(mainModuleParam));
      // Typed as a raw Provider, so the concrete class is not visible here. Consumers get it as
      // PaymentsRepository through the provider on the next line. The scheduler factory passed in
      // is unscoped, so each get() on it may yield a fresh scheduler provider.
      this.paymentsRepositoryImplProvider = DoubleCheck.provider(PaymentsRepositoryImpl_Factory.create(apiClientProvider, UiModule_ProvideSchedulerProviderFactory.create()));
      this.providePaymentsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentsRepositoryFactory.create(paymentsRepositoryImplProvider));
      // Same pattern as payments: a raw Provider for the implementation, exposed as
      // ScheduleRepository through the next line. It gets its own unscoped scheduler factory,
      // separate from the one passed to payments.
      this.scheduleRepositoryImplProvider = DoubleCheck.provider(ScheduleRepositoryImpl_Factory.create(apiClientProvider, UiModule_ProvideSchedulerProviderFactory.create()));
      this.provideScheduleRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideScheduleRepositoryFactory.create(scheduleRepositoryImplProvider));
      // The user repository needs both the payments and schedule repositories. They are assigned
      // on the lines above for that reason.
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(providePaymentsRepositoryProvider, provideScheduleRepositoryProvider, wagUserManagerProvider));
      this.provideTrainingTypeInfoDaoProvider = DoubleCheck.provider(DataModule_ProvideTrainingTypeInfoDaoFactory.create(provideDatabaseProvider));
      this.provideTrainingTypeInfoRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTrainingTypeInfoRepositoryFactory.create(apiClientProvider, provideTrainingTypeInfoDaoProvider));
      this.providePreferredWalkerDaoProvider = DoubleCheck.provider(DataModule_ProvidePreferredWalkerDaoFactory.create(provideDatabaseProvider));
      // Stripe is not wrapped in DoubleCheck. Each get() asks MainModule for a new Stripe built
      // from the Application.
      this.provideStripeProvider = MainModule_ProvideStripeFactory.create(provideAppContextProvider);
      // StripeManager is also unscoped. Every injection gets a new manager, and with it a new
      // Stripe instance.
      this.stripeManagerProvider = StripeManager_Factory.create(provideStripeProvider);
      // Unscoped, so each get() asks the shared Retrofit for a new WagPaymentsService. Because
      // Retrofit is scoped, all of these services go through the same OkHttpClient.
      this.provideWagPaymentsServiceProvider = RestModule_ProvideWagPaymentsServiceFactory.create(retrofitProvider);
      // The presenter is scoped here. Every screen that injects it through this component shares
      // one instance, along with whatever state it holds.
      this.provideOnboardingAddAddressPresenterProvider = DoubleCheck.provider(MainModule_ProvideOnboardingAddAddressPresenterFactory.create(mainModuleParam, apiClientProvider));
    }

  }
}
