/*
 * Shows a finished service's report card and lets the owner rate the walker, review the service or
 * book the same walker again. onCreate reads the report, walker and owner id from the launching
 * Intent, then fills each section of the layout from the report's Walk. Setup helpers choose
 * icons, colours and date layouts by comparing the walk type id with WagServiceType values.
 * onResume shows a star-rating bottom sheet after a delay. The sheet's callback and the share
 * button both open NewSubmitReviewActivity, and the book-again button sends the owner to the
 * booking screen that matches the walk type.
 */
package com.lanvaria.wagandroid554504.ui.reports

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityNewReportCardBinding
import com.lanvaria.wagandroid554504.managers.WagSessionManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.Walk
import com.lanvaria.wagandroid554504.model.viewmodel.NewSubmitReviewViewModel
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity
import com.lanvaria.wagandroid554504.ui.setWalkerItem
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.toDate
import com.galtara.owner.api.response.IsPreferredWalkerResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walker
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.ui.activity.booking.dropin.BookCustomDropInServiceActivity
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity
import com.galtara.owner.ui.activity.booking.walk.BookCreateCustomWalkActivity
import com.galtara.owner.ui.activity.speciality.services.booking.BookCreateCustomServiceActivity
import com.galtara.owner.ui.fragment.dialogfragment.StartRatingBottomSheet
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Also listens for page taps from NewReportImageFragment and star taps from
 * StartRatingBottomSheet, which calls onStarRatingClicked.
 */
class NewReportCardActivity : BaseActivity(), NewReportImageFragment.ClickListener,
                              StartRatingBottomSheet.StarRatingClickedListener {
    /**
     * Rating passed by the share button to NewSubmitReviewActivity; it starts at 0 and the star
     * sheet's callback does not change it.
     */
    private var rating = 0

    private lateinit var newSubmitReviewViewModel: NewSubmitReviewViewModel
    private lateinit var binding: ActivityNewReportCardBinding
    /**
     * Parcelable report from the launching Intent; null when the extra is missing, and then most
     * UI setup does nothing.
     */
    private var report: Report? = null
    /**
     * Holds either a ReportsViewPagerAdapterCustomService or a NewReportsViewPagerAdapter, and
     * setViewPagerAdapter casts it by walk type, so both places must test the type the same way.
     */
    private var reportsViewPagerAdapter: Any? = null
    @Inject
    @JvmField
    var wagUserManager: WagUserManager? = null
    /**
     * Filled from the Intent and later replaced by onStarRatingClicked; while it is null the share
     * button does nothing.
     */
    private var ownerId: Int? = null
    private var walker: Walker? = null
    /**
     * Set only by setWalkerData when the walk's walker has a photo, and later read by the rating
     * sheet.
     */
    private var walkerPhotoUrl: String? = null
    /**
     * When true, showRatingView never opens the rating sheet.
     */
    private var isReportCardDeepLink: Boolean = false

    /**
     * Goes back to the drawer screen, not to whatever launched this activity.
     */
    private val onCloseClick = View.OnClickListener {
        startActivity(DrawerActivity.createIntentWithFlags(this))
        finish()
    }

    private val onBookAgainClick = View.OnClickListener { handleBookAgain() }

    /**
     * Does nothing unless ownerId is known. It reads postWalkV3FF from the view model, so it needs
     * onCreate to have finished creating newSubmitReviewViewModel.
     */
    private val onSubmitReviewClick = View.OnClickListener {
        report?.setRating(rating)
        val intent = ownerId?.let {
            NewSubmitReviewActivity.createIntent(
                this, report, rating, newSubmitReviewViewModel.postWalkV3FF, it
            )
        }
        intent?.let { startActivity(it) }
    }

    /**
     * Builds a model Walker from the Intent's walker, using thumb when present and picture
     * otherwise. It then opens the booking screen that matches the walk type, and exits early when
     * walker or report.walk is null.
     */
    private fun handleBookAgain() {
        if (walker == null) return

        var unknownPic = walker?.thumb

        if (unknownPic.isNullOrEmpty()) unknownPic = walker?.picture

        // Converts the API Walker into the app's model Walker, which the booking screens take.
        val newWalker = com.lanvaria.wagandroid554504.model.Walker.create(walker!!.walkerIdAsInt, walker!!.first_name, unknownPic)

        if (report?.walk == null) return

        val type = report?.walk?.walkTypeId() ?: return
        // Maps the numeric type id to its enum, so each branch below can route to one booking
        // flow.
        val wagServiceType = WagServiceType.getWagServiceType(type)

        when (wagServiceType) {
            WagServiceType.WALK_20_MIN, WagServiceType.WALK, WagServiceType.DELUXE_WALK -> startActivity(
                BookCreateCustomWalkActivity.createIntent(this@NewReportCardActivity, wagServiceType, newWalker)
            )
            WagServiceType.SITTING, WagServiceType.BOARDING -> startActivity(BookCreateCustomOvernightActivity.createIntent(this@NewReportCardActivity, wagServiceType, newWalker))
            WagServiceType.IN_HOME_TRAINING -> startActivity(BookScheduleTrainingV2Activity.createIntentForSpecificWalker(this@NewReportCardActivity, wagServiceType, newWalker))
            WagServiceType.EXPRESS_DROP_IN_VISIT, WagServiceType.DELUXE_DROP_IN_VISIT, WagServiceType.WAG_DROP_IN_VISIT -> startActivity(
                BookCustomDropInServiceActivity.createIntent(this@NewReportCardActivity, wagServiceType, newWalker)
            )
            // Specialty services are booked with the walk's own walker and its custom service
            // name, id and category, not with newWalker.
            WagServiceType.SPECIALITY_SERVICES -> {
                report?.walk?.let {
                    val walkersItem = setWalkerItem(it.walker())
                    val customServiceItems = SpecialtyCustomServiceItems(
                        name = it.customServiceName(),
                        uuid = it.customServiceId(),
                        category = it.category()
                    )
                    startActivity(BookCreateCustomServiceActivity.createIntent(this@NewReportCardActivity, wagServiceType, walkersItem, customServiceItems))
                }
            }
            else -> Timber.e("handleBookAgain error unknown type.")
        }

        // Runs after every branch, including the unknown-type log, so the report card closes once
        // a booking screen has been started or skipped.
        finish()
    }

    companion object {
        /**
         * Extra keys and source value shared by createIntent and the readers in this class.
         * SOURCE_PAST_WALKS is compared with report.sourcePastWalks to decide lock-door
         * visibility, back handling and whether the rating sheet appears.
         */
        val REPORT = Report::class.java.javaClass.canonicalName + ".report"
        val WALKER = "BUNDLE WALKER"
        val OWNER_ID = "BUNDLE_OWNER_ID"
        const val EXTRA_REPORT_CARD_DEEPLINK = "report_card_deeplink"
        const val SOURCE_PAST_WALKS = "past_walks"

        @JvmStatic
        fun createIntent(context: Context?, report: Report?, walker: Walker, ownerId: Int, isReportCardDeepLink: Boolean = false): Intent {
            return Intent(context, NewReportCardActivity::class.java).apply {
                putExtra(REPORT, report)
                putExtra(WALKER, walker)
                putExtra(OWNER_ID, ownerId)
                putExtra(EXTRA_REPORT_CARD_DEEPLINK, isReportCardDeepLink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so wagUserManager is set before any base-class or
        // later code uses it.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityNewReportCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The deep-link flag is read only when the extra is present; otherwise it keeps its false
        // default.
        if (this.intent != null && this.intent.hasExtra(EXTRA_REPORT_CARD_DEEPLINK)) {
            Timber.i("report card from deep link")
            isReportCardDeepLink = this.intent.getBooleanExtra(EXTRA_REPORT_CARD_DEEPLINK, false)
        }

        // Must run before every step below, because they all read report and walker.
        getReportCardParameters()

        val walk = report?.walk

        // Stores the report in the shared SpecialtyServicesData object before the view pager
        // creates its fragments.
        SpecialtyServicesData.report = report

        setWalkDateTime()
        // Set the adapter for the ViewPager
        setupViewPagerAdapter(walk)

        binding.walkSummaryDistance.text = getString(R.string.walk_distance, walk?.distance().toString())
        binding.walkSummaryTime.text = getString(R.string.walk_time, walk?.time().toString())

        // Pee, poo and lock-door icons are set only when a walk exists; with no walk they keep the
        // layout defaults.
        if (walk != null) setPeePooDoorDrawables(walk)
        binding.reportText.text = walk?.notes()

        setWalkerData(walk)
        binding.close.setOnClickListener(onCloseClick)
        binding.reportShareButton.setOnClickListener(onSubmitReviewClick)
        binding.reportBookAgainButton.setOnClickListener(onBookAgainClick)
        // Order matters: toggleServiceTypeUI sets service colours and icons, toggleLockDoor hides
        // the lock text for past walks, and setupOvernightDateTimeUi then switches between the
        // icon row and the date layout.
        toggleServiceTypeUI(walk)
        toggleLockDoor()

        setupOvernightDateTimeUi(walk)
        addHairSpacetoLabel()
        // Created after the click listeners are attached, but before any click can run, since
        // clicks only happen after onCreate returns.
        newSubmitReviewViewModel = ViewModelProviders.of(this).get(NewSubmitReviewViewModel::class.java)
        newSubmitReviewViewModel.apiClient = apiClient

        // The post-walk feature flag is fetched only when a user id is available; until the fetch
        // completes, postWalkV3FF keeps the view model's own value.
        wagUserManager?.user?.id?.toInt()?.let {
            newSubmitReviewViewModel.getFeatureFlagForPostWalkV3(featureFlagsDBRepository, it)
        }

        // Records 0 when there is no walk.
        WagSessionManager.setJustSeenReportCardWalkId(walk?.id() ?: 0)
    }

    private fun addHairSpacetoLabel() {
        val hairSpace = getString(R.string.hair_space)
        // Puts a hair-space string on each side of the label text, giving it a thin gap at both
        // ends.
        binding.walkStatusLabel.text = "${hairSpace}${getString(
            R.string.wag_report_card_label)}${hairSpace}"
    }

    private fun toggleLockDoor() {
        // Reports opened from past walks hide the lock-door text; every other source shows it.
        if (SOURCE_PAST_WALKS == report?.sourcePastWalks) {
            binding.lockDoorTextView.visibility = View.GONE
        } else {
            binding.lockDoorTextView.visibility = View.VISIBLE
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // finish is called before the base handling, so navigating up always closes this screen.
        finish()
        return super.onSupportNavigateUp()
    }

    private fun setViewPagerAdapter(walk: Walk?) {
        val viewPager = binding.reportViewPager
        // Specialty services get the custom-service adapter; every other type uses the standard
        // one. A cast fails if the stored adapter was built for the other type or is null.
        if (walk?.walkTypeId() == WagServiceType.SPECIALITY_SERVICES.value) {
            viewPager.adapter = reportsViewPagerAdapter as ReportsViewPagerAdapterCustomService
        } else {
            viewPager.adapter = reportsViewPagerAdapter as NewReportsViewPagerAdapter
        }
    }

    private fun setReportsViewPagerAdapter(it: Report): Any {
        // Decides from the field report rather than from the it parameter; the caller passes the
        // same report, so both give the same result.
        return if (report?.walk?.walkTypeId() == WagServiceType.SPECIALITY_SERVICES.value) {
            ReportsViewPagerAdapterCustomService(supportFragmentManager, it)
        } else {
            NewReportsViewPagerAdapter(supportFragmentManager, it)
        }
    }

    private fun setupViewPagerAdapter(walk: Walk?) {
        // Leaves the adapter null when there is no report, and attaches it only when a walk
        // exists.
        reportsViewPagerAdapter = report?.let { setReportsViewPagerAdapter(it) }
        if (walk != null) setViewPagerAdapter(walk)
    }

    private fun setupOvernightDateTimeUi(walk: Walk?) {
        // Overnight, drop-in, specialty and training visits hide the pee/poo icon row and show
        // start and end dates instead. Plain walks, and a null walk, keep the icons.
        if (walk != null && (walk.walkTypeId() == WagServiceType.SITTING.value
                    || walk.walkTypeId() == WagServiceType.BOARDING.value
                    || walk.walkTypeId() == WagServiceType.EXPRESS_DROP_IN_VISIT.value
                    || walk.walkTypeId() == WagServiceType.DELUXE_DROP_IN_VISIT.value
                    || walk.walkTypeId() == WagServiceType.WAG_DROP_IN_VISIT.value
                    || walk.walkTypeId() == WagServiceType.SPECIALITY_SERVICES.value
                    || walk.walkTypeId() == WagServiceType.IN_HOME_TRAINING.value)) {
            binding.iconsLayout.visibility = View.GONE
            binding.reportDateLayout.visibility = View.VISIBLE
            // Sitting, boarding and specialty visits can span several days, so both the date and
            // the time are shown for start and end.
            if (walk.walkTypeId() == WagServiceType.SITTING.value
                || walk.walkTypeId() == WagServiceType.BOARDING.value
                || walk.walkTypeId() == WagServiceType.SPECIALITY_SERVICES.value
            ) {
                binding.reportStartDate.text = DateUtil.getDisplayDate(walk.walkStartDateTime()?.toDate())
                binding.reportStartTime.text = DateUtil.getDisplayedTime(walk.walkStartDateTime()?.toDate())
                binding.reportEndDate.text = DateUtil.getDisplayDate(walk.walkEndDateTime()?.toDate())
                binding.reportEndTime.text = DateUtil.getDisplayedTime(walk.walkEndDateTime()?.toDate())
            } else {
                // Drop-ins and training show only times: the date fields become bold-free
                // upper-case Start/End labels in grey, the times are bold, and the clock icon is
                // replaced.
                binding.reportStartDate.text = getString(R.string.start_time)
                binding.reportEndDate.text = getString(R.string.end_time)
                binding.reportStartDate.isAllCaps = true
                binding.reportEndDate.isAllCaps = true
                binding.reportStartDate.setTextColor(resources.getColor(R.color.wagDsmGrey2))
                binding.reportEndDate.setTextColor(resources.getColor(R.color.wagDsmGrey2))
                binding.reportStartTime.setTextColor(resources.getColor(R.color.wag_darkest_gray))
                binding.reportStartTime.typeface = Typeface.DEFAULT_BOLD
                binding.reportEndTime.typeface = Typeface.DEFAULT_BOLD
                binding.reportStartTime.text = DateUtil.getDisplayedTime(walk.walkStartDateTime()?.toDate())
                binding.reportEndTime.text = DateUtil.getDisplayedTime(walk.walkEndDateTime()?.toDate())
                binding.clockTime.setImageResource(R.drawable.ic_clock_new)
            }
        } else {
            binding.iconsLayout.visibility = View.VISIBLE
            binding.reportDateLayout.visibility = View.GONE
        }
    }

    private fun setWalkerData(walk: Walk?) {
        // The photo comes from the walk's own walker, while the name further down comes from the
        // walker passed in the Intent. The preferred-walker lookup runs only when a photo exists;
        // otherwise the badge keeps its layout default.
        if (walk?.walker()?.photo().isNullOrEmpty().not()) {
            ImageUtils.setCircularImage(
                binding.userPhotoImageView,
                walk?.walker()?.photo(),
                R.drawable.ic_user_circular
            )
            walkerPhotoUrl = walk?.walker()?.photo()
            checkPreferredWalkerAndToggleUI(walker?.walkerId.toString())
        }

        if (walker?.first_name.isNullOrEmpty().not()) {
            binding.walkerName.text = walker?.first_name.toString()
        }
    }

    private fun setWalkDateTime() {
        // Uses the walk's end time, parsed by DateUtil, and leaves the field untouched when that
        // value is null or empty.
        if (report?.walk?.walkEndDateTime().isNullOrEmpty().not()) {
            binding.walkDateTime.text = DateUtil.getDisplayDateAndTime(
                DateUtil.parseJodaDate(report?.walk?.walkEndDateTime())?.toDate())
        }
    }

    /**
     * Each of the three icons is made visible in both branches; only the check or not-done image
     * differs.
     */
    private fun setPeePooDoorDrawables(walk: Walk) {
        if (walk.didPee()) {
            binding.peeStatusImageView.visibility = View.VISIBLE
            binding.peeStatusImageView.setImageResource(R.drawable.ic_completed_check)
        } else {
            binding.peeStatusImageView.visibility = View.VISIBLE
            binding.peeStatusImageView.setImageResource(R.drawable.ic_not_done)
        }

        if (walk.didPoo()) {
            binding.pooStatusImageView.visibility = View.VISIBLE
            binding.pooStatusImageView.setImageResource(R.drawable.ic_completed_check)
        } else {
            binding.pooStatusImageView.visibility = View.VISIBLE
            binding.pooStatusImageView.setImageResource(R.drawable.ic_not_done)
        }

        if (walk.isLocked) {
            binding.lockdoorStatusImageView.visibility = View.VISIBLE
            binding.lockdoorStatusImageView.setImageResource(R.drawable.ic_completed_check)
        } else {
            binding.lockdoorStatusImageView.visibility = View.VISIBLE
            binding.lockdoorStatusImageView.setImageResource(R.drawable.ic_not_done)
        }
    }

    private fun getReportCardParameters() {
        val intent = intent
        if (intent != null) {
            // Report arrives as a Parcelable and walker as a Serializable, matching how
            // createIntent stores them.
            report = intent.getParcelableExtra<Report>(REPORT)
            walker = intent.getSerializableExtra(WALKER) as Walker?
            val ownerIdString = intent.extras?.get(OWNER_ID)?.toString()
            // Reading the extra through toString means any stored value type is accepted, but text
            // that is not a valid integer makes toInt throw.
            ownerId = ownerIdString?.toInt()
        }
    }

    override fun onStarRatingClicked(
        view: View,
        rating: Float
    ) {
        // A logged-in user goes straight to review submission. Otherwise the stored login is
        // overwritten with empty strings and the login landing screen opens.
        if (wagUserManager != null && wagUserManager!!.isLoggedIn) {
            // Prefers the persisted role id over the user-manager id, and stores the result as
            // ownerId so the share button uses it too.
            val userId = mPersistentDataManager?.roleId?.toInt() ?: wagUserManager?.userId?.toInt()
            ownerId = userId

            if (report != null && userId != null) {
                startActivity(
                    NewSubmitReviewActivity.createIntent(
                        this,
                        report,
                        rating.toInt(),
                        newSubmitReviewViewModel.postWalkV3FF,
                        userId
                    )
                )
            }
        } else {
            if (wagUserManager != null) {
                wagUserManager!!.setLogin("", "", "", "")
            }
            startActivity(LoginLandingActivity.createIntent(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sheet can be added again each time the activity returns to
        // the foreground.
        showRatingView()
    }

    private fun showRatingView() {
        runOnUiThread {
            // Waits 1000 ms, then adds the rating sheet only for a non-null report that is neither
            // from past walks nor from a deep link.
            Handler().postDelayed({
                if (report != null &&
                    SOURCE_PAST_WALKS != report?.sourcePastWalks &&
                    !isReportCardDeepLink
                ) {
                    val sheet = StartRatingBottomSheet.newInstance(
                        walkerPhotoUrl,
                        walker?.first_name, report
                    )

                    // Skips the transaction once the activity is finishing.
                    // commitAllowingStateLoss lets the commit go through even after the state has
                    // been saved, because the delayed post can run late.
                    if (isFinishing.not()) {
                        val transaction: FragmentTransaction =
                            supportFragmentManager.beginTransaction()

                        transaction.add(sheet, "StartRatingBottomSheet")
                        transaction.commitAllowingStateLoss()
                    }
                }
            }, 1000)
        }
    }

    private fun checkPreferredWalkerAndToggleUI(walkerId: String) {
        // The badge is hidden without a network call when no user id is stored.
        val userId = mWagUserManager?.userId
        if (!userId.isNullOrEmpty()) {
            addDisposable(mApiClient
                .isPreferredWalker(userId.toInt(), walkerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer { d: Disposable ->
                    showProgressDialog()
                    // Keeps the subscription's disposable with the activity, so it is released
                    // along with the others in addDisposable.
                    addDisposable(d)
                })
                .subscribe(Consumer { response: IsPreferredWalkerResponse? ->
                    dismissProgressDialog()
                    // A null response, null data or a false flag all hide the badge; only an
                    // explicit true shows it.
                    val isPreferredWalker = response?.data?.preferred
                    if (isPreferredWalker == null || !isPreferredWalker) {
                        binding.preferredWalkerImageView.gone()
                    } else {
                        binding.preferredWalkerImageView.show()
                    }
                }) {
                    // On failure the progress dialog is dismissed, the error is logged and the
                    // badge is hidden.
                    throwable: Throwable? ->
                    dismissProgressDialog()
                    Timber.e(throwable)
                    binding.preferredWalkerImageView.gone()
                }
            )
        } else {
            binding.preferredWalkerImageView.gone()
        }
    }

    /**
     * Works in two passes. The first sets the banner colour and icon ring for overnight, training
     * or drop-in types. The second sets the icon and the "service type" status text for each known
     * type, and specialty services go to toggleViewPerSpecialtyServiceName. Types that match
     * nothing keep the layout defaults.
     */
    private fun toggleServiceTypeUI(walk: Walk?) {
        if (walk != null && (walk.walkTypeId() == WagServiceType.SITTING.value || walk.walkTypeId() == WagServiceType.BOARDING.value)) {
            binding.serviceStatusView.setBackgroundColor(ContextCompat.getColor(this, R.color.background_overnight))
            binding.serviceImageView.background = ContextCompat.getDrawable(this, R.drawable.circle_bg_white_border_dark_blue)
        } else if (walk != null && walk.walkTypeId() == WagServiceType.IN_HOME_TRAINING.value) {
            binding.serviceStatusView.setBackgroundColor(ContextCompat.getColor(this, R.color.wagDsmBlue4))
            binding.serviceImageView.background = ContextCompat.getDrawable(this, R.drawable.circle_bg_white_border_light_blue)
        } else if (walk != null && WagServiceType.getWagServiceType(walk.walkTypeId()).isDropIn()) {
            binding.serviceStatusView.setBackgroundColor(ContextCompat.getColor(this, R.color.wagDsmGreen1))
            binding.serviceImageView.background = ContextCompat.getDrawable(this, R.drawable.circle_bg_white_border_dark_green)
        }
        Timber.i("report card category:${walk?.customServiceName() }")

        if (walk != null && walk.walkTypeId() == WagServiceType.WALK.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_wag_walk_new)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.wag_walk))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.WALK_20_MIN.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_express_walk_new)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.express_walk))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.DELUXE_WALK.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_deluxe_walk_new)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.deluxe_walk))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.SITTING.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_sitting_service_new)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.sitting))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.BOARDING.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_boarding_service_new)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.boarding))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.EXPRESS_DROP_IN_VISIT.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_express_drop_in_review_submit)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.express_drop_in))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.WAG_DROP_IN_VISIT.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_drop_in_new)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.drop_in))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.DELUXE_DROP_IN_VISIT.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_deluxe_drop_in_review_submit)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.deluxe_drop_in))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.IN_HOME_TRAINING.value) {
            binding.serviceImageView.setImageResource(R.drawable.ic_in_home_training_new)
            binding.walkStatus.text =
                String.format(getString(R.string.service_type_status), getString(R.string.in_home_training))
        } else if (walk != null && walk.walkTypeId() == WagServiceType.SPECIALITY_SERVICES.value) {
            toggleViewPerSpecialtyServiceName(walk)
        }
    }

    /**
     * Chooses the icon by checking, case-insensitively, whether the walk's category text contains
     * each category string, in the order grooming, excursion, misc, medical, home care. The first
     * match wins, so a category containing two of them takes the earlier one. The status text
     * always shows the custom service name, and a null or unmatched category changes nothing.
     */
    private fun toggleViewPerSpecialtyServiceName(walk: Walk) {
        Timber.i("report card customServiceName:${walk.customServiceName()}")

        val specialityServiceCategoryId = walk.category()
        if (specialityServiceCategoryId?.contains(WagServiceType.GROOMING.category, ignoreCase = true) == true) {
            binding.serviceImageView.setImageResource(R.drawable.ic_grooming_details)
            binding.walkStatus.text =
                getString(R.string.service_type_status, walk.customServiceName())
        } else if (specialityServiceCategoryId?.contains(WagServiceType.EXCURSION.category, ignoreCase = true) == true) {
            binding.serviceImageView.setImageResource(R.drawable.ic_excursion_details)
            binding.walkStatus.text =
                getString(R.string.service_type_status, walk.customServiceName())
        } else if (specialityServiceCategoryId?.contains(WagServiceType.MISC.category, ignoreCase = true) == true) {
            binding.serviceImageView.setImageResource(R.drawable.ic_miscellaneous_details)
            binding.walkStatus.text =
                getString(R.string.service_type_status, walk.customServiceName())
        } else if (specialityServiceCategoryId?.contains(WagServiceType.MEDICAL.category, ignoreCase = true) == true) {
            binding.serviceImageView.setImageResource(R.drawable.ic_medicine_details)
            binding.walkStatus.text =
                getString(R.string.service_type_status, walk.customServiceName())
        } else if (specialityServiceCategoryId?.contains(WagServiceType.HOME_CARE.category, ignoreCase = true) == true) {
            binding.serviceImageView.setImageResource(R.drawable.ic_specialty_services_home_care)
            binding.walkStatus.text =
                getString(R.string.service_type_status, walk.customServiceName())
        }
    }

    /**
     * Toggles between the first two pages with animation; on any other page the tap is ignored.
     */
    override fun clickToChangePage() {
        val currentItem = binding.reportViewPager?.currentItem
        if (currentItem == 0) {
            binding.reportViewPager.setCurrentItem(1, true)
        } else if (currentItem == 1) {
            binding.reportViewPager.setCurrentItem(0, true)
        }
    }

    override fun onBackPressed() {
        // Back is honoured only for reports opened from past walks; otherwise it is consumed and
        // the user must use the close button.
        if (SOURCE_PAST_WALKS == report?.sourcePastWalks) {
            super.onBackPressed()
        }
    }
}
