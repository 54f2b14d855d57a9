/*
 * Collects a walker endorsement or recommendation (a paw rating, a trust answer and an
 * explanation) and posts it to the API. The campaign, walker id and walker name come from intent
 * extras. When no campaign is given, the activity subscribes to BranchWorkRepository.getBranchWork
 * instead, and otherwise populateCampaign fills in the texts and toolbar title right away.
 * submitCampaign picks the request type by matching the campaign string, and updateSubmitButton
 * enables submit only once the form has a rating and text. Back navigation either opens the drawer
 * screen or returns RESULT_CANCELED, depending on whether the intent carried a campaign.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.base.core.ActivityInjector
import app.base.core.Analytics
import app.owner.feature.data.repository.BranchWorkRepository
import app.owner.feature.ui.listeners.a2
import app.owner.feature.ui.listeners.b2
import app.owner.feature.ui.listeners.c2
import app.owner.feature.ui.listeners.d2
import app.owner.feature.ui.listeners.h2
import app.owner.feature.ui.listeners.i2
import app.owner.feature.ui.listeners.k2
import app.owner.feature.ui.listeners.l2
import app.owner.feature.ui.listeners.EndorsementTextWatcher
import app.owner.feature.ui.listeners.m2
import app.owner.feature.ui.listeners.n2
import app.owner.feature.ui.listeners.o2
import app.owner.feature.ui.listeners.z1

import com.google.android.material.textfield.TextInputEditText
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.galtara.owner.api.request.EndorsementRequest
import com.galtara.owner.api.request.RecommendationRequest
import com.willy.ratingbar.ScaleRatingBar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

import java.util.Locale

import javax.inject.Inject

class EndorsementActivity : BaseActivity() {

    @Inject
    lateinit var branchWorkRepository: BranchWorkRepository

    /**
     * Chooses the submit flow. A null or empty value sends onCreate down the repository path.
     */
    var campaign: String? = null
    var walkerId: Int? = null
    var walkerName: String? = null
    /**
     * Sent as-is in the endorsement-v2 request and null until it is assigned.
     */
    var applicantEmail: String? = null
    /**
     * Defaults to true, so a submit made without touching the radio group reports trust.
     */
    var wouldTrust: Boolean? = true
    /**
     * False only when the intent carried a non-empty campaign.
     */
    var showDrawerOnBack: Boolean = true

    companion object {
        const val DEFAULT_INT = 0

        /**
         * The empty campaign makes the started activity take the repository path, and the walker
         * id is 0.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EndorsementActivity::class.java)
                    .putExtra("ARG_CAMPAIGN", "")
                    .putExtra("ARG_WALKER_ID", 0)
                    .putExtra("ARG_WALKER_NAME", "")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // branchWorkRepository is only set from this call onward.
        ActivityInjector.daggerAppComponent.inject(this)
        setContentView(R.layout.activity_endorsement)

        campaign = intent?.getStringExtra("ARG_CAMPAIGN")
        // A missing extra yields DEFAULT_INT, which is 0.
        walkerId = intent?.getIntExtra("ARG_WALKER_ID", DEFAULT_INT)
        walkerName = intent?.getStringExtra("ARG_WALKER_NAME")

        // Opening with a campaign means back returns a cancelled result instead of opening the
        // drawer.
        if (!campaign.isNullOrEmpty()) {
            showDrawerOnBack = false
        }

        // The empty title stays until populateCampaign sets Endorse or Recommend.
        Analytics.setupToolbar(this, "")

        if (campaign.isNullOrEmpty()) {

            // In this subscribe, completion does nothing and the subscription requests an
            // unbounded number of items. Results and errors are handled on the main thread.
            val disposable = branchWorkRepository.getBranchWork()
                .h(b.d.k0.a.b())
                .c(AndroidSchedulers.mainThread())
                .d(b2(this), l2.a_4, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
            registerDisposable(disposable)

        } else {
            populateCampaign(campaign, walkerId, walkerName)
        }

        findViewById<Button>(R.id.submitButton)!!.setOnClickListener(n2(this))
        findViewById<TextView>(R.id.skipTextView)!!.setOnClickListener(h2(this))
        findViewById<RadioGroup>(R.id.yesNoRadioGroup)!!.setOnCheckedChangeListener(c2(this))
        findViewById<TextInputEditText>(R.id.pleaseExplainTextInputEditText)!!.addTextChangedListener(EndorsementTextWatcher(this))
        findViewById<ScaleRatingBar>(R.id.pawRatingBar)!!.setOnRatingChangeListener(z1(this))

        // Run once before any input so the button already matches the starting rating and text.
        updateSubmitButton()
    }

    /**
     * Stores the campaign and walker id but not the walker name. The name is formatted into three
     * question texts with Locale.US.
     */
    fun populateCampaign(campaign: String?, walkerId: Int?, walkerName: String?) {
        this.campaign = campaign
        // The match ignores case, so "Walker-Recommendations" also gets the Recommend title.
        val isRecommend = "walker-recommendations".equals(campaign, ignoreCase = true)
        this.walkerId = walkerId

        findViewById<TextView>(R.id.endorseNameTextView)!!.text = walkerName
        findViewById<TextView>(R.id.whyQuestionTextView)!!.text = String.format(Locale.US, getString(R.string.endorsement_dog_walker_name_title_info), walkerName)
        findViewById<TextView>(R.id.wouldYouTrustQuestionTextView)!!.text = String.format(Locale.US, getString(R.string.endorsement_would_you_trust_level_title_info), walkerName)
        findViewById<TextView>(R.id.ratingTitleTextView)!!.text = String.format(Locale.US, getString(R.string.endorsement_rating_title_info), walkerName)

        var title = getString(R.string.endorse)
        if (isRecommend) title = getString(R.string.recommend)
        Analytics.setupToolbar(this, title)
    }

    /**
     * Submit is enabled only when the rating is above 0 and the explanation is non-empty. For
     * example, rating 0.5 with text enables it, but rating 3 with empty text disables it. Text
     * color and background change along with the enabled state.
     */
    fun updateSubmitButton() {
        val enabled = (findViewById<ScaleRatingBar>(R.id.pawRatingBar)!!.rating > 0 && !TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.pleaseExplainTextInputEditText)!!.text))
        findViewById<Button>(R.id.submitButton)!!.isEnabled = enabled
        if (enabled) {
            findViewById<Button>(R.id.submitButton)!!.setTextColor(ContextCompat.getColor(this, R.color.font_white))
            findViewById<Button>(R.id.submitButton)!!.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
        } else {
            findViewById<Button>(R.id.submitButton)!!.setTextColor(ContextCompat.getColor(this, com.galtara.commons.R.color.silver_gray))
            findViewById<Button>(R.id.submitButton)!!.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
        }
    }

    /**
     * Both known campaigns check connectivity first and show a connection error when offline.
     * shouldSkip is sent as the request's skip flag.
     */
    fun submitCampaign(shouldSkip: Boolean) {

        if ("endorsement-v2".equals(campaign, ignoreCase = true)) {

            var isNetworkConnected = false
            val systemService = getSystemService("connectivity")
            if (systemService is ConnectivityManager) {
                val activeNetworkInfo: NetworkInfo? = systemService.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    isNetworkConnected = activeNetworkInfo.isConnected
                }
            }
            if (isNetworkConnected) {

                // The float rating is truncated, so 2.5 becomes 2 and 0.5 becomes 0.
                val levelRate = findViewById<ScaleRatingBar>(R.id.pawRatingBar)!!.rating.toInt()

                val endorsementRequest = EndorsementRequest()
                endorsementRequest.description = findViewById<TextInputEditText>(R.id.pleaseExplainTextInputEditText)!!.text.toString()
                endorsementRequest.applicantEmail = applicantEmail
                endorsementRequest.wouldTrust = wouldTrust
                // A truncated rating of 0 is sent as 1, so for example rating 0.5 goes out as 1.
                endorsementRequest.rating = if (levelRate == DEFAULT_INT) 1 else levelRate
                endorsementRequest.skip = shouldSkip

                val ownerId: Int = mWagUserManager.userId
                // The endorsement is posted under the current user's id. The three handlers
                // receive this activity.
                val disposable = apiClient.submitEndorsement(ownerId, endorsementRequest)
                    .i(b.d.k0.a.b())
                    .e(AndroidSchedulers.mainThread())
                    .c(o2(this))
                    .g(m2(this), i2(this))
                addDisposable(disposable)
            } else {
                showErrorDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_connection))
            }
        } else if ("walker-recommendations".equals(campaign, ignoreCase = true)) {

            var isNetworkConnected = false
            val systemService = getSystemService("connectivity")
            if (systemService is ConnectivityManager) {
                val activeNetworkInfo: NetworkInfo? = systemService.activeNetworkInfo
                if (activeNetworkInfo != null) {
                    isNetworkConnected = activeNetworkInfo.isConnected
                }
            }
            if (isNetworkConnected) {

                val ownerId: Int = mWagUserManager.userId
                val levelRate = findViewById<ScaleRatingBar>(R.id.pawRatingBar)!!.rating.toInt()

                // Unlike the endorsement, this request carries the owner and walker ids in its
                // body rather than an applicant email.
                val recommendationRequest = RecommendationRequest()
                recommendationRequest.ownerId = ownerId
                recommendationRequest.walkerId = walkerId
                recommendationRequest.description = findViewById<TextInputEditText>(R.id.pleaseExplainTextInputEditText)!!.text.toString()
                recommendationRequest.wouldTrust = wouldTrust
                recommendationRequest.rating = if (levelRate == DEFAULT_INT) 1 else levelRate
                recommendationRequest.skip = shouldSkip

                val disposable = apiClient.submitRecommendation(ownerId, recommendationRequest)
                    .i(b.d.k0.a.b())
                    .e(AndroidSchedulers.mainThread())
                    .c(k2(this))
                    .g(a2(this), d2(this))
                addDisposable(disposable)
            } else {
                showErrorDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_connection))
            }
        } else {
            // An unmatched campaign sends nothing. A null campaign shows up as "null" in the
            // message.
            timber.log.Timber.e("Currently, We are not supporting $campaign Campaign")
            Toast.makeText(this, "Currently, We are not supporting $campaign Campaign", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The flag travels as ARG_IS_BOOKING_NOW. This activity is not finished here.
     */
    fun navigateToDrawer(isBookingOnSignUp: Boolean) {
        val mainActivity = Intent(this, DrawerActivity::class.java)
        mainActivity.putExtra("ARG_IS_BOOKING_NOW", isBookingOnSignUp)
        startActivity(mainActivity)
    }

    /**
     * super.onBackPressed is never called, so leaving this screen is handled entirely by the two
     * branches.
     */
    override fun onBackPressed() {
        if (showDrawerOnBack) {
            navigateToDrawer(false)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
