/*
 * Builds the call screen in code and acts as the view that a CallPresenter drives, while the state
 * comes from the bound UjetCallService. The presenter is created in onCreate with this fragment as
 * its view, and onViewCreated starts it. onStart binds the service and onStop unbinds it, so
 * callService is non-null only in between. Service events arrive through callListener and are
 * replayed as presenter calls on the UI thread. The presenter then calls back through the
 * CallScreenView overrides. Those overrides read the widget fields through safe calls, because the
 * fields are null after onDestroyView.
 */
package co.lorbemex.android.app.call.incall

import android.app.AlertDialog
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import co.lorbemex.android.Agent
import co.lorbemex.android.BasicAlertDialogFragment
import co.lorbemex.android.Call
import co.lorbemex.android.CallPresenter
import co.lorbemex.android.CallScreenListener
import co.lorbemex.android.CallScreenView
import co.lorbemex.android.EndReason
import co.lorbemex.android.CallServiceInteractor
import co.lorbemex.android.CallTimerTask
import co.lorbemex.android.ContactChannelType
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.RequestType
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.TypedBinder
import co.lorbemex.android.VirtualAgentSettings
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.request.photo.source.PhotoSourceDialogFragment
import co.lorbemex.android.app.request.screenshot.preview.ScreenshotPreviewDialogFragment
import co.lorbemex.android.app.request.text.TextRequestDialogFragment
import co.lorbemex.android.app.request.video.source.VideoSourceDialogFragment
import co.lorbemex.android.data.model.CallDeflection
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import co.lorbemex.android.service.UjetCallService
import java.util.Timer

/** The VoIP call screen: the view [CallPresenter] drives, fed by the bound [UjetCallService]. */
class InCallFragment : Fragment(), CallScreenView {

    /**
     * Created in onCreate and set to null in onDestroy; every use goes through a safe call, so
     * late callbacks become no-ops.
     */
    var presenter: CallPresenter? = null
    /** Polls (through [CallTimerTask]) until the device is unlocked to show a pending smart action. */
    var timer: Timer? = null
    /**
     * Set when the service connects and cleared on disconnect or in onStop; end, mute, speaker and
     * co-browse actions do nothing while it is null.
     */
    private var callService: UjetCallService? = null

    private var titleView: TextView? = null
    private var statusView: TextView? = null
    private var waitTimeView: Chronometer? = null
    private var recordingView: TextView? = null
    private var progressView: ProgressBar? = null
    private var controls: LinearLayout? = null
    private var muteButton: Button? = null
    private var speakerButton: Button? = null
    private var cobrowseButton: ImageButton? = null
    /**
     * Mirrors the service's mute and speaker state; it changes only through setMuted and
     * setSpeakerOn, never directly from the buttons.
     */
    private var muted = false
    private var speakerOn = false
    /**
     * True from addMessage until clearMessages or showRecordingTimeLimit; the presenter reads it
     * through isUnlockConfirmShowing to choose its smart action branch.
     */
    private var unlockConfirmShowing = false

    private val connection = object : ServiceConnection {
        // The listener is attached before registerCallListener and notifyCallStatus, so any
        // callback those calls trigger already reaches this fragment. If the binder yields no
        // service, the method returns and callService stays null.
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            @Suppress("UNCHECKED_CAST")
            val service = (binder as TypedBinder<UjetCallService>).get() ?: return
            callService = service
            service.callListener = callListener
            presenter?.registerCallListener(service.callState)
            setMuted(service.callState.isMuted)
            setSpeakerOn(service.callState.isSpeakerOn)
            // Passes the current call to the service, if there is one; with no call controller or
            // no current call, nothing is sent.
            service.callController?.currentCall?.let { service.notifyCallStatus(it) }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the reference is dropped; the listener set on the service object is not cleared
            // here, unlike in onStop.
            callService = null
        }
    }

    /** Service callbacks arrive on any thread; each is replayed to the presenter on the UI thread. */
    private val callListener = object : CallScreenListener {
        // Queued and recovered calls start the presenter's wait timer, through onAccepted and
        // onResumed. Dispatched, transferred and finished calls cancel it. A connected call or a
        // connected agent starts it only when no agent participant is still active.
        override fun onCallQueued(call: Call) = ui { onAccepted(call) }
        override fun onCallDispatched(call: Call) = ui { onCleared(call) }
        override fun onCallAssigned(call: Call) = ui { onRejected(call) }
        override fun onCallConnecting(call: Call) = ui { onStarted(call) }
        override fun onCallConnected(call: Call, agent: Agent) = ui { onStartedWithOptions(call, agent) }
        override fun onCallSwitching(call: Call) = ui { onPaused(call) }
        override fun onCallTransferred(call: Call, agent: Agent) = ui { startWithOptions(call, agent) }
        override fun onCallRecovered(call: Call) = ui { onResumed(call) }
        override fun onCallFailed(call: Call) = ui { onExpired(call) }
        override fun onCallFinished(call: Call) = ui { onCompleted(call) }
        override fun onVoicemailConnecting(call: Call) = ui { startWith(call) }
        override fun onVoicemailRecording(call: Call) = ui { onFailed(call) }
        override fun onVoicemailRecorded(call: Call) = ui { onDisconnected(call) }
        override fun onAgentConnected(call: Call) = ui { onConnected(call) }
        override fun onMuteChanged(muted: Boolean) = ui { setMuted(muted) }
        override fun onSpeakerChanged(speakerOn: Boolean) = ui { setSpeakerOn(speakerOn) }
        override fun onCobrowseStateChanged(state: Cobrowse.State) = ui { setState(state) }
        override fun onActivationRequested() = ui {
            // The result listener is registered before the dialog is shown, and under the same key
            // the dialog sends its result with.
            askCobrowse(KEY_ACTIVATE) { ActivateSessionResultListener(parentFragmentManager, KEY_ACTIVATE, this@InCallFragment) }
        }
        override fun onRemoteControlRequested() = ui {
            askCobrowse(KEY_REMOTE) { RemoteControlResultListener(parentFragmentManager, KEY_REMOTE, this@InCallFragment) }
        }
        override fun resume() = ui {
            showDialog(null, getString(R.string.ujet_call_network_connection_lost))
            resume()
        }
        override fun start() = ui { start() }
        override fun clear() = ui { clear() }
        override fun reportError(message: String) = ui { reportError(message, 0, null) }
        override fun reportError(reason: String, errorCode: Int, errorMessage: String?) =
            ui { reportError(reason, errorCode, errorMessage) }
        override fun handleResult(settings: VirtualAgentSettings?, call: Call) = ui { handleResult(settings, call) }
        // Runs on the calling thread rather than through ui, because the service needs a Boolean
        // back at once; false when the presenter is gone.
        override fun canHandle(type: RequestType): Boolean = presenter?.canHandle(type) ?: false
    }

    /**
     * A detached fragment (no activity) drops the event. The presenter is read when the block
     * runs, not when it is posted, so events queued before onDestroy are dropped too.
     */
    private fun ui(block: CallPresenter.() -> Unit) {
        activity?.runOnUiThread { presenter?.block() }
    }

    private fun askCobrowse(key: String, listener: () -> androidx.fragment.app.FragmentResultListener) {
        // Using this fragment as lifecycle owner removes the listener when the fragment is
        // destroyed; a newer request with the same key replaces the older listener.
        parentFragmentManager.setFragmentResultListener(key, this, listener())
        // The dialog is not cancelable and offers yes and no. The message names the current title
        // text, or an empty string once the title view is gone.
        BasicAlertDialogFragment.newInstance(null, getString(R.string.ujet_chat_notification_cobrowse_session_request_received, titleView?.text ?: ""),
            getString(R.string.ujet_common_yes), getString(R.string.ujet_common_no), false, key)
            .show(parentFragmentManager, key)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // Built in onCreate so that it exists before onViewCreated calls startCallPresenter and
        // onStart calls start.
        presenter = CallPresenter(
            ServiceProvider.provideUjetContext(context),
            ServiceProvider.provideFragmentPresenter(context, this),
            ServiceProvider.provideLocalRepository(context),
            this,
            ServiceProvider.provideApiManager(context),
            object : CallServiceInteractor {
                override fun logEvent(event: String) = SdkLogger.logInfo("Call event: %s", event)
                override fun notifyCallStarted() = SdkLogger.logInfo("Call %s started", getCallId())
                // Ending a call first stops the presenter's deflection timer, so the timer task
                // cannot fire while the call is being torn down.
                override fun prepareEndCall() { presenter?.cancelWaitTimer() }
                // Does nothing while no service is bound.
                override fun endCall(reason: String) { callService?.endCall(EndReason.EndUserCanceled, reason) }
            },
            ServiceProvider.provideUseCaseHandler(),
            ServiceProvider.provideGetCompany(context),
            ServiceProvider.provideMenuPathUseCase(context),
            ServiceProvider.provideGetMenus(context),
            ServiceProvider.provideMenuRequestHandler(context)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val style = ServiceProvider.provideUjetStyle(context)
        // Shared builders that give every label the style's text color and wire each button's
        // click to a plain lambda.
        fun text(size: Float) = TextView(context).apply {
            textSize = size
            setTextColor(style.primaryTextColor)
        }
        fun button(label: String, onClick: () -> Unit) = Button(context).apply {
            text = label
            setOnClickListener { onClick() }
        }
        titleView = text(22f)
        statusView = text(16f).apply { text = getString(R.string.ujet_incall_connecting) }
        waitTimeView = Chronometer(context)
        recordingView = text(14f).apply { text = "\u25CF"; setTextColor(Color.RED); visibility = View.GONE }
        progressView = ProgressBar(context).apply { visibility = View.GONE }
        muteButton = button(getString(R.string.ujet_incall_mute)) {
            // The new value is the inverse of the local mirror, not the button's own state. The
            // button's selected state changes only once onMuteChanged comes back through setMuted.
            callService?.let { it.callState.isMuted = !muted; it.applyMuteState() }
        }
        speakerButton = button(getString(R.string.ujet_incall_speaker)) {
            callService?.let { it.callState.isSpeakerOn = !speakerOn; it.applySpeakerState() }
        }
        cobrowseButton = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_view)
            setOnClickListener { showCobrowse() }
            visibility = View.GONE
        }
        val endButton = button(getString(R.string.label_end)) { EndCallAction(this)() }
        controls = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // the controls share the row, so the end button keeps its width beside long words
            listOf(muteButton, speakerButton, cobrowseButton, endButton).forEach { addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 24 dp to pixels; for example, a density of 2.0 gives 48 px on every side.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            listOf(titleView, statusView, waitTimeView, recordingView, progressView, controls).forEach { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts before any error is reported, so reportError below runs on an
        // already started presenter.
        presenter?.startCallPresenter()
        val args = arguments ?: return
        val reason = args.getString(ARG_ERROR_REASON) ?: return
        val message = args.getString(ARG_ERROR_MESSAGE)
        val conflict = args.getBoolean(ARG_CALL_CONFLICT)
        // Reported once: the arguments are dropped so a recreated screen doesn't show it again
        args.remove(ARG_ERROR_REASON)
        // A conflict message is left to the presenter, which shows it in a dialog for code 409.
        // Other messages appear here as a toast, and the presenter then leaves the screen with
        // code 0. A conflict with a null message also becomes 409 with no message, which leaves
        // the screen.
        if (!conflict && message != null) Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        presenter?.reportError(reason, if (conflict) 409 else 0, message)
    }

    override fun onStart() {
        super.onStart()
        presenter?.start()
        // Flag 0 does not create the service; the connection is delivered only if the service
        // exists or is started by something else.
        requireContext().bindService(Intent(requireContext(), UjetCallService::class.java), connection, 0)
    }

    override fun onResume() {
        super.onResume()
        presenter?.resume()
    }

    override fun onPause() {
        presenter?.pause()
        super.onPause()
    }

    override fun onStop() {
        presenter?.stop()
        // The listener is detached before the reference is dropped, so the service stops calling
        // into a stopped screen.
        callService?.callListener = null
        callService = null
        requireContext().unbindService(connection)
        super.onStop()
    }

    override fun onDestroyView() {
        // The chronometer is stopped before its reference is dropped. Afterwards, presenter calls
        // that touch widgets do nothing until the view is created again.
        waitTimeView?.stop()
        titleView = null; statusView = null; waitTimeView = null; recordingView = null
        progressView = null; controls = null; muteButton = null; speakerButton = null; cobrowseButton = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Both timers are cancelled here: the presenter's deflection timer and this fragment's
        // unlock polling timer.
        presenter?.cancelWaitTimer()
        timer?.cancel()
        timer = null
        presenter = null
        super.onDestroy()
    }

    // region CallScreenView

    override fun isActive(): Boolean = isAdded && activity?.isFinishing == false

    override fun closeScreen() = finish()

    /** Redraws the call state the service holds; the presenter calls it after each status change. */
    override fun disconnectCall() {
        // Returns without change when no service or no call exists. Example: a finished call shows
        // its status name and hides the controls.
        val call = callService?.callController?.currentCall ?: return
        statusView?.text = call.status.name
        controls?.visibility = if (call.isFinished) View.GONE else View.VISIBLE
    }

    /**
     * Only a dialog shown under TAG_DIALOG is dismissed; co-browse prompts and smart action
     * dialogs use other tags. State loss is allowed, so this also works after onSaveInstanceState.
     */
    override fun dismissDialog() {
        (parentFragmentManager.findFragmentByTag(TAG_DIALOG) as? DialogFragment)?.dismissAllowingStateLoss()
    }

    /** Offers the enabled long-wait deflections; a choice is stored and the call ended, then clear() applies it. */
    override fun deflectCall(callId: Int, callDeflection: CallDeflection) {
        // Options keep the order email, phone, scheduled call, and voicemail is never offered. For
        // example, with email and phone enabled, item 1 is the phone entry, labelled with its
        // number, or with PHONE when the number is null.
        val options = ArrayList<Pair<ContactChannelType, String?>>()
        if (callDeflection.isEmailEnabled) options.add(ContactChannelType.EMAIL to null)
        if (callDeflection.isPhoneEnabled) options.add(ContactChannelType.PHONE to callDeflection.phoneNumber)
        if (callDeflection.isScheduledCallEnabled) options.add(ContactChannelType.SCHEDULED_CALL to null)
        // No dialog is shown when nothing is enabled or the screen is no longer active.
        if (options.isEmpty() || !isActive()) return
        AlertDialog.Builder(requireContext())
            .setItems(options.map { it.second ?: it.first.name }.toTypedArray()) { _, which ->
                presenter?.setDeflection(callId, options[which].first, options[which].second)
                // The choice is stored in the presenter before the call is ended.
                EndCallAction(this)()
            }
            .show()
    }

    /** Asks the user to unlock the device before the smart action is shown. */
    override fun addMessage(chatMessage: RequestType) {
        // The flag is set even when no activity exists to show the unlock request.
        unlockConfirmShowing = true
        val activity = activity ?: return
        activity.getSystemService(KeyguardManager::class.java)?.requestDismissKeyguard(activity, null)
    }

    override fun clearMessages() {
        unlockConfirmShowing = false
    }

    override fun clearWaitTime() {
        waitTimeView?.stop()
        waitTimeView?.text = ""
    }

    override fun enableInput() {
        muteButton?.isEnabled = true
        speakerButton?.isEnabled = true
    }

    /**
     * An empty string when no service, controller or call exists.
     */
    override fun getCallId(): String = callService?.callController?.currentCall?.id?.toString() ?: ""

    override fun finish() {
        activity?.finish()
    }

    override fun hideCallControls() {
        controls?.visibility = View.GONE
    }

    override fun hideKeyboard() {
        val view = view ?: return
        requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun hideLoading() = hideProgress()

    override fun hideProgress() {
        progressView?.visibility = View.GONE
    }

    /** True while the device is locked; smart actions wait for the unlock. */
    override fun isConnected(): Boolean =
        context?.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked == true

    override fun isMuted(): Boolean = muted

    override fun onBackPressed() {
        // Goes through the activity's back dispatcher, so registered back callbacks run first;
        // nothing happens without an activity.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun refresh() = disconnectCall()

    override fun resetUi() {
        // The connecting text is only a fallback; disconnectCall overwrites it with the call
        // status when a call exists.
        statusView?.text = getString(R.string.ujet_incall_connecting)
        controls?.visibility = View.VISIBLE
        disconnectCall()
    }

    override fun setAgentName(name: String) {
        titleView?.text = name
    }

    // Audio-only screen: there is no local video preview to show or hide
    override fun setLocalVideoVisible(visible: Boolean) = Unit

    override fun setVideoEnabled(enabled: Boolean) = Unit

    override fun setMuted(muted: Boolean) {
        this.muted = muted
        muteButton?.isSelected = muted
    }

    override fun setSpeakerOn(speakerOn: Boolean) {
        this.speakerOn = speakerOn
        speakerButton?.isSelected = speakerOn
    }

    override fun setRecording(recording: Boolean) {
        recordingView?.visibility = if (recording) View.VISIBLE else View.GONE
    }

    /** [startTime] is the wait start on the elapsedRealtime clock. */
    override fun setWaitTime(startTime: Long) {
        // Chronometer shows elapsedRealtime minus base. For example, a base 65000 ms before now
        // shows 01:05, and a base of 0 counts from boot.
        waitTimeView?.base = startTime
        waitTimeView?.start()
    }

    override fun showCallError() {
        context?.let { Toast.makeText(it, R.string.ujet_error_call_connection, Toast.LENGTH_LONG).show() }
    }

    override fun showChat() {
        controls?.visibility = View.VISIBLE
    }

    override fun hideChat() = hideKeyboard()

    override fun showDialog(title: String?, message: String) {
        // Any dialog already shown under TAG_DIALOG is replaced. No request key is passed, so
        // button presses send no result.
        if (!isActive()) return
        dismissDialog()
        BasicAlertDialogFragment.newInstance(title, message).show(parentFragmentManager, TAG_DIALOG)
    }

    override fun showEndCall() {
        waitTimeView?.stop()
        controls?.visibility = View.GONE
    }

    override fun showErrorMessage(code: Int, message: String) = showDialog(null, message)

    override fun showLoading() = showProgress()

    override fun showProgress() {
        progressView?.visibility = View.VISIBLE
    }

    /** Opens the request screen of the agent's smart action. */
    override fun showMessage(chatMessage: RequestType) {
        // Verification is handed to the presenter's biometric verifier; the other types open the
        // dialog under TAG_SMART_ACTION, which hasPendingRequest then finds.
        if (!isActive()) return
        when (chatMessage) {
            RequestType.COBROWSE -> showCobrowse()
            RequestType.VERIFY -> presenter?.biometricsVerification?.startVerification()
            else -> smartActionDialog(chatMessage)?.show(parentFragmentManager, TAG_SMART_ACTION)
        }
    }

    /**
     * isAdded is checked first, because parentFragmentManager throws when the fragment is not
     * attached.
     */
    override fun hasPendingRequest(): Boolean =
        isAdded && parentFragmentManager.findFragmentByTag(TAG_SMART_ACTION) != null

    override fun showPhone(phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer without placing the call; the screen then closes.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        finish()
    }

    /** Drops the unlock request; the smart action is shown instead. */
    override fun showRecordingTimeLimit() {
        unlockConfirmShowing = false
    }

    override fun showStatus(status: String) {
        statusView?.text = status
    }

    override fun showSubtitle(subtitle: String) = showStatus(subtitle)

    override fun showTitle(title: String) {
        titleView?.text = title
    }

    override fun showWaiting() {
        statusView?.text = getString(R.string.ujet_incall_connecting)
    }

    override fun startTimer() {
        // At most one polling timer exists: the first tick comes after 1 s, then one every second
        // until onViewStopped or onDestroy cancels it.
        if (timer == null) {
            timer = Timer().apply { schedule(CallTimerTask(this@InCallFragment), 1000L, 1000L) }
        }
    }

    override fun showConnected() {
        statusView?.text = ""
        // Restarts the chronometer from zero at connection, replacing the queue wait start.
        waitTimeView?.base = SystemClock.elapsedRealtime()
        waitTimeView?.start()
    }

    override fun showConnecting() = showWaiting()

    override fun showEnded() = showEndCall()

    override fun showError() = showCallError()

    override fun onViewStopped() {
        timer?.cancel()
        timer = null
    }

    override fun onViewPaused() = hideKeyboard()

    override fun onViewResumed() = disconnectCall()

    override fun startVoicemail(menuId: Int, reason: String) {
        // Passes the deflection id and target from the presenter's voicemail branch to the
        // service's start method.
        UjetCallService.start(requireContext(), menuId, reason, true)
    }

    override fun showRating() {
        // The rating screen replaces this one; the hosting activity finishes right after it
        // starts.
        UjetCsatActivity.start(requireActivity())
        finish()
    }

    override fun showEmailForm(email: String?, menuPath: String?) {
        hideLoading()
        val fragment = EmailFragment()
        // The email form receives the support email, the menu path and a flag marking the
        // deflection as coming from a call.
        fragment.arguments = Bundle().apply {
            putString("customer_email", email)
            putString("email_deflection_type", menuPath)
            putBoolean("deflected_from_call", true)
        }
        // The email form is added on top of this screen, which stays in place.
        FragmentNavigator.addFragment(this, fragment, "EmailFragment")
    }

    override fun isUnlockConfirmShowing(): Boolean = unlockConfirmShowing

    override fun showCobrowse() {
        // Does nothing while unbound or when there is no current call.
        val service = callService ?: return
        service.callController?.currentCall?.let { service.startCobrowseSession(it, "end_user") }
    }

    override fun showCallResumed() = showConnected()

    override fun setMuteEnabled(enabled: Boolean) {
        muteButton?.isEnabled = enabled
    }

    override fun showAgentConnected() = showConnected()

    /** A virtual agent answers at once, so no queue wait time is shown. */
    override fun setVirtualAgentMode(enabled: Boolean) {
        waitTimeView?.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    override fun showCobrowseButton(visible: Boolean) {
        cobrowseButton?.visibility = if (visible) View.VISIBLE else View.GONE
        // Re-enabled on every update, which undoes the disable from showCobrowsePending.
        cobrowseButton?.isEnabled = true
    }

    override fun showCobrowsePending() {
        cobrowseButton?.isEnabled = false
    }

    // endregion

    companion object {
        private const val ARG_ERROR_REASON = "error_reason"
        private const val ARG_ERROR_MESSAGE = "error_message"
        private const val ARG_CALL_CONFLICT = "call_conflict"
        /**
         * Dialog tag used by showDialog and dismissDialog, and kept separate from TAG_SMART_ACTION
         * so that closing one never closes the other.
         */
        private const val TAG_DIALOG = "InCallDialog"
        const val TAG_SMART_ACTION = "InCallSmartAction"
        private const val KEY_ACTIVATE = "InCallCobrowseActivate"
        private const val KEY_REMOTE = "InCallCobrowseRemoteControl"

        /** The request screen of a smart action; null for verification and co-browse, which have none. */
        fun smartActionDialog(type: RequestType): DialogFragment? = when (type) {
            // The when has no else branch, so a new RequestType value must be handled here before
            // the code compiles.
            RequestType.PHOTO, RequestType.PHOTO_PREVIEW -> PhotoSourceDialogFragment()
            RequestType.VIDEO, RequestType.VIDEO_PREVIEW -> VideoSourceDialogFragment()
            RequestType.SCREENSHOT, RequestType.SCREENSHOT_PREVIEW -> ScreenshotPreviewDialogFragment()
            RequestType.TEXT -> TextRequestDialogFragment()
            RequestType.VERIFY, RequestType.COBROWSE -> null
        }

        @JvmStatic
        fun newInstance(errorReason: String?, errorMessage: String?, isCallConflict: Boolean): InCallFragment =
            InCallFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ERROR_REASON, errorReason)
                    putString(ARG_ERROR_MESSAGE, errorMessage)
                    putBoolean(ARG_CALL_CONFLICT, isCallConflict)
                }
            }
    }
}
