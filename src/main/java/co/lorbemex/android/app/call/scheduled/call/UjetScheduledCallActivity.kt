/*
 * Hosts the scheduled call dialog and closes when the dialog reports the call ended. onCreate
 * reads an optional nested bundle under "ujet_activity_extras" and shows the dialog only if
 * FragmentNavigator allows it. When the dialog signals the end, this activity finishes and, if
 * that bundle was present, starts UjetActivity with it.
 */
package co.lorbemex.android.app.call.scheduled.call

import android.os.Bundle
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.activity.UjetActivity

/**
 * Activity that shows the scheduled call dialog.
 */
class UjetScheduledCallActivity : ActionBarHost(), ScheduledCallDialogFragment.OnScheduledCallListener {

    /**
     * Stays null when the intent has no extras or no nested bundle under that key, and in that
     * case no follow-up activity is started.
     */
    private var savedExtras: Bundle? = null

    override fun onScheduledCallEnded() {
        // finish() only schedules this activity's teardown, so starting UjetActivity right after
        // it still runs from a valid context.
        finish()
        savedExtras?.let {
            UjetActivity.start(this, it)
        }
    }

    override fun ensureWebViewEnabled() {
        // The missing WebView is only logged and reported to the user; the activity is not closed
        // here.
        if (WebViewChecker.isWebViewMissing(applicationContext)) {
            SdkLogger.logWarningMessage("Web view is disabled")
            WebViewChecker.showWebViewError(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedExtras = intent.extras?.getBundle("ujet_activity_extras")

        if (FragmentNavigator.canShowFragment(this)) {
            ScheduledCallDialogFragment()
                .show(supportFragmentManager, ScheduledCallDialogFragment::class.java.simpleName)
        }
    }
}
