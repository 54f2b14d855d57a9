/*
 * Shows an incoming call screen where the user accepts or declines, ringing or vibrating according
 * to the device ringer mode until the call is answered, declined or the screen closes. onCreate
 * styles the views, wires both buttons to listeners, registers a receiver for ringer mode changes,
 * reads any call status from the launching intent and builds an IncomingCallPresenter with the
 * call id. The presenter then drives the screen through the IncomingCallView methods such as
 * startRinging, showAgentName, startCall and closeView. The ringtone, vibrator and ringing fields
 * are shared by handleRingerMode, stopRinging and the receiver, and onDestroy releases all of them
 * and halts the presenter.
 */
package co.lorbemex.android.activity.incomingcall

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.CallResponse
import co.lorbemex.android.IncomingCallView
import co.lorbemex.android.IncomingCallAcceptListener
import co.lorbemex.android.IncomingCallDeclineListener
import co.lorbemex.android.IncomingCallPresenter
import co.lorbemex.android.InternalPreferences
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.common.ui.CircleImageView
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.service.UjetCallService

/**
 * UjetIncomingCallActivity is shown for an incoming call, which the user accepts or declines
 * manually
 */
class UjetIncomingCallActivity @Keep constructor() : ActionBarHost(), IncomingCallView {

    /**
     * Listens to ringer mode changes while ringing: stops the ringing and restarts it
     * as per the new mode.
     */
    private val ringerModeReceiver = RingerModeReceiver()

    // Presenter
    lateinit var presenter: IncomingCallPresenter

    // Data
    private var callStatus: CallResponse? = null

    // UI Components
    private var agentName: TextView? = null
    /**
     * The button references are kept so setCallButtonsEnabled can disable both at once.
     */
    private var acceptButton: ImageButton? = null
    private var dismissButton: ImageButton? = null

    // Ringing
    private var ringtone: Ringtone? = null
    /**
     * Held so stopRinging can cancel the repeating waveform, which otherwise keeps vibrating.
     */
    private var vibrator: Vibrator? = null
    /**
     * True after handleRingerMode runs in any mode, silent included, so the receiver still reacts
     * when the user later switches the ringer on; stopRinging resets it.
     */
    private var ringing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_incoming_call)

        // Initialize UI (backgrounds, theme compliance)
        findViewById<View>(R.id.background)
            .setBackgroundColor(ServiceProvider.provideUjetStyle(this).backgroundColor)
        findViewById<TextView>(R.id.title)
            .apply {
                text = "${getString(R.string.ujet_incoming_call_title)}..."
                UiStyler.applyTypeface(ServiceProvider.provideUjetStyle(this@UjetIncomingCallActivity), this)
                setTextColor(ServiceProvider.provideUjetStyle(this@UjetIncomingCallActivity).primaryTextColor)
            }

        findViewById<CircleImageView>(R.id.agent_avatar)
            .apply {
                // The style's avatar replaces the layout's background and image only when one is
                // set; otherwise the layout default stays.
                ServiceProvider.provideUjetStyle(this@UjetIncomingCallActivity).agentAvatar?.let {
                    background = null
                    setImageResource(android.R.color.transparent)
                    setImageDrawable(it)
                }
            }
        agentName = findViewById(R.id.agent_name)
        agentName?.apply {
            UiStyler.applyTypeface(ServiceProvider.provideUjetStyle(this@UjetIncomingCallActivity), this)
            setTextColor(ServiceProvider.provideUjetStyle(this@UjetIncomingCallActivity).secondaryTextColor)
        }

        acceptButton = findViewById<ImageButton>(R.id.accept_call)
            .apply { setOnClickListener(IncomingCallAcceptListener(this@UjetIncomingCallActivity)) }
        dismissButton = findViewById<ImageButton>(R.id.dismiss_call)
            .apply { setOnClickListener(IncomingCallDeclineListener(this@UjetIncomingCallActivity)) }

        ActivityHelper.setupActionBar(this, ServiceProvider.provideUjetStyle(this).primaryColor)
        ActivityHelper.handleOrientation(this)
        window.apply {
            // Keeps the screen awake while the call rings; onDestroy clears the flag.
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Restart the ringing when the ringer mode changes
        registerReceiver(ringerModeReceiver, IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION))

        intent?.let { handleExtraFromIntent(intent) }
        cancelNotification()
        // handleExtraFromIntent must run first so the presenter gets the launching intent's
        // status; a missing call id becomes 0. The presenter is lateinit and onResume and
        // onDestroy use it, so it must be assigned before onCreate returns.
        presenter = IncomingCallPresenter(
                ServiceProvider.provideApiManager(this),
                LocalRepository.getInstance(applicationContext, ServiceProvider.provideConfiguration()),
                this,
                intent.getIntExtra(EXTRA_CALL_ID, 0),
                callStatus)
    }

    /**
     * Reached when start brings an existing screen forward; an accepted or declined status is
     * forwarded straight to the presenter, while any other or absent status only dismisses the
     * notification.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleExtraFromIntent(intent) }
        cancelNotification()
        if (callStatus == CallResponse.CallAccepted) {
            presenter.acceptIncomingCall()
        } else if (callStatus == CallResponse.CallDeclined) {
            presenter.declineIncomingCall()
        }
    }

    private fun handleExtraFromIntent(intent: Intent) {
        // Overwrites callStatus only when the extra is present, so an intent without a status
        // keeps the earlier value.
        if (intent.hasExtra(EXTRA_STATUS)) {
            callStatus = intent.getSerializableExtra(EXTRA_STATUS) as CallResponse?
        }
    }

    override fun onResume() {
        super.onResume()
        // The call is rechecked each time the screen returns to the foreground.
        presenter.checkIncomingCall()
    }

    override fun onDestroy() {
        agentName = null
        acceptButton = null
        dismissButton = null
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(ringerModeReceiver)
        stopRinging()
        // Stop the presenter and drop its pending work
        presenter.destroyed = true
        presenter.handler?.removeCallbacksAndMessages(null)
        cancelNotification()
        super.onDestroy()
    }

    /**
     * Leaving the screen is only possible through accept, decline or the presenter's closeView.
     */
    override fun onBackPressed() {
        // No back presses while incoming call
    }

    /** Rings or vibrates as per the given ringer mode **/
    fun handleRingerMode(mode: Int) {
        try {
            when (mode) {
                AudioManager.RINGER_MODE_SILENT -> {
                    // Neither ring nor vibrate
                }

                AudioManager.RINGER_MODE_VIBRATE -> {
                    vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                    vibrator?.apply {
                        // Timings alternate off and on starting with off, and repeat index 0 loops
                        // the whole pattern: an 800 ms pause, then 800 ms of vibration, repeated
                        // until stopRinging calls cancel.
                        val timings = longArrayOf(800, 800)
                        val effect = VibrationEffect.createWaveform(timings, 0)
                        vibrate(effect)
                    }
                }

                AudioManager.RINGER_MODE_NORMAL -> {
                    // Start the ringing and obtains the reference to stop it later in
                    // of ringer mode change
                    val alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    // getRingtone can return null when no ringtone is available, hence the safe
                    // call.
                    ringtone = RingtoneManager.getRingtone(applicationContext, alert)
                    ringtone?.play()
                }
            }
        } catch (e: Exception) {
            // Ringing is best effort
        }
        // Set even after a swallowed exception or in silent mode, so later ringer mode changes
        // still restart ringing.
        ringing = true
    }

    /** Stop ringing the phone or vibrating it*/
    fun stopRinging() {
        // For stopping the vibration after done
        vibrator?.apply {
            // Each reference is nulled after stopping, so repeated calls from the exit paths and
            // the receiver do nothing.
            cancel()
            vibrator = null
        }
        // For stopping the ringing
        ringtone?.apply {
            stop()
            ringtone = null
        }
        ringing = false
    }

    override fun hideAgentName() {
        agentName?.visibility = View.GONE
    }

    override fun showAgentName(agent: String) {
        agentName?.text = agent
        agentName?.visibility = View.VISIBLE
    }

    override fun showScheduleTimePicker() {
        // Disables the buttons and stops ringing before closing, then opens the scheduler with no
        // deflection type.
        setCallButtonsEnabled(false)
        stopRinging()
        ActivityHelper.finishCallActivity(this)
        UjetScheduleTimePickerActivity.Companion.start(this, null)
    }

    override fun setCallButtonsEnabled(enabled: Boolean) {
        acceptButton?.isEnabled = enabled
        dismissButton?.isEnabled = enabled
    }

    override fun startCall(callId: Int) {
        // Buttons are disabled first so another tap cannot send a second action; the call id moves
        // to UjetCallService under the same "call_id" key, started as a foreground service.
        setCallButtonsEnabled(false)
        stopRinging()
        ActivityHelper.finishCallActivity(this)
        val serviceIntent = Intent(this, UjetCallService::class.java)
        serviceIntent.putExtra(EXTRA_CALL_ID, callId)
        ContextCompat.startForegroundService(this, serviceIntent)
    }

    override fun startRinging() {
        // Without an audio manager the call simply stays silent.
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                ?: return

        handleRingerMode(audioManager.ringerMode)
    }

    override fun showCallConnectFailure() {
        Toast.makeText(applicationContext, R.string.ujet_error_call_connect_fail_android, Toast.LENGTH_LONG).show()
    }

    override fun closeView() {
        // Prevents stopping and finishing twice when the screen is already closing.
        if (isFinishing) {
            return
        }
        stopRinging()
        ActivityHelper.finishCallActivity(this)
    }

    override fun isActive(): Boolean {
        // True only while the screen is neither finishing nor destroyed.
        return !isFinishing && !isDestroyed
    }

    override fun ensureWebViewEnabled() {
        if (WebViewChecker.isWebViewMissing(applicationContext)) {
            SdkLogger.logWarningMessage("Web view is disabled")
            WebViewChecker.showWebViewError(applicationContext)
        }
    }

    override fun clearPreferences() {
        InternalPreferences.clearMenuState(applicationContext)
    }

    /**
     * Called from onCreate, onNewIntent and onDestroy so the incoming call notification does not
     * linger beside or after this screen.
     */
    fun cancelNotification() {
        val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        notificationManager?.cancel(INCOMING_NOTIFICATION_ID_CALL)
    }

    /**
     * Restarts output for the new mode only while ringing is active, stopping the current ringtone
     * or vibration first.
     */
    private inner class RingerModeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!ringing) {
                return
            }

            stopRinging()

            // -1 marks a missing extra; ringing then stays stopped and ringing stays false, so
            // later broadcasts are ignored.
            val mode = intent.getIntExtra(AudioManager.EXTRA_RINGER_MODE, -1)

            if (mode != -1) {
                handleRingerMode(mode)
            }
        }

    }

    companion object {

        private const val EXTRA_CALL_ID = "call_id"
        private const val EXTRA_STATUS = "incoming_call_status"
        private const val INCOMING_NOTIFICATION_ID_CALL = 100013

        /**
         * NEW_TASK lets a non-activity context launch the screen; REORDER_TO_FRONT brings an
         * existing instance forward so onNewIntent runs instead of a second screen opening. No
         * status extra is set here.
         */
        @JvmStatic
        fun start(context: Context, callId: Int) {
            val callIntent = Intent(context, UjetIncomingCallActivity::class.java)
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            callIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            callIntent.putExtra(EXTRA_CALL_ID, callId)
            context.startActivity(callIntent)
        }
    }

}
