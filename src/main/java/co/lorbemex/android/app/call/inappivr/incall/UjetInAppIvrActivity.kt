/*
 * Hosts the in-app IVR call dialog in an activity whose status bar takes the style's dark primary
 * colour. start launches the call service in the foreground and then brings up this screen.
 * restore only brings up the screen, and reuses an instance that already exists.
 */
package co.lorbemex.android.app.call.inappivr.incall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.service.UjetInAppIvrCallService

/** Hosts [InAppIvrCallDialogFragment] while an in-app IVR call runs in [UjetInAppIvrCallService]. */
class UjetInAppIvrActivity : ActionBarHost() {

    override fun ensureWebViewEnabled() {
        // The missing WebView is only reported; the activity still goes on.
        if (WebViewChecker.isWebViewMissing(applicationContext)) {
            WebViewChecker.showWebViewError(applicationContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_in_call)
        window.statusBarColor = ServiceProvider.provideUjetStyle(this).primaryDarkColor
        // After a configuration change the fragment manager restores the dialog itself, so a new
        // one is added only on first creation.
        if (supportFragmentManager.findFragmentByTag(TAG) == null) {
            InAppIvrCallDialogFragment().show(supportFragmentManager, TAG)
        }
    }

    companion object {
        private const val TAG = "InAppIvrCallDialogFragment"

        /** Starts the in-app IVR call service and its screen. */
        @JvmStatic
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, UjetInAppIvrCallService::class.java))
            restore(context)
        }

        /** Brings back the screen of the running in-app IVR call. */
        @JvmStatic
        fun restore(context: Context) {
            Intent(context, UjetInAppIvrActivity::class.java).run {
                // NEW_TASK lets a context that is not an activity start the screen;
                // REORDER_TO_FRONT raises an existing instance instead of stacking another.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                context.startActivity(this)
            }
        }
    }
}
