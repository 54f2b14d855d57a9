/*
 * Hosts the schedule time picker fragment under a styled toolbar, passing it the deflection type
 * given to start. onCreate adds the fragment only when it is not already present and registers a
 * back stack listener, removed again in onDestroy, that toggles the up arrow. Closing through
 * finish, the up arrow or the exit menu item always goes through
 * ActivityHelper.finishCallActivity.
 */
package co.lorbemex.android.activity.incomingcall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.app.call.scheduled.timepicker.ScheduleTimePickerFragment

/**
 * UjetScheduleTimePickerActivity hosts the schedule time picker fragment.
 */
class UjetScheduleTimePickerActivity : ActionBarHost(), FragmentManager.OnBackStackChangedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_main)
        findViewById<Toolbar>(R.id.toolbar).apply {
            setBackgroundColor(ServiceProvider.provideUjetStyle(this@UjetScheduleTimePickerActivity).primaryColor)
            setSupportActionBar(this)
        }
        supportActionBar?.apply {
            title = getString(R.string.ujet_common_support).toUpperCase()
            setDisplayHomeAsUpEnabled(true)
        }
        window.statusBarColor = ServiceProvider.provideUjetStyle(this).primaryDarkColor

        // After recreation the fragment manager restores the fragment under this tag, so the check
        // stops a second copy being added; without the extra the deflection type is null.
        if (supportFragmentManager.findFragmentByTag(TAG_SCHEDULE_TIME_PICKER_FRAGMENT) == null) {
            val deflectionType = intent?.extras?.getString(EXTRA_SCHEDULE_TYPE, null)
            val fragment = ScheduleTimePickerFragment.newInstance(deflectionType)
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, TAG_SCHEDULE_TIME_PICKER_FRAGMENT)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
        }

        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onDestroy() {
        supportFragmentManager.removeOnBackStackChangedListener(this)
        super.onDestroy()
    }

    override fun onBackStackChanged() {
        // The up arrow shows only while the back stack has entries; onCreate enables it, so it
        // stays visible until the first back stack change.
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount > 0)
    }

    override fun finish() {
        // Every finish call is routed through ActivityHelper.finishCallActivity instead of the
        // default finish.
        ActivityHelper.finishCallActivity(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The exit item and the up arrow both close the screen and report the event as
            // handled.
            R.id.ujet_menu_item_exit,
            android.R.id.home -> {
                ActivityHelper.finishCallActivity(this)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun ensureWebViewEnabled() {
        // Logs a warning and shows the error only when WebViewChecker reports the web view as
        // missing.
        if (WebViewChecker.isWebViewMissing(applicationContext)) {
            SdkLogger.logWarningMessage("Web view is disabled")
            WebViewChecker.showWebViewError(applicationContext)
        }
    }

    companion object {
        private const val EXTRA_SCHEDULE_TYPE = "schedule_call_deflection_type"

        internal const val TAG_SCHEDULE_TIME_PICKER_FRAGMENT = "ScheduleTimePickerFragment"

        @JvmStatic
        fun start(context: Context, scheduleDeflectionType: String?) {
            val callIntent = Intent(context, UjetScheduleTimePickerActivity::class.java)
            callIntent.putExtra(EXTRA_SCHEDULE_TYPE, scheduleDeflectionType)
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            callIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            context.startActivity(callIntent)
        }
    }

}
