/*
 * Runs an express booking screen for a walk or a drop-in visit. It reads the service type and
 * flash-sale flag from the launching intent, lets the user pick ASAP or a chosen date and time
 * plus a home-access method, and sends one schedule request once a payment method has been chosen.
 * onCreate wires up the tabs, pickers and access drop-down, and asks the price-estimate view model
 * for a quick estimate, which the observer keeps in priceEstimateData. The book button opens the
 * payment selector with request code 201, and only an OK result for that code reaches addSchedule.
 * addSchedule reads the shared calendars, time frame, access method and dogIds; a successful
 * response shows a duplicate-booking dialog or opens the new booking's details screen.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityExpressBookingBinding
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.DuplicateBookingDialogFragment
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.PersistentDataManagerHelper
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.AddScheduleResponse
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.PromoCodeResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.editProfile.QuickPriceEstimate
import com.galtara.owner.htgi.NewHtgiObject
import com.galtara.owner.htgi.NewHtgiViewModel
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Class to handle the new booking flow for Express Book (ASAP or Future Walks).
 * MUST Go through the [CardOrGPaySelectorActivity] to process any payment method (credit card or G Pay)
 */
class ExpressBookingActivity : BaseActivity(), TabLayout.OnTabSelectedListener {

    /**
     * Assigned in onCreate right after setContentView; every later view access goes through it.
     */
    private lateinit var binding: ActivityExpressBookingBinding
    /**
     * Read from the IS_FLASH_SALE extra. When true, the tabs and banner are shown and the promo
     * code is applied.
     */
    var isFlashSale: Boolean = false
    var nextMinute: Int = 0
    /**
     * Stays null until the view model delivers a non-null estimate. addSchedule sends its
     * estimated_price_range_id, or null if no estimate arrived.
     */
    var priceEstimateData: QuickPriceEstimate? = null
    var priceEstimateList: List<EstimatePriceAvailableService>? = null
    /**
     * Replaced with a new dialog each time the time field is tapped.
     */
    var timePickerDialog: TimePickerDialog? = null
    var toolBarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    /**
     * Its apiClientKotlin is set in onCreate before getQuickPriceEstimate is called.
     */
    val premiumPriceEstimateViewModel: PremiumPriceEstimateViewModel by viewModels()
    /**
     * Supplies the last schedule's access details, which preselect the access drop-down.
     */
    val htgiViewModel: NewHtgiViewModel by viewModels()
    /**
     * Order matters: adapter positions 0, 1 and 2 are matched to key modes 3, 1 and 2 in
     * setUpHtgiDropDown.
     */
    private val allowedHomeAccessItems =
        listOf(SOMEONE_WILL_BE_HOME, HIDDEN_KEY_LOCKBOX, DOORMAN)
    /**
     * Only ASAP or SCHEDULE_AHEAD is stored here; addSchedule uses it to choose the bookingAhead
     * flag and the start time.
     */
    private var selectedTimeFrame: Int = ASAP // 1 for ASAP, 2 for schedule ahead
    /**
     * Holds the display text of the chosen access item. addSchedule compares it with the three
     * constants, so it must equal one of the list entries to set a key mode.
     */
    private var selectedAccessMethod: String? = SOMEONE_WILL_BE_HOME
    /**
     * Both calendars start at the current moment and are replaced by fresh instances when a value
     * is picked or ASAP is tapped. formatTimeString reads timeCalendar; formatDateString and
     * createOnDemandDaysArray read dateCalendar.
     */
    var timeCalendar = Calendar.getInstance()
    var dateCalendar = Calendar.getInstance()
    /**
     * Filled in addSchedule, whose request then reads its fields back out.
     */
    val htgiObject = NewHtgiObject()
    /**
     * Falls back to -1 when the extra is missing, which maps to UNKNOWN and closes the screen.
     */
    var wagServiceTypeId: Int = -1
    var wagServiceType: WagServiceType = WagServiceType.UNKNOWN
    /**
     * Taken from the cached user's dogs, or else from the persisted dog list.
     */
    var dogIds: List<Int?> = emptyList()

    /**
     * Set by the injection call at the top of onCreate, before anything else in onCreate uses it.
     */
    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @Inject
    lateinit var scheduleEstimatePriceRepository: ScheduleEstimatePriceRepository

    companion object {
        const val FLASH_SALE_CODE = "FLASHSALE2023"

        const val BOOKING_SERVICE_TYPE_ID = "BOOKING_SERVICE_TYPE_ID"
        const val IS_FLASH_SALE = "IS_FLASH_SALE"
        const val ASAP = 1
        const val SCHEDULE_AHEAD = 2
        /**
         * These three strings serve both as drop-down display text and as the values matched in
         * addSchedule and the item-click listener.
         */
        const val SOMEONE_WILL_BE_HOME =
                "Someone will be home (Meet & Greet)"
        const val HIDDEN_KEY_LOCKBOX = "Hidden Key / Personal Lockbox"
        const val DOORMAN = "Key with the doorman"

        /**
         * REORDER_TO_FRONT brings an existing instance of this screen forward instead of stacking
         * a new one.
         */
        @JvmStatic
        fun createIntent(context: Context, wagServiceTypeId: Int): Intent =
            Intent(context, ExpressBookingActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .apply {
                    putExtra(BOOKING_SERVICE_TYPE_ID, wagServiceTypeId)
                }

        /**
         * A flash sale always starts on the walk service type.
         */
        @JvmStatic
        fun createIntentForFlashSale(context: Context): Intent =
            Intent(context, ExpressBookingActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .apply {
                    putExtra(BOOKING_SERVICE_TYPE_ID, WagServiceType.WALK.value)
                    putExtra(IS_FLASH_SALE, true)
                }
    }


    override fun onCreate(savedInstance: Bundle?) {
        // Injection comes first so the injected clients are set before super.onCreate and the rest
        // of this method run.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstance)
        setContentView(ActivityExpressBookingBinding.inflate(layoutInflater).also { binding = it }
            .root)
        // Loads the owner only when none is cached. The load is asynchronous, so the dogIds lookup
        // below may still use the persisted list.
        fetchUser()
        // The tab texts "Walk" and "Drop-in" must match the strings compared in onTabSelected.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Walk"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Drop-in"))
        // Registered after both tabs are added, so the first tab being selected during creation
        // does not reach onTabSelected and the intent's type stays in force.
        binding.tabLayout.addOnTabSelectedListener(this)


        wagServiceTypeId = intent.getIntExtra(BOOKING_SERVICE_TYPE_ID, -1)
        isFlashSale = intent.getBooleanExtra(IS_FLASH_SALE, false)
        wagServiceType = WagServiceType.getWagServiceType(wagServiceTypeId)
        // A missing or unrecognised service type closes the screen through onBackPressed.
        if (wagServiceType == WagServiceType.UNKNOWN) {
            onBackPressed()
        }

        if (apiClientKotlin != null) {
            premiumPriceEstimateViewModel.apiClientKotlin = apiClientKotlin
        }
        updateUiIfFlashSale()
        // Puts the service type's category into the question string.
        binding.durationQuestionTextView.text = getString(R.string.when_do_you_need_a_30_min_service).format(wagServiceType.category)
        setupToolBar()
        // Starts on ASAP with the date and time fields hidden.
        toggleAsapAndScheduleAhead()

        //Dog IDS
        dogIds = mWagUserManager.user?.dogs?.map { it.id }
            ?: PersistentDataManagerHelper(mPersistentDataManager).getDogListWithEmptySafety().map { it?.id }

        //Htgi
        setUpHtgiDropDown()

        // Null emissions are skipped, so the last good estimate is kept.
        premiumPriceEstimateViewModel.priceEstimateLiveData.observe(this) {
            it?.let {
                priceEstimateData = it
            }
        }
        // The dog count is never below 1: an empty list sends 1, three dogs send 3. The date and
        // time come from the calendars, which still hold the current moment, and the time is sent
        // without seconds.
        premiumPriceEstimateViewModel.getQuickPriceEstimate(
            apiClientKotlin,
            if(dogIds.isNotEmpty()) dogIds.size else 1,
            wagServiceTypeId,
            formatDateString(),
            formatTimeString(false),
            1,
            1
        )
        //Book Button and Date/Time Pickers
        setUpDatePicker()
        // Booking goes only through the payment selector; the schedule is created from
        // onActivityResult.
        binding.bookNowButton.setOnClickListener { addGooglePayPayment() }
        setUpTimePicker()
    }

    /**
     * Switches the service type that addSchedule and goToDetailsScreen use, and updates the
     * question text. A tab with any other text leaves the type unchanged.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.text) {
            "Drop-in" -> {
                wagServiceType = WagServiceType.WAG_DROP_IN_VISIT
                wagServiceTypeId = wagServiceType.value
                binding.durationQuestionTextView.text = getString(R.string.when_do_you_need_a_30_min_service).format(wagServiceType.category)
            }
            "Walk" -> {
                wagServiceType = WagServiceType.WALK
                wagServiceTypeId = wagServiceType.value
                binding.durationQuestionTextView.text = getString(R.string.when_do_you_need_a_30_min_service).format(wagServiceType.category)
            }
        }
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 201 comes from addGooglePayPayment. An OK result creates the schedule; any other
        // result, or any other request code, leaves through onBackPressed.
        when (requestCode) {
            201 -> {
                if (resultCode == RESULT_OK) {
                    addSchedule()
                } else {
                    onBackPressed()
                }
            }
            else -> onBackPressed()
        }
    }

    private fun addGooglePayPayment() {
        // Request code 201 must match the branch in onActivityResult.
        startActivityForResult(CardOrGPaySelectorActivity.createIntent(this, true, true), 201)
    }

    //Start with the Radio option for ASAP Selected
    private fun toggleAsapAndScheduleAhead() {
        // The ASAP card starts active and checked, matching the initial selectedTimeFrame.
        binding.asapCardView.apply {
            isActivated = true
            isChecked = true
        }

        selectedTimeFrame = ASAP

        // The date and time fields are only visible for schedule-ahead.
        binding.dateAndTimeLayout.gone()

        //Listener for clicks on Schedule Ahead Card
        binding.scheduleAheadCardView.setOnClickListener {
            binding.asapCardView.apply {
                isActivated = false
                isChecked = false
            }

            binding.scheduleAheadCardView.apply {
                isActivated = true
                isChecked = true
            }

            selectedTimeFrame = SCHEDULE_AHEAD

            binding.dateAndTimeLayout.show()
        }
        //Listener for clicks on ASAP Card
        binding.asapCardView.setOnClickListener {
            // Tapping ASAP resets both calendars to now, so a date or time picked earlier is
            // discarded.
            dateCalendar = Calendar.getInstance()
            timeCalendar = Calendar.getInstance()
            binding.asapCardView.apply {
                isActivated = true
                isChecked = true
            }

            binding.scheduleAheadCardView.apply {
                isActivated = false
                isChecked = false
            }

            selectedTimeFrame = ASAP

            binding.dateAndTimeLayout.gone()
        }
    }

    private fun setUpDatePicker() {
        binding.dateEditText.setOnClickListener {
            // The picker opens on the date currently held by dateCalendar. When a date is picked,
            // the calendar is reset to now and then set to that date.
            val currentYear = dateCalendar.get(Calendar.YEAR)
            val currentMonth = dateCalendar.get(Calendar.MONTH)
            val currentDayOfMonth = dateCalendar.get(Calendar.DAY_OF_MONTH)
            val datePickerDialog =
                DatePickerDialog(
                    this,
                    { _, year, month, dayOfMonth ->
                        val mMonth = month + 1
                        // Picker months are zero-based, so January arrives as 0 and is shown as
                        // 1/dayOfMonth/year.
                        val date = "$mMonth/$dayOfMonth/$year"
                        dateCalendar = Calendar.getInstance()
                        // Because the calendar was just reset to now, set changes only the date
                        // and keeps the current time of day.
                        dateCalendar.set(year, month, dayOfMonth)
                        binding.dateEditText.setText(date)
                    },
                    currentYear,
                    currentMonth,
                    currentDayOfMonth
                )
            // Setting minDate one second before now keeps today selectable. maxDate is 90 days
            // ahead: 90 × 86,400 s × 1,000 ms.
            datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
            datePickerDialog.datePicker.maxDate = (System.currentTimeMillis() + 90L * 86400L * 1000L)
            datePickerDialog.show()
        }
    }

    private fun setUpTimePicker() {
        binding.timeEditText.setOnClickListener {
            // timeCalendar is reset to now when a time is picked, so the date part of
            // timeCalendar is always today.
            val currentHour = timeCalendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = timeCalendar.get(Calendar.MINUTE)


            timePickerDialog = TimePickerDialog(
                this, { _, hourOfDay, minute ->
                    var hour = hourOfDay
                    var mMinute = minute
                    //round the minute to the nearest half hour
                    if (minute != 0) {
                        // Rounding examples: 10:07 becomes 10:00, 10:20 becomes 10:30, and 10:50
                        // becomes 11:00. For 23:45 through 23:59 the hour becomes 24, which a
                        // lenient Calendar rolls over to midnight of the next day.
                        when (minute) {
                            in 1..14 -> {
                                mMinute = 0
                            }
                            in 15..44 -> {
                                mMinute = 30
                            }
                            in 45..59 -> {
                                mMinute = 0
                                hour += 1
                            }
                        }
                    }
                    timeCalendar = Calendar.getInstance()
                    timeCalendar[Calendar.HOUR_OF_DAY] = hour
                    timeCalendar[Calendar.MINUTE] = mMinute
                    // The pattern prints a 24-hour hour followed by the AM/PM marker in the
                    // default locale; for example, 14:30 is shown as "14:30 PM".
                    val sdf = SimpleDateFormat("HH:mm a")
                    val strDate = sdf.format(timeCalendar.time)
                    binding.timeEditText.setText(strDate)
                },
                currentHour,
                currentMinute,
                false, //to 12-hour clock
            )
            timePickerDialog?.setTitle("Select walk time:")
            timePickerDialog?.show()
        }
    }

    private fun setUpHtgiDropDown() {
        // Built over the three allowed access items; positions 0 to 2 follow the list order.
        val arrayAdapter = ArrayAdapter(this, R.layout.list_item_left_text_view, allowedHomeAccessItems)
        binding.accessAutoComplete.setAdapter(arrayAdapter)
        //set default
        binding.accessAutoComplete.setText(arrayAdapter.getItem(0), false)

        //Load previous access type methods
        htgiViewModel.lastScheduleLiveData.observe(this) { lastAccessDetail ->
            lastAccessDetail?.let {
                // The key mode numbers are the same ones addSchedule writes: 3 selects item 0, 1
                // selects item 1 and 2 selects item 2. Any other mode falls back to item 0 and
                // leaves the details field as it is.
                when (it.keyMode) {
                    3 -> { // someone will be home
                        binding.accessAutoComplete.setText(arrayAdapter.getItem(0), false)
                        binding.accessDetailsTextInputLayout.gone()
                    }
                    1 -> { // hidden key
                        binding.accessAutoComplete.setText(arrayAdapter.getItem(1), false)
                        binding.accessDetailsTextInputLayout.show()
                    }
                    2 -> { // door man
                        binding.accessAutoComplete.setText(arrayAdapter.getItem(2), false)
                        binding.accessDetailsTextInputLayout.show()
                    }
                    else -> binding.accessAutoComplete.setText(arrayAdapter.getItem(0), false)
                }
                // setText does not fire the item-click listener, so the restored choice is copied
                // into selectedAccessMethod here.
                selectedAccessMethod = binding.accessAutoComplete.text.toString()
                // The restored lockbox code is written even when the details field is hidden.
                binding.accessDetailsTextInputEditText.setText(it.lockboxCode)
            }
        }

        // The observer is registered before the load starts, so the loaded result reaches it.
        htgiViewModel.lastScheduleLiveData.loadHTGIData()

        binding.accessAutoComplete.setOnItemClickListener { _, _, position, _ ->
            hideSoftInputKeyboard()
            val item = arrayAdapter.getItem(position).toString()
            // selectedAccessMethod changes when the user taps an item, and also when a value is
            // restored from the last schedule.
            selectedAccessMethod = item
            // Only the lockbox and doorman choices need extra details, so only they show the
            // details field.
            when (item) {
                HIDDEN_KEY_LOCKBOX, DOORMAN -> {
                    binding.accessDetailsTextInputLayout.show()
                }
                else -> {
                    binding.accessDetailsTextInputLayout.gone()
                }
            }

        }

    }

    @SuppressLint("RestrictedApi")
    private fun setupToolBar() {
        // Passes an empty title; the back arrow calls onBackPressed.
        toolBarViewHolder = ActionBarUtils.setupWithToolbar(this, "", binding.toolbar.root)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.android_flavor_green_back_arrow)
        toolBarViewHolder?.toolbar?.setNavigationOnClickListener { onBackPressed() }
    }


    private fun addSchedule() {
        // Fixed text is sent as the dog description on every express booking.
        htgiObject.dogInfoDetails = "First time booking!"
        // Sets key mode 3, 1 or 2. If selectedAccessMethod matches none of the three, htgiObject
        // keeps its earlier values. The meet-and-greet case fills the lockbox code field, while
        // the other two fill the details field from the text input.
        when (selectedAccessMethod) {
            SOMEONE_WILL_BE_HOME -> {
                htgiObject.walkerAccessLockBoxCode = "Pet Parent would like short \"Meet & Greet\" before service."
                htgiObject.walkerAccessKeyMode = 3
            }
            HIDDEN_KEY_LOCKBOX -> {
                htgiObject.walkerAccessKeyMode = 1
                htgiObject.walkerAccessDetails = binding.accessDetailsTextInputEditText.text.toString()
            }
            DOORMAN -> {
                htgiObject.walkerAccessKeyMode = 2
                htgiObject.walkerAccessDetails = binding.accessDetailsTextInputEditText.text.toString()

            }
        }
        // The schedule request sends the service type id of the currently selected service type.
        // The error messages also use that type's display name.
        val serviceType = wagServiceType
        val serviceTypeId = serviceType.value
        val lockOrKeyCode = htgiObject.walkerAccessLockBoxCode
        val dogDescription = htgiObject.dogInfoDetails
        val locationDescription = htgiObject.walkerAccessDetails
        val aptNumber = htgiObject.aptNumber
        val accessMode = intArrayOf(htgiObject.walkerAccessKeyMode)
        val gateCode = htgiObject.frontGateCode
        val selectedDogIds = dogIds
        val accessNotes = htgiObject.frontGateAccessNotes
        // Uses timeCalendar's hour and minute with seconds, e.g. 14:30 becomes "14:30:00". In the
        // ASAP case it is overwritten just below.
        var startTime = formatTimeString(true)
        val startDate = formatDateString()
        // ASAP sends bookingAhead 1 with the next half-hour as start time; schedule-ahead sends 0
        // with the picked time. Either way, the start date comes from dateCalendar.
        val bookingAhead = if (selectedTimeFrame == ASAP) {
            startTime = DateUtil.getApiCallTime(DateUtil.getNextHalfHourDate())
            1
        } else {
            0
        }
        val estimatedPriceRange = priceEstimateData?.estimated_price_range_id
        val disposable = apiClient
            .addASingleExpressSchedule(
                createOnDemandDaysArray(),
                0,
                serviceTypeId,
                lockOrKeyCode,
                dogDescription,
                locationDescription,
                aptNumber,
                accessMode,
                gateCode,
                selectedDogIds,
                accessNotes,
                null,
                null,
                null,
                estimatedPriceRange,
                startTime,
                startDate,
                bookingAhead
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe(
                { response ->
                    dismissProgressDialog()
                    // On success, processASAPOrRecurringWalkScheduleResponse decides between the
                    // duplicate dialog and the details screen.
                    if (response != null && response.success) {
                        processASAPOrRecurringWalkScheduleResponse(response)
                    } else {
                        // Status 402 gets the card-charge message; any other failure gets the
                        // generic message naming the service type.
                        if(response.status_code == 402) {
                            showErrorAlertDialog(
                                getString(R.string.error),
                                getString(R.string.payment_card_cound_not_charge_msg))
                        } else {
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                String.format(
                                    Locale.US,
                                    getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                                    serviceType.brandedDisplayData
                                )
                            )
                        }
                    }
                },
                { throwable: Throwable ->
                    dismissProgressDialog()
                    Timber.e(throwable)
                    // HTTP errors are handled the same way: a 402 code shows the card-charge
                    // message, and all other errors show the generic one.
                    if(throwable is HttpException && throwable.code() == 402) {
                        showErrorAlertDialog(
                            getString(R.string.error),
                            getString(R.string.payment_card_cound_not_charge_msg))
                    } else {
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            String.format(
                                Locale.US,
                                getString(R.string.unable_to_create_walk_dynamic_walk_name_error_msg),
                                serviceType.brandedDisplayData
                            )
                        )
                    }

                }
            )
        // Handed to the base activity, which tracks the subscription.
        addDisposable(disposable)
    }

    private fun createOnDemandDaysArray(): IntArray {
        // Calendar numbers days 1 for Sunday through 7 for Saturday. Subtracting 1 gives 0 to 6,
        // so Wednesday (4) is sent as 3.
        return intArrayOf(dateCalendar.get(Calendar.DAY_OF_WEEK) - 1)
    }

    private fun formatDateString(): String {
        // Calendar months run 0 to 11. Values 0 to 8 become "01" to "09", 9 becomes "10", and 10
        // and 11 become "11" and "12".
        val month = dateCalendar.get(Calendar.MONTH).let {
            when {
                it >= 10 -> "${it + 1}"
                it == 9 -> {
                    "${it + 1}"
                }
                else -> {
                    "0${it + 1}"
                }
            }
        }
        val day = dateCalendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0') //Add a zero if only a single digit is returned
        val year = dateCalendar.get(Calendar.YEAR)

        // Produces a year-month-day string with a two-digit month and day.
        val startDate = "$year-$month-$day"
        Timber.i("formatDateString Start Date: $startDate")
        return startDate
    }

    private fun formatTimeString(includeSecond: Boolean): String {
            // The hour is in 24-hour form, and the result has seconds only when includeSecond is
            // true.
            val hour = timeCalendar.get(Calendar.HOUR_OF_DAY)
            val minute = timeCalendar.get(Calendar.MINUTE)

            return "$hour:$minute" + if (includeSecond) ":00" else ""
    }

    private fun goToDetailsScreen(walkId: Int, isRecurring: Boolean) {
        // Walks open the walk details screen and drop-ins the drop-in details screen; any other
        // type opens the drawer's home screen. All three intents get the back-press extra.
        val mIntent = when (wagServiceType) {
            WagServiceType.WALK -> {
                WalkDetailsActivity.createIntent(
                        this,
                        walkId,
                        isRecurring,
                        null,
                        false,
                        false,
                        0.0f,
                        false
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            WagServiceType.WAG_DROP_IN_VISIT -> {
                DropInDetailsActivity.createIntent(
                        this,
                        walkId,
                        isRecurring,
                        null,
                        false,
                        false,
                        0.0f,
                        false
                ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            else -> {
                DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME)

            }
        }
        mIntent.putExtra("GO_TO_DRAWER_ON_BACK_PRESS", true)
        startActivity(mIntent)
        // Reports success to the caller and closes this screen after the next screen has been
        // started.
        setResult(RESULT_OK)
        finish()
    }

    private fun processASAPOrRecurringWalkScheduleResponse(scheduleResponse: AddScheduleResponse) {
        // Returns a dialog when the response indicates a duplicate booking, or null otherwise.
        val duplicateBookingDialogFragment = DuplicateBookingDialogFragment.checkForDuplicateWalk(
            scheduleResponse
        )
        if (duplicateBookingDialogFragment != null) {
            showDialogFragment(
                duplicateBookingDialogFragment,
                "DuplicateBookingDialogFragment"
            )
        } else {
            // Converts the first walk id to Int for the details intent.
            goToDetailsScreen(scheduleResponse.first_walk_id.toInt(), scheduleResponse.is_recurring)
        }
    }

    private fun updateUiIfFlashSale() {
        // The tabs for switching between walk and drop-in are shown only during a flash sale,
        // which also applies the promo code right away.
        if (isFlashSale) {
            binding.tabLayout.show()
            binding.flashSaleBanner.show()
            callPromoCode()
        } else {
            binding.tabLayout.gone()
            binding.flashSaleBanner.gone()
        }
    }

    fun callPromoCode() {
        // The disposable is registered in doOnSubscribe, together with the progress dialog. On
        // success, processPromoCodeResponse dismisses the dialog; on error, it is dismissed here
        // before the alert is shown.
        mApiClient.addCredit(FLASH_SALE_CODE).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
                showProgressDialog()
            }
            .subscribe(
                { responseModel: PromoCodeResponse? -> processPromoCodeResponse(responseModel) },
                {
                    dismissProgressDialog()
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_add_flash_sale_promo_code))
                }
            )
    }

    fun fetchUser() {
        // Skipped when a user is already cached. Errors are ignored, and the subscription is
        // cleared on stop or destroy.
        if (mWagUserManager?.user == null) {
            val disposable = apiClient.user.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { owner: Owner? -> mWagUserManager.setOwner(owner) },
                    { error: Throwable? -> },
                )
            addDisposableToClearOnStopOrDestroy(disposable)
        }
    }

    fun processPromoCodeResponse(responseModel: PromoCodeResponse?) {
        dismissProgressDialog()
        // A null response closes the progress dialog without showing an alert.
        responseModel?.let {
            showAlertDialog(
                it.success_title,
                it.success_message
            )
        }
    }
}
