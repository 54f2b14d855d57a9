/*
 * Hosts the in-call screen. onCreate and onNewIntent read optional error extras into three fields
 * and pass them to an InCallFragment tagged "InCallFragment". onCreate adds that fragment only
 * when none was restored. onNewIntent always removes the old fragment and then either adds a fresh
 * one or shows the call-interrupted dialog when a menu id is present. The back key first goes to a
 * shown email, phone-number or schedule fragment, then pops the back stack, then finishes.
 */
package co.lorbemex.android.app.call.incall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.Fragment

import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment

internal class UjetCallActivity : ActionBarHost() {

    /** Reason if call has been ended */
    private var errorReason: String? = null

    /** Error message if the call failed */
    private var errorMessage: String? = null

    /** If occurred by call conflict */
    private var isCallConflict: Boolean = false

    /**
     * Fields are cleared first and then set only from the extras present on this intent.
     */
    fun readErrorExtras(intent: Intent?) {
        errorReason = null
        errorMessage = null
        isCallConflict = false
        if (intent != null && intent.hasExtra("error_reason")) {
            errorReason = intent.getStringExtra("error_reason")
        }
        if (intent != null && intent.hasExtra("error_code")) {
            val code = intent.getIntExtra("error_code", 0)
            val message: String? = if (intent.hasExtra("error_message")) {
                intent.getStringExtra("error_message")
            } else null
            // Example: code 409 with message "busy" keeps "busy" and flags a conflict. A 409 with
            // an empty or missing message, or any other code such as 500, gets the generic
            // connect-failure string. Without error_code, errorMessage stays null.
            errorMessage = if (code == 409 && !message.isNullOrEmpty()) {
                // If occurred by call conflict, keep the original message
                isCallConflict = true
                message
            } else {
                isCallConflict = false
                getString(R.string.ujet_error_call_connect_fail_android)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun ensureWebViewEnabled() {
        // Check if web view is available first
        if (WebViewChecker.isWebViewMissing(applicationContext)) {
            SdkLogger.logWarningMessage("Web view is disabled")
            WebViewChecker.showWebViewError(applicationContext)
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 1) {
            // Pop back stack if this host has multiple fragments
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ujet_activity_in_call)

        window.statusBarColor = ServiceProvider.provideUjetStyle(this).primaryDarkColor

        ActivityHelper.configure(this)

        // Parse call destroyed reason
        readErrorExtras(intent)

        // A fragment restored after recreation is found by tag, so a configuration change does not
        // add a second InCallFragment.
        var fragment = supportFragmentManager.findFragmentByTag("InCallFragment")
        if (fragment == null) {
            fragment = InCallFragment.newInstance(
                errorReason,
                errorMessage,
                isCallConflict
            )

            // Fragment is not exists, so add one to the container
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment, "InCallFragment")
                .commit()
        }

        SdkLogger.logDebug("UjetCallActivity is created")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Intercept and handle back key event
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val emailFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("EmailFragment")
            val scheduleDialog: Fragment? =
                supportFragmentManager.findFragmentByTag("ScheduleTimePickerFragment")
            val phoneFragment: Fragment? =
                supportFragmentManager.findFragmentByTag("PhoneNumberInputFragment")

            // The email, phone-number and schedule fragments are checked in that order. The first
            // one present consumes the key, even if a later one is also shown.
            when {
                emailFragment is EmailFragment -> {
                    emailFragment.onKeyEvent(keyCode)
                }
                phoneFragment is PhoneNumberInputFragment -> {
                    phoneFragment.onKeyEvent(keyCode)
                }
                scheduleDialog is ScheduleTimePickerFragment -> {
                    scheduleDialog.onKeyEvent(keyCode)
                }
                supportFragmentManager.backStackEntryCount > 1 -> {
                    supportFragmentManager.popBackStack()
                }
                else -> {
                    finish()
                }
            }
            // Consuming every back key-down keeps the default back handling from also running.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        SdkLogger.logInfo("Started the call activity with new intent")

        // A single transaction carries both the removal and the new fragment or dialog, so they
        // are applied together.
        val transaction = supportFragmentManager.beginTransaction()

        // Remove the existing in call fragment
        val existingInCallFragment = supportFragmentManager.findFragmentByTag("InCallFragment")
        if (existingInCallFragment != null) {
            transaction.remove(existingInCallFragment)
        }

        // readErrorExtras clears the old values first, so a previous error does not carry over
        // into the new fragment.
        if (!intent.hasExtra("ujet_menu_id")) {
            readErrorExtras(intent)
            val fragment = InCallFragment.newInstance(
                errorReason, errorMessage, isCallConflict
            )
            transaction
                .add(R.id.fragment_container, fragment, "InCallFragment")
                .commit()
        } else {
            val dialog = CallInterruptedDialogFragment().apply {
                // Missing extras fall back to an empty message and menu id 0.
                this.message = intent.extras?.getString("ujet_message_extra") ?: ""
                this.menuId = intent.extras?.getInt("ujet_menu_id") ?: 0
            }
            dialog.show(transaction, "CallInterruptedDialogFragment")
        }
    }

    companion object {

        /**
         * Start the activity to create a new call
         */
        @JvmStatic
        fun start(context: Context) {
            // NEW_TASK allows starting from a non-activity context, and REORDER_TO_FRONT brings an
            // existing instance forward instead of stacking another one.
            Intent(context, UjetCallActivity::class.java).run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(this)
            }
        }
    }
}
