/*
 * Hosts the survey screen in a toolbar activity and answers the survey listener callbacks. When
 * the survey is done, the activity finishes. When a communication is resumed or started, other
 * activities are closed and the communication screen is relaunched. onCreate reads a
 * new-communication flag and a forwarded extras bundle from the launch intent; start() fills that
 * bundle from the calling activity's extras. SurveyFragment is added once when the navigator
 * allows it, and replaced with a fresh one on retry.
 */
package co.lorbemex.android.app.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import co.lorbemex.android.ActionBarHost
import co.lorbemex.android.ActivityHelper
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.R
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.SurveyListener
import co.lorbemex.android.WebViewChecker
import co.lorbemex.android.activity.UjetActivity
import co.lorbemex.android.app.survey.rating.SurveyFragment

class UjetSurveyActivity : ActionBarHost(), SurveyListener {

    private var newCommunication = false
    private var activityExtras: Bundle? = null

    /**
     * Has the same body as onCommunicationStarted. When the flag is set and extras are present,
     * both starts run, one after the other.
     */
    override fun resumeCommunication() {
        ActivityHelper.closeOthers(this)
        if (newCommunication) {
            UjetActivity.startNewCommunication(this)
        }
        activityExtras?.let { UjetActivity.start(this, it) }
    }

    override fun onCommunicationStarted() {
        ActivityHelper.closeOthers(this)
        if (newCommunication) {
            UjetActivity.startNewCommunication(this)
        }
        activityExtras?.let { UjetActivity.start(this, it) }
    }

    override fun onRetry() {
        // The error screen sits on the back stack above the survey, so popping it shows the survey again.
        supportFragmentManager.popBackStack()
    }

    override fun retrySurvey() {
        // Swaps in a new SurveyFragment under the same tag, dropping the old fragment's state.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, SurveyFragment(), "SurveyFragment").commit()
    }

    override fun onSurveyDone() {
        finish()
    }

    override fun ensureWebViewEnabled() {
        // Only logs and shows the error; the survey flow is not stopped here.
        if (WebViewChecker.isWebViewMissing(applicationContext)) {
            SdkLogger.logWarningMessage("Web view is disabled")
            WebViewChecker.showWebViewError(applicationContext)
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(R.style.Theme_Ujet_Bridge_NoToolBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ujet_activity_survey)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ServiceProvider.provideUjetStyle(this).primaryColor)
        setSupportActionBar(toolbar)
        supportActionBar?.title = ""
        // A missing intent or extra leaves the flag false.
        newCommunication = intent?.getBooleanExtra("new_comm_state", false) ?: false
        activityExtras = intent?.extras?.getBundle("ujet_activity_extras")
        // When the navigator refuses, no fragment is added and the container stays empty.
        if (FragmentNavigator.canShowFragment(this)) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, SurveyFragment(), "SurveyFragment")
                    .commit()
        }

        SdkLogger.logDebug("UjetSurveyActivity is created")
    }

    companion object {

        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, UjetSurveyActivity::class.java)
            // With REORDER_TO_FRONT, an existing instance in the task is brought forward instead
            // of a second one being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // The caller's extras are nested under one key; onCreate reads them back and passes
            // them to UjetActivity.start when the communication resumes.
            activity.intent.extras?.let { intent.putExtra("ujet_activity_extras", it) }

            activity.startActivity(intent)
        }
    }
}
