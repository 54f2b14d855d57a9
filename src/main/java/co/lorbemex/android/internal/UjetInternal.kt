/*
 * Keeps the SDK's process-wide state in one object and is the entry point for setting it up,
 * launching its screens, ending a session and reporting its status. `init` must run first. It
 * stores the request listener, configures logging, the crash handler and the smart-action manager,
 * registers lifecycle callbacks and finally sets `isInitialized`. Every method that goes through
 * `checkInitialized` throws until then. The lifecycle callbacks keep `activityList` and
 * `lastActivityReference` current, and the running-activity queries read them. `status` is derived
 * from which communication service is running, and `disconnect` uses it to decide whether to
 * broadcast the end request.
 */
package co.lorbemex.android.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.annotation.MainThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import co.lorbemex.android.ApplicationRequestListener
import co.lorbemex.android.CommunicationService
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.ServiceUtils
import co.lorbemex.android.SessionCleaner
import co.lorbemex.android.SmartActionManager
import co.lorbemex.android.SmartActionsFactory
import co.lorbemex.android.UjetCustomData
import co.lorbemex.android.UjetErrorCallback
import co.lorbemex.android.UjetErrorListener
import co.lorbemex.android.UjetEventListener
import co.lorbemex.android.UjetInitializationException
import co.lorbemex.android.UjetLogger
import co.lorbemex.android.UjetOption
import co.lorbemex.android.UjetConfig
import co.lorbemex.android.UjetRequestListener
import co.lorbemex.android.UjetResponseCallback
import co.lorbemex.android.UjetStartOptions
import co.lorbemex.android.UjetStatus
import co.lorbemex.android.UjetUncaughtExceptionHandler
import co.lorbemex.android.UploadRepository
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.modulemanager.ConfigurationParameters
import co.lorbemex.android.modulemanager.ModuleManager
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.service.UjetInAppIvrCallService

import java.io.File
import java.lang.ref.WeakReference

object UjetInternal {

    /**
     * Set to true only as the last step of `init`, so a throw anywhere earlier in `init` leaves it
     * unchanged and `checkInitialized` keeps refusing calls.
     */
    private var isInitialized: Boolean = false

    /**
     * Weak, so the remembered host activity can still be garbage-collected; it holds the most
     * recently resumed activity outside the SDK package.
     */
    private var lastActivityReference: WeakReference<Activity>? = null

    /**
     * Holds the class of every created and not yet destroyed activity, host and SDK alike. Because
     * it is a list, two live instances of one class give two entries, and `contains` stays true
     * until both are destroyed.
     */
    private val activityList = mutableListOf<Class<out Activity>>()

    /**
     * Set only through `setCommunicationService`; a null reference and a cleared referent both
     * read as "no service".
     */
    private var communicationServiceReference: WeakReference<CommunicationService>? = null

    /**
     * Registered in `init`. Its callbacks update the shared `lastActivityReference`,
     * `activityList` and the session manager's `isAppActive` flag.
     */
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {

        // Number of SDK activities currently alive; the session is active while it is above zero
        var activityCount = 0

        override fun onActivityPaused(activity: Activity) {}

        // The check is `== false`, so a class with no package is never remembered and, by the `==
        // true` checks below, never counted either.
        override fun onActivityResumed(activity: Activity) {
            if (activity.javaClass.`package`?.name?.startsWith("co.lorbemex.android.") == false) {
                lastActivityReference = WeakReference(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            // A host activity being destroyed clears the reference only when it is the one
            // currently remembered.
            if (activity.javaClass.`package`?.name?.startsWith("co.lorbemex.android.") == false &&
                    lastActivityReference?.get() === activity) {
                lastActivityReference?.clear()
                lastActivityReference = null
            }

            // Only activities whose package starts with "co.lorbemex.android." are counted, so the
            // count tracks just the screens created in onActivityCreated; a host activity never
            // lowers it.
            if (activity.javaClass.`package`?.name?.startsWith("co.lorbemex.android.") == true) {
                activityCount -= 1
                if (activityCount == 0) {
                    ServiceProvider.provideSessionManager().isAppActive = false
                }
            }

            // Runs for host and SDK activities alike and removes one entry for the class.
            activityList.remove(activity.javaClass)
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The first SDK activity created raises the count from 0 to 1 and marks the app
            // active; each further one only increments.
            if (activity.javaClass.`package`?.name?.startsWith("co.lorbemex.android.") == true) {
                activityCount += 1
                ServiceProvider.provideSessionManager().isAppActive = true
            }
            activityList.add(activity.javaClass)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    }

    @JvmStatic
    @Synchronized
    fun init(context: Application, option: UjetOption): Boolean {
        // Checked before any state is touched, so this failure leaves nothing configured.
        if (context !is UjetRequestListener) {
            throw UjetInitializationException("Please implement UjetRequestListener in your Application class")
        }

        // The map is empty unless a cobrowse license key was given, and it is handed to
        // `ModuleManager` before the config is created.
        val cfg = mutableMapOf<String, Any>()
        option.cobrowseLicenseKey?.let {
            cfg[ConfigurationParameters.COBROWSE_API_KEY.name] = it
        }
        ModuleManager.configure(cfg)
        val apiConfig = UjetConfig.create(context, option)
        // `checkInitialized` later reaches the Application through this listener's
        // `applicationRef`.
        ujetRequestListener = ApplicationRequestListener(context)
        val logger = apiConfig.logLevel
        SdkLogger.consoleLogger = UjetLogger()
        SdkLogger.logLevel = logger
        SdkLogger.consoleLogger.initTag()

        // Every `init` wipes the outgoing-call preferences file.
        context.applicationContext.getSharedPreferences("co.lorbemex.android.outgoing_call", Context.MODE_PRIVATE).edit().clear().apply()

        activityList.clear()

        // Unregistering first means a repeated `init` leaves one registration, not two that would
        // each count activities and add duplicate list entries.
        context.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        context.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        SdkLogger.logInfo("Succeed to initialize UJET")

        // The existing default handler is passed into the wrapper. If the wrapper is already
        // installed it is not wrapped again, which would chain it to itself.
        if (apiConfig.isUncaughtExceptionHandlerEnabled) {
            var handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler is UjetUncaughtExceptionHandler) {
                SdkLogger.logAssert("UncaughtExceptionHandler is already installed")
            } else {
                handler = UjetUncaughtExceptionHandler(context, handler)
                Thread.setDefaultUncaughtExceptionHandler(handler)
            }
        }

        val smartActionsFactory = SmartActionsFactory
        val smartActionManager = SmartActionManager
        // Wires the manager's repositories, factory, cache directory and broadcaster before any
        // smart action can use them.
        SmartActionManager.uploadRepository = ServiceProvider.provideUploadRepository(context)
        SmartActionManager.localRepository = LocalRepository.getInstance(context,
                ServiceProvider.provideConfiguration())
        SmartActionManager.smartActionsFactory = smartActionsFactory
        SmartActionManager.cacheDirectory = File(context.cacheDir, "smartActionsCache")
        SmartActionManager.broadcaster = LocalBroadcastManager.getInstance(context)
        // `mkdir` creates only the final directory and its result is not checked.
        if (!smartActionManager.cacheDirectory.exists()) {
            smartActionManager.cacheDirectory.mkdir()
        }

        // This runs after listener, callbacks and logging are already set, so reaching this throw
        // still leaves `isInitialized` unchanged. A missing key with the module present only logs
        // a warning.
        if (option.cobrowseLicenseKey != null && !Cobrowse.isEnabled()) {
            throw IllegalArgumentException("Cobrowse.io license key was set but the Cobrowse feature could not be loaded. Make sure the 'co.lorbemex.android:ujet-cobrowse-android' dependency is included")
        } else if (option.cobrowseLicenseKey == null && Cobrowse.isEnabled()) {
            SdkLogger.logWarningMessage("Cobrowse library is present but license key not set. Did you forget to call UjetOption.Builder.setCobrowseLicenseKey(..)?")
        }

        isInitialized = true
        return true
    }

    /**
     * Requires a prior `init`. Unlike `init`, a disabled crash-handler flag here also uninstalls
     * the SDK handler.
     */
    @JvmStatic
    @Synchronized
    fun setOptions(option: UjetOption) {
        val context = checkInitialized()
        val apiConfig = UjetConfig.create(context, option)
        val logger = apiConfig.logLevel
        SdkLogger.consoleLogger = UjetLogger()
        SdkLogger.logLevel = logger
        SdkLogger.consoleLogger.initTag()
        if (apiConfig.isUncaughtExceptionHandlerEnabled) {
            var handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler is UjetUncaughtExceptionHandler) {
                SdkLogger.logAssert("UncaughtExceptionHandler is already installed")
            } else {
                handler = UjetUncaughtExceptionHandler(context, handler)
                Thread.setDefaultUncaughtExceptionHandler(handler)
            }
        } else {
            // The previous handler is restored only when the current default is the SDK's own. If
            // another handler has wrapped it since, nothing changes.
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler is UjetUncaughtExceptionHandler) {
                SdkLogger.logAssert("Uninstalling UjetUncaughtExceptionHandler")
                Thread.setDefaultUncaughtExceptionHandler(handler.defaultHandler)
            }
        }
    }

    /**
     * Returns the Application only when `init` completed and the weak reference still resolves;
     * otherwise it throws.
     */
    @Synchronized
    private fun checkInitialized(): Application {
        val application = if (isInitialized) ujetRequestListener?.applicationRef?.get() else null
        return application
                ?: throw UjetInitializationException("UJET has not been initialized. Make sure to initialize UJET SDK in Application.onCreate")
    }

    /**
     * Null before any host activity has resumed, or after the remembered one was destroyed or
     * collected.
     */
    @JvmStatic
    fun getLastActivity(): Activity? {
        return lastActivityReference?.get()
    }

    @JvmStatic
    @Synchronized
    fun startUjetActivity() {
        val context = checkInitialized()
        // Starts the SDK screen with the in-app IVR flag false.
        UjetActivity.start(context, false)
    }

    @JvmStatic
    @Synchronized
    fun start(menuKey: String?, customData: UjetCustomData?, ivrPhoneNumber: String?, isIvrMode: Boolean, isSkipSplash: Boolean) {
        val context = checkInitialized()
        if (context !is UjetRequestListener) {
            Toast.makeText(context, R.string.ujet_error_ujet_sign_payload_listener_not_implemented_android, Toast.LENGTH_LONG).show()
            return
        }

        val preferences = ServiceProvider.provideUjetContext(context.applicationContext)
        preferences.ivrPhoneNumber = ivrPhoneNumber
        preferences.menuKey = menuKey
        preferences.unsignedCustomData = customData
        preferences.isSkipSplash = isSkipSplash

        UjetActivity.start(context, isIvrMode)
    }

    /**
     * Same flow as the other overload, but it also stores `ticketId` and `preferredChannel` and
     * takes the IVR flag from the options.
     */
    @JvmStatic
    @Synchronized
    fun start(options: UjetStartOptions) {
        val context = checkInitialized()
        if (context !is UjetRequestListener) {
            Toast.makeText(context, R.string.ujet_error_ujet_sign_payload_listener_not_implemented_android, Toast.LENGTH_LONG).show()
            return
        }

        val preferences = ServiceProvider.provideUjetContext(context.applicationContext)
        preferences.menuKey = options.menuKey
        preferences.ivrPhoneNumber = options.ivrPhoneNumber
        preferences.ticketId = options.ticketId
        preferences.unsignedCustomData = options.unsignedCustomData
        preferences.isSkipSplash = options.isSkipSplash
        preferences.preferredChannel = options.preferredChannel

        UjetActivity.start(context, options.isIvrMode)
    }

    /**
     * Passing null clears the reference.
     */
    @JvmStatic
    internal fun setCommunicationService(service: CommunicationService?) {
        communicationServiceReference = if (service == null) {
            null
        } else {
            WeakReference(service)
        }
    }

    private fun getCommunicationService(): CommunicationService? {
        return if (communicationServiceReference == null) {
            null
        } else {
            communicationServiceReference?.get()
        }
    }

    /**
     * Prefers the running service's repository and falls back to one from `ServiceProvider` when
     * no service is set or it has been collected.
     */
    @JvmStatic
    fun getCurrentUploadRepository(context: Context): UploadRepository {
        val communicationService = getCommunicationService()
        return if (communicationService == null) {
            ServiceProvider.provideUploadRepository(context)
        } else {
            communicationService.uploadRepository
        }
    }

    /**
     * The callback is stored in `SessionCleaner` even when nothing is active. The end broadcast is
     * sent only when `status` is not `None`, and reading `status` also requires init.
     */
    @JvmStatic
    fun disconnect(callback: UjetResponseCallback?) {
        val context = checkInitialized().applicationContext
        SdkLogger.logVerbose("End communication request received")

        SessionCleaner.callback = callback

        if (status != UjetStatus.None) {
            val intent = Intent("co.lorbemex.broadcast.end_communication")
            LocalBroadcastManager.getInstance(context)
                    .sendBroadcast(intent)
        }
    }

    /**
     * True while any chat, call or in-app IVR activity instance is alive.
     */
    @JvmStatic
    fun isAnyCommunicationActivityRunning(): Boolean {
        return isAnyActivityRunning(UjetChatActivity::class.java,
                UjetCallActivity::class.java, UjetInAppIvrActivity::class.java)
    }

    @JvmStatic
    fun isAnyActivityRunning(vararg classes: Class<out Activity>): Boolean {
        // Called with no classes, this returns false.
        return classes.any { activityList.contains(it) }
    }

    @JvmStatic
    fun clearUserData() {
        // Throws before `init`, like the other session calls.
        val applicationContext = checkInitialized().applicationContext
        SessionCleaner.clearUserData(applicationContext)
    }

    /**
     * Only `init` can assign it, because the setter is private.
     */
    @JvmStatic
    var ujetRequestListener: ApplicationRequestListener? = null
        @MainThread
        get
        private set

    /**
     * Kept only for compatibility. It is plain storage, with no annotation on its getter.
     */
    @Deprecated("")
    @get:Deprecated("")
    @set:Deprecated("")
    @JvmStatic
    var ujetErrorCallback: UjetErrorCallback? = null

    @JvmStatic
    var ujetErrorListener: UjetErrorListener? = null
        @MainThread
        get

    @JvmStatic
    var ujetEventListener: UjetEventListener? = null
        @MainThread
        get

    /**
     * Synchronized, like `init`. The services are checked in a fixed order and the first running
     * one wins, so with both the chat and call services running the result is `InChat`.
     */
    @JvmStatic
    @get:Synchronized
    val status: UjetStatus
        get() {
            val context = checkInitialized()
            if (ServiceUtils.isServiceRunning(context, UjetChatService::class.java)) {
                return UjetStatus.InChat
            }
            if (ServiceUtils.isServiceRunning(context, UjetCallService::class.java)) {
                return UjetStatus.InVoiceCall
            }
            return if (ServiceUtils.isServiceRunning(context, UjetInAppIvrCallService::class.java)) {
                UjetStatus.InPstnCall
            } else UjetStatus.None
        }
}
