/*
 * Hosts the chat screen. It styles the toolbar and status bar, reads any connection error from the
 * launching intent, and puts a ChatFragment carrying that error into the container. A new intent
 * repeats the error reading and replaces the current ChatFragment. Back and Up both pop one
 * back-stack entry or finish the activity, except that back is handed to an EmailFragment when one
 * is present. The static start method launches the activity only while UjetChatService is running.
 */
package co.lorbemex.android.app.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.EmailFragment
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.ServiceUtils
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.service.UjetChatService
import java.util.Locale

class UjetChatActivity : ActionBarHost() {
    /**
     * Both are set by handleIntentError and passed to each new ChatFragment; they keep their
     * previous values when an intent has no error_code.
     */
    private var errorMessage: String? = null
    private var errorType = false

    override fun ensureWebViewEnabled() {
        // Logs and shows an error when WebView is missing; the activity carries on either way.
        if (WebViewChecker.isWebViewMissing(applicationContext)) {
            SdkLogger.logWarningMessage("Web view is disabled")
            WebViewChecker.showWebViewError(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_chat)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ServiceProvider.provideUjetStyle(this).primaryColor)

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            title = getString(R.string.ujet_chat_title).uppercase(Locale.ROOT)
            setDisplayHomeAsUpEnabled(true)
        }

        window.statusBarColor = ServiceProvider.provideUjetStyle(this).primaryDarkColor

        handleIntentError(intent)

        // The tag check keeps a recreated activity, whose fragments the fragment manager restores,
        // from adding a second ChatFragment.
        if (supportFragmentManager.findFragmentByTag("ChatFragment") == null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.ujet_anim_slide_out_left, R.anim.ujet_anim_slide_in_right)
                .add(R.id.fragment_container,
                    ChatFragment.newInstance(errorMessage, errorType), "ChatFragment")
                .commit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first press is handled; held-key repeats (repeatCount above 0) fall through to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            val currentFragment = supportFragmentManager.findFragmentByTag("EmailFragment")
            // An EmailFragment tagged "EmailFragment" decides for itself what back does.
            if (currentFragment is EmailFragment) {
                currentFragment.onKeyEvent(keyCode)
            } else {
                // The activity finishes when one or no entries remain, so the last fragment is
                // never popped out of the container.
                if (supportFragmentManager.backStackEntryCount > 1) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }

            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSupportNavigateUp(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        SdkLogger.logInfo("Started the chat activity with new intent")
        handleIntentError(intent)

        // The existing ChatFragment is replaced rather than reused so that the new one is created
        // with the error from the new intent.
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.ujet_anim_slide_out_left, R.anim.ujet_anim_slide_in_right)
            .apply {
                val currentChatFragment: Fragment? = supportFragmentManager.findFragmentByTag("ChatFragment")
                if (currentChatFragment != null) {
                    remove(currentChatFragment)
                }
                add(R.id.fragment_container,
                    ChatFragment.newInstance(errorMessage, errorType), "ChatFragment")
            }
        transaction.commit()
    }

    private fun handleIntentError(intent: Intent?) {
        if (intent != null && intent.hasExtra("error_code")) {
            val errorCode = intent.getIntExtra("error_code", 0)
            var errorMsg = if (intent.hasExtra("error_message")) {
              intent.getStringExtra("error_message")
            } else null

            // 409 with a message: show the received message, otherwise a generic one
            if (errorCode == 409 && !errorMsg.isNullOrEmpty()) {
              errorType = true
            } else {
              // Any other code, or a 409 without a message, gets the generic connect-fail string.
              // For example, code 500 with "Busy" shows the generic text, while 409 with "Busy"
              // shows "Busy" and sets errorType to true.
              errorType = false
              errorMsg = getString(R.string.ujet_error_chat_connect_fail_android)
            }
            errorMessage = errorMsg
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Without a running UjetChatService the call only logs a warning, so the chat screen
            // does not open without its service.
            if (!ServiceUtils.isServiceRunning(context, UjetChatService::class.java)) {
                SdkLogger.logWarningMessage("Try to start chat activity without chat service")
                return
            }
            val intent = Intent(context, UjetChatActivity::class.java)

            // NEW_TASK lets a non-activity context start it. REORDER_TO_FRONT brings an existing
            // instance forward, and that instance then receives the intent through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(intent)
        }
    }
}
