/*
 * Hosts the Ixreno support widget for an owner. onCreate registers the activity as listener, sends
 * a map of user and app details as data parameters, and shows the widget. setupUserData fills the
 * activity's fields from the user and persistent-data managers before building that map, so those
 * fields are current only once onCreate has run. A handoff request is always accepted and hides
 * the widget, and starts a voice call through startUjet only for an active service with a kustomer
 * integration. Closing the widget finishes the activity, widget errors go to NewRelicErrorLogger,
 * and the listener is removed on destroy.
 */
package com.galtara.owner.ui.activity.help

import ai.ixreno.Ixreno
import ai.ixreno.core.IxrenoErrorData
import ai.ixreno.core.IxrenoHandoffData
import ai.ixreno.core.IxrenoListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.UjetDirectAccessPoint
import com.lanvaria.wagandroid554504.util.startUjet
import com.lanvaria.wagandroid554504.util.help.getAppVersion
import com.lanvaria.wagandroid554504.util.help.getOSVersion
import com.galtara.owner.api.NewRelicErrorLogger
import kotlin.jvm.JvmStatic
import timber.log.Timber
import java.util.Locale

/**
 * Ixreno is a customer service platform that assists owners in real time.
 */
class IxrenoActivity : BaseActivity(), IxrenoListener {


    companion object {
        private const val USER_TYPE: String = "owner"
        private const val WORKFLOW_TAG: String = "wag-owner"

        private const val OS_TYPE: String = "android"
        private const val KUSTOMER: String = "kustomer"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, IxrenoActivity::class.java)
        }
    }

    private var ownerId: String = ""
    private var isPremiumUser = false
    private var isNewWalker = false
    private var isActiveService = false
    private var scheduledService = false
    private var partnerNames: List<String>? = listOf()
    private var servicesCompleted: String? = ""
    private var appVersion: String = ""
    private var osVersion: String = ""

    /**
     * Case-insensitive substring check: the string is lowercased with the default locale, then
     * searched for production.
     */
    private fun String.isProduction(): Boolean {
        return lowercase(Locale.getDefault()).contains("production")
    }

    /**
     * The checked string is the fixed literal googleProduction, which lowercases to
     * googleproduction and so contains production; the result is true on every build.
     */
    private fun buildType(): Boolean = "googleProduction".isProduction()

    /**
     * Fills the fields as a side effect, then returns them as string pairs; a missing manager
     * leaves an empty owner id and false flags.
     */
    private fun setupUserData(): Map<String, String> {
        val user = mWagUserManager?.user
        ownerId = mPersistentDataManager?.roleId ?: ""

        isActiveService = mPersistentDataManager?.isHomeTakeOverActive ?: false
        isPremiumUser = mWagUserManager?.isPremiumSubscribed ?: false

        appVersion = getAppVersion(this)
        osVersion = getOSVersion()

        // With no user, the count, new-user flag, schedule flag and partner names keep their
        // earlier values, at first an empty count, false and an empty list.
        user?.let {
            servicesCompleted = it.walk_completed_count.toString()
            // Only a count that prints as 0 marks a new user; a count of 3 gives false.
            isNewWalker = "0" == it.walk_completed_count.toString()
            // Only the value 1 marks the schedule as approved; any other value gives false.
            scheduledService = it.has_approved_schedule == 1
            // Only the values are kept; they are later joined with commas, so names a and b give
            // a,b, while a null collection leaves partner-channel null.
            partnerNames = it.partner_names?.values
        }

        // Values may be null (e.g. no partner names); they are passed on as they are.
        @Suppress("UNCHECKED_CAST")
        val userData = mapOf(
            "user-id" to ownerId,
            "user-type" to USER_TYPE,
            "workflow-tag" to WORKFLOW_TAG,
            "is-production" to  buildType().toString(),
            "is-new-user" to isNewWalker.toString(),
            "has-active-service" to isActiveService.toString(),
            "has-scheduled-service" to scheduledService.toString(),
            "total-services-completed" to servicesCompleted,
            "is-premium-subscriber" to isPremiumUser.toString(),
            "partner-channel" to partnerNames?.joinToString(","),
            "app-version" to appVersion,
            "os-version" to osVersion,
            "os-type" to OS_TYPE
        ) as Map<String, String>

        // Each map entry prints as key=value on its own line.
        Timber.i(
            "Ixreno data parameters: " +
                userData.entries.joinToString("\n")
        )

        return userData
    }

    private fun startUjetVoiceCall(handoffData: IxrenoHandoffData){
        // The integration must equal kustomer exactly, case included, and isActiveService is the
        // value read in onCreate; otherwise the handoff is still accepted but no call starts.
        if(isActiveService && handoffData.integration == KUSTOMER) {
            Ixreno.hide()
            startUjet(UjetDirectAccessPoint.OWNER_VOICE.directAccessPoint, wagEventsManager)
            Timber.i("Ujet voice call started")
        }
    }

    override fun ixrenoHandoffRequested(handoffData: IxrenoHandoffData) {
        // Every handoff is accepted and the widget hidden; eligible handoffs start a voice call.
        Ixreno.sendHandoffResponse(true)
        Ixreno.hide()
        startUjetVoiceCall(handoffData)
    }

    /**
     * Back always ends this screen, with finish called after the default handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adding the listener and setting the data parameters before show means both are in place
        // when the widget appears.
        with (Ixreno) {
            addListener(this@IxrenoActivity)
            setDataParameters(setupUserData())
            show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed here since Ixreno is one shared object and would keep a closed activity
        // alive.
        Ixreno.removeListener(this)
    }

    /**
     * Closing the widget ends the activity, which then removes the listener in onDestroy.
     */
    override fun onWidgetClosed() {
        finish()
    }

    /**
     * The error is logged under the IXRENO_DELEGATE source with its error converted to text; this
     * method does nothing else.
     */
    override fun onWidgetError(errorData: IxrenoErrorData) {
        NewRelicErrorLogger.logError(NewRelicErrorLogger.FeatureLoggingSource.IXRENO_DELEGATE, "IxrenoActivity", "onWidgetError", "Ixreno Error", errorData.error.toString())
    }
}
