/*
 * Hosts the entry screen of a support flow. It reads each incoming intent for a call id, nonce,
 * IVR mode and new-communication flag, authenticates when a URI carries both a call id and a
 * nonce, and builds a presenter from those values. The presenter then drives the activity through
 * the view callbacks. These either swap fragments inside this activity through FragmentNavigator
 * or finish it and hand off to another activity or service. In onCreate, intent parsing must run
 * before the presenter is built; later intents reach the existing presenter through onNewIntent.
 * The back key, the up button and onBackPressed all go through goBack, but some fragments found by
 * tag take priority over it.
 */
package co.lorbemex.android.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.AuthManager
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.PermissionHelper
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.ServiceUtils
import co.lorbemex.android.SessionCleaner
import co.lorbemex.android.UjetActivityPresenter
import co.lorbemex.android.UjetActivityView
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.ChannelType
import co.lorbemex.android.SaveInAppIvrCallUseCase
import co.lorbemex.android.EndCallUseCase
import co.lorbemex.android.UjetLoadingStateFragment
import co.lorbemex.android.app.call.inappivr.incall.UjetInAppIvrActivity
import co.lorbemex.android.app.call.incall.UjetCallActivity
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.call.UjetScheduledCallActivity
import co.lorbemex.android.app.channel.ChannelFragment
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.clean.presentation.entry.EntryFragment
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.clean.presentation.psa.PsaFragment
import co.lorbemex.android.clean.presentation.webpage.WebPageFragment
import co.lorbemex.android.clean.util.ActivityNavigation
import co.lorbemex.android.clean.util.VoipAvailability
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.service.UjetCallService
import co.lorbemex.android.service.UjetChatService
import co.lorbemex.android.service.UjetInAppIvrCallService
import java.util.Locale

/**
 * UJET Main Activity
 */
class UjetActivity : ActionBarHost(), UjetActivityView {
    /**
     * Built at the end of onCreate from the parsed intent values. onNewIntent, onResume and the
     * view callbacks all use it, so it must not be read before onCreate assigns it.
     */
    lateinit var sessionManager: UjetActivityPresenter

    /**
     * Gets the call id and nonce when a URI carries both. resetCallIdAndNonce sets it back to 0
     * and null.
     */
    lateinit var authManager: AuthManager

    /**
     * handleIntent never resets this, unlike the other parsed fields, so it keeps the last value
     * seen until an intent carries ivr_mode again.
     */
    var ivrMode: Boolean? = null

    /**
     * Cleared to null by every handleIntent call and set only when the intent has new_comm_state,
     * as startNewCommunication supplies.
     */
    var newCommState: Boolean? = null

    /**
     * A positive id from the URI call_id parameter or the pstn_call_id extra; null when neither
     * gives a value above zero.
     */
    var callId: Int? = null

    var nonce: String? = null

    /**
     * True when the intent had data, false when the id came from pstn_call_id. It stays true if
     * the data had no valid call_id and nonce and there was no pstn id either.
     */
    var isUriCall: Boolean? = null

    /**
     * Created in onCreate and released in onDestroy.
     */
    var voipAvailability: VoipAvailability? = null

    companion object {
        /**
         * Fallback for a missing or unparsable call id. handleIntent accepts only ids above it, so
         * 0 means no call.
         */
        const val DEFAULT_VALUE = 0

        /**
         * A null bundle or a missing ivr_mode key both count as false.
         */
        @JvmStatic
        fun start(context: Context, extras: Bundle?) {
            val ivrMode = extras?.getBoolean("ivr_mode", false) ?: false
            start(context, ivrMode)
        }

        @JvmStatic
        fun start(context: Context, ivrMode: Boolean) {
            // NEW_TASK lets a non-activity context launch this. REORDER_TO_FRONT brings a running
            // instance forward, and that instance then receives the intent in onNewIntent.
            Intent(context, UjetActivity::class.java).apply {
                putExtra("ivr_mode", ivrMode)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }.also { context.startActivity(it) }
        }

        @JvmStatic
        fun startNewCommunication(context: Context) {
            // Uses the same flags as start, but marks the intent with new_comm_state so
            // handleIntent sets newCommState to true.
            Intent(context, UjetActivity::class.java).apply {
                putExtra("new_comm_state", true)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }.also { context.startActivity(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_main)

        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ServiceProvider.provideUjetStyle(this).primaryColor)
        setSupportActionBar(toolbar)

        supportActionBar?.apply {
            title = getString(R.string.ujet_greeting_navigation_title).uppercase(Locale.getDefault())
            setDisplayHomeAsUpEnabled(true)
        }

        window.statusBarColor = ServiceProvider.provideUjetStyle(this).primaryDarkColor

        // Must be assigned before the call-id check below, which uses it.
        authManager = ServiceProvider.provideAuthenticator(this)

        // The call id and nonce are read before UjetActivityPresenter is built because its constructor
        // takes the parsed callId, isUriCall, ivrMode and newCommState values.
        if (handleIntent(intent)) {
            // Only URI intents set nonce, so a pstn_call_id intent reaches the presenter without
            // re-authenticating.
            if (callId != null && nonce != null) {
                authManager.clearAuthToken()
                authManager.setCallIdAndNonce(callId!!, nonce!!)
                authManager.authenticate()
            }
        }

        sessionManager = UjetActivityPresenter(
            this,
            ServiceProvider.provideUjetContext(this),
            LocalRepository.getInstance(
                this,
                ServiceProvider.provideConfiguration()
            ),
            ServiceProvider.provideUseCaseHandler(),
            SaveInAppIvrCallUseCase(ServiceProvider.provideCommunicationRepository(this)),
            EndCallUseCase(ServiceProvider.provideCommunicationRepository(this)),
            ServiceProvider.provideGetMenusUseCase(this),
            callId,
            isUriCall,
            ivrMode,
            newCommState
        )
        // Resets the web-view error flag and the session cleaner callback each time the activity
        // is created.
        WebViewChecker.setWebViewErrorShown(false)
        SessionCleaner.callback = null

        voipAvailability = VoipAvailability(
            this,
            ServiceProvider.provideApiManager(this),
            ServiceProvider.provideAppExecutors().backgroundExecutor
        )
        // ActivityNavigation wraps the same VoipAvailability instance that runs the tests.
        voipAvailability?.runTests(ActivityNavigation(voipAvailability!!))
    }

    override fun onDestroy() {
        // Released before super.onDestroy and set to null so later reads see nothing.
        voipAvailability?.destroy()
        voipAvailability = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (handleIntent(intent)) {
            // A URI with a nonce re-authenticates. The block below then starts the in-app IVR
            // call once with the parsed isUriCall flag.
            if (callId != null && nonce != null) {
                authManager.clearAuthToken()
                authManager.setCallIdAndNonce(callId!!, nonce!!)
                authManager.authenticate()
            }

            // Copied into locals so the null checks smart-cast the mutable properties.
            val id = callId
            val isUri = isUriCall
            if (id != null && isUri != null) {
                // For example, a URI with call_id=42 and a nonce gives id 42 and isUri true, while
                // a pstn_call_id of 7 gives 7 and false.
                sessionManager.startInAppIvrCall(id, isUri)
                // If the presenter's chat view is active and its in-app IVR service is not yet
                // running, the view is also asked to start it.
                if (sessionManager.chatView.isActive && !sessionManager.chatView.isInAppIvrServiceRunning
                ) {
                    sessionManager.chatView.startInAppIvr()
                }
            }

            // Passed to the presenter only once some intent has set ivrMode, since handleIntent
            // never clears it.
            ivrMode?.let { sessionManager.ivrMode = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the presenter on every resume. The notification permission is requested again on
        // each resume until it is granted.
        sessionManager.resumeSession()
        if (!PermissionHelper.hasNotificationPermission(this)) {
            PermissionHelper.requestNotificationPermission(this)
        }
    }

    override fun onBackPressed() {
        goBack()
    }

    /**
     * Pops the back stack, or finishes the activity when at most one entry is left.
     */
    fun goBack() {
        val fragmentManager: FragmentManager? = supportFragmentManager
        if (fragmentManager == null) {
            finish()
            return
        }
        // With one entry left, popping would leave an empty container, so the activity finishes
        // instead. For example, a count of 2 pops back to the first fragment, while a count of 1
        // finishes.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    @Suppress("deprecation")
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back press is handled here; repeats from a held key fall through to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val fragmentManager = supportFragmentManager
            val emailFragment = fragmentManager.findFragmentByTag("EmailFragment")
            val psaFragment = fragmentManager.findFragmentByTag("PSA Fragment")
            val loadingFragment = fragmentManager.findFragmentByTag("LoadingStateFragment")

            // Priority is the loading screen, then email, then PSA, then goBack. The tags match
            // those used by showLoadingState and openPsa. A loading screen finishes the activity
            // outright instead of popping.
            if (loadingFragment != null) {
                finish()
            } else if (emailFragment != null) {
                (emailFragment as EmailFragment).onKeyEvent(keyCode)
            } else if (psaFragment != null) {
                (psaFragment as PsaFragment).onKeyEvent(keyCode)
            } else {
                goBack()
            }
            // Returning true consumes the key so the default back handling does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSupportNavigateUp(): Boolean {
        goBack()
        return true
    }

    /**
     * Returns true only when a usable call id was found. Callers then authenticate and, in
     * onNewIntent, start the in-app IVR call.
     */
    fun handleIntent(intent: Intent?): Boolean {
        // These four fields are cleared on every call so values from an earlier intent never carry
        // into this one; ivrMode is left as it is.
        callId = null
        nonce = null
        isUriCall = null
        newCommState = null

        // A null intent leaves the fields cleared and reports nothing to do.
        if (intent == null) {
            return false
        }

        if (intent.hasExtra("ivr_mode")) {
            ivrMode = intent.getBooleanExtra("ivr_mode", false)
        }

        if (intent.hasExtra("new_comm_state")) {
            newCommState = intent.getBooleanExtra("new_comm_state", false)
        }

        val data = intent.data
        // The URI path needs both a positive call_id and a nonce. Otherwise it falls through to
        // the extras check.
        if (data != null) {
            isUriCall = true

            val tmpNonce = data.getQueryParameter("nonce")

            var callId: Int = DEFAULT_VALUE
            try {
                val callIdString = data.getQueryParameter("call_id")
                // A missing parameter, or text such as "abc", throws NumberFormatException, so
                // callId stays 0 and is rejected below.
                callId = Integer.valueOf(callIdString)
            } catch (e: NumberFormatException) {
                // Type conversion exception will result in 0
            }

            if (callId > 0 && tmpNonce != null) {
                this.callId = callId
                nonce = tmpNonce
                return true
            }
        }

        val extras = intent.extras
        if (extras != null) {
            // This path gives a call id with no nonce and marks it as not a URI call. For example,
            // pstn_call_id 7 sets callId to 7 and isUriCall to false.
            val callId = extras.getInt("pstn_call_id", DEFAULT_VALUE)

            if (callId > 0) {
                this.callId = callId
                isUriCall = false
                return true
            }
        }

        return false
    }

    override fun openEntry() {
        FragmentNavigator.showFragment(this, EntryFragment(), "EntryFragment")
    }

    override fun openMenu(faqStatus: Boolean) {
        // Menu id 0 goes both into the arguments and into buildTag, so the tag matches this
        // fragment's id.
        val menuId = 0
        val fragment = MenuFragment().apply {
            arguments = Bundle().apply {
                putInt("menu_id", menuId)
                putBoolean("faq_status", faqStatus)
                putBoolean("fetch_audible_messages", true)
            }
        }

        val tag = MenuFragment.buildTag(menuId)
        FragmentNavigator.showFragment(this, fragment, tag)
    }

    override fun openCall() {
        // Each open method that leaves this screen finishes it before starting the next activity,
        // so it does not stay in the task behind that activity.
        finish()
        val intent = Intent(this, UjetCallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }
        startActivity(intent)
    }

    override fun openCsat() {
        finish()
        // Read before the local named intent is declared, so this is the activity's own intent.
        // Its extras are forwarded under ujet_activity_extras.
        val extras = intent.extras

        val intent = Intent(this, UjetCsatActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            extras?.let {
                putExtra("ujet_activity_extras", it)
            }
        }
        startActivity(intent)
    }

    override fun openSurvey() {
        finish()
        val extras = intent.extras

        val intent = Intent(this, UjetSurveyActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            extras?.let {
                putExtra("ujet_activity_extras", it)
            }
        }
        startActivity(intent)
    }

    override fun openScheduledCall() {
        finish()
        val intent = Intent(this, UjetScheduledCallActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // getIntent() is called explicitly because inside apply the receiver is the new
            // Intent.
            if (getIntent().extras != null) {
                putExtra("ujet_activity_extras", getIntent().extras)
            }
        }
        startActivity(intent)
    }

    override fun openChat() {
        // Finishes even when the chat service is not running. In that case only a warning is
        // logged and no chat screen opens.
        finish()

        if (!ServiceUtils.isServiceRunning(this, UjetChatService::class.java)) {
            SdkLogger.logWarningMessage("Try to start chat activity without chat service")
        } else {
            val intent = Intent(this, UjetChatActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
            startActivity(intent)
        }
    }

    override fun openPhoneNumberInput() {
        val fragment = PhoneNumberInputFragment.createInstance()
        FragmentNavigator.showFragment(this, fragment, "PhoneNumberInputFragment")
    }

    override fun openPsa() {
        FragmentNavigator.showFragment(this, PsaFragment(), "PSA Fragment")
    }

    override fun openChannels() {
        val fragment = ChannelFragment().apply {
            arguments = Bundle().apply {
                putBoolean("fetch_menu_details", true)
            }
        }
        FragmentNavigator.showFragment(this, fragment, "ChannelFragment")
    }

    override fun setActionBarTitle(title: String?): Boolean {
        return super.setActionBarTitle(title)
            .also {
                if (it) {
                    supportActionBar?.apply {
                        // After a successful title change the bar keeps the passed title.
                        this.title = title
                    }
                }
            }
    }

    override fun openWebPage() {
        FragmentNavigator.showFragment(this, WebPageFragment(), WebPageFragment.fragmentTag())
    }

    override fun startInAppIvr() {
        // On Android 12 and later, READ_PHONE_STATE must be granted before the IVR screen opens,
        // unless the configuration says to ignore it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S &&
            !ServiceProvider.provideConfiguration().ignoreReadPhoneStatePermission &&
            ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val requestId = 1
            val permission = arrayOf(android.Manifest.permission.READ_PHONE_STATE)

            // onRequestPermissionsResult checks for request code 1. If the user denies, nothing
            // further happens and this activity stays open.
            ActivityCompat.requestPermissions(this, permission, requestId)
        } else {
            UjetInAppIvrActivity.start(this)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calls startInAppIvr again; with the permission now granted it takes the else
                // branch, opens the IVR activity and finishes.
                startInAppIvr()
            }
        }
    }

    override fun stopInAppIvrService() {
        val intent = Intent(this, UjetInAppIvrCallService::class.java)
        stopService(intent)
    }

    override val isBackStackEmpty: Boolean
        get() {
            // Checks for zero entries, whereas goBack treats one remaining entry as the end.
            return supportFragmentManager.backStackEntryCount == 0
        }

    override fun resetCallIdAndNonce() {
        // Clears the pair only in the authenticator. The callId and nonce fields here keep their
        // values until the next handleIntent.
        authManager.setCallIdAndNonce(0, null)
    }

    override fun ensureWebViewEnabled() {
        // no-op
    }

    override fun startCallService(callId: Int) {
        finish()
        // Inside apply the receiver is the Intent, so the activity is passed as context through
        // this@UjetActivity. The id goes in the call_id extra.
        Intent(this, UjetCallService::class.java).apply {
            putExtra("call_id", callId)
            ContextCompat.startForegroundService(this@UjetActivity, this)
        }
    }

    override val isActive: Boolean
        get() = !isFinishing && !isDestroyed

    override val isChatServiceRunning: Boolean
        get() = ServiceUtils.isServiceRunning(this, UjetChatService::class.java)

    override val isInAppIvrServiceRunning: Boolean
        get() = ServiceUtils.isServiceRunning(this, UjetInAppIvrCallService::class.java)

    override val isEmpty: Boolean
        get() = FragmentNavigator.isEmpty(this)

    override val isCallServiceRunning: Boolean
        get() = ServiceUtils.isServiceRunning(this, UjetCallService::class.java)

    override fun showLoadingState(channelType: ChannelType) {
        FragmentNavigator.showFragment(
            this,
            UjetLoadingStateFragment().apply {
                arguments = Bundle().apply {
                    // The enum is stored by name as a string. onKeyDown looks up this fragment's
                    // tag, so pressing back while it shows finishes the activity.
                    putString("channel_type", channelType.name)
                    putBoolean("fetch_menu_details", true)
                }
            },
            "LoadingStateFragment"
        )
    }
}
