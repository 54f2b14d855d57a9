/*
 * Builds the SDK's collaborators on demand. Most providers return an object from a getInstance
 * method. Composite objects such as the ApiManager, the LanguageController and the use cases are
 * assembled from other providers, so one call can set off a chain of lookups that often reaches
 * provideApiManager. Several providers are aliases that return the same object, or build the same
 * type under another name. Any sharing comes from the getInstance methods called, and from
 * provideRatingPresenter, which stores its first result.
 */
package co.lorbemex.android

import android.content.Context
import androidx.fragment.app.Fragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.UjetInternal
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Class for providing dependent objects across the SDK.
 */
object ServiceProvider {
    @JvmStatic
    fun provideSerializer(): JsonConverter {
        // This is the same serializer lookup that the other providers pass to their getInstance
        // calls.
        return JsonManager.getInstance()
    }

    @JvmStatic
    fun provideSessionManager(): SessionManager {
        return SessionManager.getInstance()
    }

    @JvmStatic
    fun provideSettings(context: Context): ActionMarker {
        // The settings marker is built from the context and the shared serializer, and reaches
        // authenticators, end-user tasks and language controllers through this provider.
        return ActionMarkerImpl.getInstance(context, JsonManager.getInstance())
    }

    @JvmStatic
    fun provideCallRequestSender(context: Context): CallRequestSender {
        // Each call makes a new CallRequestSender that wraps the call marker from
        // provideCallMarker.
        return CallRequestSender(provideCallMarker(context))
    }

    @JvmStatic
    fun provideChatInitUseCase(context: Context): ChatInitUseCase {
        // Each call builds a new ChatInitUseCase, which means going through provideDataSource and
        // provideLanguageController and, through them, provideApiManager.
        return ChatInitUseCase(
            provideDataSource(context),
            provideLanguageController(context)
        )
    }

    @JvmStatic
    fun provideUjetStyle(context: Context): UjetStyle {
        val config = provideConfiguration()
        // The style is looked up for this context together with the shared configuration.
        return UjetStyle[context, config]
    }

    @JvmStatic
    fun provideUjetContext(context: Context): UjetPreferences {
        return UjetPreferences.getInstance(context)
    }

    @JvmStatic
    fun providePreferences(context: Context): UjetPreferences {
        // Returns the same thing as provideUjetContext and provideUjetPreferences, so the three
        // are interchangeable.
        return UjetPreferences.getInstance(context)
    }

    @JvmStatic
    fun provideUjetPreferences(context: Context): UjetPreferences {
        return UjetPreferences.getInstance(context)
    }

    @JvmStatic
    fun provideAppExecutors(): AppExecutors {
        return AppExecutors.instance
    }

    @JvmStatic
    fun provideConfiguration(): UjetConfig {
        return UjetConfig.instance
    }

    @JvmStatic
    fun provideAuthenticator(context: Context): AuthManager {
        // The EndUserUpdateHandler, the GetStoredPhoneNumberUseCase and the executor from
        // provideUseCaseHandler are built on every call, before getInstance is reached.
        return AuthManager.getInstance(
            provideConfiguration(),
            context,
            provideAppExecutors(),
            JsonManager.getInstance(),
            provideUseCaseHandler(),
            EndUserUpdateHandler(provideSettings(context)),
            GetStoredPhoneNumberUseCase(provideDeviceInfo(context))
        )
    }

    /**
     * The authenticator is requested twice, once for the request queue and once for the manager
     * itself.
     */
    @JvmStatic
    fun provideApiManager(context: Context): ApiManager {
        val config = provideConfiguration()
        val executors = provideAppExecutors()
        val serializer = JsonManager.getInstance()
        // The request queue and the manager get the same config, executors and serializer, which
        // are read once at the top of this method.
        val apiRunner = ApiRequestQueue.getInstance(
            config, serializer, executors,
            provideAuthenticator(context), provideErrorNotifier(context)
        )
        return ApiManager.getInstance(
            config,
            executors,
            serializer,
            provideUjetContext(context),
            apiRunner,
            provideAuthenticator(context)
        )
    }

    @JvmStatic
    fun provideErrorNotifier(context: Context): UjetErrorNotifier {
        // The error callback and listener are read at each call, so a notifier built after they
        // change carries the new values.
        val callback = UjetInternal.ujetErrorCallback
        val listener = UjetInternal.ujetErrorListener
        return UjetErrorNotifier(
            callback, listener, context,
            CompanyStore.getInstance(context, JsonManager.getInstance())
        )
    }

    @JvmStatic
    fun provideEndUserLoadTask(context: Context): EndUserLoadTask {
        // Each call makes a new EndUserLoadTask over the settings marker.
        return EndUserLoadTask(provideSettings(context))
    }

    @JvmStatic
    fun provideLocalRepository(context: Context): LocalRepository {
        return LocalRepository.getInstance(context, provideConfiguration())
    }

    /**
     * The first call builds the DeflectedEventManager and stores it; later calls return the stored
     * one and ignore the arguments.
     */
    @JvmStatic
    fun provideRatingPresenter(context: Context): DeflectedEventManager {
        // These three are looked up on every call, before the stored instance is checked; only on
        // the first call are they passed on.
        val ujetContext = provideUjetContext(context)
        val useCaseHandler = provideUseCaseHandler()
        val apiManager = provideApiManager(context)
        var deflectedEventManager: DeflectedEventManager? = DeflectedEventManager.getInstance()
        if (deflectedEventManager == null) {
            deflectedEventManager = DeflectedEventManager(
                ujetContext,
                useCaseHandler,
                DeflectedEventUseCase(DeflectedEventApi.getInstance(apiManager)),
                provideTokenLookupUseCase(context),
                provideUserRepository(context),
                provideChannelAction(context)
            )
            // Once stored, this becomes the manager that later calls, and calls to
            // provideDeflectedEventManager, return.
            DeflectedEventManager.setInstance(deflectedEventManager)
        }

        return deflectedEventManager
    }

    /**
     * Alias of provideRatingPresenter.
     */
    @JvmStatic
    fun provideDeflectedEventManager(context: Context): DeflectedEventManager = provideRatingPresenter(context)

    /**
     * provideCommunicationRepository and provideSessionDependencies both return
     * InAppIvrCallStorage.getInstance for the given context and the shared serializer.
     */
    @JvmStatic
    fun provideCommunicationRepository(context: Context): InAppIvrCallContract =
        InAppIvrCallStorage.getInstance(context, JsonManager.getInstance())

    @JvmStatic
    fun provideSessionDependencies(context: Context): InAppIvrCallContract = provideCommunicationRepository(context)

    @JvmStatic
    fun provideCallbackRegistry(context: Context): CallbackRegistry = CallbackRegistry.instance

    /**
     * Same as provideChatInitUseCase; a new use case each call.
     */
    @JvmStatic
    fun provideGetAudibleMessages(context: Context): ChatInitUseCase = provideChatInitUseCase(context)

    @JvmStatic
    fun provideCallMarker(context: Context): CallMarker {
        // Pairs a CallMarkerStore for the context with a MenuRepositoryImpl over the ApiManager.
        // The token lookup, menu path, menus and menu request providers below all go through this
        // method.
        return CallMarkerImpl.getInstance(
            CallMarkerStore.getInstance(context, JsonManager.getInstance()),
            MenuRepositoryImpl.getInstance(provideApiManager(context))
        )
    }

    @JvmStatic
    fun provideIvrMenuIdSource(context: Context): IvrMenuIdSource {
        // The id source combines the InAppIvrCallStorage instance for this context with an IVR
        // menu repository over the ApiManager.
        val storage = InAppIvrCallStorage.getInstance(context, JsonManager.getInstance())
        val repository = IvrMenuRepositoryImpl.getInstance(provideApiManager(context))
        return IvrMenuIdSource.getInstance(storage, repository)
    }

    @JvmStatic
    fun provideUploadRepository(context: Context): UploadRepository {
        return UploadRepository.getInstance(context)
    }

    @JvmStatic
    fun provideChannelAction(context: Context): GetCompany {
        // provideChannelAction and provideGetCompany both build a new GetCompany over
        // provideConnectionRepository.
        val connectionRepository = provideConnectionRepository(context)
        return GetCompany(connectionRepository)
    }

    @JvmStatic
    fun provideFragmentPresenter(
        context: Context,
        fragment: Fragment): BiometricVerifier {
        val localRepository = provideLocalRepository(context)
        val apiManager = provideApiManager(context)

        // Each call makes a new BiometricVerifier bound to the given fragment.
        return BiometricVerifier(
            context,
            localRepository,
            apiManager,
            fragment
        )
    }

    @JvmStatic
    fun provideDataSource(context: Context): StateHolder {
        // The audible message store, and a LoginDialogClickListener over the ApiManager, are
        // handed to StateHolderImpl.getInstance.
        val audioManager = AudibleMessageStore.getInstance(context, JsonManager.getInstance())
        val apiClient = provideApiManager(context)
        val loginListener = LoginDialogClickListener.getInstance(apiClient)
        return StateHolderImpl.getInstance(audioManager, loginListener)
    }

    @JvmStatic
    fun provideUseCaseHandler(): UseCaseExecutor {
        // Up to 8 threads with a queue of 4: 4 core threads, idle extra threads stop after 30
        // seconds, and with 8 threads busy and 4 tasks queued the pool rejects new tasks.
        val background = BackgroundExecutor(
            ThreadPoolExecutor(
                4, 8, 30L,
                TimeUnit.SECONDS, ArrayBlockingQueue<Runnable>(4)
            )
        )
        val mainThread = MainThreadExecutor()
        // The executors built here are handed to getInstance, which may already hold a handler, so
        // they can go unused.
        return UseCaseExecutor.getInstance(background, mainThread)
    }

    @JvmStatic
    fun provideConnectionRepository(context: Context): LanguageRepository {
        // Joins a CompanyStore for the context with a CompanyFetcher over the ApiManager inside
        // LanguageRepository.getInstance.
        val dataSource = CompanyStore.getInstance(context, JsonManager.getInstance())
        val api = CompanyFetcher.getInstance(provideApiManager(context))
        return LanguageRepository.getInstance(dataSource, api)
    }

    @JvmStatic
    fun provideGetCompany(context: Context): GetCompany {
        return GetCompany(provideConnectionRepository(context))
    }

    @JvmStatic
    fun provideDeviceInfo(context: Context): ContextRepository {
        // Typed as ContextRepository, while the object returned comes from
        // DevicePreferences.getInstance.
        return DevicePreferences.getInstance(context, JsonManager.getInstance())
    }

    /**
     * LocalRepository is fetched with getInstance directly, using the same arguments as
     * provideLocalRepository.
     */
    @JvmStatic
    fun provideLanguageController(context: Context): LanguageController {
        // The locale is read from the context at each call, so each controller takes the locale
        // current when it is created.
        return LanguageController(
            LocaleUtils.getCurrentLocale(context),
            provideConfiguration(),
            provideConnectionRepository(context),
            provideSettings(context),
            provideDeviceInfo(context),
            LocalRepository.getInstance(context, provideConfiguration())
        )
    }

    @JvmStatic
    fun provideMenuRequestHandler(context: Context): MenuRequestHandler {
        // Each call makes a new MenuRequestHandler from the call marker and a new
        // LanguageController.
        return MenuRequestHandler(
            provideCallMarker(context),
            provideLanguageController(context)
        )
    }

    @JvmStatic
    fun provideSurveySubmitUseCase(context: Context): SurveySubmitUseCase {
        // The survey use case sends through an ApiProvider wrapped around the ApiManager.
        val api = ApiProvider(provideApiManager(context))
        return SurveySubmitUseCase(api)
    }

    @JvmStatic
    fun provideTokenLookupUseCase(context: Context): TokenLookupUseCase {
        // provideTokenLookupUseCase and provideGetSelectedMenuId build identical
        // TokenLookupUseCase objects, a new one per call.
        return TokenLookupUseCase(provideCallMarker(context))
    }

    @JvmStatic
    fun provideGetSelectedMenuId(context: Context): TokenLookupUseCase {
        return TokenLookupUseCase(provideCallMarker(context))
    }

    @JvmStatic
    fun provideUserRepository(context: Context): GetIvrMenuUseCase {
        // provideUserRepository, provideChooseLanguage and provideGetIvrMenuUseCase build
        // identical GetIvrMenuUseCase objects, each with its own new LanguageController.
        return GetIvrMenuUseCase(provideLanguageController(context))
    }

    @JvmStatic
    fun provideChooseLanguage(context: Context): GetIvrMenuUseCase {
        return GetIvrMenuUseCase(provideLanguageController(context))
    }

    @JvmStatic
    fun provideGetIvrMenuUseCase(context: Context): GetIvrMenuUseCase {
        return GetIvrMenuUseCase(provideLanguageController(context))
    }

    @JvmStatic
    fun provideMenuPathUseCase(context: Context): MenuPathUseCase {
        // MenuPathUseCase gets both the call marker and a new LanguageController.
        return MenuPathUseCase(provideCallMarker(context), provideLanguageController(context))
    }

    @JvmStatic
    fun provideGetMenus(context: Context): GetMenusUseCase {
        return provideGetMenusUseCase(context)
    }

    @JvmStatic
    fun provideGetMenusUseCase(context: Context): GetMenusUseCase {
        // provideGetMenus delegates here, so both give a new GetMenusUseCase whose
        // LanguageController takes the locale current at the call.
        return GetMenusUseCase(provideCallMarker(context), provideLanguageController(context))
    }
}
