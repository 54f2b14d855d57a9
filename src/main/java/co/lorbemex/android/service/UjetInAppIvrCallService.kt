/*
 * Runs an in-app IVR call as a foreground service. onCreate listens for phone state, shows a
 * sticky notification, sets up a media uploader and a local broadcast receiver for smart-action
 * and call events, then runs InAppIvrCallAction to get a call id. Once a non-zero id arrives,
 * onCallIdReceived fetches the call and starts a timer that polls it every 5 seconds. A Finished
 * or Failed status, an idle phone with no call audio, a call_finished broadcast or the
 * CommunicationService end hooks all lead to endCall, which stops the service. onDestroy then
 * cancels polling, runs EndCallUseCase and releases every listener and notification that onCreate
 * set up.
 */
package co.lorbemex.android.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.ApiResponse
import co.lorbemex.android.Call
import co.lorbemex.android.CallStatus
import co.lorbemex.android.ApiCallback
import co.lorbemex.android.CommunicationService
import co.lorbemex.android.HttpRequest
import co.lorbemex.android.HttpTaskCallback
import co.lorbemex.android.InAppIvrCallAction
import co.lorbemex.android.InAppIvrCallDialogPresenter
import co.lorbemex.android.IvrCallNotificationBuilder
import co.lorbemex.android.IvrCallTaskCallback
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.MediaItem
import co.lorbemex.android.MediaUploader
import co.lorbemex.android.NetworkMonitor
import co.lorbemex.android.RequestType
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.SessionCleaner
import co.lorbemex.android.SmartActionNotifier
import co.lorbemex.android.EndCallUseCase
import co.lorbemex.android.UseCase
import co.lorbemex.android.UseCaseHandler
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import java.util.Timer
import java.util.TimerTask

/**
 * Uses apiManager, localRepository and uploadRepository from CommunicationService; most
 * collaborators are nullable fields created in onCreate and released in onDestroy, so they only
 * hold values between those two callbacks.
 */
open class UjetInAppIvrCallService : CommunicationService() {

    /**
     * Created on the first valid call id; the null check in onCallIdReceived keeps a later id from
     * starting a second timer.
     */
    var pollTimer: Timer? = null
    var notifier: IvrCallNotificationBuilder? = null
    /**
     * Only one of these two is set, chosen by the SDK level in onCreate, and onDestroy removes the
     * same one using the same check.
     */
    var telephonyCallback: CallStateCallback? = null
    var legacyPhoneListener: LegacyCallStateListener? = null

    /**
     * Stays defaultCallId (0) until onCallIdReceived accepts a non-zero id; the polling task sends
     * no request while it is 0.
     */
    var callId: Int = defaultCallId
    var endCallUseCase: EndCallUseCase? = null
    var useCaseExecutor: UseCaseHandler? = null
    var actionReceiver: IvrActionReceiver? = null
    var mediaUploader: MediaUploader? = null
    /**
     * Not created in this class; each use here checks it for null first.
     */
    var dialogPresenter: InAppIvrCallDialogPresenter? = null
    var networkMonitor: NetworkMonitor? = null

    /**
     * Used from API 31 (S) on, where TelephonyCallback takes the place of PhoneStateListener; both
     * forward the state to handleCallState.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    inner class CallStateCallback : TelephonyCallback(),
        TelephonyCallback.CallStateListener {
        override fun onCallStateChanged(state: Int) {
            handleCallState(state)
        }
    }

    inner class LegacyCallStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            handleCallState(state)
        }
    }

    inner class IvrActionReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            when {
                "agentRequest" == action -> {
                    // A communicationId of 0, which is also the default when the extra is missing,
                    // drops the request with an assert log; otherwise the requestType path maps to
                    // a RequestType, and a null result also drops it.
                    val requestType = if (intent.getIntExtra("communicationId", 0) == 0) {
                        SdkLogger.logAssert("Can't process notification for smart action because communication id is 0")
                        null
                    } else {
                        RequestType.fromPath(intent.getStringExtra("requestType"))
                    }
                    if (requestType != null) {
                        val smartActionId = intent.getIntExtra("smartActionId", 0)
                        // When the request is not handled in the app, the message is shown as
                        // notification 10003 and the server is told this call received the smart
                        // action.
                        if (!handleAgentRequest(smartActionId, requestType)) {
                            notifier!!.showSmartActionNotification(
                                10003,
                                intent.getStringExtra("message"))
                            SmartActionNotifier.notifySmartActionReceived(
                                ServiceProvider.provideApiManager(applicationContext),
                                "calls",
                                callId,
                                smartActionId)
                        }
                    }
                }

                "co.lorbemex.android.SMART_ACTION.UPLOAD_PHOTO" == action ->
                    uploadSmartActionMedia(MediaItem.MediaType.Photo)

                "co.lorbemex.android.SMART_ACTION.UPLOAD_VIDEO" == action ->
                    uploadSmartActionMedia(MediaItem.MediaType.Video)

                "co.lorbemex.android.SMART_ACTION.UPLOAD_SCREENSHOT" == action ->
                    uploadSmartActionMedia(MediaItem.MediaType.Screenshot)

                "co.lorbemex.android.SMART_ACTION.DELAYED_RETURN_TO_UJET" == action ->
                    scheduleDelayedReturnToApp()

                "call_connected" == action -> {
                    // This local callId shadows the field; a missing extra gives 0, which
                    // onCallIdReceived rejects.
                    val callId = intent.getIntExtra("callId", 0)
                    onCallIdReceived(callId)
                }

                "call_finished" == action ->
                    endCall()
            }
        }
    }

    // region CommunicationService

    override val sessionStateListener: Cobrowse.SessionStateListener get() =
        Cobrowse.SessionStateListener { state -> ignoreCobrowseState(state) }

    /**
     * Activation and remote control requests are ignored for this call type.
     */
    override fun onActivationRequested() = Unit

    override fun onRemoteControlRequested() = Unit

    /**
     * Marks rating as not possible before ending; onCloseSdk ends the call without this step.
     */
    override fun onEndCommunication() {
        localRepository.rateRepository.setRatingPossible(false)
        endCall()
    }

    override fun onCloseSdk() = endCall()

    override fun startSession(sessionId: String, token: String) = Unit

    override fun onSessionError() = Unit

    // endregion

    private fun onNetworkReconnected() {
        SdkLogger.logAssert("Network reconnected")
        dialogPresenter?.onNetworkReconnected()
    }

    private fun onNetworkDisconnected() {
        SdkLogger.logWarningMessage("Network disconnected")
        dialogPresenter?.onNetworkDisconnected()
    }

    /**
     * stopSelf only requests the stop, and the teardown happens later in onDestroy, while the
     * presenter is stopped here right away.
     */
    fun endCall() {
        SdkLogger.logAssert("Ended in-app ivr call")
        SessionCleaner.notifyFinished()
        stopSelf()

        dialogPresenter?.let {
            it.stop()
            dialogPresenter = null
        }
    }

    /** Brings the in-app IVR screen back once a retaken screenshot has been captured from the host app. */
    fun scheduleDelayedReturnToApp() {
        // Posting to the main looper starts the activity on the main thread after 2000 ms;
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(Intent(this, UjetInAppIvrActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }, 2000L)
    }

    fun onCallIdReceived(callId: Int) {
        if (callId == defaultCallId) {
            SdkLogger.logWarningMessage("Call id should be not zero")
            return
        }

        this.callId = callId

        SdkLogger.logDebug("Set the call id to %d", callId)

        // Fetches the call once through IvrCallTaskCallback. The timer's first run has no delay
        // and then repeats every 5000 ms, so an id set at t=0 is polled at 0, 5 and 10 s and so
        // on.
        apiManager.getCall(callId, HttpTaskCallback(IvrCallTaskCallback(this)))

        if (pollTimer == null) {
            pollTimer = Timer()
            pollTimer!!.schedule(
                PollCallStatusTask(),
                0L,
                5000L)
        }
    }

    /**
     * Returns true only when no smart action is ongoing and the presenter reports it handled the
     * action. The action is recorded before the presenter is asked, so a request arriving in the
     * meantime is skipped and returns false.
     */
    fun handleAgentRequest(smartActionId: Int, requestType: RequestType): Boolean {
        SdkLogger.logInfo("Received an agent request %s", requestType)

        val message = localRepository.ongoingSmartAction
        return if (message != null) {
            SdkLogger.logInfo("Skip %s because %s is in progress", requestType, message)
            false
        } else {
            localRepository.setOngoingSmartAction(smartActionId, requestType, true)

            dialogPresenter != null && dialogPresenter!!.handleSmartAction()
        }
    }

    /**
     * Does nothing when the repository holds no call; the upload carries the ongoing smart action
     * id, which the uploader listener clears when the upload finishes.
     */
    fun uploadSmartActionMedia(mediaType: MediaItem.MediaType) {
        localRepository.call?.let {
            mediaUploader!!.upload(it, mediaType, localRepository.ongoingSmartActionId)
        }
    }

    fun handleCallState(state: Int) {
        // An idle phone alone does not end the call: it ends only when the audio mode is neither
        // MODE_IN_CALL nor MODE_IN_COMMUNICATION, so IDLE while communication audio is active
        // keeps the call.
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val audioMode = audioManager.mode
            if (audioMode != AudioManager.MODE_IN_CALL && audioMode != AudioManager.MODE_IN_COMMUNICATION) {
                SdkLogger.logAssert("Call ended: No ongoing communications")
                endCall()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Skipped when the configuration ignores the READ_PHONE_STATE permission; onDestroy reads
        // the same flag to decide whether to unregister.
        if (!ServiceProvider.provideConfiguration().ignoreReadPhoneStatePermission) {
            // listen to call
            val manager =
                applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (manager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    telephonyCallback =
                        CallStateCallback()
                    manager.registerTelephonyCallback(
                        applicationContext.mainExecutor,
                        telephonyCallback!!)
                } else {
                    legacyPhoneListener = LegacyCallStateListener()
                    manager.listen(legacyPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
                }
            }
        }

        // create the notification builder instance
        notifier = IvrCallNotificationBuilder(this)
        // Cancels notification 10003, the id the receiver posts smart-action messages under,
        // before the sticky notification is shown.
        notifier!!.cancelNotification(10003)

        // promote the service to the foreground
        notifier!!.showStickyNotification()

        mediaUploader = MediaUploader(apiManager, uploadRepository)
        mediaUploader!!.listener = object : MediaUploader.Listener {
            override fun onUploadStarted(items: Array<MediaItem>) {
                SdkLogger.logVerbose("Start uploading %d media files", items.size)
            }

            override fun onUploadFinished(
                succeeded: Array<MediaItem>, failed: Array<MediaItem>
            ) {
                // Cleared whatever the failed count, so handleAgentRequest can accept the next
                // smart action.
                localRepository.clearOngoingSmartAction()

                SdkLogger.logVerbose(
                    "%d files uploaded, %d files failed",
                    succeeded.size,
                    failed.size)
            }
        }

        // register ivr broadcast receiver to receive various events
        val filter = IntentFilter()
        filter.addAction("agentRequest")
        filter.addAction("co.lorbemex.android.SMART_ACTION.UPLOAD_VIDEO")
        filter.addAction("co.lorbemex.android.SMART_ACTION.UPLOAD_PHOTO")
        filter.addAction("co.lorbemex.android.SMART_ACTION.UPLOAD_SCREENSHOT")
        filter.addAction("co.lorbemex.android.SMART_ACTION.DELAYED_RETURN_TO_UJET")
        filter.addAction("call_finished")

        actionReceiver = IvrActionReceiver()
        // Local broadcasts reach this receiver only from within the same process.
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(actionReceiver!!, filter)

        useCaseExecutor = ServiceProvider.provideUseCaseHandler()
        endCallUseCase = EndCallUseCase(ServiceProvider.provideSessionDependencies(this))
        val inAppIvrCallAction =
            InAppIvrCallAction(ServiceProvider.provideSessionDependencies(this))
        // Asks InAppIvrCallAction for the call id; missing args, a 0 id or an error ends the
        // session and stops the service before any polling starts.
        useCaseExecutor!!.execute(
            inAppIvrCallAction,
            InAppIvrCallAction.InAppIvrCallInput(),
            object : UseCase.Callback<UseCase.Response> {
                override fun onSuccess(response: UseCase.Response) {
                    val event = response as InAppIvrCallAction.InAppIvrCallEvent

                    val arguments = event.args
                    if (arguments != null && arguments.getCallId() != defaultCallId) {
                        onCallIdReceived(arguments.getCallId())
                    } else {
                        SdkLogger.logWarningMessage("Call id not exists")
                        SessionCleaner.notifyFinished()
                        stopSelf()
                    }
                }

                override fun onError() {
                    SdkLogger.logWarningMessage("In-app IVR call doesn't exist")
                    SessionCleaner.notifyFinished()
                    stopSelf()
                }
            })

        // Network loss and reconnection are only forwarded to the dialog presenter when one
        // exists.
        networkMonitor = NetworkMonitor({ this.onNetworkDisconnected() },
            { this.onNetworkReconnected() })
        networkMonitor!!.registerNetworkCallbacks(this)

        SdkLogger.logAssert("Initialized in-app ivr call service")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        SdkLogger.logAssert("Destroyed in-app ivr call service")

        if (pollTimer != null) {
            pollTimer!!.cancel()
            pollTimer = null
        }

        // The end-call use case runs on every destroy, including when no call id was ever received.
        useCaseExecutor!!.execute(endCallUseCase!!, EndCallUseCase.EndCallParams())

        // With no call in the repository, uploadSmartActionMedia does nothing from here on.
        localRepository.call = null

        if (dialogPresenter != null) {
            dialogPresenter!!.stop()
            dialogPresenter = null
        }

        // The non-null assertions below require that onCreate completed; each reference is set to
        // null after it is released.
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(actionReceiver!!)
        actionReceiver = null

        if (!ServiceProvider.provideConfiguration().ignoreReadPhoneStatePermission) {
            // stop listen to call
            val manager =
                applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            if (manager != null) {
                // Uses the same SDK check as onCreate so that the registered listener is the one
                // removed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    manager.unregisterTelephonyCallback(telephonyCallback!!)
                    telephonyCallback = null
                } else {
                    manager.listen(legacyPhoneListener, PhoneStateListener.LISTEN_NONE)
                    legacyPhoneListener = null
                }
            }
        }

        notifier!!.cancelNotification(10003)
        notifier!!.hideStickyNotification()
        notifier = null

        networkMonitor!!.unregisterNetworkCallbacks(this)
        networkMonitor = null

        // SessionCleaner.callback is held outside this instance, so it is cleared here.
        SessionCleaner.callback = null

        super.onDestroy()
    }

    /**
     * Runs on the Timer's background thread and sends a new getCall on each tick. A 200 response
     * with Finished or Failed status calls endCall; failures and other statuses are ignored, so
     * the next tick tries again.
     */
    inner class PollCallStatusTask : TimerTask() {
        override fun run() {
            if (callId == defaultCallId) {
                return
            }

            apiManager.getCall(callId, object : ApiCallback<Call> {
                override fun onFailure(httpRequest: HttpRequest, t: Throwable) {

                }

                override fun onResponse(httpRequest: HttpRequest, apiResponse: ApiResponse<Call>) {
                    if (apiResponse.statusCode == 200) {
                        val call = apiResponse.body
                        if (call != null && (call.status == CallStatus.Finished || call.status == CallStatus.Failed)) {
                            endCall()
                        }
                    }
                }
            })
        }
    }

    companion object {

        /**
         * Marks that no call id is known; onCallIdReceived, the use-case result and the polling
         * task compare against it.
         */
        const val defaultCallId = 0

        // Session state changes are not handled during an in-app IVR call
        @JvmStatic
        fun ignoreCobrowseState(state: Cobrowse.State) {
        }
    }
}
