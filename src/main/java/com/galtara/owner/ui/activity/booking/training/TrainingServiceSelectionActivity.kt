/*
 * Shows the training service chooser: it loads price estimates, makes sure a user is loaded, then
 * loads training type info and builds a list of service cards plus a ViewPager of explanatory
 * pages. Control runs in a fixed chain: onCreate starts getPriceInfoAndSyncUI, which leads to
 * getTrainingTypeInfoAndSyncUI, which calls syncUI to set up the adapters and click listeners. The
 * shared lists estimatePriceList and trainingList, and trainingDataForInHome, carry data between
 * these steps. Picking a card marks it active and redraws the pager. The schedule button either
 * books the rebook walker directly or opens trainer matching, whose OK result closes this screen
 * with OK.
 */
package com.galtara.owner.ui.activity.booking.training

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityTrainingServiceSelectionNewUiBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.getOnlyWholeNumberIfZeroAfterDecimal
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.CommonFragmentArgViewPagerAdapter
import com.galtara.owner.adapters.ServiceTypeInfoAdapter
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.TrainingTypeInfoResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceTypeInfoModel
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository
import com.galtara.owner.ui.activity.MeetLocalTrainersActivity
import com.galtara.owner.ui.activity.MeetLocalTrainersActivity.Companion.MEET_LOCAL_TRAINERS_REQUEST_CODE
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment
import com.galtara.owner.util.CustomTabHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the ServiceTypeInfoAdapter listener, so card taps arrive in onServiceTypeSelect.
 */
class TrainingServiceSelectionActivity : BaseActivity(), ServiceTypeInfoAdapter.Listener {

    //region Properties
    private lateinit var binding: ActivityTrainingServiceSelectionNewUiBinding
    private var isDigitalTrainingSelected: Boolean = false

    /**
     * Filled by the injection call in onCreate, which must run before getPriceInfoAndSyncUI reads
     * this field.
     */
    @Inject
    lateinit var scheduleEstimatePriceRepository: ScheduleEstimatePriceRepository
    /**
     * Set by updateUIBasedOnTrainingData when a training id maps to IN_HOME_TRAINING; stays null
     * until training info loads, so syncUI and onServiceTypeSelect skip their in-home redraw
     * before then.
     */
    private var trainingDataForInHome: TrainingTypeInfoResponse.Training? = null

    /**
     * Obtained as a ViewModel in onCreate; while it is null, postSegmentEvent posts nothing and
     * returns null.
     */
    var wagEventsManager: WagEventsManager? = null

    @Inject
    lateinit var trainingTypeInfoRepository: TrainingTypeInfoRepository

    /**
     * Cleared and refilled on every successful training info load; getServiceTypeInfoList and
     * syncUI read it.
     */
    private val trainingList: MutableList<TrainingTypeInfoResponse.Training> = mutableListOf()
    /**
     * Holds the last non-empty price estimate result; read only when the in-home card is built.
     */
    private var estimatePriceList: MutableList<EstimatePriceAvailableService> = mutableListOf()
    /**
     * Read from the intent extra in onCreate; when non-null, the schedule button skips trainer
     * matching and books this walker.
     */
    private var walkerForRebook: Walker? = null

    /**
     * One map reused for every event, so the walk_type_category value is overwritten on each
     * selection.
     */
    val params: HashMap<String, Any> = HashMap()
    //endregion

    companion object {
        private const val ARG_WALKER_FOR_REBOOK = "ARG_WALKER_FOR_REBOOK"

        // Static weak reference to the last caller; only the one-argument createIntent sets it, so
        // the rebook overload leaves any earlier value in place for handleBackNavigation to check.
        var context: WeakReference<Context>? = null

        @JvmStatic
        fun createIntent(context: Context): Intent {
            TrainingServiceSelectionActivity.context = WeakReference<Context>(context)
            // REORDER_TO_FRONT brings an existing instance of this activity forward instead of
            // stacking a new one.
            return Intent(context, TrainingServiceSelectionActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        }

        @JvmStatic
        fun createIntent(context: Context, walkerForRebook: Walker): Intent {
            return Intent(context, TrainingServiceSelectionActivity::class.java)
                    .putExtra(ARG_WALKER_FOR_REBOOK, walkerForRebook)
        }
    }

    //region Helper Methods
    private fun getChildFragments(wagServiceType: WagServiceType): MutableList<Fragment> {
        // Stays empty for non-training types, which leaves the pager with no pages.
        val fragments: MutableList<Fragment> = mutableListOf()
        if (wagServiceType.isTraining()) {
            // Every text and image choice below switches between the in-home wording and the
            // alternative wording on this flag.
            val isInHomeTraining = wagServiceType == WagServiceType.IN_HOME_TRAINING
            val findYourMatchTitle = getString(R.string.book_a_trainer)
            val findYourMatchDesc =
                    if (isInHomeTraining) getString(R.string.find_your_match_description)
                    else getString(R.string.browse_local_trainers)
            val findYourMatchFragment =
                    CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.ic_training_find_your_match,
                            findYourMatchTitle,
                            findYourMatchDesc)
            fragments.add(findYourMatchFragment)

            val meetNGreetTitle =
                    if (isInHomeTraining) getString(R.string.meet_and_greet_for_training)
                    else getString(R.string.work_one_on_one)
            val meetNGreetDesc =
                    if (isInHomeTraining) getString(R.string.meet_and_greet_description)
                    else getString(R.string.once_matched_you_and_your_pup_train)
            val meetNGreetFragment =
                    CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.ic_training_meet_n_greet,
                            meetNGreetTitle,
                            meetNGreetDesc)
            fragments.add(meetNGreetFragment)

            val imageResId =
                    if (isInHomeTraining) R.drawable.ic_training_practice_makes_perfect
                    else R.drawable.ic_pawsitive_enforcement_digital_training
            val pmpTitle =
                    if (isInHomeTraining) getString(R.string.practice_makes_perfect)
                    else getString(R.string.pawsitive_reinforcement)
            val pmpDesc =
                    if (isInHomeTraining) getString(R.string.practice_makes_perfect_description)
                    else getString(R.string.from_potty_training_to_chewing)
            val pmpFragment =
                    CommonTitleImageAndDescriptionFragment.newInstance(imageResId,
                            pmpTitle,
                            pmpDesc)
            fragments.add(pmpFragment)
        }
        return fragments
    }

    /**
     * Loads the 1-day, 1-dog, non-recurring price estimates, then continues with the user and
     * training info steps; any failure ends in an error dialog.
     */
    private fun getPriceInfoAndSyncUI() {
        // Without a network connection, only the dialog is shown: no progress bar and no request.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showErrorAlertDialog(getString(R.string.ruh_roh_label),
                    getString(R.string.encountered_with_network_issue_try_again))
            return
        }

        // Prices load first, then the user, then training info; each step starts the next, so
        // syncUI runs only after both lists have been filled.
        val disposable = scheduleEstimatePriceRepository
                .get1Day1DogNonRecurringTypeAllServiceEstimatePriceListFromDbIfAvailableOrAPI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBarInclude.progressBarConstraintLayout.apply {
                        show()
                    }
                }
                .subscribe({ availableServiceList ->
                    binding.progressBarInclude.progressBarConstraintLayout.apply {
                        gone()
                    }
                    // An empty estimate list counts as a failure and falls through to the same
                    // error dialog as a thrown error.
                    if (availableServiceList.isNotEmpty()) {
                        // Clearing before adding replaces the old estimates instead of appending
                        // duplicates.
                        estimatePriceList.clear()
                        estimatePriceList.addAll(availableServiceList)

                        if (mWagUserManager.user == null) {
                            // fetch the user first; the handler continues with the training info
                            val function = TrainingServiceSelectionActivityGetPriceInfoAndSyncUIDisposableDisposableClosure2x1(
                                    this@TrainingServiceSelectionActivity)
                            val userDisposable = apiClient.user
                                    .subscribeOn(Schedulers.io())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe { user, throwable ->
                                        function(
                                                user,
                                                throwable
                                        )
                                    }
                            // Registered like the outer disposable so the user request is tracked
                            // with the others.
                            addDisposable(userDisposable)
                        } else {
                            getTrainingTypeInfoAndSyncUI()
                        }
                        // Returning here skips the error dialog below, which is meant only for the
                        // empty case.
                        return@subscribe
                    }
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                            getString(R.string.unable_to_fetch_price_details_error_msg))
                }) { throwable ->
                    binding.progressBarInclude.progressBarConstraintLayout.apply {
                        gone()
                    }
                    Timber.e(throwable)
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                            getString(R.string.unable_to_fetch_price_details_error_msg))
                }
        addDisposable(disposable)
    }

    /**
     * Builds the card list: only trainings whose id maps to IN_HOME_TRAINING produce a card, and
     * the guides card is always appended last. For example, if trainingList holds the in-home id
     * and one other id, the result is [in-home card, guides card].
     */
    private fun getServiceTypeInfoList(): List<ServiceTypeInfoModel> {
        val serviceTypeInfoList: MutableList<ServiceTypeInfoModel> = mutableListOf()

        // NOTE: show Training guides by default
        val guidesLabel = getString(R.string.training_guides)
        // The guides card starts inactive; tapping it opens a web page and never makes it active.
        val isActive = false
        val freeMessage = getString(R.string.free_with_exclamation)
        val guidesServiceTypeInfo = ServiceTypeInfoModel(WagServiceType.TRAINING_GUIDES,
                R.drawable.ic_ask_a_trainer_list_disabled,
                R.drawable.ic_ask_a_trainer_list_disabled,
                guidesLabel,
                "",
                freeMessage,
                "",
                isActive)

        // A copy of trainingList sorted by id, so the cards follow ascending id order.
        val linkedHashMap = trainingList.sortedBy { it.id }
        // True when any training has the in-home id; it is passed as the in-home card's active
        // flag, so that card starts selected.
        val isInHome = trainingList.any { it.id == WagServiceType.IN_HOME_TRAINING.value }
        linkedHashMap.forEach { training ->
            val serviceType = WagServiceType.getWagServiceType(training.id.toInt())
            val serviceDuration = String.format(Locale.US, getString(R.string.dynamic_min), serviceType.duration)
            // Default estimate built from training.price after
            // getOnlyWholeNumberIfZeroAfterDecimal; Locale.US keeps the formatting independent of
            // the device locale.
            var estPrice = String.format(Locale.US, getString(R.string.est_price_no_sign), getOnlyWholeNumberIfZeroAfterDecimal(training.price.toString()))

            when (serviceType) {
                WagServiceType.IN_HOME_TRAINING -> {
                    // If several estimates map to in-home training, lastOrNull takes the last one.
                    val serviceEstPriceDetail = estimatePriceList.lastOrNull {
                        WagServiceType.getWagServiceType(it.walkTypeId.toInt()).isInHomeTraining()
                    }

                    val priceRange: String? = serviceEstPriceDetail?.getServiceMinMaxPriceRange()
                    val serviceLabel = getString(R.string.in_home)
                    // A server estimate price replaces the default; without a matching estimate,
                    // the default stays and the range is null.
                    estPrice = serviceEstPriceDetail?.price ?: estPrice
                    val hasEstimatedPriceRange = serviceEstPriceDetail?.hasEstimatedPriceRange ?: false
                    val trainingServiceTypeInfo = ServiceTypeInfoModel(serviceType,
                            R.drawable.ic_in_home_training_list_enabled,
                            R.drawable.ic_in_home_training_list_disabled,
                            serviceLabel,
                            serviceDuration,
                            estPrice,
                            priceRange,
                            hasEstimatedPriceRange,
                            isInHome)
                    serviceTypeInfoList.add(trainingServiceTypeInfo)
                }

                else -> {}
            }
        }
        // Appended after the loop, so guides always sit at the end.
        serviceTypeInfoList.add(guidesServiceTypeInfo)
        return serviceTypeInfoList
    }

    /**
     * Fetches training type info for the current user id and then runs syncUI;
     * mWagUserManager.user must be set, and getPriceInfoAndSyncUI calls this directly only when it
     * is.
     */
    internal fun getTrainingTypeInfoAndSyncUI() {
        val disposable = trainingTypeInfoRepository.getTrainingTypeInfoFromAPIAndSaveInDB(mWagUserManager.user.id.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBarInclude.progressBarConstraintLayout.apply {
                        show()
                    }
                }
                .subscribe( { trainingResponseList ->
                    binding.progressBarInclude.progressBarConstraintLayout.apply {
                        gone()
                    }
                    // Cleared before the null check, so a null response also leaves trainingList
                    // empty.
                    trainingList.clear()
                    // A null response is logged and shown as an error, and syncUI does not run.
                    if (trainingResponseList != null) {
                        trainingResponseList.forEach {
                            trainingList.add(it)
                        }
                        syncUI()
                        return@subscribe
                    }
                    Timber.e("trainingResponseList is null")
                    showErrorAlertDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_retry))
                }) { throwable ->
                    binding.progressBarInclude.progressBarConstraintLayout.apply {
                        gone()
                    }
                    Timber.e(throwable)
                    showErrorAlertDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_retry))
                }
        addDisposable(disposable)
    }

    private fun handleBackNavigation() {
        // If the caller was the specialty services landing screen, that screen is restarted and
        // this one finishes; otherwise the drawer is brought to the front and this activity is not
        // finished.
        if (context?.get() is SpecialtyServicesLandingActivity) {
            startActivity(SpecialtyServicesLandingActivity.createIntent(this))
            finish()
        } else {
            startActivity(DrawerActivity.createIntent(this)
                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    private fun initServiceTypeRecyclerViewAdapter() {
        // The adapter reports taps back to this activity; its list comes from the current
        // trainingList and estimatePriceList.
        binding.trainingTypeRecyclerView.adapter = ServiceTypeInfoAdapter(this@TrainingServiceSelectionActivity)
        (binding.trainingTypeRecyclerView.adapter as? ServiceTypeInfoAdapter)?.updateServiceTypeList(getServiceTypeInfoList())
    }

    /**
     * Returns null when no events manager is set, otherwise the result of the post.
     */
    private fun postSegmentEvent(wagServiceType: WagServiceType): Unit? {
        params["walk_type_category"] = wagServiceType.category
        return wagEventsManager?.postSegmentScreenEvent(
                wagServiceType.category,
                getString(R.string.select_service_type), params)
    }

    private fun syncUI() {
        // The true argument makes the tabs refresh whenever the pager adapter changes, which
        // happens on each updateUIBasedOnTrainingData call.
        binding.trainingServiceSelectionTabLayout.setupWithViewPager(binding.trainingServiceSelectionViewPager, true)
        initServiceTypeRecyclerViewAdapter()

        // Each training replaces the pager adapter, so the last one wins; the in-home redraw below
        // then makes the in-home pages visible whenever in-home data exists.
        trainingList.forEach { training ->
            updateUIBasedOnTrainingData(training, binding.trainingServiceSelectionViewPager)
        }

        trainingDataForInHome?.let { inHomeTrainingData ->
            isDigitalTrainingSelected = false
            updateUIBasedOnTrainingData(inHomeTrainingData, binding.trainingServiceSelectionViewPager)
        }

        // Click listeners are attached only here, after training data has loaded.
        onScheduleButtonClickListener()
        topCloseImageViewClickListener()
    }

    private fun onScheduleButtonClickListener() {
        binding.scheduleButton.setOnClickListener {
            // The booking type is fixed to in-home training, whichever card is selected.
            val type = WagServiceType.IN_HOME_TRAINING
            walkerForRebook?.let { walker ->
                startActivity(BookScheduleTrainingV2Activity.createIntentForSpecificWalker(this, type, walker))
            } ?: run {
                // The request code links the result back to onActivityResult.
                startActivityForResult(MeetLocalTrainersActivity.createIntent(this, type)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), MEET_LOCAL_TRAINERS_REQUEST_CODE)
            }
        }
    }

    private fun topCloseImageViewClickListener() {
        binding.topCloseImageView.setOnClickListener {
            handleBackNavigation()
        }
    }

    /**
     * Each call builds new fragments and a new adapter for the given training's type, and records
     * the training if it is the in-home one.
     */
    private fun updateUIBasedOnTrainingData(training: TrainingTypeInfoResponse.Training, viewPager: androidx.viewpager.widget.ViewPager) {
        val wagServiceType = WagServiceType.getWagServiceType(training.id.toInt())
        val fragments = getChildFragments(wagServiceType)
        val adapter = CommonFragmentArgViewPagerAdapter(supportFragmentManager, fragments)
        viewPager.adapter = adapter

        when(wagServiceType) {
            WagServiceType.IN_HOME_TRAINING -> {
                trainingDataForInHome = training
            }
            else -> {}
        }
    }
    //endregion

    //region Overridden Methods
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful trainer match is passed on as OK and this screen closes; all other results
        // go to the base class.
        if (requestCode == MEET_LOCAL_TRAINERS_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Back uses the same path as the close icon; super is not called, so the default finish does
     * not happen.
     */
    override fun onBackPressed() {
        handleBackNavigation()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // Injection must come before any repository is used in getPriceInfoAndSyncUI.
        Injector.obtain().applicationComponent().inject(this)
        binding = ActivityTrainingServiceSelectionNewUiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        walkerForRebook = intent?.getParcelableExtra(ARG_WALKER_FOR_REBOOK)
        // Scoped to this activity through ViewModelProviders, so it is shared for the activity's
        // lifetime.
        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)

        // Starts the price, user and training load chain.
        getPriceInfoAndSyncUI()
    }

    override fun onServiceTypeSelect(serviceTypeInfoModel: ServiceTypeInfoModel, position: Int) {
        // The event is posted for every selection, including the guides card.
        postSegmentEvent(serviceTypeInfoModel.serviceType)
        when(serviceTypeInfoModel.serviceType) {

            WagServiceType.TRAINING_GUIDES -> {
                // Guides open in a custom tab, and the card list keeps its active states.
                val guidesUrl = getString(R.string.training_guides_url)
                CustomTabHelper.openWebPageWithLink(this, "", guidesUrl)
            }

            else -> {
                // NOTE: update isActive field of item in service type adapter list
                val serviceTypeAdapterList = (binding.trainingTypeRecyclerView.adapter as? ServiceTypeInfoAdapter)?.serviceTypeInfoModelList
                        ?: emptyList()
                val updatedServiceTypeList: MutableList<ServiceTypeInfoModel> = mutableListOf()
                // Exactly one item ends up active, the one at position. For example, with position
                // 0 and two items, the flags become [true, false].
                for ((index, item) in serviceTypeAdapterList.withIndex()) {
                    item.isActive = false
                    if (index == position) {
                        item.isActive = true
                    }
                    updatedServiceTypeList.add(item)
                }
                (binding.trainingTypeRecyclerView.adapter as? ServiceTypeInfoAdapter)?.updateServiceTypeList(
                        updatedServiceTypeList)

                // NOTE: update UI based on selected service type
                when(serviceTypeInfoModel.serviceType) {
                    WagServiceType.IN_HOME_TRAINING -> {
                        // Only the in-home selection redraws the pager; other types only change
                        // the active flags.
                        trainingDataForInHome?.let { inHomeTrainingData ->
                            isDigitalTrainingSelected = false
                            updateUIBasedOnTrainingData(inHomeTrainingData, binding.trainingServiceSelectionViewPager)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
    //endregion
}
