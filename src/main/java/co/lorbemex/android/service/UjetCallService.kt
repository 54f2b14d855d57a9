/*
 * Runs one VoIP support call as an Android foreground service. The call is created or validated
 * from the start intent's extras, and its server status then arrives through OngoingCallManager
 * refreshes and local push broadcasts. Each status passes through handleCallStatus, which chooses
 * whether to play audible messages, connect a CallTransport, stamp the connect time or end the
 * call, and then hands the call to notifyCallStatus for the call screen. Transport state changes
 * come back through onTransportStateChanged, which either refreshes the call or drives the
 * voicemail steps held in voicemailState and voicemailCallId. onCreate builds the audio,
 * notification, upload, push and call collaborators, and onDestroy detaches and releases them and
 * clears the stored call data.
 */
package co.lorbemex.android.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.Agent
import co.lorbemex.android.AgentManager
import co.lorbemex.android.AppUtils
import co.lorbemex.android.IndexedAnimationListener
import co.lorbemex.android.AudibleMessageController
import co.lorbemex.android.AudioFocusManager
import co.lorbemex.android.AudioFocusReleaser
import co.lorbemex.android.AudioRouter
import co.lorbemex.android.BitmapCache
import co.lorbemex.android.Call
import co.lorbemex.android.EndReason
import co.lorbemex.android.CallManager
import co.lorbemex.android.OngoingCallManager
import co.lorbemex.android.CallNotificationManager
import co.lorbemex.android.CallScreenListener
import co.lorbemex.android.SmartActionManager
import co.lorbemex.android.CallStatus
import co.lorbemex.android.CallTransportOptions
import co.lorbemex.android.ChatState
import co.lorbemex.android.CommunicationService
import co.lorbemex.android.ConnectingMessageAction
import co.lorbemex.android.AudibleMessageUseCase
import co.lorbemex.android.CustomDataSender
import co.lorbemex.android.EventMenu
import co.lorbemex.android.TokenLookupUseCase
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.LoggingExceptionHandler
import co.lorbemex.android.MediaItem
import co.lorbemex.android.MediaUploader
import co.lorbemex.android.MenuIdCallback
import co.lorbemex.android.NetworkMonitor
import co.lorbemex.android.PushReceiverHandler
import co.lorbemex.android.R
import co.lorbemex.android.RequestType
import co.lorbemex.android.MainCoroutineHolder
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.SessionCleaner
import co.lorbemex.android.SessionEvent
import co.lorbemex.android.SmartActionController
import co.lorbemex.android.SmartActionNotifier
import co.lorbemex.android.UjetErrorCode
import co.lorbemex.android.UjetEventType
import co.lorbemex.android.VirtualAgentSettings
import co.lorbemex.android.VoipTokenFetcher
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransport
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportListener
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportState
import co.lorbemex.android.modulemanager.entrypoints.call.FailureReason
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * The service is also the transport's listener: every CallTransport built in connectCall is given
 * this instance, so its state changes come back to onTransportStateChanged here.
 */
class UjetCallService : CommunicationService(), CallTransportListener {

    /**
     * Created in onCreate and set back to null in onDestroy. While it is null,
     * isNetworkDisconnected reports the device as online.
     */
    var networkMonitor: NetworkMonitor? = null
    /**
     * Overwritten from the intent on every onStartCommand. A value of 0 means the intent carried
     * no menu id, and handleAudibleMessages then starts a separate lookup by the menu key.
     */
    var menuId = 0
    /**
     * Only set on devices below API S when useModernAudio is off, which is the same condition
     * onDestroy checks before it stops listening.
     */
    var telephonyListener: TelephonyStateListener? = null
    /**
     * Holds the latest 5-second check. Each run schedules the next one and overwrites this field,
     * so the cancel in onDestroy always reaches the newest job.
     */
    var pollJob: Job? = null
    /**
     * Taken from the start intent. When it is true, onCallChanged keeps the stored rating state
     * instead of clearing it.
     */
    var deflectedToVoicemail = false
    /**
     * At most one transport is live. connectCall builds a new one only when this one is null or
     * Disconnected. The field is nulled only in onDestroy.
     */
    var callTransport: CallTransport? = null

    /**
     * Owns the current call and its server polling. Its listener is callEventListener, and every
     * call update reaches this service through that listener.
     */
    var callController: OngoingCallManager? = null
    var pushReceiverHandler: PushReceiverHandler? = null
    /**
     * Shows the connecting text from onCreate, then switches to ongoing-call or voicemail text in
     * onCallChanged. Push handlers change its content text while the call screen is not visible.
     */
    var notificationHelper: CallNotificationManager? = null
    /**
     * Sends the call's custom data once the call is connected or a voicemail starts recording.
     */
    var callUpdater: CustomDataSender? = null
    var mediaUploader: MediaUploader? = null
    var smartActionController: SmartActionController? = null
    var audioManager: AudioManager? = null
    var audioRouter: AudioRouter? = null
    var audioFocusManager: AudioFocusManager? = null
    /**
     * Its playingCallId and playedMessageIds decide whether audible messages may start for a call.
     * Both playAudibleMessages and handleAudibleMessages check them before doing anything.
     */
    var audibleMessagePlayer: AudibleMessageController? = null

    /**
     * The highest voicemail call id seen in onCallChanged. Only a newer id resets voicemailState
     * to 1. A transport disconnect for this id moves the voicemail to state 4, and the field goes
     * back to 0 once a voicemail call has ended.
     */
    var voicemailCallId = 0

    // 0: idle, 1: voicemail call created, 2: connecting, 3: recording, 4: recorded
    var voicemailState = 0

    /**
     * Set by the timeout push for the current call. The next handleCallStatus for that id counts
     * as a transfer and sets this back to 0.
     */
    var timedOutCallId = 0
    /**
     * Written by handleCallStatus just before it calls notifyCallStatus, which reads it. Calling
     * notifyCallStatus on its own would reuse the previous status's value.
     */
    var isTransferring = false
    var voicemailReason: String? = null
    /**
     * The attached call screen. While it is null, notifyCallStatus returns at once and onError
     * opens the call activity instead.
     */
    var callListener: CallScreenListener? = null

    /**
     * handleCallStatus replaces its agent list with the call's participants whenever the call
     * carries any.
     */
    val agentRegistry = AgentManager()
    /**
     * Reset per call in onCallChanged (timestamp 0, isRunning false). The mute and speaker flags
     * survive across calls and are re-applied on focus and route changes.
     */
    val callState = CallState()

    /** Mute, speaker, escalation and timer state of the current call, and the agents taking part. */
    inner class CallState { var isMuted = false; var isSpeakerOn = false; var isEscalating = false; var isRunning = false; var timestamp = 0L
        // Starts false for each service instance and is only changed through setWaitTimerDisabled.
        private var waitTimerDisabled = false
        // Read from agentRegistry on each access, so it follows the last participant replacement
        // made in handleCallStatus.
        val agents: List<Agent> get() = agentRegistry.getMessages()
        fun isWaitTimerDisabled() = waitTimerDisabled
        /** The call screen sets this once its wait timer has fired, so the timer is not started again. */
        fun setWaitTimerDisabled(disabled: Boolean) { waitTimerDisabled = disabled }
        fun isVirtualAgentCall() = isEscalating
        // timestamp is set from SystemClock.elapsedRealtime the first time a connected status
        // arrives and is zeroed in onCallChanged, so a non-zero value marks a connected call.
        fun isCallConnected() = timestamp != 0L
        // True only between the transport connecting for a voicemail (state 3) and its disconnect
        // (state 4).
        fun isRecording() = voicemailState == 3
        // A VoIP call carries audio only
        fun isLocalVideoVisible() = false
    }

    /**
     * Resolved once per service instance; connectCall uses it to build each new transport.
     */
    val callTransportFactory: CallTransportFactory = EntryPointFactory.provideEntryPoint(
        CallTransportFactory::class.java
    )

    /**
     * Lazy, so the listener object is built only on API S and later. onCreate adds and onDestroy
     * removes this same instance. A switch to MODE_IN_CALL means a cellular call has taken the
     * audio, and the VoIP call is interrupted.
     */
    val audioModeListener: Lazy<AudioManager.OnModeChangedListener> = lazy {
        AudioManager.OnModeChangedListener { mode ->
            if (mode == AudioManager.MODE_IN_CALL) {
                onVoipInterrupted()
            }
        }
    }

    /**
     * Exposed through sessionStateListener. It logs each cobrowse state with the current call id
     * and forwards the state to the call screen, if one is attached.
     */
    val cobrowseStateListener: Cobrowse.SessionStateListener =
        Cobrowse.SessionStateListener { state ->
            SdkLogger.logInfo(
                "Cobrowse session changed to $state. Call: ${callController?.currentCall?.id}"
            )
            callListener?.onCobrowseStateChanged(state)
        }

    /**
     * Turns a transport failure reason into the text used for both the log and the screen error.
     * Any reason other than the three listed gives the generic unknown-call error.
     */
    fun getFailureMessage(reason: FailureReason): String {
        return when (reason) {
            FailureReason.GENERIC_FAILURE -> getString(
                R.string.ujet_error_call_twilio
            )
            FailureReason.CONNECTION_FAILURE -> getString(
                R.string.ujet_error_call_connection
            )
            FailureReason.TRANSPORT_FAILURE -> getString(
                R.string.ujet_error_insufficient_data_connectivity
            )
            else -> getString(R.string.ujet_error_call_unknown)
        }
    }

    override val sessionStateListener: Cobrowse.SessionStateListener get() {
        return cobrowseStateListener
    }

    /**
     * Evaluates to false when audioManager is null, because a null mode never equals MODE_IN_CALL.
     */
    fun isCellularCallActive(): Boolean {
        return audioManager?.mode == AudioManager.MODE_IN_CALL
    }

    override fun startSession(sessionCode: String, deviceId: String) {
    }

    /**
     * Both branches build the same menu data, the channel "call" and zeros in the two numeric
     * fields. Only SessionEnded carries the agent's display name and who ended the call; other
     * types leave both null.
     */
    fun buildCallEvent(
        type: UjetEventType,
        call: Call,
        duration: String?,
        endedBy: String?
    ): SessionEvent {
        return if (type == UjetEventType.SessionEnded) {
            SessionEvent(
                EventMenu(call.lastMenuId.toString(), call.lastMenuName, call.menuPath, ujetContext.menuKey),
                "call",
                call.id.toString(),
                call.endUser?.id,
                0,
                0,
                call.agent?.displayName,
                endedBy,
                duration,
                ujetContext.preferredChannel
            )
        } else {
            SessionEvent(
                EventMenu(call.lastMenuId.toString(), call.lastMenuName, call.menuPath, ujetContext.menuKey),
                "call",
                call.id.toString(),
                call.endUser?.id,
                0,
                0,
                null,
                null,
                duration,
                ujetContext.preferredChannel
            )
        }
    }

    /**
     * Used by all three cellular-call detectors: the telephony listener, the audio mode listener
     * and the 5-second poll.
     */
    fun onVoipInterrupted() {
        SdkLogger.logDebug("Call ended: VoiP call is interrupted")

        // A missing call gives an empty path and a menu id of 0, so the call screen is not
        // reopened below.
        val menuPath = callController?.currentCall?.menuPath ?: ""
        val currentMenuId = callController?.currentCall?.lastMenuId ?: 0
        // The screen is reopened only when the call has both a menu path and a positive menu id.
        // Polling stops first so a late refresh cannot update the screen while it restarts.
        if (menuPath.isNotEmpty() && currentMenuId > 0) {
            callController?.setPolling(false)
            localRepository.rateRepository.clearRatingState()

            // NEW_TASK is needed because the activity is started from a service context.
            // REORDER_TO_FRONT brings an existing call screen forward rather than stacking
            // another.
            val intent = Intent(this, UjetCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("ujet_message_extra", menuPath)
            intent.putExtra("ujet_menu_id", currentMenuId)
            startActivity(intent)
        }
        // Runs whether or not the screen was reopened, so an interruption always ends the call as
        // an end-user cancel.
        endCall(EndReason.EndUserCanceled, "Call interrupted")
    }

    fun playAudibleMessages(call: Call, menuName: String?) {
        // Nothing plays after onDestroy has released the controller.
        val controller = audibleMessagePlayer ?: return
        val listener = ConnectingMessageAction(this)
        // Skips a call the controller does not consider active, a call whose messages are already
        // playing, and a call whose messages were already marked as played.
        if (!controller.isCallActive(call) || call.id == controller.playingCallId ||
            controller.playedMessageIds.get(call.id, false)
        ) {
            return
        }

        val callId = call.id
        val lastCallId = controller.playingCallId
        // Never plays for an older call than the last one played, so a late callback cannot replay
        // stale messages. For example, with call 12 playing, call 11 is skipped. A playingCallId of
        // 0 means nothing is playing.
        if (lastCallId != 0 && callId < lastCallId) {
            SdkLogger.logVerbose("Skipped playing audible messages for call %d", callId)
            return
        }

        // Claiming the call id before playback starts makes a repeated request for the same call
        // stop at the check above.
        controller.playingCallId = callId
        controller.onFinished = listener

        // Stop whatever is still playing before starting the new messages
        val player = controller.audioPlayer
        // Releasing the old player and clearing its callback keeps the previous call's completion
        // from firing into the new one.
        val holder = player.mediaPlayerHolder
        if (holder != null) {
            val mediaPlayer = holder.player
            if (mediaPlayer != null && mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.release()
                holder.player = null
                holder.playbackCallback = null
            }
        }
        // Putting the player in state 1 lets the block below, which only runs from state 1, move
        // it to state 2 and start playback.
        player.playbackState = 1

        val nextPlayer = controller.audioPlayer
        val voicemailMode = call.isAudibleVoicemail
        // The completion listener is tied to this call id, so the end of playback is reported for
        // the call it was started for.
        val completion = IndexedAnimationListener(controller, callId)
        if (nextPlayer.playbackState == 1) {
            nextPlayer.voicemailMode = voicemailMode
            nextPlayer.menuName = menuName
            nextPlayer.listener = completion
            nextPlayer.playbackState = 2
            nextPlayer.startPlayback()
        }
    }

    /**
     * Forwarded to the call screen, if attached, and ignored otherwise.
     */
    override fun onActivationRequested() {
        callListener?.onActivationRequested()
    }

    override fun onSessionError() {
    }

    override fun onRemoteControlRequested() {
        callListener?.onRemoteControlRequested()
    }

    override fun onEndCommunication() {
        // isRated is cleared before the call ends. The message passed to endCall is the one that
        // makes endCall notify SessionCleaner for a voicemail call.
        localRepository.rateRepository.isRated = false
        endCall(
            EndReason.EndUserCanceled,
            "SDK receives disconnect request"
        )
    }

    /**
     * Ends the call as an end-user cancel with its own message, so a voicemail call is not passed
     * to SessionCleaner here.
     */
    override fun onCloseSdk() {
        endCall(
            EndReason.EndUserCanceled,
            "SDK interrupted"
        )
    }

    /**
     * Reports false when no monitor exists, so onError treats an unmonitored device as online.
     */
    fun isNetworkDisconnected(): Boolean {
        return networkMonitor?.offline ?: false
    }

    /**
     * Applies the flag to the system microphone and to any live transport. connectCall applies it
     * again to each new transport, so mute set before connecting still holds.
     */
    fun applyMuteState() {
        val muted = callState.isMuted
        SdkLogger.logDebug("Mute: %s", muted)
        audioManager?.isMicrophoneMute = muted
        val transport = callTransport
        if (muted) {
            transport?.mute()
        } else {
            transport?.unMute()
        }
        callListener?.onMuteChanged(muted)
    }

    /**
     * Turning the speaker on always routes to it. Turning it off routes to the earpiece unless a
     * headset is both available and active; for example, an available but inactive headset still
     * goes to the earpiece, while an active one keeps its route.
     */
    fun applySpeakerState() {
        val speakerOn = callState.isSpeakerOn
        SdkLogger.logDebug("Speaker: %s", speakerOn)
        val router = audioRouter
        if (speakerOn) {
            router?.routeToSpeaker()
        } else if (router != null && router.isHeadsetAvailable()) {
            val currentRouter = audioRouter
            if (currentRouter != null && !currentRouter.isHeadsetActive()) {
                audioRouter?.routeToEarpiece()
            }
        } else {
            audioRouter?.routeToEarpiece()
        }
        callListener?.onSpeakerChanged(speakerOn)
    }

    // Checks every 5 seconds whether a cellular call took over the audio
    fun scheduleCallTimeout() {
        // Used only on devices below API S with useModernAudio on. It runs on the main coroutine
        // scope, and its exception handler logs failures.
        pollJob = MainCoroutineHolder.scope.launch(
            LoggingExceptionHandler(CoroutineExceptionHandler.Key)
        ) {
            delay(5000L)
            // A cellular call found by the check ends the chain. Otherwise the function
            // reschedules itself, so checks continue until a cellular call appears or onDestroy
            // cancels the job.
            if (isCellularCallActive()) {
                onVoipInterrupted()
            } else {
                scheduleCallTimeout()
            }
        }
    }

    /**
     * The order matters: audio and focus come first, then the notification, uploader, smart
     * actions and call controller, then the push receiver. Mute and speaker state are applied
     * last, before the screen opens.
     */
    override fun onCreate() {
        super.onCreate()

        SdkLogger.logVerbose("UjetCallService created")

        // Missing audio is only logged. Every later use goes through a safe call, so the call
        // continues without audio control.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager

        if (audioManager == null) {
            SdkLogger.logWarningMessage("Audio is not available on this device")
        }

        // Three cellular-call detectors, picked by API level and configuration: below S without
        // useModernAudio a phone-state listener is used, from S on an audio-mode listener, and
        // below S with useModernAudio the 5-second poll. onDestroy checks the same condition to
        // undo the matching one.
        if (!ServiceProvider.provideConfiguration().useModernAudio &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val telephonyManager = applicationContext.getSystemService(
                TELEPHONY_SERVICE
            ) as TelephonyManager
            telephonyListener = TelephonyStateListener()
            telephonyManager.listen(telephonyListener, PhoneStateListener.LISTEN_CALL_STATE)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager?.addOnModeChangedListener(mainExecutor, audioModeListener.value)
        } else {
            scheduleCallTimeout()
        }

        val focusManager = AudioFocusManager(this, audioFocusListener)
        audioFocusManager = focusManager
        val focusAudioManager = focusManager.audioManager
        // Focus is requested only once per manager. It is a transient gain that accepts delayed
        // focus, and the system is switched to communication mode.
        if (focusAudioManager != null && !focusManager.hasFocus) {
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build()
            val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(attributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(focusManager)
                .build()
            focusManager.focusRequest = request
            focusAudioManager.requestAudioFocus(request)
            focusAudioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            // Marks that focus must be released in onDestroy.
            focusManager.hasFocus = true
        }

        audioRouter = AudioRouter(this, audioRouteListener)
        audibleMessagePlayer = AudibleMessageController(
            this, ServiceProvider.provideUseCaseHandler(),
            ServiceProvider.provideGetAudibleMessages(this)
        )
        notificationHelper = CallNotificationManager(this)
        // The same foreground id is set again in onDestroy before the notification is removed.
        notificationHelper?.setForegroundId(100011)
        notificationHelper?.startForegroundNotification(
            getString(R.string.ujet_incall_connecting)
        )
        // The upload listener clears the ongoing smart action when an upload batch finishes.
        mediaUploader = MediaUploader(
            ServiceProvider.provideApiManager(this),
            ServiceProvider.provideUploadRepository(this)
        ).apply { listener = mediaUploadListener }

        val serviceApiManager = apiManager
        val uploader = mediaUploader ?: return
        val localRepository =
            LocalRepository.getInstance(this, ServiceProvider.provideConfiguration())

        // The smart action controller shares this uploader, so media sent for a smart action
        // reports to mediaUploadListener.
        smartActionController = SmartActionController(
            this,
            serviceApiManager,
            uploader,
            null,
            localRepository
        )

        smartActionController?.register()

        callUpdater = CustomDataSender(apiManager)
        // Polling starts right away. Its updates reach callEventListener as onCallChanged and
        // onCallRefreshed.
        callController = OngoingCallManager(
            ServiceProvider.provideApiManager(this),
            CallManager(
                applicationContext,
                ServiceProvider.provideUjetContext(this),
                ServiceProvider.provideApiManager(this),
                ServiceProvider.provideChooseLanguage(this),
                ServiceProvider.provideUseCaseHandler(),
                LocalRepository.getInstance(this, ServiceProvider.provideConfiguration())
            )
        ).apply {
            listener = callEventListener
            setPolling(true)
        }

        // Pushes sent to this local broadcast action are decoded by the handler and delivered to
        // callTransportEventListener. onDestroy unregisters the receiver and clears the callback.
        val handler = PushReceiverHandler()
        pushReceiverHandler = handler
        handler.callback = callTransportEventListener
        LocalBroadcastManager.getInstance(this).registerReceiver(
            handler.receiver,
            IntentFilter("co.lorbemex.broadcast.call.push")
        )

        // Pushes the initial flags, unmuted and speaker off, to the microphone and to the audio
        // route before any transport exists.
        applyMuteState()
        applySpeakerState()

        // With auto-minimize on, the call screen is not opened here.
        if (!ServiceProvider.provideConfiguration().autoMinimizeCallView) {
            UjetCallActivity.start(this)
        }

        // The first callback runs on disconnect and calls resume on the screen; the second runs on
        // reconnect and calls start.
        networkMonitor = NetworkMonitor(
            {
                SdkLogger.logWarningMessage("Network disconnected")
                callListener?.resume()
            },
            {
                SdkLogger.logDebug("Network reconnected")
                callListener?.start()
            }
        ).apply { registerNetworkCallbacks(this@UjetCallService) }
    }

    /**
     * Listeners and callbacks are detached before their objects are released, so a late event
     * finds null fields rather than a half-released object.
     */
    override fun onDestroy() {
        SdkLogger.logDebug("Call service destroy")

        stopForeground(true)

        networkMonitor?.unregisterNetworkCallbacks(this)
        networkMonitor = null

        pushReceiverHandler?.let { handler ->
            LocalBroadcastManager.getInstance(this).unregisterReceiver(handler.receiver)
            handler.callback = null
        }
        pushReceiverHandler = null

        smartActionController?.unregister()
        smartActionController = null

        mediaUploader?.listener = null
        callUpdater = null

        // Ends any VoIP audio before the controller is told to end the call.
        callTransport?.disconnect()
        callTransport = null

        // The listener is detached first, so the endCall below has nothing to report to and
        // onCallEnded does not run again during teardown.
        callController?.listener = null
        callController?.setPolling(false)
        callController?.let { controller ->
            controller.isDestroyed = true
            controller.setPolling(false)
            controller.endCall(null, null)
        }
        callController = null

        // The notification is removed only while it is in the foreground. The receiver is
        // unregistered first, and the exception Android throws for a receiver that is not
        // registered is ignored.
        notificationHelper?.let { helper ->
            helper.setForegroundId(100011)
            if (helper.isForeground) {
                SdkLogger.logDebug("Hide sticky call notification")
                try {
                    helper.context.unregisterReceiver(helper.muteSpeakerReceiver)
                } catch (ignore: IllegalArgumentException) {
                }

                val manager =
                    helper.context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                // Cancels the notification id that onCallChanged updates while the service is in
                // the foreground.
                manager?.cancel(100012)
                helper.service.stopForeground(true)
                helper.isForeground = false
            }
        }
        notificationHelper = null

        audibleMessagePlayer?.reset()
        audibleMessagePlayer = null
        audioRouter?.release()
        audioRouter = null
        // Focus is released on a single background thread. shutdown lets that one task finish and
        // then lets the thread end.
        val focusManager = audioFocusManager
        if (focusManager != null && focusManager.audioManager != null && focusManager.hasFocus) {
            val releaseExecutor = Executors.newSingleThreadExecutor()
            releaseExecutor.execute(AudioFocusReleaser(focusManager))
            releaseExecutor.shutdown()
        }
        audioFocusManager = null

        // Matches the branch chosen in onCreate, so only the detector that was set up is torn
        // down.
        if (!ServiceProvider.provideConfiguration().useModernAudio &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.S
        ) {
            val telephonyManager = applicationContext.getSystemService(
                TELEPHONY_SERVICE
            ) as TelephonyManager
            telephonyManager.listen(telephonyListener, PhoneStateListener.LISTEN_NONE)
            telephonyListener = null
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            audioManager?.removeOnModeChangedListener(audioModeListener.value)
        } else {
            pollJob?.cancel()
            pollJob = null
        }

        audioManager = null
        callListener = null

        // Clears the stored call and the per-call preference keys, so the next call starts without
        // this call's menu, voicemail reason or recording status.
        localRepository.setCall(null)
        val appContext: Context? = applicationContext
        if (appContext != null) {
            val appPrefs = appContext.getSharedPreferences(
                "co.lorbemex.android.preferences.app.internal_data",
                Context.MODE_PRIVATE
            )
            appPrefs.edit()
                .remove("menu_id")
                .remove("voice_mail_reason")
                .remove("recording_permission_status")
                .remove("recording_message_status")
                .apply()
        }
        // Clears process-wide caches and smart action state, which outlive this service otherwise.
        BitmapCache.access.evictAll()
        SmartActionManager.resetSmartActions()
        super.onDestroy()
    }

    /**
     * Runs for every start intent. The recording permission read here is used only when a new call
     * is created.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        val pref = applicationContext.getSharedPreferences(
            "co.lorbemex.android.preferences.app.internal_data",
            Context.MODE_PRIVATE
        )
        val storedPermission = pref.getString(
            "recording_permission_status",
            "recording_permission_not_asked"
        )
        // A missing, null or empty stored value falls back to the not-asked status.
        val callRecordingPermission =
            if (storedPermission.isNullOrEmpty()) "recording_permission_not_asked" else storedPermission

        // call_id takes priority over menu_id. For example, an intent with call_id 7 and menu_id 3
        // validates call 7 and creates nothing, although menuId is still set to 3.
        val callId = intent.getIntExtra("call_id", 0)
        menuId = intent.getIntExtra("menu_id", 0)

        if (callId > 0) {
            callController?.validateCall(callId)
        } else if (menuId > 0) {
            voicemailReason = intent.getStringExtra("voicemail_reason")
            deflectedToVoicemail = intent.getBooleanExtra(
                "deflected_to_voicemail", false
            )
            // The voicemail reason and deflection flag are stored on the service before the call
            // is created, because onCallChanged reads deflectedToVoicemail later.
            callController?.createCall(menuId, voicemailReason, callRecordingPermission)
        } else {
            SdkLogger.logWarningMessage("Invalid arguments: call id and menu id don't exists")
        }

        super.onStartCommand(intent, flags, startId)
        // The service is not restarted if the system kills it.
        return START_NOT_STICKY
    }

    /**
     * Returns true when it has started fetching audible messages for the call, which makes
     * connectCall hold off. It returns false when the player treats the call as inactive, or when
     * the call's messages are already played or playing.
     */
    fun handleAudibleMessages(call: Call): Boolean {
        val player = audibleMessagePlayer
        if (player == null || player.isCallActive(call)) {
            if (audibleMessagePlayer?.playedMessageIds?.get(call.id, false) == true) {
                return false
            }
            val controller = audibleMessagePlayer
            if (controller != null && call.id == controller.playingCallId) {
                return false
            }

            // With no menu id from the intent, the selected menu id is fetched separately.
            // AudibleMessageUseCase below still receives the current menuId, which may be 0.
            if (menuId == 0) {
                ServiceProvider.provideUseCaseHandler().execute(
                    ServiceProvider.provideTokenLookupUseCase(applicationContext),
                    TokenLookupUseCase.IdRequest(ujetContext.menuKey),
                    MenuIdCallback(this)
                )
            }

            // Shared with the callback, which receives the fetched messages for this call.
            val menuName = AtomicReference<String?>()

            ServiceProvider.provideUseCaseHandler().execute(
                AudibleMessageUseCase(
                    ServiceProvider.provideDataSource(this),
                    ServiceProvider.provideSettings(this)
                ),
                AudibleMessageUseCase.Request(menuId),
                AudibleMessageCallback(menuName, this, call)
            )
            return true
        }
        return false
    }

    /**
     * Called for connectable statuses and for voicemail state 2. It creates a transport only when
     * none is live.
     */
    fun connectCall(call: Call) {
        val transport = callTransport
        // A transport in any state but Disconnected blocks a second one. For example, while the
        // first is still Connecting, a repeated Ringing status only logs.
        if (transport != null &&
            transport.state != CallTransportState.Disconnected) {

            SdkLogger.logInfo(
                "Can't connect call ${call.id} " +
                        "because existing transport state is ${callTransport?.state}"
            )
            return
        }
        // Returns without connecting when an audible-message fetch has just started for this call.
        if (handleAudibleMessages(call)) {
            return
        }
        // Because && binds tighter than ||, a voicemail call connects only in state 2, which
        // handleCallStatus sets just before calling here.
        if (call.status.isConnectable() ||
            call.status == CallStatus.Voicemail && voicemailState == 2
        ) {
            // The service is passed both as context and as the transport listener. The token
            // fetcher is bound to this call id.
            val newTransport = callTransportFactory.createCallTransport(
                this,
                call.id,
                this,
                VoipTokenFetcher(apiManager, call.id),
                CallTransportOptions.defaultOptions
            )
            // Mute is applied before connect, so audio starts in the current mute state.
            if (callState.isMuted) {
                newTransport.mute()
            } else {
                newTransport.unMute()
            }
            newTransport.connect()
            callTransport = newTransport
        }
    }

    /**
     * Connected and Disconnected lead to a server refresh for normal calls and to a voicemail step
     * for voicemail calls. Connecting only logs, and Failed ends the call.
     */
    override fun onTransportStateChanged(state: CallTransportState) {
        when {
            state == CallTransportState.Connected -> {
                val current = callController?.currentCall

                if (current != null) {
                    // Queue messages stop as soon as the audio path is live.
                    audibleMessagePlayer?.reset()

                    if (current.isVoicemail) {
                        SdkLogger.logInfo("Connected voip for voicemail %d", current.id)
                        // For a voicemail, handleCallStatus runs directly. In state 2, with the
                        // transport now Connected, it moves to state 3 and recording starts
                        // without waiting for the server.
                        handleCallStatus(current)
                    } else {
                        callController?.refreshCall()
                        SdkLogger.logInfo("Connected voip")
                    }
                } else {
                    SdkLogger.logWarningMessage("Call connected but current call is null")
                }
            }
            state == CallTransportState.Disconnected -> {
                val current = callController?.currentCall

                if (current != null) {
                    // Moves the voicemail to state 4 before handling it, so handleCallStatus ends
                    // the call.
                    if (voicemailCallId == current.id) {
                        SdkLogger.logInfo("Disconnected voip for voicemail %d", voicemailCallId)

                        voicemailState = 4
                        handleCallStatus(current)
                    } else {
                        callController?.refreshCall()
                        SdkLogger.logInfo("Disconnected voip")
                    }
                } else {
                    SdkLogger.logInfo("Call disconnected but current call is null")
                }
            }
            state == CallTransportState.Connecting -> {
                val current = callController?.currentCall
                if (current == null) {
                    SdkLogger.logWarningMessage("Call connecting but current call is null")
                }
            }
            // A failure with no current call is only logged. Otherwise the error goes to the log
            // and the screen, and the call ends as a transport error.
            state is CallTransportState.Failed -> {
                val current = callController?.currentCall
                if (current == null) {
                    SdkLogger.logInfo("Call failed but current call is null")
                    return
                }

                SdkLogger.logWarningMessage("Call error: %s", getFailureMessage(state.failureReason))
                callListener?.reportError(getFailureMessage(state.failureReason))
                endCall(EndReason.VoipTwilioError, "Call connection error")
            }
        }
    }

    /**
     * Logs "Unknown" for a null reason or message. Uploads and smart actions are reset whichever
     * branch runs.
     */
    fun endCall(reason: EndReason?, message: String?) {
        SdkLogger.logWarningMessage(
            "Call ended. Reason: %s Detail: %s",
            reason?.name ?: "Unknown",
            message ?: "Unknown"
        )

        val current = callController?.currentCall
        // A voicemail call is not ended on the controller here; only its transport is
        // disconnected. SessionCleaner is notified only for the exact message sent by
        // onEndCommunication.
        if (current != null && current.isVoicemail) {
            callTransport?.disconnect()
            if (!TextUtils.isEmpty(message) && message == "SDK receives disconnect request") {
                SessionCleaner.notifyFinished()
            }
        } else {
            callController?.endCall(reason, message)
        }
        uploadRepository.clearAll()
        SmartActionManager.resetSmartActions()
    }

    /**
     * Reached from onCallChanged, onCallRefreshed and the voicemail transport events. The status
     * sets flags, which are then applied in a fixed order: messages, connect, connect time, end,
     * transfer, escalation, and finally the screen update.
     */
    fun handleCallStatus(call: Call) {
        // Agents are replaced only when the call carries participants; a null list keeps the
        // previous agents.
        call.participants?.let {
            agentRegistry.agents.clear()
            agentRegistry.agents.addAll(it)
        }
        localRepository.rateRepository.saveCallRating(call)

        var shouldPlayAudibleMessage = false
        var shouldConnectCall = false
        var isConnected = false
        var shouldEndCall = false

        when (call.status) {
            CallStatus.Queued -> {
                // A queued call that is handled only by a finished virtual agent plays no audible
                // messages.
                val isForceDispatched = isVirtualAgentOnly(call)

                shouldPlayAudibleMessage = !isForceDispatched
            }
            CallStatus.Assigned -> {
                shouldPlayAudibleMessage = true
            }
            // Connecting, Ringing and Switching all try to connect. connectCall itself refuses
            // while a transport is live.
            CallStatus.Connecting, CallStatus.Ringing, CallStatus.Switching -> {
                shouldConnectCall = true
            }
            CallStatus.Connected, CallStatus.ConnectedToVirtualAgent -> {
                // Stops queue messages and zeroes the stored wait and expected-connect times, so a
                // wait estimate is not shown again for this call.
                audibleMessagePlayer?.reset()

                localRepository.callRepository.saveInt("call_wait_time", 0)
                localRepository.callRepository.setExpectedConnectTime(0L)

                localRepository.rateRepository.setCallRatingPending(call)

                smartActionController?.handleOngoingCommunication(call)

                isConnected = true
            }
            CallStatus.Failed -> {
                SdkLogger.logWarningMessage(
                    "Call status. Call failed with reason: %s",
                    call.endReasonCode ?: "Unknown"
                )
                val endReason = EndReason.fromCode(call.endReasonCode)
                // The VoIP connection error is reported only for end-reason codes from 41001 to
                // 44003 inclusive. A code outside that range, or one EndReason does not recognize,
                // just ends the call.
                if (endReason != null && endReason.numericCode in 41001..44003) {
                    ServiceProvider.provideErrorNotifier(this).handleError(
                        UjetErrorCode.VOIP_CONNECTION_ERROR.errorCode
                    )
                }
                shouldEndCall = true
            }
            CallStatus.Finished, CallStatus.Recovered, CallStatus.Recorded, CallStatus.RecordingFinished -> {
                shouldEndCall = true
            }
            CallStatus.Voicemail -> {
                // Voicemail steps: state 0 or 1 moves to 2 and connects. State 2 with a Connected
                // transport moves to 3, sends custom data and marks the call connected; otherwise
                // it connects again. State 3 ends only after the transport reports Disconnected,
                // and state 4 always ends.
                when (voicemailState) {
                    0, 1 -> {
                        voicemailState = 2
                        shouldConnectCall = true
                    }
                    2 -> {
                        if (callTransport?.state == CallTransportState.Connected) {
                            voicemailState = 3
                            callUpdater?.sendCustomData(call)
                            isConnected = true
                        } else {
                            shouldConnectCall = true
                        }
                    }
                    3 -> {
                        if (callTransport?.state == CallTransportState.Disconnected) {
                            voicemailState = 4
                            shouldEndCall = true
                        }
                    }
                    4 -> {
                        shouldEndCall = true
                    }
                }
            }
            else -> {
                SdkLogger.logInfo("Call status is ${call.status}")
            }
        }

        if (shouldPlayAudibleMessage) {
            handleAudibleMessages(call)
        }

        if (shouldConnectCall) {
            connectCall(call)
        }

        if (isConnected) {
            // The time is stamped only the first time, so later connected statuses keep the
            // original start.
            if (callState.timestamp == 0L) {
                val now = SystemClock.elapsedRealtime()
                if (callState.timestamp == 0L) {
                    callState.timestamp = now
                }
            }

            callUpdater?.sendCustomData(call)
        }

        // Stops messages and audio for every ending status. Only a voicemail call that is still
        // the controller's current call is finished on the controller here.
        if (shouldEndCall) {
            audibleMessagePlayer?.reset()
            callTransport?.disconnect()

            if (call.isVoicemail) {
                val controller = callController
                if (controller != null) {
                    val current = controller.currentCall
                    if (current != null && current.id == call.id) {
                        controller.onCallFinished(
                            call, EndReason.fromCode(
                                controller.currentCall?.endReasonCode
                            ), null)
                    }
                }
                // Cleared so the next voicemail call in onCallChanged is taken up, whatever its
                // id.
                voicemailCallId = 0
            }
        }

        // A status counts as a transfer only when a timeout push for this call came before it. The
        // flag is recomputed for every status, so it lasts for one notification only.
        isTransferring = timedOutCallId == call.id
        if (isTransferring) {
            timedOutCallId = 0

            val agent = call.agent
            if (agent != null) {
                // Registers the newly assigned agent under a "user-" key with the registry.
                agentRegistry.addIdentity("user-${agent.id}")
            }
        }

        // Recomputed for every status, so isVirtualAgentCall follows the participants as they
        // change.
        callState.isEscalating = isVirtualAgentOnly(call)

        notifyCallStatus(call)
    }

    /**
     * Only screen callbacks and logging happen here; the service's own reactions were taken in
     * handleCallStatus.
     */
    fun notifyCallStatus(call: Call) {
        if (callListener == null) {
            return
        }

        when (call.status) {
            CallStatus.Queued -> {
                // An escalating queued call is shown to the screen as dispatched, not queued.
                if (isVirtualAgentOnly(call)) {
                    callListener?.onCallDispatched(call)
                    SdkLogger.logVerbose("Call is queued (escalating)")
                } else {
                    callListener?.onCallQueued(call)
                    SdkLogger.logVerbose("Call is queued")
                }
            }
            CallStatus.Assigned -> {
                callListener?.onCallAssigned(call)
                SdkLogger.logVerbose("Call is assigned")
            }
            CallStatus.Connecting, CallStatus.Ringing -> {
                callListener?.onCallConnecting(call)
                SdkLogger.logVerbose("Call is connecting")
            }
            CallStatus.Switching -> {
                callListener?.onCallSwitching(call)
                SdkLogger.logVerbose("Call is switching")
            }
            CallStatus.Connected, CallStatus.ConnectedToVirtualAgent -> {
                // A connected call that is not escalating needs its agent in the registry. Without
                // one, no callback is made.
                val agent = agentRegistry.findAgent(call)

                if (isVirtualAgentOnly(call)) {
                    callListener?.onCallDispatched(call)
                    SdkLogger.logVerbose("Call is connected (escalating)")
                } else if (agent != null) {
                    callListener?.onCallConnected(call, agent)
                    SdkLogger.logVerbose("Call is connected")
                }
            }
            CallStatus.Failed -> {
                callListener?.onCallFailed(call)
                SdkLogger.logVerbose(
                    "Call failed. Reason: %s", call.endReasonCode ?: "Unknown"
                )
            }
            CallStatus.Finished -> {
                callListener?.onCallFinished(call)
                SdkLogger.logVerbose("Call is finished")
            }
            CallStatus.Recovered -> {
                callListener?.onCallRecovered(call)
                SdkLogger.logVerbose("Call is recovered")
            }
            CallStatus.Voicemail -> {
                // Voicemail states 0 and 1 produce no callback, so the screen first hears of a
                // voicemail when it starts connecting.
                when (voicemailState) {
                    2 -> {
                        callListener?.onVoicemailConnecting(call)
                        SdkLogger.logVerbose("Voicemail is connecting")
                    }
                    3 -> {
                        callListener?.onVoicemailRecording(call)
                        SdkLogger.logVerbose("Voicemail is recording")
                    }
                    4 -> {
                        callListener?.onVoicemailRecorded(call)
                        SdkLogger.logVerbose("Voicemail is recorded")
                    }
                }
            }
            CallStatus.Recorded, CallStatus.RecordingFinished -> {
                callListener?.onVoicemailRecorded(call)
                SdkLogger.logVerbose("Voicemail is recorded")
            }
            else -> {
                SdkLogger.logInfo("Call status is ${call.status}")
            }
        }

        // The transfer callback follows the status callback for the same status and also needs the
        // agent to be found.
        if (isTransferring) {
            val agent = agentRegistry.findAgent(call)
            if (agent != null) {
                callListener?.onCallTransferred(call, agent)
                SdkLogger.logVerbose("Call is transferred")
            }
        }
    }

    /**
     * Its only state change is in onUploadFinished: the ongoing smart action is cleared whether or
     * not any files failed.
     */
    val mediaUploadListener: MediaUploader.Listener = object : MediaUploader.Listener {

        override fun onUploadStarted(mediaFiles: Array<MediaItem>) {
            SdkLogger.logVerbose("Start uploading %d media files", mediaFiles.size)
        }

        override fun onUploadFinished(
            successMediaFiles: Array<MediaItem>,
            failedMediaFiles: Array<MediaItem>
        ) {
            localRepository.clearOngoingSmartAction()

            SdkLogger.logVerbose(
                "%d files uploaded, %d files failed",
                successMediaFiles.size,
                failedMediaFiles.size
            )
        }
    }

    /**
     * Receives every update from OngoingCallManager. Changes and refreshes go into
     * handleCallStatus, while end and error events stop the service.
     */
    val callEventListener: OngoingCallManager.CallListener = object : OngoingCallManager.CallListener {
        // Stays -1 until the first onCallChanged and is reset on each one, so the reported
        // duration runs from the latest call change.
        var callStartTime = -1L

        // Reports the library-not-found error, then stops the service and notifies SessionCleaner.
        override fun onCancelled() {
            ServiceProvider.provideErrorNotifier(this@UjetCallService).handleError(
                UjetErrorCode.VOIP_LIBRARY_NOT_FOUND.errorCode
            )

            stopSelf()
            SessionCleaner.notifyFinished()
        }

        override fun onCallEnded(call: Call?, reason: EndReason?, message: String?) {
            callListener?.clear()

            if (call != null) {
                // For example, a change at 1,000,000 ms and an end at 1,065,000 ms gives 65,000
                // ms, which is logged as "65 seconds".
                val callDuration = System.currentTimeMillis() - callStartTime
                // Ends that count as abandoned, cancelled or rejected by the end user are credited
                // to "end_user"; every other reason, including null, is credited to "agent".
                val isUserAbandoned = (reason == EndReason.EndUserAbandoned
                        || reason == EndReason.EndUserCanceled
                        || reason == EndReason.EndUserRejected)
                // %02d pads short durations, so 5 seconds becomes "05 seconds".
                val formattedDuration = String.format(
                    Locale.US,
                    "%02d seconds",
                    TimeUnit.MILLISECONDS.toSeconds(callDuration)
                )
                ServiceProvider.provideSessionManager().endSession(
                    buildCallEvent(
                        UjetEventType.SessionEnded,
                        call,
                        formattedDuration,
                        if (isUserAbandoned) "end_user" else "agent"
                    )
                )
            }

            // Here, we clear the current call from the local repository
            localRepository.setCall(null)

            SdkLogger.logInfo("Next call doesn't exist and stop the call service")
            // A message starting with "VOICEMAIL" keeps the service running and leaves cobrowse
            // alone. The stored call has already been cleared.
            if (!TextUtils.isEmpty(message) && message != null && message.startsWith("VOICEMAIL")) {
                return
            }

            // An active cobrowse session is stopped along with the call before the service stops.
            if (Cobrowse.getSessionState() != Cobrowse.State.INACTIVE) {
                Cobrowse.stopSession(CallClearedCobrowseStopper(call))
            }

            stopSelf()
        }

        // Starts a session event, resets the connect stamp, stores the call, updates the
        // notification and then processes the status like a refresh.
        override fun onCallChanged(call: Call) {
            // Each change restarts the duration clock used by onCallEnded.
            callStartTime = System.currentTimeMillis()
            ServiceProvider.provideSessionManager().startSession(
                buildCallEvent(
                    UjetEventType.SessionCreated,
                    call,
                    null,
                    null
                )
            )

            callState.timestamp = 0L
            callState.isRunning = false
            localRepository.setCall(call)

            // A call deflected to voicemail keeps its rating state.
            if (!deflectedToVoicemail) {
                localRepository.rateRepository.clearRatingState()
            }

            // Only a newer voicemail id restarts the voicemail steps at state 1, so repeated
            // changes for the same voicemail keep its progress.
            if (call.isVoicemail && voicemailCallId < call.id) {
                voicemailCallId = call.id
                voicemailState = 1
            }

            val notificationText = if (call.isVoicemail)
                getString(R.string.ujet_call_notification_recording_voicemail)
            else
                getString(R.string.ujet_call_notification_ongoing_call)

            // The first change puts the notification in the foreground. Later changes replace the
            // text of notification 100012 in place.
            notificationHelper?.let { helper ->
                if (!helper.isForeground) {
                    helper.startForegroundNotification(notificationText)
                } else {
                    (helper.context.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager)
                        ?.notify(100012, helper.buildNotification(notificationText))
                }
            }

            handleCallStatus(call)
        }

        // With a screen attached, the error is shown unless the device is offline, in which case
        // it is only logged. Without a screen, the call activity is opened with the error as
        // extras.
        override fun onError(reason: String, errorCode: Int, errorMessage: String?) {
            if (callListener != null) {
                if (isNetworkDisconnected()) {
                    SdkLogger.logWarningMessage("Connection failure. Network disconnected")
                } else {
                    callListener?.reportError(
                        reason,
                        errorCode,
                        errorMessage
                    )
                }
            } else {
                val intent = Intent(this@UjetCallService, UjetCallActivity::class.java)
                intent.putExtra("error_reason", reason)
                intent.putExtra("error_code", errorCode)
                intent.putExtra("error_message", errorMessage)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
            }

            // The service stops only when the network is up; an offline failure leaves it running.
            if (isNetworkDisconnected()) {
                SdkLogger.logWarningMessage("Call failed with reason: Network disconnected")
            } else {
                SdkLogger.logWarningMessage("Call failed with reason: [%s]", reason)

                stopSelf()
                SessionCleaner.notifyFinished()
            }
        }

        // Passes the virtual-agent settings and the call straight to the screen.
        override fun onCallFailed(np: VirtualAgentSettings?, call: Call) {
            callListener?.handleResult(np, call)
        }

        override fun onCallRefreshed(call: Call) {
            handleCallStatus(call)
        }
    }

    /**
     * Each push is acted on only when it names the current call, except for onCallIdReceived,
     * which handles the other cases as well.
     */
    val callTransportEventListener: PushReceiverHandler.Callback =
        object : PushReceiverHandler.Callback {

            fun isAppInBackground(): Boolean {
                return !AppUtils.isAppInForeground(this@UjetCallService)
            }

            fun isCallScreenHidden(): Boolean {
                return !UjetInternal.isAnyActivityRunning(UjetCallActivity::class.java)
            }

            override fun onCallEndedWithMessage(callId: Int, message: String?) {
                if (callController?.currentCall?.id == callId) {
                    callController?.refreshCall()
                }
                // The notification text follows the push only while the app is in the background
                // or the call screen is not running.
                if (isAppInBackground() || isCallScreenHidden()) {
                    notificationHelper?.updateContentText(message)
                }
            }

            override fun onCallTimedOut(callId: Int, message: String?) {
                if (callController?.currentCall?.id == callId) {
                    // Set before refreshing, so the handleCallStatus that follows the refresh sees
                    // the match and treats the status as a transfer.
                    timedOutCallId = callId
                    callController?.refreshCall()
                    if (isAppInBackground() || isCallScreenHidden()) {
                        notificationHelper?.updateContentText(message)
                    }
                }
            }

            override fun onCallStatusChanged(callId: Int, callStatus: CallStatus) {
                if (callController?.currentCall?.id == callId) {
                    callController?.refreshCall()
                }
            }

            override fun onCallIdReceived(callId: Int) {
                val current = callController?.currentCall
                // With no current call, the id is validated as a new call. The current id is
                // refreshed, and any other id is fetched separately with CallFetchCallback.
                if (current == null) {
                    callController?.validateCall(callId)
                } else if (current.id == callId) {
                    callController?.refreshCall()
                } else {
                    apiManager.getCall(callId, CallFetchCallback(this@UjetCallService, callId))
                }
            }

            override fun onAgentIdentified(callId: Int, agentId: Int, message: String?) {
                val current = callController?.currentCall
                if (current != null && current.id == callId) {
                    // Stores state 2 for this agent's "user-" identity before telling the screen
                    // and refreshing.
                    agentRegistry.identityStates["user-$agentId"] = 2
                    callListener?.onAgentConnected(current)
                    callController?.refreshCall()

                    if (isAppInBackground() || isCallScreenHidden()) {
                        notificationHelper?.updateContentText(message)
                    }
                }
            }

            override fun onSmartActionReceived(
                callId: Int,
                agentId: Int,
                smartActionType: RequestType,
                message: String?
            ) {
                val current = callController?.currentCall
                if (current != null && current.id == callId) {
                    SdkLogger.logInfo("Received the smart action %s", smartActionType)
                    val ongoingSmartAction = localRepository.ongoingSmartAction
                    // Only one smart action runs at a time: a new one arriving while another is
                    // stored is skipped.
                    if (ongoingSmartAction != null) {
                        SdkLogger.logInfo(
                            "Skip %s because %s is in progress",
                            smartActionType,
                            ongoingSmartAction
                        )
                        return
                    }
                    // Marked as ongoing before the server is told it was received.
                    // mediaUploadListener clears the mark after an upload finishes.
                    localRepository.setOngoingSmartAction(
                        agentId,
                        smartActionType,
                        true
                    )
                    SmartActionNotifier.notifySmartActionReceived(
                        ServiceProvider.provideApiManager(applicationContext),
                        "calls",
                        callId,
                        agentId
                    )

                    // When the screen can handle the action itself, the notification text stays as
                    // it is.
                    if (callListener?.canHandle(smartActionType) == true) {
                        return
                    }

                    if (isAppInBackground() || isCallScreenHidden()) {
                        notificationHelper?.updateContentText(message)
                    }
                }
            }
        }

    /**
     * Mute and speaker state are re-applied only when focus returns after being lost, since the
     * route may have changed meanwhile.
     */
    val audioFocusListener: AudioFocusManager.FocusListener = object : AudioFocusManager.FocusListener {
        var hasLostFocus = false

        override fun onFocusLost() {
            hasLostFocus = true
        }

        override fun onFocusGained() {
            if (hasLostFocus) {
                applyMuteState()
                applySpeakerState()
            }
            hasLostFocus = false
        }
    }

    val audioRouteListener: AudioRouter.Listener = object : AudioRouter.Listener {

        // Only logged; a route change alone does not re-apply mute or speaker state.
        override fun onRouteChanged(routeTarget: AudioRouter.RouteTarget) {
            SdkLogger.logVerbose("Audio is routed to %s", routeTarget.name)
        }

        // Any route appearing or disappearing re-applies mute and speaker state, so speaker-off
        // picks the earpiece or keeps an active headset.
        override fun onRouteAvailable() {
            applyMuteState()
            applySpeakerState()
        }

        override fun onRouteUnavailable() {
            applyMuteState()
            applySpeakerState()
        }
    }

    inner class TelephonyStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            // OFFHOOK means a cellular call is active on the device, which interrupts the VoIP
            // call.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                onVoipInterrupted()
            }
        }
    }

    companion object {
        /**
         * Puts no call_id in the intent, so onStartCommand creates a new call for this menu id.
         */
        @JvmStatic
        fun start(
            context: Context,
            @IntRange(from = 1) menuId: Int,
            voicemailReason: String?,
            deflectedToVoicemail: Boolean
        ) {
            val intent = Intent(context, UjetCallService::class.java)
            intent.putExtra("menu_id", menuId)
            intent.putExtra("voicemail_reason", voicemailReason)
            intent.putExtra("deflected_to_voicemail", deflectedToVoicemail)
            ContextCompat.startForegroundService(context, intent)
        }

        // True when a finished virtual agent hands the call over and no human agent is active yet
        fun isVirtualAgentOnly(call: Call): Boolean {
            // For example, no agent, a virtual agent set, and participants [virtual_agent
            // finished, agent finished] give true. Adding a virtual_agent that is still connected,
            // or an agent in any state other than finished, gives false.
            if (call.agent == null && call.virtualAgent != null) {
                val participants = call.participants
                if (participants.any { it.type == "virtual_agent" && it.status == "finished" }) {
                    return call.participants.none { it.type == "virtual_agent" && it.status == "connected" } &&
                            call.participants.none { it.type == "agent" && it.status != "finished" }
                }
            }
            return false
        }
    }
}
