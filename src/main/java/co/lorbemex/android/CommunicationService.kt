/*
 * A base Android service that sets up the API, preferences and repositories, plus a local
 * broadcast receiver, in onCreate. onDestroy releases them, deletes captured photos and videos and
 * restores the locale. Close-SDK and end-communication broadcasts, and Cobrowse events, go to
 * abstract hooks that subclasses implement. startCobrowseSession creates a Cobrowse session and
 * then announces its code to the server. A failure at either step calls onSessionError and stops
 * the session.
 */
package co.lorbemex.android

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import android.os.IBinder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.Timer
import java.util.UUID

/**
 * A [Service] subclass that is responsible for managing active conversation's lifecycle.
 */
abstract class CommunicationService internal constructor() :
    Service() {
    /**
     * These four are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiManager: ApiManager
    lateinit var ujetContext: UjetPreferences
    lateinit var localRepository: LocalRepository
    lateinit var uploadRepository: UploadRepository
    /**
     * Cancelled and cleared in onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Locale captured in onCreate; onDestroy restores it, since showMsg can change the locale
     * while the service runs.
     */
    private lateinit var originLocale: Locale

    /**
     * Passed to every Cobrowse.createSession call.
     */
    protected abstract val sessionStateListener: Cobrowse.SessionStateListener

    /**
     * Receives the session code and device id once the session is created, before the server
     * announcement is sent.
     */
    internal abstract fun startSession(sessionCode: String, deviceId: String)

    /**
     * Called when the Cobrowse session activation is requested.
     */
    internal abstract fun onActivationRequested()

    /**
     * Called when a Cobrowse session could not be started.
     */
    internal abstract fun onSessionError()

    /**
     * Called when remote control is requested for the Cobrowse session.
     */
    internal abstract fun onRemoteControlRequested()

    /**
     * Called when an end communication broadcast is received.
     */
    internal abstract fun onEndCommunication()

    /**
     * Called when a close SDK broadcast is received.
     */
    internal abstract fun onCloseSdk()

    /**
     * A [BroadcastReceiver] subclass that receives actions that should be handled by the [Service]
     * subclass.
     */
    private inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without an action, and actions other than the two registered ones, are
            // ignored.
            val action = intent.action ?: return
            when (action) {
                ACTION_CLOSE_SDK -> {
                    onCloseSdk()
                }
                ACTION_END_COMMUNICATION -> {
                    onEndCommunication()
                }
            }
        }
    }

    /**
     * Starts a Cobrowse session for the given communication.
     */
    internal fun startCobrowseSession(communication: Communication, sessionInitiatedBy: String) {
        // Throws if no authenticator is provided, because of the !!.
        val deviceId = ServiceProvider.provideAuthenticator(this)!!.uuid
        // The same nonce goes into the session parameters and into the server announcement.
        val nonce = UUID.randomUUID().toString()
        // For example, type "chat" with id 42 gives the parameter chatId with value chat_42.
        val paramName = communication.sessionType + "Id"
        val communicationId = communication.sessionType + "_" + communication.id

        val params = mapOf(
            "deviceId" to deviceId,
            paramName to communicationId,
            "nonce" to nonce
        )

        // The four lambdas handle, in order, activation requests, remote-control requests,
        // creation with a session code, and errors.
        Cobrowse.createSession(
            application,
            params,
            sessionStateListener,
            {
                SdkLogger.logInfo("Cobrowse session activation request for ${describeCommunication(this, communication)}")
                onActivationRequested()
            },
            {
                SdkLogger.logInfo("Cobrowse session remote control request  for ${describeCommunication(this, communication)}")
                onRemoteControlRequested()
            },
            { sessionCode ->
                SdkLogger.logInfo("Cobrowse session created for ${describeCommunication(this, communication)}")
                startSession(sessionCode, deviceId)
                apiManager.createCobrowseSession(
                    communication.transportType,
                    communication.id,
                    CobrowseCreateRequest(sessionInitiatedBy, sessionCode, nonce),
                    CobrowseSessionCallback(this, communication)
                )
            },
            { error: Error ->
                SdkLogger.logWarning(error, "Failed to start a cobrowse session for ${describeCommunication(this, communication)}: ${error.message}")
                // Notifies the subclass first and then stops the session, the reverse of
                // CobrowseSessionCallback's order.
                handleSessionError(this)
            }
        )
    }

    /**
     * Stops the current Cobrowse session.
     */
    fun stopSession() {
        // StopErrorHandler logs the stop whether or not an error is reported.
        Cobrowse.stopSession(StopErrorHandler)
    }

    final override fun onBind(intent: Intent): IBinder? {
        // Each bind returns a new TypedBinder wrapping this service.
        return TypedBinder(this)
    }

    override fun onCreate() {
        super.onCreate()

        apiManager = ServiceProvider.provideApiManager(this)
        ujetContext = ServiceProvider.provideUjetContext(this)
        localRepository = LocalRepository.getInstance(this, ServiceProvider.provideConfiguration())

        // Make sure the shared repository instance exists
        var sharedRepository = SharedPreferencesRepo.instance?.get()
        // The instance is held weakly, so it is rebuilt here when never set or already collected.
        if (sharedRepository == null) {
            sharedRepository = SharedPreferencesRepo(this)
            SharedPreferencesRepo.instance = WeakReference(sharedRepository)
        }

        uploadRepository = ServiceProvider.provideUploadRepository(this)

        originLocale = LocaleUtils.getCurrentLocale(this)

        val callbackRegistry = ServiceProvider.provideCallbackRegistry(this)
        // Each registry message is applied as a locale change through showMsg.
        callbackRegistry.addListener { message -> showMsg(this, message) }

        // Registers this service globally; onDestroy clears the reference with null.
        UjetInternal.setCommunicationService(this)

        // Listen to these actions
        val filter = IntentFilter()
        filter.addAction(ACTION_CLOSE_SDK)
        filter.addAction(ACTION_END_COMMUNICATION)

        // And forward them to us
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter)
    }

    /**
     * Defers to Service; being final, subclasses cannot change it.
     */
    final override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    /**
     * Releases the receiver, timer, uploads and global reference before cleaning up media and
     * restoring the locale; super.onDestroy runs last.
     */
    override fun onDestroy() {
        // Unregister our listener.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)

        // Cancel the timer
        timer?.cancel()
        timer = null

        // Clear uploaded files
        uploadRepository.clearAll()

        // Clear CommunicationService instance
        UjetInternal.setCommunicationService(null)

        // Remove photos & videos
        val picturesDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Only files whose names start with ujet_photo_ are removed; a failed delete is only
        // logged.
        if (picturesDir != null && picturesDir.exists() && picturesDir.isDirectory) {
            picturesDir.listFiles().forEach { file ->
                if (file.name.startsWith("ujet_photo_")) {
                    if (file.delete()) {
                        SdkLogger.logDebug("%s was deleted", file.name)
                    } else {
                        SdkLogger.logDebug("File to delete %s", file.name)
                    }
                }
            }
        }

        val moviesDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        // Videos are cleaned up the same way, using the ujet_video_ prefix.
        if (moviesDir != null && moviesDir.exists() && moviesDir.isDirectory) {
            moviesDir.listFiles().forEach { file ->
                if (file.name.startsWith("ujet_video_")) {
                    if (file.delete()) {
                        SdkLogger.logDebug("%s was deleted", file.name)
                    } else {
                        SdkLogger.logDebug("File to delete %s", file.name)
                    }
                }
            }
        }

        LocaleUtils.setLocale(this, originLocale)
        super.onDestroy()
    }

    /**
     * A [BroadcastReceiver] instance that receives actions that should be handled by the [Service]
     * subclass.
     */
    private val actionReceiver = ActionReceiver()

    /**
     * Handles the result of announcing a created Cobrowse session to the server.
     */
    private class CobrowseSessionCallback(
        private val communicationService: CommunicationService,
        private val communication: Communication
    ) : ApiCallback<String> {
        // A transport failure stops the Cobrowse session and then reports the error to the
        // subclass.
        override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
            SdkLogger.logWarning(
                throwable,
                "Failed to announce Cobrowse session creation for ${describeCommunication(communicationService, communication)}"
            )
            communicationService.stopSession()
            communicationService.onSessionError()
        }

        override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<String>) {
            // Any status of 400 or above counts as a failure; lower statuses only log success.
            if (response.statusCode >= 400) {
                SdkLogger.logWarningMessage("Failed to announce Cobrowse session creation for %s: %d %s",
                    describeCommunication(communicationService, communication), response.statusCode, response.errorMessage)
                communicationService.stopSession()
                communicationService.onSessionError()
                return
            }
            SdkLogger.logInfo(
                "Cobrowse session creation announcement received by the server for ${describeCommunication(communicationService, communication)}"
            )
        }
    }

    companion object {
        /**
         * Both actions are registered in onCreate and dispatched by ActionReceiver.
         */
        private const val ACTION_CLOSE_SDK = "co.lorbemex.broadcast.close_sdk"
        private const val ACTION_END_COMMUNICATION = "co.lorbemex.broadcast.end_communication"

        /**
         * Gives the session type and id separated by a space, for example "chat 42".
         */
        internal fun describeCommunication(communicationService: CommunicationService, communication: Communication): String {
            return "${communication.sessionType} ${communication.id}"
        }

        /**
         * Passes the message straight to LocaleUtils.setLocale.
         */
        fun showMsg(communicationService: CommunicationService, message: String) {
            LocaleUtils.setLocale(communicationService, message)
        }

        /**
         * Used for errors while creating a session; unlike stopSession, its stop callback does
         * nothing with the result.
         */
        private fun handleSessionError(communicationService: CommunicationService) {
            communicationService.onSessionError()
            Cobrowse.stopSession { }
        }
    }

    /**
     * Logs the result of stopping the Cobrowse session.
     */
    private object StopErrorHandler : (Error?) -> Unit {
        override fun invoke(error: Error?) {
            SdkLogger.logInfo("Cobrowse session stopped by the user (stop error: ${error?.message})")
        }
    }
}
