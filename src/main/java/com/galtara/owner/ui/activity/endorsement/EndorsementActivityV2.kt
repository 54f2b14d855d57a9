/*
 * Lets an owner endorse or recommend a walker: rate with paws, explain why, choose one of four
 * tiers, then submit or skip. The campaign, walker id and walker name come from the launch intent,
 * or from a stored referral response when the intent has no campaign. The view model gives back
 * the walker's recommendation types, which decide which tier cards are shown and what is sent.
 * Submitting builds an EndorsementV2Request. The result observers then open the success screen,
 * show an error dialog, or open the payment selector and resubmit after it returns.
 */
package com.galtara.owner.ui.activity.endorsement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityEndorsementV2Binding
import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse
import com.lanvaria.wagandroid554504.model.viewmodel.endorsementv2.EndorsementViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.clearCardViewSelectedState
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.toggleCardViewSelectedState
import com.galtara.commons.util.getFirstNameLastInitial
import com.galtara.commons.util.keyboardHide
import com.galtara.commons.util.keyboardShow
import com.galtara.owner.api.request.endorsementv2.EndorsementV2Request
import com.galtara.owner.api.response.WalkerRecommendationTypes
import com.galtara.owner.persistence.repository.BranchWorkRepository
import com.galtara.owner.ui.activity.EndorsementSuccessActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * Setup order matters: extras are read and the type observer is registered before syncUI, so a
 * fetch started later from the referral path is still observed.
 */
class EndorsementActivityV2 : BaseActivity() {

    private val endorsementViewModel by viewModels<EndorsementViewModel>()

    private lateinit var binding: ActivityEndorsementV2Binding

    /**
     * Index of the chosen tier card, always one of the four constants below. It is the key for
     * getSelectedRecommendationType and, when no type was fetched, is sent as the request weight.
     */
    private var endorsementSelected = STANDARD_ENDORSEMENT
    private var campaign: String? = null
    private var applicantEmail: String? = null
    private var walkerId: String? = null
    private var walkerName: String? = null
    /**
     * Sent unchanged as wouldTrust on every request.
     */
    private var shouldTrustWalkerStatus: Boolean? = true
    /**
     * Filled from the fetched types by their type string; each stays null when the walker has no
     * type of that kind, which also hides its card.
     */
    var standardRecommendation: WalkerRecommendationTypes? = null
    var superRecommendation: WalkerRecommendationTypes? = null
    var ultimateRecommendation: WalkerRecommendationTypes? = null
    var proRecommendation: WalkerRecommendationTypes? = null

    companion object {
        /**
         * Matched case-insensitively against the error type, together with HTTP status 402 or 409,
         * in the error observer.
         */
        private const val ENTITY_PAYMENT_FAILURE = "_user.payment_failure"
        private const val ENTITY_ALREADY_EXISTS = "_entity.already_exists"
        const val ARG_CAMPAIGN = "ARG_CAMPAIGN"
        const val ARG_WALKER_ID = "ARG_WALKER_ID"
        const val ARG_WALKER_NAME = "ARG_WALKER_NAME"
        const val ENDORSEMENT_CAMPAIGN = "endorsement-v2"
        const val RECOMMENDATION_CAMPAIGN = "walker-recommendations"

        const val STANDARD_ENDORSEMENT = 0
        const val SUPER_ENDORSEMENT = 1
        const val ULTIMATE_ENDORSEMENT = 2
        const val WAG_PRO_ENDORSEMENT = 3

        @JvmStatic
        fun createIntent(context: Context): Intent = createIntent(context, "", "", "")

        @JvmStatic
        fun createIntent(
            context: Context,
            campaign: String,
            walkerId: String?,
            walkerName: String?
        ): Intent {
            return Intent(context, EndorsementActivityV2::class.java)
                .putExtra(ARG_CAMPAIGN, campaign)
                .putExtra(ARG_WALKER_ID, walkerId)
                .putExtra(ARG_WALKER_NAME, walkerName)
        }
    }

    @Inject
    lateinit var branchWorkRepository: BranchWorkRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before syncUI, since the referral path reads
        // branchWorkRepository.
        Injector.obtain().applicationComponent().inject(this)
        binding = ActivityEndorsementV2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            campaign = it.getStringExtra(ARG_CAMPAIGN)
            walkerId = it.getStringExtra(ARG_WALKER_ID)
            walkerName = it.getStringExtra(ARG_WALKER_NAME)
        }

        Timber.i("walker name is: $walkerName")
        updateTitle("")
        setUpRecommendationTypes()
        syncUI()
        setupEndorsementLiveDataObserver()
    }

    private fun syncUI() {
        // Both null and empty campaigns take the repository path; any other value is used as
        // given, even one that is neither supported campaign.
        if (campaign.isNullOrEmpty()) {
            checkBranchReferralInfoAndUpdateUI()
        } else {
            updateUI(campaign, walkerId, walkerName)
        }

        // These listeners are attached at once, while the tier card listeners wait until
        // updateUI(campaign, ...) runs.
        submitButtonOnClickListener()
        skipOnClickListener()
        pleaseExplainTextInputEditTextChangedListener()
        pawRatingBarOnRatingChangeListener()
        updateSubmitAndSkipButtonEnableStatus()
    }

    /**
     * Only the first response is used, and only when it has a non-empty campaign; otherwise the
     * screen keeps its empty title and its card listeners are never attached.
     */
    private fun updateUI(referralResponseList: List<SignUpAndFWETemplateResponse>?) {
        if (!referralResponseList.isNullOrEmpty()) {
            val referralResponse = referralResponseList[0]
            if (!referralResponse.campaign.isNullOrEmpty()) {
                applicantEmail = referralResponse.applicantEmail
                walkerName = getWalkerName(referralResponse)
                updateUI(referralResponse.campaign, referralResponse.walkerId, walkerName)
                // Recommendation types are fetched here only for the referral walker; intent
                // walkers are fetched in setUpRecommendationTypes.
                referralResponse.walkerId?.takeIf { it.isNotEmpty() }?.let {
                    endorsementViewModel.getRecommendationTypesForWalker(apiClientKotlin, it)
                }
            }
        }
    }

    /**
     * The applicant name wins over the walker name; when both are null or empty the result is the
     * empty string, which toggleWalkerNameView then ignores.
     */
    private fun getWalkerName(referralResponse: SignUpAndFWETemplateResponse) =
        when {
            !referralResponse.applicantName.isNullOrEmpty() -> referralResponse.applicantName
            !referralResponse.walkerName.isNullOrEmpty() -> referralResponse.walkerName
            else -> ""
        }

    /**
     * Used by both entry paths. It stores the campaign and walker, fills both titles with
     * walkerName in US locale formatting, preselects the super tier and only then attaches the
     * card listeners.
     */
    private fun updateUI(campaign: String?, walkerId: String?, walkerName: String?) {
        this.campaign = campaign
        isRecommendation()
        this.walkerId = walkerId
        binding.whyQuestionTextView.text = getString(
            R.string.endorsement_dog_walker_name_title_info
        ).format(Locale.US, walkerName)
        binding.ratingTitleTextView.text = getString(
            R.string.endorsement_rating_title_info
        ).format(Locale.US, walkerName)
        val title = getString(R.string.endorse)
        updateTitle(title)
        toggleWalkerNameView(walkerName)
        setDefaultEndorsement()
        endorsementCardViewClickListeners()
    }

    private fun checkBranchReferralInfoAndUpdateUI() {
        // Runs on an IO thread and delivers on the main thread. The error handler is empty, so a
        // failed read leaves the screen unchanged. The subscription is released on stop or
        // destroy.
        branchWorkRepository
            .getSignUpAndFWETemplateResponse()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateUI(it)
                },
                {
                })
            .also { addDisposableToClearOnStopOrDestroy(it) }
    }

    /**
     * Registers the observer for the walker's recommendation types. Emissions whose first flag is
     * false leave the cards and the stored types as they were.
     */
    private fun setUpRecommendationTypes() {
        val recommendationTypesLiveData = endorsementViewModel.recommendationTypesLiveData

        recommendationTypesLiveData.observe(
            this,
            {
                if (it.first) {
                    val recommendationTypeList = it.second

                    // Each tier is looked up by exact, case-sensitive type string; a missing entry
                    // hides that card and leaves its field null.
                    standardRecommendation = recommendationTypeList?.find {
                        it.type == "standard"
                    }

                    if (standardRecommendation != null) {
                        binding.standardEndorsementView.show()
                    } else {
                        binding.standardEndorsementView.gone()
                    }

                    superRecommendation = recommendationTypeList?.find {
                        it.type == "super"
                    }

                    if (superRecommendation != null) {
                        binding.superEndorsementView.show()
                        // The super label is fixed text and does not read the fetched price,
                        // matching the fixed 1000 sent for super in submitEndorsementRequest.
                        binding.superEndorsementBoostAmtImageView.text = "$10"
                    } else {
                        binding.superEndorsementView.gone()
                    }

                    ultimateRecommendation = recommendationTypeList?.find {
                        it.type == "ultimate"
                    }

                    ultimateRecommendation?.let { ultimate ->
                        binding.ultimateEndorsementView.show()
                        // Price is treated as hundredths, so a price of 2500 gives a label
                        // starting with $25.
                        binding.ultimateEndorsementBoostAmtImageView.text = "$" + ultimate.price / 100
                    } ?: binding.ultimateEndorsementView.gone()

                    proRecommendation = recommendationTypeList?.find {
                        it.type == "pro"
                    }

                    proRecommendation?.let { pro ->
                        binding.wagProEndorsementView.show()
                        binding.wagProEndorsementBoostAmtImageView.text = "$" + pro.price / 100
                    } ?: binding.wagProEndorsementView.gone()
                }
            }
        )

        // The types are fetched here only for a non-empty walker id taken from the intent. An empty
        // id from the no-argument createIntent is skipped, and the referral walker is fetched later.
        walkerId?.takeIf { it.isNotEmpty() }?.let {
            val endorsementViewModel = endorsementViewModel
            endorsementViewModel.getRecommendationTypesForWalker(apiClientKotlin, it)
        }
    }

    /**
     * The success observer closes the screen on every emission, even when nothing new is started.
     */
    private fun setupEndorsementLiveDataObserver() {
        endorsementViewModel
            .endorsementLiveData
            .observe(
                this
            ) {
                dismissProgressDialog()
                // The promo value is divided by 100 before becoming text, e.g. 500 becomes 5.
                val promoCodeValue = it?.promoCodeValue?.let { value ->
                    value / 100
                }.toString()
                val promoCodeText = it?.promoCode.orEmpty()
                Timber.i("PromoCodeResponse: $promoCodeText")
                // The success screen opens only when the response has a share link; without one
                // the activity just finishes.
                val intent =
                    it?.shareLink?.let { shareContent ->
                        EndorsementSuccessActivity.createIntent(
                            this@EndorsementActivityV2,
                            campaign ?: "",
                            promoCodeValue,
                            promoCodeText,
                            shareContent,
                            walkerName?.getFirstNameLastInitial()
                        )
                    }
                intent?.let { startActivity(it) }
                finish()
            }

        endorsementViewModel
            .errorLiveData
            .observe(
                this
            ) {
                dismissProgressDialog()
                // When the user tries to endorse or super endorse the walker twice.
                if (it?.status == 409 && ENTITY_ALREADY_EXISTS.equals(it.type, true)) {
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.endorsement_already_done_error_msg)
                    )
                    return@observe
                }

                // When the payment fails, open the payment method selector.
                if (it?.status == 402 && ENTITY_PAYMENT_FAILURE.equals(it.type, true)) {
                    addGooglePayPayment()
                    return@observe
                }

                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.error_body, "send your endorsement")
                )
            }
    }

    /**
     * Request code 201 must match the branch in onActivityResult that resubmits the endorsement
     * after payment.
     */
    private fun addGooglePayPayment() {
        startActivityForResult(
            CardOrGPaySelectorActivity.createIntent(
                this,
                true,
                true
            ),
            201
        )
    }

    private fun submitButtonOnClickListener() {
        binding.submitButton.setOnClickListener {
            submitEndorseOrRecommend(false)
        }
    }

    private fun skipOnClickListener() {
        binding.skipTextView.setOnClickListener {
            submitEndorseOrRecommend(true)
        }
    }

    /**
     * Only the two known campaigns, compared case-insensitively, reach the network; any other
     * value only logs and shows a toast.
     */
    private fun submitEndorseOrRecommend(shouldSkip: Boolean) {
        if (isEndorsement() || isRecommendation()) {
            submitEndorsementRequest(shouldSkip)
        } else {
            Timber.e("Currently, We are not supporting $campaign Campaign")
            Toast.makeText(
                this@EndorsementActivityV2,
                "Currently, We are not supporting $campaign Campaign",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Without a network connection it shows an error dialog and sends nothing.
     */
    private fun submitEndorsementRequest(shouldSkip: Boolean) {
        if (NetworkUtils.isNetworkAvailable(this@EndorsementActivityV2)) {
            val endorsementV2Request = EndorsementV2Request()
            endorsementV2Request.description = binding.pleaseExplainTextInputEditText.text.toString()
            endorsementV2Request.wouldTrust = shouldTrustWalkerStatus
            // The rating is taken as a whole number of paws, with 0 raised to 1.
            endorsementV2Request.rating = setRating()
            endorsementV2Request.skip = shouldSkip

            // When the chosen tier has a fetched type, its type and price are sent. Otherwise only
            // the tier index goes out as weight, e.g. 1 for super when no types were loaded.
            getSelectedRecommendationType()?.let {
                endorsementV2Request.type = it.type
                val selectedTypePrice =
                    if (it.type == "super") 1000 else it.price
                endorsementV2Request.price = selectedTypePrice
            } ?: kotlin.run {
                endorsementV2Request.weight = endorsementSelected
            }

            // The user id is parsed to Int here, so a non-numeric id throws before anything is
            // sent.
            val userId = mWagUserManager.userId.toInt()
            // A null walker id sends nothing and shows no progress dialog. The dialog is dismissed
            // by either result observer.
            walkerId?.let {
                showProgressDialog()
                endorsementViewModel.submitRecommendationOrEndorsement(
                    apiClientKotlin, userId, it, endorsementV2Request
                )
            }
        } else {
            showErrorAlertDialog(
                getString(com.galtara.commons.R.string.error),
                getString(R.string.error_connection)
            )
        }
    }

    /**
     * Submit and skip share one rule: both need a rating above zero and some explanation text. The
     * styling below only mirrors that state.
     */
    private fun updateSubmitAndSkipButtonEnableStatus() {
        val enabled =
            binding.pawRatingBar.rating > 0f && !TextUtils.isEmpty(
                binding.pleaseExplainTextInputEditText.text
            )
        binding.submitButton.isEnabled = enabled
        binding.skipTextView.isEnabled = enabled
        if (enabled) {
            binding.submitButton.setTextColor(
                ContextCompat.getColor(
                    this@EndorsementActivityV2,
                    R.color.font_white
                )
            )
            binding.submitButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
            binding.skipTextView.alpha = 1f
        } else {
            binding.submitButton.setTextColor(
                ContextCompat.getColor(
                    this@EndorsementActivityV2,
                    com.galtara.commons.R.color.silver_gray
                )
            )
            binding.submitButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
            binding.skipTextView.alpha = 0.4f
        }
    }

    private fun pawRatingBarOnRatingChangeListener() {
        // The default rating is set before the listener is attached, and the listener only reacts
        // to user input, so the default does not change the label twice or the buttons.
        setDefaultRating()
        binding.pawRatingBar.setOnRatingChangeListener { _, rating, fromUser ->
            if (fromUser) {
                // Once the user has rated, the minimum is set to one paw.
                binding.pawRatingBar.minimumStars = 1f
                updateSubmitAndSkipButtonEnableStatus()
                binding.ratingLabelTextView.text = togglePawRatingLabel(rating.toInt())
                // Clearing focus fires the focus listener below, which hides the keyboard.
                binding.pleaseExplainTextInputEditText.clearFocus()
            }
        }
    }

    private fun pleaseExplainTextInputEditTextChangedListener() {
        binding.pleaseExplainTextInputEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Runs on every edit, so emptying the text disables both buttons again.
                    updateSubmitAndSkipButtonEnableStatus()
                }
            }
        )

        // The keyboard follows focus: it opens when the field gains focus and closes when it loses
        // focus.
        binding.pleaseExplainTextInputEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, focused ->
                if (focused) {
                    binding.pleaseExplainTextInputEditText.keyboardShow(this@EndorsementActivityV2)
                } else {
                    binding.pleaseExplainTextInputEditText.keyboardHide(this@EndorsementActivityV2)
                }
            }
    }

    private fun toggleWalkerNameView(walkerName: String?) {
        // A null or empty name leaves the existing text as it is. Endorsements use the formatted
        // string; other campaigns show the bare name.
        if (!walkerName.isNullOrEmpty()) {
            if (isEndorsement()) {
                binding.endorseNameTextView.text = getString(
                    R.string.endorse_walker_name,
                    walkerName
                )
            } else {
                binding.endorseNameTextView.text = walkerName
            }
        }
    }

    /**
     * The four listeners work the same way: toggle the tapped card, clear the other three, then
     * record its index only if it ends up activated. So deselecting a card keeps the previous
     * endorsementSelected.
     */
    private fun endorsementCardViewClickListeners() {
        binding.standardEndorsementView.setOnClickListener {
            binding.standardEndorsementView.toggleCardViewSelectedState()
            binding.superEndorsementView.clearCardViewSelectedState()
            binding.ultimateEndorsementView.clearCardViewSelectedState()
            binding.wagProEndorsementView.clearCardViewSelectedState()
            selectedEndorsement(it, STANDARD_ENDORSEMENT)
        }

        binding.superEndorsementView.setOnClickListener {
            binding.superEndorsementView.toggleCardViewSelectedState()
            binding.standardEndorsementView.clearCardViewSelectedState()
            binding.ultimateEndorsementView.clearCardViewSelectedState()
            binding.wagProEndorsementView.clearCardViewSelectedState()
            selectedEndorsement(it, SUPER_ENDORSEMENT)
        }

        binding.ultimateEndorsementView.setOnClickListener {
            binding.ultimateEndorsementView.toggleCardViewSelectedState()
            binding.standardEndorsementView.clearCardViewSelectedState()
            binding.superEndorsementView.clearCardViewSelectedState()
            binding.wagProEndorsementView.clearCardViewSelectedState()
            selectedEndorsement(it, ULTIMATE_ENDORSEMENT)
        }

        binding.wagProEndorsementView.setOnClickListener {
            binding.wagProEndorsementView.toggleCardViewSelectedState()
            binding.standardEndorsementView.clearCardViewSelectedState()
            binding.superEndorsementView.clearCardViewSelectedState()
            binding.ultimateEndorsementView.clearCardViewSelectedState()
            selectedEndorsement(it, WAG_PRO_ENDORSEMENT)
        }
    }

    private fun setDefaultRating() {
        binding.pawRatingBar.setRating(5.0F)
        binding.ratingLabelTextView.text =
            togglePawRatingLabel(binding.pawRatingBar.rating.toInt())
    }

    private fun setDefaultEndorsement() {
        // Super is preselected both visually and in endorsementSelected, so a submit with no card
        // tapped sends the super tier.
        binding.superEndorsementView.isActivated = true
        binding.superEndorsementView.isChecked = true
        endorsementSelected = SUPER_ENDORSEMENT
    }

    /**
     * Keeps the sent rating at least 1 even when the bar reads 0.
     */
    private fun setRating(): Int {
        val rating = binding.pawRatingBar.rating.toInt()
        return if (rating == 0) 1 else rating
    }

    /**
     * Labels exist for 1 to 5; any other value, including 0, shows the tap-to-rate prompt.
     */
    private fun togglePawRatingLabel(rating: Int): String =
        when (rating) {
            1 -> getString(R.string.paw_rating_one)
            2 -> getString(R.string.paw_rating_two)
            3 -> getString(R.string.paw_rating_three)
            4 -> getString(R.string.paw_rating_four)
            5 -> getString(R.string.paw_rating_five)
            else -> getString(R.string.tap_to_rate)
        }

    /**
     * The default weight of 1 is never used here, since every caller passes an explicit constant.
     */
    private fun selectedEndorsement(view: View, endorsementWeight: Int = 1) {
        if (view.isActivated) endorsementSelected = endorsementWeight
    }

    /**
     * Case-insensitive; a null campaign gives false, as in isRecommendation.
     */
    private fun isEndorsement() = campaign.equals(ENDORSEMENT_CAMPAIGN, true)

    private fun isRecommendation() = campaign.equals(RECOMMENDATION_CAMPAIGN, true)

    private fun updateTitle(title: String) {
        ActionBarUtils.setupWithToolbarLegacy(this, title, binding.toolbar.root)
    }

    /**
     * Returns null when the matching type was not fetched or the index is out of range, and the
     * request then falls back to sending a weight.
     */
    fun getSelectedRecommendationType() = when (endorsementSelected) {
        STANDARD_ENDORSEMENT -> standardRecommendation
        SUPER_ENDORSEMENT -> superRecommendation
        ULTIMATE_ENDORSEMENT -> ultimateRecommendation
        WAG_PRO_ENDORSEMENT -> proRecommendation
        else -> null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only the payment selector started by addGooglePayPayment uses this code. A
            // successful result resubmits with skip set to false, even if a skip had started the
            // payment; a cancel only logs.
            201 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        Timber.i("google pay success")
                        submitEndorsementRequest(false)
                    }
                    Activity.RESULT_CANCELED -> {
                        Timber.i("request was cancelled")
                    }
                }
            }
        }
    }
}
