/*
 * Shows a premium membership sign-up screen where the user picks a monthly, yearly or lifetime
 * plan and subscribes to it. On create, a view model loads the plans offered for the user's role,
 * and each emission re-runs syncUI. syncUI loads the user's current premium details from the
 * repository (database or API), then wires the click listeners and the benefits pager.
 * updateContentAndSetSubscribeListener binds plans to the three rows, preselects one checkbox and
 * enables the join button only when details arrived; join runs the base class card validation,
 * which calls back into processFurtherWhenCreditCardIsValid to send the subscription request. Back
 * and close finish with RESULT_CANCELED and return the deep link host name.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityWagPremiumJoinTakeOverBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.galtara.owner.adapters.CommonFragmentArgViewPagerAdapter
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.WagPremiumAvailablePlan
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagPremiumSubscriptionRequest
import com.galtara.owner.api.response.social.Attribution
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment
import com.galtara.owner.ui.fragment.PremiumBenefitsFragment
import com.galtara.owner.util.PremiumAvailablePlan
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModelFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import com.galtara.commons.R as CommonsR

class WagPremiumJoinTakeOverActivity : CreditCardValidateBaseActivity() {

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @Inject
    lateinit var scheduleEstimatePriceRepository: ScheduleEstimatePriceRepository

    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    /**
     * Set by updateContentAndSetSubscribeListener; stays null after a failed load, which leaves
     * the join button without a listener and makes processFurtherWhenCreditCardIsValid do nothing.
     */
    private var premiumDataInfo: WagPremiumDataInfo? = null
    /**
     * Each of these three holds the offered plan whose term matched that row; a plan that never
     * arrives leaves its field null, so its price text, disclaimer and subscription id are
     * missing.
     */
    private var monthlyAvailablePlan: WagPremiumAvailablePlan? = null
    private var yearlyAvailablePlan: WagPremiumAvailablePlan? = null
    private var lifetimeAvailablePlan: WagPremiumAvailablePlan? = null
    /**
     * Replaced on every view model emission before syncUI runs, so
     * updateContentAndSetSubscribeListener always reads the latest list.
     */
    private var availablePlans: List<WagPremiumAvailablePlan> = listOf()
    private var deepLinkHostName: String? = null
    private lateinit var binding: ActivityWagPremiumJoinTakeOverBinding

    private lateinit var wagEventManager: WagEventsManager
    private var premiumSubscriptionPlanViewModel: PremiumSubscriptionPlanViewModel? = null

    /**
     * Invoked after the base class validates the card; without loaded premium details no
     * subscription request is sent.
     */
    override fun processFurtherWhenCreditCardIsValid() {
        premiumDataInfo?.let {
            subscribeWagPremium()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected repositories and client are
        // already set when the base class and the rest of onCreate use them.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding =
            ActivityWagPremiumJoinTakeOverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The deep link host is read once and then removed from the intent, so a recreated
        // activity does not pick it up again from the extras; it is kept across recreation in the
        // saved instance state and handed back through the result built in onBackPressed.
        intent?.extras?.let { bundle ->
            deepLinkHostName = bundle.getString("deep_link_host_name")
            intent.removeExtra("deep_link_host_name")
        }
        // Runs after the extras were read, so on recreation the saved value replaces whatever the
        // extras gave (the extras no longer hold it by then).
        savedInstanceState?.let { deepLinkHostName = it.getString("deep_link_host_name") }

        wagEventManager = ViewModelProvider(this).get(WagEventsManager::class.java)
        premiumSubscriptionPlanViewModel = ViewModelProvider(this, PremiumSubscriptionPlanViewModelFactory(apiClientKotlin, v6PremiumSubscriptionRepository, mPersistentDataManager)).get(PremiumSubscriptionPlanViewModel::class.java)
        // The request is made before the observer is attached; the observer still receives the
        // value once the activity is started.
        premiumSubscriptionPlanViewModel?.getPremiumSubscriptionPlans(mPersistentDataManager.roleId)
        // Every emission repeats the whole sync, so a second emission starts another details load
        // and replaces the listeners and pager adapter.
        premiumSubscriptionPlanViewModel?.availablePlansMutableLiveData?.observe(this) {
            availablePlans = it
            syncUI()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("deep_link_host_name", deepLinkHostName)
    }

    private fun syncUI() {
        // The subscription is registered through addDisposable so it can be released with the
        // activity; the progress dialog shows on subscribe and is dismissed on every outcome.
        addDisposable(
            wagPremiumSubscribeRepository
                .getWagPremiumDetailsFromDbIfAvailableOrAPI(mWagUserManager.userId.toInt(), object : WagPremiumSubscribeRepository.OnObservableError {
                    // The repository reports errors through this callback as well as through the
                    // stream, and both paths fall back to showing the screen with no premium
                    // details.
                    override fun handleErrorCallback(throwable: Throwable) {
                        Timber.e(throwable)
                        dismissProgressDialog()
                        updateContentAndSetSubscribeListener(null)
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe(
                    { wagPremiumDataInfo ->
                        dismissProgressDialog()
                        updateContentAndSetSubscribeListener(wagPremiumDataInfo)
                    },
                    { throwable ->
                        Timber.e(throwable)
                        dismissProgressDialog()
                        updateContentAndSetSubscribeListener(null)
                    }
                )
        )
        // These run at once, before the asynchronous load above completes, so the rows and pager
        // work while details are still loading.
        descriptionTextViewClickListener()
        topCloseImageViewClickListener()
        setupViewPager()
        monthlyPlanLinearLayoutClickListener()
        yearlyPlanLinearLayoutClickListener()
        lifetimePlanLinearLayoutClickListener()
    }

    /**
     * Returns the current plan's term, or an empty string when there are no details or no term.
     */
    internal fun getSubscribedPlan(dataInfo: WagPremiumDataInfo?): String = dataInfo?.term ?: ""

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("deep_link_host_name", deepLinkHostName)
        // The deep link host goes back to the caller even on cancel; the close button routes
        // through here too.
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    private fun subscribeWagPremium() {
        // This object only collects the chosen plan id; the request actually sent is built below
        // from that id plus attribution.
        val subscribeWagPremiumRequest = WagPremiumSubscriptionRequest()
        // Check if Yearly Checkbox is selected then
        if (binding.yearlyCheckBox.isChecked) {
            yearlyAvailablePlan?.let { subscribeWagPremiumRequest.planIdentifier = it.uuid }
            // Check if Monthly Checkbox is selected then
        } else if (binding.monthlyCheckBox.isChecked) {
            monthlyAvailablePlan?.let { subscribeWagPremiumRequest.planIdentifier = it.uuid }
            // Check if Lifetime Checkbox is selected then
        } else if (binding.lifetimeCheckBox.isChecked) {
            lifetimeAvailablePlan?.let { subscribeWagPremiumRequest.planIdentifier = it.uuid }
        }
        Timber.i("subscribeWagPremiumRequest.planIdentifier: " + subscribeWagPremiumRequest.planIdentifier)
        // Tags the subscription with a fixed campaign name, the UTM source held by
        // WagEventsManager and the medium "app".
        val attribution = Attribution(
            "premium_sub",
            WagEventsManager.utmSource, "app"
        )
        val premiumSubscriptionRequest =
            WagPremiumSubscriptionRequest(subscribeWagPremiumRequest.planIdentifier, attribution)

        mApiClient.updateV7SubscribeWagPremium(mWagUserManager.user.id.toString(), premiumSubscriptionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe(WagPremiumJoinTakeOverActivitySubscribeWagPremiumDisposableClosure2(this)) {
                dismissProgressDialog()
                showFatalError()
            }.apply { addDisposable(this) }
    }

    private fun updateContentAndSetSubscribeListener(wagPremiumDataInfo: WagPremiumDataInfo?) {
        premiumDataInfo = wagPremiumDataInfo
        // Each offered plan is matched by its term; a plan whose term matches none of the three is
        // ignored, and when two share a term the later one wins.
        availablePlans.forEach {
            when {
                PremiumAvailablePlan.fromValue(it.term.toString()) == PremiumAvailablePlan.YEARLY -> {
                    yearlyAvailablePlan = it
                    binding.yearlyPriceInfoTextView.text = it.subtitle
                }
                PremiumAvailablePlan.fromValue(it.term.toString()) == PremiumAvailablePlan.MONTHLY -> {
                    monthlyAvailablePlan = it
                    binding.monthlyPriceInfoTextView.text = it.subtitle
                }
                PremiumAvailablePlan.fromValue(it.term.toString()) == PremiumAvailablePlan.LIFETIME -> {
                    lifetimeAvailablePlan = it
                    binding.lifetimePriceInfoTextView.text = it.subtitle.toString()
                }
            }
        }

        // The join button only gets a click listener once premium details exist, so after a failed
        // load tapping it does nothing.
        premiumDataInfo?.let { joinForFreeButtonClickListener() }
        val subscribeButtonText = getString(R.string.join_now)
        binding.joinForFreeButton.text = subscribeButtonText

        // No details or no term preselects yearly; a known term preselects its own row; a term
        // matching none of the three leaves the checkboxes as they were.
        when (premiumDataInfo?.term) {
            null -> checkYearlyPlanCheckbox()
            PremiumAvailablePlan.MONTHLY.planType -> checkMonthlyPlanCheckbox()
            PremiumAvailablePlan.YEARLY.planType -> checkYearlyPlanCheckbox()
            PremiumAvailablePlan.LIFETIME.planType -> checkLifetimePlanCheckbox()
        }
        // Sync Bottom Description Text according to the selected plan
        updateNoteDescription()
    }

    /**
     * Starts from the monthly disclaimer and lets yearly, then lifetime, override it, so with no
     * box checked the monthly text is shown; the check methods keep only one box checked.
     */
    private fun updateNoteDescription() {
        var noteDescriptionTextViewText = monthlyAvailablePlan?.disclaimer
        if (binding.yearlyCheckBox.isChecked) {
            noteDescriptionTextViewText = yearlyAvailablePlan?.disclaimer
        }
        if (binding.lifetimeCheckBox.isChecked)
            noteDescriptionTextViewText = lifetimeAvailablePlan?.disclaimer
        binding.bottomDescriptionTextView.text = noteDescriptionTextViewText
    }

    /**
     * Each check method leaves exactly one box checked and highlights only its row with
     * divider_light, resetting the other two rows to white.
     */
    private fun checkMonthlyPlanCheckbox() {
        binding.monthlyCheckBox.isChecked = true
        binding.yearlyCheckBox.isChecked = false
        binding.lifetimeCheckBox.isChecked = false
        binding.monthlyPlanLinearLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.divider_light
            )
        )
        binding.yearlyPlanLinearLayout.setBackgroundColor(ContextCompat.getColor(this, CommonsR.color.white))
        binding.lifetimePlanLinearLayout.setBackgroundColor(ContextCompat.getColor(this, CommonsR.color.white))
    }

    private fun checkYearlyPlanCheckbox() {
        binding.yearlyCheckBox.isChecked = true
        binding.monthlyCheckBox.isChecked = false
        binding.lifetimeCheckBox.isChecked = false
        binding.yearlyPlanLinearLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.divider_light
            )
        )
        binding.monthlyPlanLinearLayout.setBackgroundColor(ContextCompat.getColor(this, CommonsR.color.white))
        binding.lifetimePlanLinearLayout.setBackgroundColor(ContextCompat.getColor(this, CommonsR.color.white))
    }

    private fun checkLifetimePlanCheckbox() {
        binding.lifetimeCheckBox.isChecked = true
        binding.monthlyCheckBox.isChecked = false
        binding.yearlyCheckBox.isChecked = false
        binding.lifetimePlanLinearLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.divider_light
            )
        )
        binding.monthlyPlanLinearLayout.setBackgroundColor(ContextCompat.getColor(this, CommonsR.color.white))
        binding.yearlyPlanLinearLayout.setBackgroundColor(ContextCompat.getColor(this, CommonsR.color.white))
    }

    private fun descriptionTextViewClickListener() {
        binding.bottomDescriptionTextView.setOnClickListener {
            // priceInCents is divided by 100 before formatting, e.g. 9900 becomes 99; when the
            // plan or its price is missing, null is passed to the format. Locale.US keeps the
            // number formatting fixed whatever the device locale.
            var descriptionText = String.format(Locale.US, getString(R.string.non_trial_join_take_over_description), monthlyAvailablePlan?.priceInCents?.div(100))
            // Check if Yearly Checkbox is selected then
            if (binding.yearlyCheckBox.isChecked) {
                descriptionText = String.format(Locale.US, getString(R.string.yearly_non_trial_join_take_over_description), yearlyAvailablePlan?.priceInCents?.div(100))
            }
            // Check if Lifetime Checkbox is selected then
            if (binding.lifetimeCheckBox.isChecked)
                descriptionText = String.format(Locale.US, getString(R.string.lifetime_non_trial_join_take_over_description), lifetimeAvailablePlan?.priceInCents?.div(100))
            showAlertDialog(getString(R.string.disclaimer), descriptionText)
        }
    }

    private fun topCloseImageViewClickListener() {
        binding.topCloseImageView.setOnClickListener { onBackPressed() }
    }

    private fun monthlyPlanLinearLayoutClickListener() {
        // Row taps select the plan and refresh the disclaimer but do not start a subscription;
        // that waits for the join button.
        binding.monthlyPlanLinearLayout.setOnClickListener {
            checkMonthlyPlanCheckbox()
            updateNoteDescription()
        }
    }

    private fun yearlyPlanLinearLayoutClickListener() {
        binding.yearlyPlanLinearLayout.setOnClickListener {
            checkYearlyPlanCheckbox()
            updateNoteDescription()
        }
    }

    private fun lifetimePlanLinearLayoutClickListener() {
        binding.lifetimePlanLinearLayout.setOnClickListener {
            checkLifetimePlanCheckbox()
            updateNoteDescription()
        }
    }

    private fun joinForFreeButtonClickListener() {
        binding.joinForFreeButton.setOnClickListener { validateCreditCardAndProcessFurther() }
    }

    /**
     * Builds seven pages: the benefits fragment followed by six title, image and description
     * pages, of which only the last carries a link to the premium benefits destination.
     */
    private fun getViewPagerChildFragments(): List<Fragment> {
        val fragments = ArrayList<Fragment>()
        fragments.add(PremiumBenefitsFragment())
        fragments.add(
            CommonTitleImageAndDescriptionFragment.newInstance(
                R.drawable.image_services_illsutration,
                getString(R.string._5_off_all_services),
                getString(R.string._5_off_all_services_description),
                CommonsR.color.wagDsmYellow4,
                CommonsR.color.white
            )
        )
        fragments.add(
            CommonTitleImageAndDescriptionFragment.newInstance(
                R.drawable.image_no_booking_feeillsutration,
                getString(R.string.no_booking_fee),
                getString(R.string.no_booking_fee_description),
                CommonsR.color.wagDsmYellow4,
                CommonsR.color.white
            )
        )
        fragments.add(
            CommonTitleImageAndDescriptionFragment.newInstance(
                R.drawable.image_caregiver_illsutration,
                getString(R.string.top_rated_caregivers),
                getString(R.string.top_rated_caregivers_description),
                CommonsR.color.wagDsmYellow4,
                CommonsR.color.white
            )
        )
        fragments.add(
            CommonTitleImageAndDescriptionFragment.newInstance(
                R.drawable.image_vet_advice_illsutration,
                getString(R.string.premium_free_vet_advice),
                getString(R.string.premium_free_vet_advice_description),
                CommonsR.color.wagDsmYellow4,
                CommonsR.color.white
            )
        )
        fragments.add(
            CommonTitleImageAndDescriptionFragment.newInstance(
                R.drawable.image_vip_support_illsutration,
                getString(R.string._24_7_vip_support),
                getString(R.string._24_7_vip_support_description),
                CommonsR.color.wagDsmYellow4,
                CommonsR.color.white
            )
        )
        fragments.add(
            CommonTitleImageAndDescriptionFragment.newInstance(
                R.drawable.ic_premium_benefits_illustration,
                getString(R.string.premium_benefits),
                getString(R.string.premium_benefits_explanation),
                CommonsR.color.wagDsmYellow4,
                CommonsR.color.white,
                getString(R.string.learn_more_with_ellipses),
                CommonsR.color.wagDsmYellow4,
                CommonTitleImageAndDescriptionFragment.Companion.LinkDestination.PREMIUM_BENEFITS
            )
        )
        return fragments
    }

    private fun setupViewPager() {
        // Both views are nullable in the binding, so when the layout lacks the pager or tab layout
        // this setup is skipped; a new adapter is created on each syncUI.
        binding.premiumSelectionViewPager?.adapter = CommonFragmentArgViewPagerAdapter(supportFragmentManager, getViewPagerChildFragments())
        // Passing true keeps the tabs refreshed whenever the pager's adapter changes.
        binding.premiumSelectionTabLayout?.setupWithViewPager(binding.premiumSelectionViewPager, true)
    }

    internal fun removePricingFromDBAndFinishResultOk(subscribedPlanId: String) {
        // Clears cached schedule price estimates on an IO thread, then finishes on the main thread
        // with RESULT_OK.
        Observable
            .fromCallable {
                scheduleEstimatePriceRepository.deleteAllFromDBBlocking()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe(
                {
                    dismissProgressDialog()
                    val intent = Intent()

                    // Only the success path returns the subscribed plan id; the error path below
                    // still reports RESULT_OK but with no extras.
                    intent.putExtra(EXTRA_SUBSCRIBED_PLAN_ID, subscribedPlanId)
                    setResult(RESULT_OK, intent)
                    finish()
                }, { throwable ->
                    Timber.e(throwable)
                    dismissProgressDialog()
                    setResult(RESULT_OK)
                    finish()
                }
            ).apply {
                addDisposable(this)
            }
    }

    companion object {
        const val EXTRA_SUBSCRIBED_PLAN_ID = ""

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // Starts the screen with no deep link host, which puts a null extra under the same
            // key.
            return createIntent(context, null)
        }

        @JvmStatic
        fun createIntent(context: Context, deepLinkHostName: String?): Intent {
            return Intent(context, WagPremiumJoinTakeOverActivity::class.java).putExtra(
                "deep_link_host_name",
                deepLinkHostName
            )
        }
    }
}
