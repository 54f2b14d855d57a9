/*
 * Runs the premium cancellation screen: the user picks a reason, and the screen either offers a
 * cancellation discount, asks for confirmation, or cancels right away. onCreate injects the
 * repositories, wires the buttons and asks the view model for plans, keeping a subscription only
 * when it carries both promo fields. Radio clicks write the chosen reason into params and pick a
 * confirmation message. The continue button reads that state to choose its branch.
 * unSubscribeWagPremium deletes the subscription on the server, stores the returned details, shows
 * the cancelled sheet and posts params as an analytics event.
 */
package com.galtara.owner.ui.activity.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityCancelPremiumBinding
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog
import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog
import com.galtara.owner.ui.fragment.dialogfragment.premium.BasePremiumUpsellBottomSheet
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumCancelledBottomSheet
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Implements the upsell sheet's callbacks so that a bottom sheet shown from here can close this
 * screen or route to the join screen.
 */
class PremiumCancelActivity : BaseActivity(), BasePremiumUpsellBottomSheet.PremiumClickedListener {

    lateinit var premiumSubscriptionPlanViewModel: PremiumSubscriptionPlanViewModel

    /**
     * Stays null until a reason other than "other" is picked. Choosing "other" leaves the earlier
     * value in place. It is passed as the message of the common confirmation dialog.
     */
    @StringRes
    var cancelPromptMessage: Int? = null

    @Inject
    lateinit var premiumSubscriptionRepository: V6PremiumSubscriptionRepository

    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    /**
     * Event properties sent only after a successful cancel. "reason" is overwritten on each
     * checked radio click. "description" is added only on the "other" path.
     */
    private val params: HashMap<String, Any> = HashMap()
    /**
     * Assigned only when an emitted subscription has both a promo amount and a promo percentage. A
     * later emission without them does not clear it.
     */
    var premiumSubscriptionWithDiscount: PremiumSubscription? = null

    private var endDate = ""

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PremiumCancelActivity::class.java)
        }
    }

    private lateinit var binding: ActivityCancelPremiumBinding

    private fun closeClickListener() = binding.closeImageView.setOnClickListener { finish() }
    private fun keepPremiumClickListener() = binding.keepPremium.setOnClickListener { finish() }
    /**
     * The checks run in a fixed order: a blank "other" text is rejected, a filled "other" text
     * cancels at once, and every other reason goes to a dialog.
     */
    private fun continueClickListener() = binding.continueBtn.setOnClickListener {
        // The text field is visible only after "other" was checked, so visibility stands in for
        // the selected reason here.
        if (binding.editTextOther.isVisible && binding.editTextOther.text.isNullOrEmpty()) {
            binding.editTextOther.error = getString(R.string.premium_other_empty)
            return@setOnClickListener
        }

        // Text made only of spaces passes this check, and after trim an empty description is sent.
        if (binding.editTextOther.isVisible && binding.editTextOther.text.isNotEmpty()) {
            binding.editTextOther.error = null
            params["description"] = binding.editTextOther.text.toString().trim()
            unSubscribeWagPremium()
            return@setOnClickListener
        }
        binding.editTextOther.error = null

        // When either promo field is missing, the user sees the plain confirmation dialog with the
        // reason-specific message instead of a discount offer.
        if (premiumSubscriptionWithDiscount?.premiumCancellationPromoAmount == null ||
            premiumSubscriptionWithDiscount?.premiumCancellationPromoPercentage == null
        ) {
            WagPremiumBottomSheetCommonDialog.show(
                this,
                R.string.premium_dialog_cancel_header,
                null,
                cancelPromptMessage,
                R.string.keep_premium,
                R.string.yes_cancel,
                PremiumCancelActivityContinueClickListenerClosure1x2(this)
            )
            return@setOnClickListener
        }
        // Both values are read again into locals because the property is a mutable var, so the
        // null checks below are needed before they can be used as non-null.
        val (percentage, amount) =
            premiumSubscriptionWithDiscount?.premiumCancellationPromoPercentage to
                premiumSubscriptionWithDiscount?.premiumCancellationPromoAmount
        if (percentage != null && amount != null) {
            WagPremium50PercentOffBottomSheetDialog.show(
                this,
                percentage.toInt(),
                amount
            )
        }
    }

    private fun setupClickListener() {
        keepPremiumClickListener()
        continueClickListener()
        closeClickListener()
    }

    /**
     * Upsell sheet callback: leaves the cancel flow and keeps the subscription as it is.
     */
    override fun getPremiumClicked() {
        Timber.i("okButton clicked")
        finish()
    }

    /**
     * Upsell sheet callback: opens the join take-over screen and closes this one.
     */
    override fun noThanksClicked() {
        Timber.i("resubscribe clicked")
        // finish() runs right after the launch, so this activity never receives the result for
        // this request.
        startActivityForResult(WagPremiumJoinTakeOverActivity.createIntent(this), WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else, so the repositories exist before the view-model
        // factory below and unSubscribeWagPremium use them.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityCancelPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupClickListener()

        premiumSubscriptionPlanViewModel = ViewModelProvider(
            this,
            PremiumSubscriptionPlanViewModelFactory(
                apiClientKotlin,
                premiumSubscriptionRepository,
                mPersistentDataManager
            )
        ).get(PremiumSubscriptionPlanViewModel::class.java)

        // The plans are requested by the stored role id. The result reaches this screen only
        // through the observer below.
        premiumSubscriptionPlanViewModel.getPremiumSubscriptionPlans(mPersistentDataManager.getRoleId())
        premiumSubscriptionPlanViewModel.premiumSubscriptionLiveData.observe(
            this,
            PremiumCancelActivitySamAndroidxLifecycleObserverClosure0 { value: Any? -> val subscription = value as PremiumSubscription?
                if (subscription?.premiumCancellationPromoAmount != null && subscription?.premiumCancellationPromoPercentage != null) {
                    premiumSubscriptionWithDiscount = subscription
                }
            }
        )
    }

    /**
     * Ignores views that are not radio buttons. For each reason, it acts only when the button is
     * now checked.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            // Continue is enabled on any radio click, even before the checked state is inspected.
            toggleContinueBtnState()

            when (view.getId()) {
                // Each fixed reason hides the "other" field and records a snake-case reason key.
                // Because the field is hidden, continue will go to a dialog rather than cancel
                // directly.
                R.id.radioButtonExpensive ->
                    if (checked) {
                        Timber.i("radio button clicked: radioButtonExpensive")
                        cancelPromptMessage = R.string.premium_dialog_message_expensive
                        hideOtherView()
                        params["reason"] = "too_expensive"
                    }
                R.id.radioButtonUse ->
                    if (checked) {
                        Timber.i("radio button clicked: radioButtonUse")
                        cancelPromptMessage = R.string.premium_dialog_message_expensive
                        hideOtherView()
                        params["reason"] = "do_not_use_wag_enough"
                    }

                R.id.radioButtonUnhappy ->
                    if (checked) {
                        Timber.i("radio button clicked: radioButtonUnhappy")
                        cancelPromptMessage = R.string.premium_dialog_message_unhappy
                        hideOtherView()
                        params["reason"] = "unhappy_with_caregivers"
                    }

                R.id.radioButtonUnsatisfied ->
                    if (checked) {
                        Timber.i("radio button clicked: radioButtonUnsatisfied")
                        cancelPromptMessage = R.string.premium_dialog_message_qos
                        hideOtherView()
                        params["reason"] = "unsatisfied_with_support"
                    }

                R.id.radioButtonOther ->
                    if (checked) {
                        Timber.i("radio button clicked: radioButtonOther")
                        showOtherView()
                        params["reason"] = "other"
                    }
            }
        }
    }

    /**
     * Clears the error so a stale "required" message is not shown if "other" is picked again.
     */
    private fun hideOtherView() {
        binding.editTextOther.error = null
        binding.editTextOther.gone()
        binding.otherRequired.gone()
    }

    private fun showOtherView() {
        binding.editTextOther.show()
        binding.otherRequired.show()
    }

    /**
     * Only ever enables the button: nothing here disables it again.
     */
    private fun toggleContinueBtnState() {
        binding.continueBtn.isEnabled = true
        binding.continueBtn.alpha = 1F
    }
    /**
     * When the user or id is missing, the let yields null and no request is made.
     */
    internal fun unSubscribeWagPremium() {
        addDisposable(
            mWagUserManager?.user?.id?.toInt()?.let {
                // The id is parsed to Int and then turned back into a String for the request path.
                apiClient.deleteV7SubscribeWagPremium(it.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .subscribe({ wagPremiumSubscribeResponse ->
                        dismissProgressDialog()
                        // A response without a body gives null here and ends in the fatal error
                        // branch.
                        val wagPremiumDataInfo: WagPremiumDataInfo? =
                            wagPremiumSubscribeResponse.body()?.let { body ->
                                PremiumSubscription.fromResponseToWagPremiumDataInfo(
                                    mWagUserManager.user.id.toString(),
                                    body
                                )
                            }
                        if (wagPremiumDataInfo != null) {
                            // The returned details are saved under the user's id before the
                            // cancelled sheet is shown.
                            wagPremiumSubscribeRepository.saveWagPremiumSubscribeDetailsInDB(
                                mWagUserManager.user.id.toInt(),
                                wagPremiumDataInfo
                            )
                            endDate = wagPremiumDataInfo.nextInvoiceDate.toString()
                            PremiumCancelledBottomSheet.newInstance(endDate).show(
                                supportFragmentManager, "PremiumUpsellBottomSheet"
                            )
                            // The analytics event is posted only on success and carries the
                            // reason, plus the description when "other" was used.
                            wagEventsManager.postSegmentEvent("Wag Premium Cancelled", params)
                        } else {
                            showFatalError()
                        }
                    }, {
                        // Any request error dismisses the progress dialog first, so the fatal
                        // error is not shown behind a spinner.
                        dismissProgressDialog()
                        showFatalError()
                    })
            }
        )
    }
}
