/*
 * Shows the details of one rebook request and lets the owner chat with the walker, edit notes and
 * time, and leave the screen. The request id comes in as an intent extra and is fetched through
 * BookRequestViewModel. Each usable response is stored in rebookResponse and mapped to a
 * ServiceState. It then triggers an add-on fetch and a full render through
 * updateUIBasedOnServiceState. That render calls one abstract state hook, then updateCommonUI for
 * the fields every service shares, then rebuilds the toolbar. Subclasses supply the texts, logo,
 * price and button listeners through the abstract methods. Editors opened from here, cancellations
 * and onNewIntent all end in a refetch that runs the same render again.
 */
package com.galtara.owner.ui.activity.booking

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.CommonServiceSummaryDetailsLayoutBinding
import com.lanvaria.wagandroid554504.managers.SplitClientManager
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.booking.isFromSchedule
import com.lanvaria.wagandroid554504.util.booking.setFromSchedule
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.getSpannedText
import com.galtara.commons.util.join
import com.galtara.owner.api.response.BookRequestDataResponse
import com.galtara.owner.api.response.CancelBookingResponse
import com.galtara.owner.api.response.DogV2
import com.galtara.owner.api.response.IsPreferredWalkerResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.chat.StartChatResponse
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.api.response.specialtyservices.addons.SpecialtyServicesAllowedAddOnsResponse
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity.ServiceState
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.util.CustomTabHelper
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Class to display Rebook Request details
 */
abstract class BaseRebookRequestDetailActivity : BaseActivity() {
    /**
     * Int.MIN_VALUE means "no id". onCreate and onNewIntent close the screen when the extra is
     * missing and this value remains.
     */
    private var bookRequestId = Int.MIN_VALUE

    lateinit var binding: CommonServiceSummaryDetailsLayoutBinding

    /**
     * Holds the latest request that had at least one dog. It stays null until the first such
     * response. Most render helpers return early or use safe calls while it is null.
     */
    var rebookResponse: BookRequestDataResponse.RebookRequestV2? = null

    /**
     * Handed to the date/time picker unchanged; nothing here assigns it.
     */
    var walk: Walk? = null

    /**
     * Filled in onCreate from the signed-in user and sent as the owner id in the preferred-walker
     * query.
     */
    var ownerId: Int = 0
    /**
     * Derived from the response's walk_type_id. It selects which notes field getCareGiverNotes
     * reads and which notes editor the caregiver-notes button opens.
     */
    var serviceType = WagServiceType.UNKNOWN

    var specialtyServicesViewModel: SpecialtyServicesViewModel? = null

    /**
     * Set to true when one of the notes or home-access editors returns RESULT_OK.
     */
    private var isCaregiverNotesUpdate = false
    var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null

    // ChatRelated
    private lateinit var chatViewModel: WagOwnerChatClientViewModel

    // View Model to get Date / Day schedule data
    lateinit var bookRequestViewModel: BookRequestViewModel
    lateinit var walkDetailViewModel: WalkDetailViewModel

    /**
     * Mapped from the response's state string, ignoring case: "pending" gives REQUESTED, "voided"
     * gives CANCELLED and "accepted" gives ACCEPTED. Any other string keeps the previous value, so
     * a new screen stays UNKNOWN.
     */
    var serviceState: ServiceState = ServiceState.UNKNOWN

    private var isRecurringService = false
    var specialtyServicesItem: SpecialtyCustomServiceItems? = null

    /**
     * The allowed add-ons whose tag appears in addOnTags. Only names from this list reach
     * addOnsTextView.
     */
    private var filteredAddonTagsItems: List<AllowedAddonsItem>? = ArrayList()
    /**
     * The complete allowed add-on list from the last non-null specialty services response.
     */
    var specialtyServicesAllowedItems: List<AllowedAddonsItem>? = listOf()
    /**
     * Add-on tags of the current request. They are replaced from each usable response and filled
     * from SpecialtyServicesData.addOnTags when that leaves them empty.
     */
    var addOnTags: MutableList<String> = ArrayList()

    /**
     * Builds the dialog used when starting a chat returns no channel.
     */
    private fun chatEndedDialog(): AlertDialog = Dialogs.alert(
        this,
        getString(R.string.chat_ended),
        getString(R.string.chat_help_section))

    companion object {
        const val TAG = "BaseRebookRequestDetailActivity"
        private const val EXTRA_BOOK_REQUEST_ID = "EXTRA_BOOK_REQUEST_ID"
        private const val EXTRA_IS_RECURRING = "EXTRA_IS_RECURRING"

        // Writes the three extras read back by onCreate, onNewIntent and
        // getSpecialtyServiceItemIntent. The specialty item key is a literal string that
        // getSpecialtyServiceItemIntent reads with the same literal, so both must change together.
        fun createIntent(
            intent: Intent,
            bookRequestId: Int,
            isRecurring: Boolean = false,
            specialtyServicesItem: SpecialtyCustomServiceItems? = SpecialtyCustomServiceItems()
        ): Intent = intent.apply {
            putExtra(EXTRA_IS_RECURRING, isRecurring)
            putExtra(EXTRA_BOOK_REQUEST_ID, bookRequestId)
            putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS", specialtyServicesItem)
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        // The order below matters. The binding must exist before anything touches views. All
        // observers are registered before the first fetch, so the first response reaches them.
        super.onCreate(savedInstance)

        binding = CommonServiceSummaryDetailsLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getSpecialtyServiceItemIntent()

        // The user id is converted to Int because the preferred-walker API takes an Int owner id.
        ownerId = mWagUserManager.userId.toInt()

        // A null intent or a missing extra both fall back to the sentinel, which leads to finish()
        // below.
        bookRequestId = intent?.getIntExtra(EXTRA_BOOK_REQUEST_ID, Int.MIN_VALUE) ?: Int.MIN_VALUE

        // set up the ViewModels
        bookRequestViewModel = ViewModelProviders.of(this).get(BookRequestViewModel::class.java)
        walkDetailViewModel = ViewModelProviders.of(this).get(WalkDetailViewModel::class.java)

        chatViewModel = ViewModelProviders.of(this).get(WagOwnerChatClientViewModel::class.java)

        // SpecialtyServicesViewModel needs apiClientKotlin in its constructor, so it is created
        // through a factory, unlike the other view models.
        val factory = SpecialtyServicesViewModelFactory(apiClientKotlin)
        specialtyServicesViewModel = ViewModelProvider(this, factory)[SpecialtyServicesViewModel::class.java]

        val wagApp = application as WagApp
        // Stores the split flag on the application object. displayAddress reads it back to choose
        // between the short and the legacy address format.
        wagApp.mapboxSplitTreatment = SplitClientManager.isSplitOn("MAPBOX_PP")

        // The chat live data is wired before any contact click can use it.
        observeStartChatLiveData()

        // The add-on observer must exist before fetchAddonsData runs inside the request observer.
        setupObserver()

        // Only a real id registers the request observers and starts the fetch; without one the
        // screen closes at once.
        if (bookRequestId != Int.MIN_VALUE) {
            // set up observers
            bookRequestViewModel.bookRequestLiveData.observe(this) { response: BookRequestDataResponse? ->
                dismissProgressDialog()
                // A response counts as usable only when it holds at least one dog. Otherwise an
                // error dialog appears and rebookResponse keeps its previous value.
                if (!response?.rebookRequestV2?.dogs.isNullOrEmpty()) {
                    rebookResponse = response?.rebookRequestV2
                    // A missing walk_type_id maps through 0.
                    serviceType = WagServiceType.getWagServiceType(rebookResponse?.walk_type_id ?: 0)
                    addOnTags = rebookResponse?.addOnTags as MutableList<String>
                    Timber.i("addOnTags from BE" + addOnTags.joinToString())
                    // Runs on every usable response, so add-ons are fetched again after edits,
                    // cancellations and onNewIntent refetches.
                    fetchAddonsData()
                    isRecurringService = rebookResponse?.is_recurring ?: false
                    val state = rebookResponse?.state
                    if ("pending".equals(state, ignoreCase = true)) {
                        serviceState = ServiceState.REQUESTED
                    } else if ("voided".equals(state, ignoreCase = true)) {
                        serviceState = ServiceState.CANCELLED
                    } else if ("accepted".equals(state, ignoreCase = true)) {
                        serviceState = ServiceState.ACCEPTED
                    }
                    // The state must be set before rendering, because the render and
                    // toggleTimeEditView both read serviceState and rebookResponse.
                    updateUIBasedOnServiceState()
                    toggleTimeEditView()
                    // Set after the render, so this label replaces any text put into
                    // estimatedPriceTextView during updateCommonUI.
                    binding.estimatedPriceTextView.text = getString(R.string.total_label)
                } else {
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.unable_to_get_dog_schedule_info_error_msg)
                    )
                }
            }
            // A cancellation that returns data refetches the request, so the screen re-renders
            // with the server's new state, for example "voided" becoming CANCELLED. A null
            // response or null data shows an error whose button closes the screen.
            bookRequestViewModel.cancelBookingRequestLiveData.observe(this) { response: CancelBookingResponse? ->
                if (response?.data != null) {
                    showProgressDialog()
                    bookRequestViewModel.fetchBookRequestDataInfo(bookRequestId)
                } else {
                    dismissProgressDialog()
                    showErrorDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_owner_full_500)
                    ) { _, _ -> finish() }
                }
            }

            // fetch book request data
            showProgressDialog()
            // The progress dialog shown just before is dismissed by the bookRequestLiveData
            // observer when the response arrives.
            bookRequestViewModel.fetchBookRequestDataInfo(bookRequestId)
        } else {
            finish()
        }

        binding.timeEditTextView.setOnClickListener {
            // Uses the request date when it parses. An empty, null or unparsable date falls back
            // to the current date.
            val selectedDate = if (!rebookResponse?.date.isNullOrEmpty()) {
                DateUtil.getDateFromString(rebookResponse?.date) ?: Date()
            } else {
                Date()
            }
            // a walker is assigned unless the walker id is empty or "0"
            val isWalkerAssigned = rebookResponse?.walker?.walkerId?.isEmpty() != true &&
                rebookResponse?.walker?.walkerId != "0"
            // The picker edits this request directly (its edit time fragment sends the change) and
            // brings this screen back through onNewIntent with the new request, so request code 102
            // needs no handling in onActivityResult.
            startActivityForResult(
                DateTimePickerForScheduleServiceActivity.createIntent(
                    this,
                    selectedDate = selectedDate,
                    shouldDisplayFlexibleTime = isWalkerAssigned,
                    isDirectEditFromServiceDetails = true,
                    walk = walk,
                    rebookResponse = rebookResponse
                ),
                102
            )
        }
        // Opens the home-access editor. Request code 1009 makes onActivityResult refetch on
        // RESULT_OK. The call differs from the non-overnight caregiver-notes branch only in the
        // fourth argument, false here and true there.
        binding.homeAccessNotesEditTextView.setOnClickListener {
            startActivityForResult(
                BookHomeAccessActivity.createRebookIntent(this, bookRequestId, serviceType, false, true),
                1009
            )
        }
        binding.serviceCareGiverNotesEditTextView.setOnClickListener {
            // Overnight and training services keep their notes in their own fields and use
            // OvernightNotesActivity. Both sides of `or` are always evaluated. Nothing opens when
            // the notes are null or the intent builder returns null.
            if (serviceType.isOvernight() or serviceType.isTraining()) {
                getCareGiverNotes()?.let { careGiverNotes ->
                    OvernightNotesActivity.createRebookIntent(this, careGiverNotes, bookRequestId, serviceType)
                        ?.let { startActivityForResult(it, 1009) }
                }
            } else {
                startActivityForResult(
                    BookHomeAccessActivity.createRebookIntent(this, bookRequestId, serviceType, true, true),
                    1009
                )
            }
        }

        // The caregiver preference is always shown as direct booking with its description,
        // whatever the request contains.
        binding.caregiverSelectionTextView.text = String.format(
            getString(R.string.caregiver_preference_type),
            "Direct Booking")
        binding.caregiverSelectionInfoTextView.text = getString(R.string.direct_booking_description)
        binding.caregiverMatchLayout.show()

        if (serviceState == ServiceState.CANCELLED) {
            binding.homeAccessWarningBanner.gone()
        }

        // Back presses go to handleBackNavigation instead of the default finish, matching the
        // toolbar navigation button set in updateUIBasedOnServiceState.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                handleBackNavigation()
            }

        })
    }

    /**
     * Replaces the stored id with the one in the new intent and refetches without a progress
     * dialog. The observers registered in onCreate then re-render. The activity's own intent is
     * not replaced by this call, so getIntent still returns the extras it was started with.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Get the book request ID
        val bookRequestId = intent?.getIntExtra(EXTRA_BOOK_REQUEST_ID, Int.MIN_VALUE)
            ?: Int.MIN_VALUE
        this.bookRequestId = bookRequestId

        if (this.bookRequestId != Int.MIN_VALUE) {
            // fetch data via the View Model
            bookRequestViewModel.fetchBookRequestDataInfo(this.bookRequestId)
        } else {
            finish()
        }
    }

    /**
     * Shows or hides the caregiver-notes and home-access edit buttons together. It is open so
     * subclasses can change which buttons a state exposes.
     */
    open fun toggleHTGICaregiverNotesViews(isShown: Boolean = true) {
        if(isShown) {
            binding.serviceCareGiverNotesEditTextView.show()
            binding.homeAccessNotesEditTextView.show()
        }else{
            binding.serviceCareGiverNotesEditTextView.gone()
            binding.homeAccessNotesEditTextView.gone()
        }
    }

    /**
     * Only the enabled branch attaches the chat click listener. The disabled branch swaps the icon
     * and clears isClickable, so a listener attached earlier gets no clicks.
     */
    fun checkContactTypeAndSetListener(enableContact: Boolean) = with(binding) {
        contactImageView.isClickable = enableContact
        if (enableContact) {
            contactImageView.setImageResource(R.drawable.ic_chat_enabled)
            observeEnabledContactClickListener()
        } else {
            contactImageView.setImageResource(R.drawable.ic_chat_disabled)
        }
    }

    /**
     * Observer enabled state of contact image view
     */
    private fun observeEnabledContactClickListener() {
        // Does nothing until a request is loaded. The result arrives through the observer set up
        // in observeStartChatLiveData, which dismisses the progress dialog shown here.
        binding.contactImageView.setOnClickListener {
            rebookResponse?.let { rebook ->
                showProgressDialog()
                chatViewModel.startChatLiveData?.startChat(rebook.walker.walkerId)
            }
        }
    }

    /**
     * Observe start chat to startChat
     */
    private fun observeStartChatLiveData() {
        // This call sets up the chat client live data. It must run before startChatLiveData is
        // observed, or the safe calls below and in the click listener do nothing.
        chatViewModel.setWagOwnerChatClientLiveData(apiClient, mWagUserManager)
        chatViewModel.startChatLiveData?.observe(
            this,
            BaseRebookRequestDetailActivitySamAndroidxLifecycleObserverClosure0 { response ->
                val startChatResponse = response as StartChatResponse?
                dismissProgressDialog()
                // A null response or a response without a channel goes to the chat-ended branch
                // instead of opening the chat screen.
                val chatChannelResponse = startChatResponse?.chatChannelResponse
                if (chatChannelResponse != null) {
                    ChatMessageActivity.launchChat(this, chatChannelResponse)
                } else {
                    chatEndedDialog()
                }
            }
        )
    }

    private fun fetchAddonsData() {
        // Tags must be settled before the fetch, because setupObserver filters the allowed add-ons
        // against addOnTags when the response arrives.
        getAddOnsTags()
        fetchAllowedAddons()
    }

    /**
     * Fetch allowed add-ons by the custom service id, or by the service type slug when there is none
     */
    private fun fetchAllowedAddons() {
        // A custom service id takes precedence. The service type slug is used only when that id is
        // null, and nothing is fetched when the slug is null or empty as well.
        rebookResponse?.allowedCustomService?.let {
            fetchSpecialtyServicesAllowedAddOns(allowedCustomAddonsId = it)
        } ?: run {
            if (!serviceType.slug.isNullOrEmpty()) {
                fetchSpecialtyServicesAllowedAddOns(serviceType = serviceType.slug.toString())
            }
        }
    }

    private fun getAddOnsTags() {
        // Falls back to the shared SpecialtyServicesData tags only when the request carried none;
        // tags from the request are never merged with them.
        if (addOnTags.isEmpty()) {
            addOnTags = SpecialtyServicesData.addOnTags.toMutableList()
        }
    }

    /**
     * Fetch the allowed add-ons of a specialty service
     */
    fun fetchSpecialtyServicesAllowedAddOns(allowedCustomAddonsId: String? = null, serviceType: String? = null) {
        // Does nothing while the view model is null.
        specialtyServicesViewModel?.fetchSpecialtyServicesAllowedAddOns(allowedCustomAddonsId, serviceType)
    }

    private fun setupObserver() {
        // A non-null response replaces the allowed list, and a non-empty list rebuilds the
        // filtered list. A null response or an empty list keeps the previous filtered list.
        // Example: allowed tags a, b, c with addOnTags [b] shows only b's name. The text view
        // changes only when at least one name survives, so it is never cleared or hidden here.
        specialtyServicesViewModel?.specialtyServicesAllowedAddOnsLiveData?.observe(this) { response: SpecialtyServicesAllowedAddOnsResponse? ->
            if (response != null) {
                specialtyServicesAllowedItems = response.items as List<AllowedAddonsItem>
                if (!specialtyServicesAllowedItems.isNullOrEmpty()) {
                    filteredAddonTagsItems = specialtyServicesAllowedItems?.filterIndexed { _, item ->
                        addOnTags.contains(item.tag)
                    }
                }
            }
            Timber.i("filteredAddonTagsItems" + filteredAddonTagsItems?.joinToString())
            val addOnNames = filteredAddonTagsItems?.map { it.name }
            if (!addOnNames.isNullOrEmpty()) {
                binding.addOnsTextView.text =
                    getString(R.string.add_on_details, addOnNames.join()).getSpannedText()
                binding.addOnsTextView.show()
            }
        }
    }

    /************************************
     * OVERRIDE METHODS
     *************************************/
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both editors use request code 1009, and only RESULT_OK triggers a refetch. The refetch
        // shows no progress dialog, and the bookRequestLiveData observer re-renders the screen
        // with the saved notes.
        if (
            requestCode == 1009 &&
            resultCode == Activity.RESULT_OK
        ) {
            isCaregiverNotesUpdate = true
            // refresh UI data
            bookRequestViewModel.fetchBookRequestDataInfo(bookRequestId)
            Timber.i("caregiver notes updated")
        }
    }

    /************************************
     * Protected / Private Helper Methods
     *************************************/
    /**
     * Get current date to display
     * @param dateStr String
     * @return String
     */
    abstract fun getDateToDisplay(dateStr: String): String

    /**
     * Get current time & duration to display
     * @param time String
     * @return String
     */
    abstract fun getTimeAndDurationToDisplay(time: String): String

    /**
     * Get service logo based on service type
     */
    @DrawableRes
    abstract fun getServiceLogoByServiceType(): Int

    /**
     * Get toolbar title based on the service request
     * @return String
     */
    abstract fun getToolbarTitle(): String

    /**
     * Get human-readable service name based on the walk request
     * @return String
     */
    abstract fun getHumanReadableServiceNameByServiceType(): String

    /**
     * Transforms each day with the shared closure and joins the results with the default ", "
     * separator. A null or empty list gives "".
     */
    private fun getScheduleDaysFormattedDate(scheduleDays: List<String>?): String =
        if (!scheduleDays.isNullOrEmpty()) {
            scheduleDays.joinToString(transform = BaseRebookRequestDetailActivityGetScheduleDaysFormattedDateClosure1x1)
        } else ""

    private fun getSpecialtyServiceItemIntent() {
        // Reads the extra only when the key is present, so an intent without it leaves
        // specialtyServicesItem null.
        if (intent?.extras?.containsKey("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS") == true) {
            specialtyServicesItem = intent?.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS")
                    as SpecialtyCustomServiceItems
        }
    }

    /**
     * Set the schedule time text based on [scheduledDays] & [date]
     */
    private fun setScheduledServiceDate(scheduledDays: List<String>, date: String) = with(binding) {
        // One scheduled day is shown through getDateToDisplay, several days as the joined list,
        // and no scheduled days fall back to the request's own date. Example: two scheduled days
        // show both, separated by ", ".
        dateTextView.text =
            if (scheduledDays.isNotEmpty()) {
                if (scheduledDays.size == 1) {
                    getDateToDisplay(scheduledDays.first())
                } else {
                    getScheduleDaysFormattedDate(scheduledDays)
                }
            } else {
                getDateToDisplay(date)
            }

    }

    /**
     * Display a mailing address
     */
    private fun displayAddress(city: String?, street: String, state: String, zipCode: String): String {
        // With the split flag on, only street and zip are shown, and city and state are dropped.
        return if ((application as WagApp).mapboxSplitTreatment) {
            "$street $zipCode"
        } else {
            legacyAddressFormat(city, street, state, zipCode)
        }
    }

    /**
     * Example: street S, city C, state T and zip Z give "S C, T Z". With an empty or null city the
     * result is "S T Z".
     */
    private fun legacyAddressFormat(city: String?, street: String, state: String, zipCode: String) =
        if (!StringUtil.isNullOrEmpty(city)) {
            "$street $city, $state $zipCode"
        } else "$street $state $zipCode"

    /**
     * Get the concatenated full address string
     */
    private fun getFullAddressStringFromOwner(): String {
        // The address comes from the signed-in owner, not from the request. The city is read from
        // persistent storage under "city_from_signup_flow". With no user the result is "", and a
        // missing address, state or zip each become "".
        val user = mWagUserManager.user
        var rawAddress = ""

        user?.let {
            val owner = mWagUserManager.user
            val address = owner.address ?: ""
            val city = mPersistentDataManager.getString("city_from_signup_flow")
            val state = owner.state ?: ""
            val zipcode = owner.zipcode ?: ""
            rawAddress = displayAddress(city, address, state, zipcode)
        }

        return rawAddress
    }

    /**
     * Helper Method to handle back navigation
     */
    private fun handleBackNavigation() {
        Timber.i("handle back navigation")
        // Both branches start DrawerActivity and finish this screen. The schedule flag is cleared
        // first, so a later back press from another screen does not return to the schedule tab
        // because of this visit.
        if (isFromSchedule() == true) {
            setFromSchedule(false)
            startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.SCHEDULE))
            finish()
        } else {
            startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME))
            finish()
        }
    }

    /**
     * Update UI based on the current service state
     */
    private fun updateUIBasedOnServiceState() {
        // APPROVED and ACCEPTED share a hook. UNKNOWN and any other state skip the state hook but
        // still get the common UI and toolbar below.
        when (serviceState) {
            ServiceState.REQUESTED -> {
                updateUIWhenServiceRequested()
            }
            ServiceState.CANCELLED -> {
                updateUIWhenServiceCancelled()
            }
            ServiceState.APPROVED, ServiceState.ACCEPTED -> {
                updateUIWhenServiceApproved()
            }
            else -> {
                // nothing to handle
            }
        }

        // update common additional UI
        updateCommonUI()
        // update toolbar UI
        toolbarViewHolder = setupToolbar(getToolbarTitle())
        // assign a back navigation click listener to the navigation button
        toolbarViewHolder?.toolbar?.setNavigationOnClickListener {
            Timber.i("toolbar clicked")
            handleBackNavigation()
        }
    }

    /**
     * Set up the ACTION BAR / TOOLBAR for this screen based on the passed in window title.
     */
    private fun setupToolbar(title: String): ActionBarUtils.WagActionBarViewHolderViewBinding {
        val actionBarViewHolder = ActionBarUtils.setupWithToolbarLegacy(
            this, title, binding.toolbar.root
        )
        // Shows the up arrow. Its clicks reach the navigation listener attached in
        // updateUIBasedOnServiceState.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return actionBarViewHolder
    }

    /**
     * Update UI based on status of the service when the Service is REQUESTED
     */
    abstract fun updateUIWhenServiceRequested()

    /**
     * Update UI based on status of the service when the Service is APPROVED / ACCEPTED by the Walker
     */
    abstract fun updateUIWhenServiceApproved()

    /**
     * Update UI based on status of the service when the Service is Cancelled for any reason.
     */
    abstract fun updateUIWhenServiceCancelled()

    /**
     * Click listener for editing a specific Service
     */
    abstract fun editButtonClickListener()

    /**
     * Click listener for request again a specific Service
     */
    abstract fun requestAgainButtonClickListener()

    /**
     * Click listener for cancel a specific service
     */
    abstract fun cancelServiceTextViewClickListener()

    /**
     * Update the service Logo, Name, Pricing, service request status banner, request status UI background color etc.
     * N.B: This needs to be implemented separately by the subclass which can be called by this method.
     */
    abstract fun updateCommonUIForSpecificService()

    /**
     * Update Total Price
     */
    abstract fun updateTotalPrice()

    /**
     * Update common UI that applies to multiple types of pet services
     */
    private fun updateCommonUI() {
        // Returns without touching any view until a request is loaded. Shared fields are filled
        // first and the subclass hooks run after them, so a subclass can override anything set
        // here.
        val rebookResponse = rebookResponse ?: return
        with(binding) {
            serviceTypeImageView.setImageResource(getServiceLogoByServiceType())
            serviceTypeNameTextView.text = getHumanReadableServiceNameByServiceType()
            serviceStatusTextView.text = getHumanReadableRequestStatus()
            updateDogPhotoAndName(rebookResponse.dogs)
            // Schedule Summary UI elements

            val scheduledDays = rebookResponse.scheduled_days
            val date = rebookResponse.date

            setScheduledServiceDate(scheduledDays, date)
            timeTextView.text = (getTimeAndDurationToDisplay(rebookResponse.start_time))
            // Address & Home Access Info
            addressTextView.text = getFullAddressStringFromOwner()
            updateHomeAccessInfo()
            // Total price
            updateTotalPrice()
            // Walker name and photo
            val walkerId = rebookResponse.walker?.walkerId
            // Uses the same assigned-walker rule as the time edit click: the walker id must be
            // non-empty and not "0" before walker info and the preferred check load.
            if (!walkerId.isNullOrEmpty() && !rebookResponse.walker?.walkerId.equals("0")) {
                updateWalkerInfo()
            }
            // repeat days info
            if (rebookResponse.is_recurring == true) {
                val repeatDays = rebookResponse.days
                if (!repeatDays.isNullOrEmpty()) {
                    repeatDaysInfoTextView.show()
                    updateRepeatDays(repeatDays)
                } else {
                    repeatDaysInfoTextView.gone()
                }
            } else {
                repeatDaysInfoTextView.gone()
            }
            // Update request status sticky banner UI elements
            updateRequestStatusBannerUI()
            // Request again Button click listener
            requestAgainButtonClickListener()
            // Cancel text button click listener
            cancelServiceTextViewClickListener()
            // Edit button click listener
            editButtonClickListener()
            // update service specific common UI
            updateCommonUIForSpecificService()
            // update caregiver notes
            updateCaregiverNotes()
        }
    }

    /**
     * Display a read only caregiver notes common for all rebook / request detail flows
     */
    private fun updateCaregiverNotes() {
        // The notes line is always visible. Empty or null notes show the no-info string instead.
        binding.serviceCaregiverNotesTextView.show()
        val careGiverNotes = getCareGiverNotes()
        binding.serviceCaregiverNotesTextView.text =
            if (!careGiverNotes.isNullOrEmpty()) getCareGiverNotes()
            else getString(R.string.no_caregiver_info)
    }

    /**
     * The overnight check comes first: overnight reads sitting_notes, training reads
     * training_goals, and every other service reads the access notes.
     */
    private fun getCareGiverNotes(): String? {
        return if (serviceType.isOvernight()) {
            rebookResponse?.sitting_notes
        } else if (serviceType.isTraining()) {
            rebookResponse?.training_goals
        } else {
            rebookResponse?.access_details?.notes
        }
    }

    /**
     * Update read only access information
     */
    private fun updateHomeAccessInfo() = with(binding) {
        // Joins the entries with one per line, for example two entries A and B give "A\nB". With
        // no entries the text view is hidden.
        val homeAccessInfo = rebookResponse?.access_details?.homeAccessInfo ?: emptyList()

        val sb = StringBuilder()
        val numItems = homeAccessInfo.size

        for (i in 0 until numItems) {
            val info = homeAccessInfo[i]

            if (sb.isNotEmpty()) {
                sb.append("\n")
            }
            sb.append(info)
        }

        if (sb.isEmpty()) {
            homeAccessInfoTextView.gone()
        } else {
            homeAccessInfoTextView.show()
            homeAccessInfoTextView.text = sb
        }

    }

    /**
     * Update the weekly / Bi-weekly Repeat days schedules
     * @param repeatDays List<Int>
     */
    private fun updateRepeatDays(repeatDays: List<Int>) {
        // Each value is used as an index into R.array.days_abr, so it must fall inside that array.
        // Trace for [1, 3, 5]: day 1 is appended alone, day 3 gets ", " first, and day 5, being
        // the last value, gets " and " first. The result reads abr1, abr3 and abr5 with that
        // punctuation. A single value [2] gives just abr2.
        val joinedDaysStringBuilder = StringBuilder()

        repeatDays.forEach { int ->
            val day = int == repeatDays.last()

            if (joinedDaysStringBuilder.isNotEmpty() && !day) {
                joinedDaysStringBuilder.append(", ")
            } else if (int == repeatDays.last() && repeatDays.size > 1) {
                joinedDaysStringBuilder.append(" ").append("and").append(" ")
            }
            joinedDaysStringBuilder.append(resources.getStringArray(R.array.days_abr)[int])
        }
        if (!TextUtils.isEmpty(joinedDaysStringBuilder)) {
            // Formatted with Locale.US so the day text is placed the same way under every device
            // locale.
            binding.repeatDaysInfoTextView.text = String.format(
                Locale.US,
                getString(R.string.repeats_every_dynamic_days),
                joinedDaysStringBuilder
            )
        }
    }

    /**
     * Check Preferred walker and update UI accordingly
     * @param walkerId String
     */
    private fun checkPreferredWalkerAndUpdateUI(walkerId: String) {
        // The request runs on the io scheduler and delivers on the main thread. The progress
        // dialog appears on subscribe and is dismissed on both success and error. An error or a
        // null or false answer hides the preferred badge.
        val observable: Observable<IsPreferredWalkerResponse> = mApiClient.isPreferredWalker(ownerId, walkerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        with(binding) {
            addDisposable(
                observable
                    .doOnSubscribe { disposable: Disposable ->
                        showProgressDialog()
                        addDisposable(disposable)
                    }
                    .subscribe(
                        { response: IsPreferredWalkerResponse ->
                            dismissProgressDialog()
                            val data = response.data
                            if (data != null && data.preferred) {
                                preferredWalkerImageView.show()
                                preferredLabelTextView.show()
                            } else {
                                preferredWalkerImageView.gone()
                                preferredLabelTextView.gone()
                            }
                        },
                        { e: Throwable ->
                            dismissProgressDialog()
                            Timber.e(e)
                            preferredWalkerImageView.gone()
                            preferredLabelTextView.gone()
                        })
            )
        }
    }

    /**
     * Open walker info page
     */
    private fun startWalkerProfileActivity() {
        // Opens the walker profile only when the request and its walker id are both present.
        val walk = rebookResponse
        val walkerId = walk?.walker?.walkerId
        if (walk == null || walkerId == null) return

        startActivity(PCGProfileActivity.createIntent(this, walkerId))
    }

    /**
     * UPDATE Walker Information
     */
    private fun updateWalkerInfo() = with(binding) {
        // check preferred walker
        rebookResponse?.let {
            // Runs only once a request is loaded. The preferred-walker query starts first, while
            // name, photo and click listener are filled at once.
            val walker = it.walker
            val walkerId = walker.walkerId

            checkPreferredWalkerAndUpdateUI(walkerId)

            // This shows the first name plus the last initial, for example "Ann B.". An empty last
            // name shows the first name alone.
            walkerNameTextView.text = if (walker.last_name.isNullOrEmpty()) walker.first_name
                else walker.first_name + " " + walker.last_name.toCharArray()[0] + "."

            // Prefers the thumbnail and falls back to the full picture when the thumbnail is null
            // or empty.
            val walkerProfilePicUrl = if (walker.thumb.isNullOrEmpty()) {
                walker.picture
            } else walker.thumb

            ImageUtils.setCircularImageView(walkerProfileImageView, walkerProfilePicUrl, R.drawable.ic_user_circular)
            // Walker Name text view and photo view click listener
            walkerNameAndPhotoConstraintLayoutClickListener()
        }
    }

    /**
     * Update Dog Photo & Name
     */
    private fun updateDogPhotoAndName(dogs: List<DogV2>?) {
        // Dog names are joined with ", ". Only counts 1 to 3 change the three photo views, and
        // other counts leave their visibility as it was. The loads below check visibility, not the
        // count, so each visible slot n shows the image of dog n.
        if (dogs.isNullOrEmpty()) return
        val numDogs = dogs.size
        val dogName = dogs.joinToString(
            separator = ", ",
            transform = BaseRebookRequestDetailActivityUpdateDogPhotoAndNameDogNamesClosure
        )
        binding.dogNameTextView.text = dogName
        when (numDogs) {
            1 -> {
                binding.dog1ImageView.show()
                binding.dog2ImageView.gone()
                binding.dog3ImageView.gone()
            }
            2 -> {
                binding.dog1ImageView.show()
                binding.dog2ImageView.show()
                binding.dog3ImageView.gone()
            }
            3 -> {
                binding.dog1ImageView.show()
                binding.dog2ImageView.show()
                binding.dog3ImageView.show()
            }
        }
        if (binding.dog1ImageView.visibility == View.VISIBLE) {
            ImageUtils.setCircularImageView(
                binding.dog1ImageView,
                dogs[0].image_url,
                R.drawable.dog_profile
            )
        }
        if (binding.dog2ImageView.visibility == View.VISIBLE) {
            ImageUtils.setCircularImageView(
                binding.dog2ImageView,
                dogs[1].image_url,
                R.drawable.dog_profile
            )
        }
        if (binding.dog3ImageView.visibility == View.VISIBLE) {
            ImageUtils.setCircularImageView(
                binding.dog3ImageView,
                dogs[2].image_url,
                R.drawable.dog_profile
            )
        }
    }

    /**
     * Walker Name & Photo Click Listener
     */
    private fun walkerNameAndPhotoConstraintLayoutClickListener() {
        binding.walkerNameAndPhotoConstraintLayout.setOnClickListener {
            startWalkerProfileActivity()
        }
    }

    /**
     * Update the sticky service request status banner UI, for example color
     */
    private fun updateRequestStatusBannerUI() {

        // The color depends on serviceState, so this must run after the state is set for the
        // current response.
        @ColorInt
        val bgColor: Int = getRequestStatusBannerUIBGColor()
        with(binding) {
            serviceStatusBannerConstraintLayout.setBackgroundColor(bgColor)
            infoIconImageViewClickListener()
        }


    }

    /**
     * Info icon click
     */
    private fun infoIconImageViewClickListener() {
        // Opens the help link in a custom tab, titled with the help string.
        binding.infoIconImageView.setOnClickListener {
            CustomTabHelper.openWebPageWithLink(
                this,
                getString(R.string.help),
                getString(R.string.find_your_answer_link)
            )
        }
    }

    /**
     * Get the background color of the status banner based on status.
     * @return @ColorInt int
     */
    @ColorInt
    private fun getRequestStatusBannerUIBGColor(): Int {
        // CANCELLED and ACCEPTED each have their own color. Every other state, including REQUESTED
        // and APPROVED, uses the third resource.
        @ColorRes val bgRes = when (serviceState) {
            ServiceState.CANCELLED -> com.galtara.commons.R.color.wagDsmRed5
            ServiceState.ACCEPTED -> com.galtara.commons.R.color.wagDsmGreen2
            else -> com.galtara.commons.R.color.wagDsmPurple3
        }
        return ContextCompat.getColor(this, bgRes)
    }


    /**
     * Get human-readable request status based on [serviceState]
     * @return String
     */
    private fun getHumanReadableRequestStatus(): String {
        // APPROVED has no case here and shows the empty string, although
        // updateUIBasedOnServiceState groups it with ACCEPTED.
        return when (serviceState) {
            ServiceState.REQUESTED -> getString(R.string.requested)
            ServiceState.CANCELLED -> getString(R.string.cancelled)
            ServiceState.ACCEPTED -> getString(R.string.confirmed)
            else -> getString(R.string.empty)
        }
    }

    private fun toggleTimeEditView() {
        // The time edit button is shown only for the listed walk and drop-in service types. A null
        // walk_type_id matches none of them and hides the button.
        val serviceId = rebookResponse?.walk_type_id
        with(binding) {
            if (serviceId in listOf(WagServiceType.WALK.value, WagServiceType.DELUXE_WALK.value,
                    WagServiceType.WALK_20_MIN.value, WagServiceType.EXPRESS_DROP_IN_VISIT.value,
                    WagServiceType.DELUXE_DROP_IN_VISIT.value, WagServiceType.WAG_DROP_IN_VISIT.value)
            ) {
                timeEditTextView.show()
            } else {
                timeEditTextView.gone()
            }
        }
    }


}
