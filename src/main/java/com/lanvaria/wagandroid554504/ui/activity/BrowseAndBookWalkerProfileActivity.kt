/*
 * Shows a browse-and-book list of caregivers for the signed-in user: it loads pages of walkers
 * from the API into a horizontal RecyclerView and opens a profile for the first walker on each
 * fresh load. onCreate reads the deeplink flag, wires the buttons, starts the first fetch and the
 * chat observer, and refreshes the premium flag. A scroll listener then asks for more pages
 * through nextPageRequest, which replays the last fresh query with the same filters. Each response
 * passes through setData, which keeps browseBookWalkerList and the PaginationManager page in step,
 * and then through setupUi and syncUI. Filter results arriving in onActivityResult start a new
 * fresh query, and the chat-or-book button leads to a booking screen, a premium upsell or a chat.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.adapters.BrowseAndBookWalkerAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityBrowseAndBookCaregiverBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.helper.PaginationManager
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.BrowseAndBookWalkerResponse
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.chat.StartChatResponse
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.ChooseAServiceScheduleActivity
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyCustomServiceSelectionActivity
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.ui.fragment.dialogfragment.premium.BasePremiumUpsellBottomSheet
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumUpsellBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Locale
import timber.log.Timber

/**
 * Also serves as the adapter's item-click listener and as the premium upsell sheet's listener, so
 * the sheet's buttons call getPremiumClicked and noThanksClicked here.
 */
class BrowseAndBookWalkerProfileActivity : BaseWalkerProfileActivity(),
    BrowseAndBookWalkerAdapter.OnItemClickListener,
    BasePremiumUpsellBottomSheet.PremiumClickedListener {

    /**
     * Inflated in setupView; every view access in this class goes through it, so it must be set
     * before setUpListeners runs in onCreate.
     */
    lateinit var binding: ActivityBrowseAndBookCaregiverBinding
    /**
     * Replaced by a new adapter over browseBookWalkerList each time setupAdapter runs; it stays
     * null while that list is null.
     */
    private var adapter: BrowseAndBookWalkerAdapter? = null
    private val chatViewModel: WagOwnerChatClientViewModel by viewModels()
    /**
     * Read from the launching intent's extra and used with the launching context to choose the
     * specialty services route for fetching and filtering.
     */
    private var isSpecialtyServicesDeeplink = false
    /**
     * Used only for the header text. The distance sent to the API is the parameter of
     * getBrowseBookPCGAndSyncUI, which shadows this field. It is nullable because it is also
     * filled from intent extras and persisted filters.
     */
    private var selectedDistance: Int? = 10
    /**
     * Shared page state: fresh loads reset it, setData advances it, and the scroll listener checks
     * it before asking for more.
     */
    private val paginationManager = PaginationManager()
    /**
     * Replays the most recent fresh query with its filters and isPagination = true. It stays null
     * until the first fresh query, and the scroll listener then falls back to
     * fetchBrowseAndBookPCG.
     */
    private var nextPageRequest: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before fetchBrowseAndBookPCG, because that method reads
        // isSpecialtyServicesDeeplink to pick its route.
        isSpecialtyServicesDeeplink(intent)
        setUpListeners()
        fetchBrowseAndBookPCG()
        observeStartChatLiveData()
        checkWagPremiumStatus()
        // The filter icon is only updated when the persistent data manager exists.
        mPersistentDataManager?.run {
            toggleFilterIcon()
        }
        binding.walkerProfileBrowseBookRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks are made only once a scroll has settled, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Positions are zero-based, so with 20 items the end is reached when position
                    // 19 is the last visible one.
                    if (lastVisibleItem.plus(1) == totalItemCount) {
                        if (paginationManager.hasMoreDataToFetch()){
                            val request = nextPageRequest
                            if (request != null) request() else fetchBrowseAndBookPCG(isPagination = true)
                        }
                    }
                }
            }
        })
        walkerInfoDataLoaded.observe(
            this,
            BrowseAndBookWalkerProfileActivitySamAndroidxLifecycleObserverClosure0(
                BrowseAndBookWalkerProfileActivityOnCreateClosure3(this)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so returning from the premium takeover replaces the
        // "browse_book_upsell" source set in getPremiumClicked.
        WagEventsManager.utmSource = "browse-book"
    }

    override fun setupView() {
        binding = ActivityBrowseAndBookCaregiverBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun checkWagPremiumStatus() {
        // Runs only when the user manager holds a user with an id. While the check is in progress,
        // isPremiumSubscribed keeps its earlier value.
        mWagUserManager?.user?.id.let {
            it?.toInt()?.let { userId ->
                val disposable = wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI(userId,
                    object : WagPremiumSubscribeRepository.OnObservableError {
                        // Both the repository's error callback and the subscriber's error branch
                        // set the flag to false. onChatOrBookClick then shows the upsell instead
                        // of starting a chat.
                        override fun handleErrorCallback(throwable: Throwable) {
                            mWagUserManager?.isPremiumSubscribed = false
                            Timber.e(throwable)
                        }
                    })?.subscribeOn(
                    Schedulers.io()
                )?.observeOn(
                    AndroidSchedulers.mainThread()
                )?.subscribe(
                    { response ->
                        mWagUserManager?.isPremiumSubscribed = response.isSubscribed
                    },
                    { error ->
                        mWagUserManager?.isPremiumSubscribed = false
                        Timber.e(error)
                    })
                // The subscription comes from a safe-call chain, so it is null when the repository
                // returns no observable.
                addDisposable(disposable)
            }
        }

    }

    private fun observeStartChatLiveData() {
        // The view model is given the API client and user manager before startChatLiveData is
        // read, and is observed with this activity as lifecycle owner.
        chatViewModel.setWagOwnerChatClientLiveData(apiClient, mWagUserManager)

        val startChatLiveData = chatViewModel.startChatLiveData
        startChatLiveData?.observe(this) { api ->
            onStartChatResponse(api)
        }
    }

    /**
     * Returns without fetching when there is no user id. Otherwise it uses the specialty route
     * only when the app's treatment flag is on and the screen was launched with no recorded
     * context, from the specialty landing screen, or by deeplink.
     */
    private fun fetchBrowseAndBookPCG(isPagination: Boolean = false) {
        val providerId = mWagUserManager?.userId ?: return

        if (wagApp?.specialtyServiceTreatment == true) {
            // The weak reference set in createIntent; it reads null when that overload was never
            // used or the launching activity is gone.
            val currentContext = context?.get()
            // Without a launching context the specialty services flow is the default
            if (currentContext == null || currentContext is SpecialtyServicesLandingActivity || isSpecialtyServicesDeeplink) {
                getSpecialtyServicesBrowseAndBookPCG(providerId, isPagination)
                return
            }
        }
        // The non-specialty route uses every default filter value from getBrowseBookPCGAndSyncUI.
        getBrowseBookPCGAndSyncUI(providerId.toInt(), isPagination= isPagination)
    }

    private fun getSpecialtyServicesBrowseAndBookPCG(providerId: String, ispagination: Boolean) {
        // The persisted service type filter is sent when one is stored; otherwise the default
        // "all" is used. Distance and price stay at their defaults either way.
        mPersistentDataManager?.browseAndBookServiceFilterServiceType?.let { serviceType ->
            getBrowseBookPCGAndSyncUI(
                providerId.toInt(),
                selectedService = serviceType,
                isPagination = ispagination
            )
        } ?: getBrowseBookPCGAndSyncUI(providerId.toInt(), isPagination = ispagination)
    }

    /**
     * True when the stored service filter is "all" or matches none of the six specialty categories
     * in isSpecialtyServiceFilterSelected.
     */
    private fun isNonSpecialtyServiceFilterSelected() =
        mPersistentDataManager.browseAndBookServiceFilterServiceType == "all" || !isSpecialtyServiceFilterSelected()

    private fun isSpecialtyServiceFilterSelected() =
        listOf(
            WagServiceType.GROOMING,
            WagServiceType.EXCURSION,
            WagServiceType.MISC,
            WagServiceType.MEDICAL,
            WagServiceType.HOME_CARE,
            WagServiceType.IN_HOME_TRAINING
        )
            .any { mPersistentDataManager.browseAndBookServiceFilterServiceType == it.category.lowercase(
                Locale.ROOT) }

    private fun isSpecialtyServicesDeeplink(intent: Intent?) {
        intent?.run {
            if (extras != null && hasExtra("specialty_services_deeplink")) {
                isSpecialtyServicesDeeplink = extras?.getBoolean("specialty_services_deeplink", false) ?: false
                // Removing the extra means a later call with the same Intent leaves the flag
                // unchanged instead of reading it again.
                removeExtra("specialty_services_deeplink")
            }
        }
    }

    private fun onStartChatResponse(response: StartChatResponse?) {
        // Closes the progress dialog that onChatOrBookClick opened before asking to start the
        // chat.
        dismissProgressDialog()

        response?.chatChannelResponse?.run {
            // The chat screen opens only when a channel id is present. A null response, a null
            // channel response or a null channel id all end in the chat-ended alert below.
            if (channelId != null) {
                var walkStatus = walkStatus
                val channelId = channelId
                val walkTypeDescription = walkTypeDescription
                val walkerImageUrl = walkerImage
                val walkerName = walkerName
                val walkerId = walkerId
                val walkId = walkId
                val activeChat = activeChat
                val walkTypeId = walkTypeId
                val reportingId = reportingId

                // For the vet chat service type, the status shown is the in-progress string,
                // whatever status the response carried.
                walkStatus =
                    if (walkTypeId != null && walkTypeId == WagServiceType.VET_CHAT.value) {
                        getString(R.string.in_progress)
                    } else {
                        walkStatus
                    }

                // Kotlin's toString on a null value yields "null", so missing names or ids reach
                // the chat screen as that text.
                ChatMessageActivity.launchChat(
                    this@BrowseAndBookWalkerProfileActivity,
                    channelId.toString(),
                    walkerName.toString(),
                    walkerImageUrl,
                    walkStatus,
                    walkTypeDescription.toString(),
                    walkerId.toString(),
                    walkId.toString(),
                    walkTypeId.toString(),
                    reportingId,
                    activeChat
                )
                return
            }
        }

        // The alert is skipped while finishing, so no dialog is attached to a closing activity.
        if (!isFinishing) {
            Dialogs.alert(
                this@BrowseAndBookWalkerProfileActivity,
                getString(R.string.chat_ended),
                getString(R.string.chat_help_section)
            )
        }
    }

    private fun getBrowseBookPCGAndSyncUI(
        providerId: Int,
        selectedDistance: Int = 10,
        selectedService: String = "all",
        selectedPriceMin: Int = 100,
        selectedPriceMax: Int = 15000,
        fromUserFilter: Boolean = false,
        isPagination: Boolean
    ) {
        // A fresh query restarts at page 1 and stores a replay closure with the same arguments.
        // For example, after a filter result with distance 25, later scroll pages also request
        // distance 25.
        if (!isPagination) {
            paginationManager.page = 1
            nextPageRequest = {
                getBrowseBookPCGAndSyncUI(providerId, selectedDistance, selectedService,
                    selectedPriceMin, selectedPriceMax, fromUserFilter, isPagination = true)
            }
        }

        apiClient.getBrowseAndBookWalkers(
            providerId,
            selectedDistance.toFloat(),
            selectedService,
            selectedPriceMin,
            selectedPriceMax,
            paginationManager
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({
                // On success, setData updates the list and page. The profile UI is rebuilt only
                // when the list is non-empty, and setupUi builds a new adapter on every successful
                // page.
                dismissProgressDialog()
                it?.run {
                    setData(it,isPagination)
                    browseBookWalkerList?.run {
                        if (isNotEmpty()) {
                            setupUi()
                            syncUI(this,isPagination)
                        }
                    }
                }

            }, {
                // On failure the list and page state stay as they were, so a later scroll retries
                // the same page.
                Timber.e(it)
                dismissProgressDialog()

                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.error_retry)
                )
            }).also {
                addDisposable(it)
            }
    }

    private fun setData(response: BrowseAndBookWalkerResponse, isPagination: Boolean){
        // An empty or missing page shows the empty layout and returns before the list or page
        // state changes.
        if (response.items.isNullOrEmpty()){
            showEmptyLayout()
            return
        }

        paginationManager.lastPage = response.lastPage
        // Advances the page by one for the first load. The branches below then replace the value
        // when the list already held walkers.
        paginationManager.page += 1

        if (!browseBookWalkerList.isNullOrEmpty()) {
            if (isPagination){
                // Paging continues one past the page the server reports. For example, a response
                // with page 3 makes the next request page 4.
                paginationManager.page = response.page?.plus(1)!!
                browseBookWalkerList?.addAll(response.items!!)
            }else{
                // A fresh (non-pagination) load requested page 1, so paging continues at page 2,
                // and drops the previously shown walkers before taking the new items.
                paginationManager.page = 2
                browseBookWalkerList?.clear()
                browseBookWalkerList = response.items?.toMutableList()
            }
        } else {
            // For the first load into an empty list the items become the list, and the page just
            // went from 1 to 2.
            browseBookWalkerList = response.items?.toMutableList()
        }
    }

    private fun setUpListeners() {
        with(binding) {
            closeButton.setOnClickListener { onCloseButtonClick(it) }
            okButton.setOnClickListener { onOkButtonClick(it) }
            servicesFilterButton.setOnClickListener { onFiltersButtonClick(it) }
            chatOrBookButton.setOnClickListener { onChatOrBookClick(it) }
        }
    }

    private fun onCloseButtonClick(view: View) {
        finish()
    }

    private fun onOkButtonClick(view: View) {
        finish()
    }

    /**
     * The request code is the same for both filter screens, so onActivityResult treats their
     * results alike.
     */
    private fun onFiltersButtonClick(view: View) {
        if (isFinishing) return
        if ((application as WagApp).specialtyServiceTreatment) {
            val currentContext = context?.get()
            // This is the same launch-context test fetchBrowseAndBookPCG uses, so the filter
            // screen matches the route of the current results.
            if (currentContext == null || currentContext is SpecialtyServicesLandingActivity || isSpecialtyServicesDeeplink) {
                startActivityForResult(
                    BrowseAndBookFiltersSpecialtyServiceActivity.createIntent(
                        this@BrowseAndBookWalkerProfileActivity
                    ), BROWSE_BOOK_FILTER_ACTIVITY_REQUEST_CODE
                )
                return
            }
        }
        startActivityForResult(
            BrowseAndBookFiltersActivity.createIntent(
                this@BrowseAndBookWalkerProfileActivity
            ), BROWSE_BOOK_FILTER_ACTIVITY_REQUEST_CODE
        )
    }

    private fun onChatOrBookClick(view: View) {
        // && binds tighter than ||, so this branch runs when the treatment flag is on and there is
        // no recorded context, or whenever the recorded context is the specialty landing screen,
        // whatever the flag.
        if (wagApp?.specialtyServiceTreatment == true && context?.get() == null || context?.get() is SpecialtyServicesLandingActivity) {
            // With no specialty category selected, booking goes to the schedule screen; otherwise
            // it goes to the custom service selection screen.
            if (isNonSpecialtyServiceFilterSelected())
                startActivity(
                    walker?.let { ChooseAServiceScheduleActivity.createIntent(this, it) }) else
                walker?.let {
                    startActivity(
                        SpecialtyCustomServiceSelectionActivity.createIntent(
                            this,
                            it
                        )
                    )
                }
        } else {
            // Only an explicit false shows the upsell. A null flag, as when there is no user
            // manager, starts the chat, and onStartChatResponse handles the answer.
            if (mWagUserManager?.isPremiumSubscribed == false) {
                showPremiumUpsellBottomSheet()
            } else {
                showProgressDialog()
                chatViewModel.startChatLiveData?.startChat(walker?.id.toString())
            }
        }
    }

    private fun showPremiumUpsellBottomSheet() {
        var bottomSheetDialog = PremiumUpsellBottomSheet.newInstance()
        var fragmentManager: FragmentManager = supportFragmentManager
        bottomSheetDialog.show(fragmentManager, "PremiumUpsellBottomSheet")
    }

    private fun setupAdapter() {
        // The adapter wraps the activity's own list object, so adding to that list changes the
        // adapter's data.
        adapter = browseBookWalkerList?.let { BrowseAndBookWalkerAdapter(it, this) }
        binding.walkerProfileBrowseBookRecyclerview.layoutManager =
            LinearLayoutManager(binding.walkerProfileBrowseBookRecyclerview.context,
                LinearLayoutManager.HORIZONTAL,
                false)
        binding.walkerProfileBrowseBookRecyclerview.adapter = adapter
    }

    private fun setupUi() {
        // The outline extends one radius past the bottom edge, so clipping rounds only the top
        // corners. At density 2, the radius is 32 px and an 800 px view gets a rect 832 px tall.
        binding.activityNewWalkerProfileInclude.mainScrollView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    resources.displayMetrics
                )
                outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
            }
        }
        binding.activityNewWalkerProfileInclude.mainScrollView.clipToOutline = true

        // Takes the persisted distance filter, which is null when the persistent data manager is
        // missing.
        selectedDistance = mPersistentDataManager?.browseAndBookDistanceFilter?.toInt()

        binding.titleTextView.text = getString(R.string.browse_book_header).format(selectedDistance)

        // When called from the fetch success path the list is non-empty, so the empty layout here
        // serves other callers.
        if (browseBookWalkerList != null && browseBookWalkerList!!.size > 0) {
            binding.emptyStateLayout.gone()
            binding.okButton.gone()
            binding.walkerProfileCardView.show()
            binding.walkerProfileView.show()
            setupAdapter()
            binding.walkerProfileBrowseBookRecyclerview.show()
        } else {
            showEmptyLayout()
        }
    }

    private fun showEmptyLayout() {
        binding.titleTextView.text = getString(R.string.browse_book_header).format(selectedDistance)
        binding.walkerProfileCardView.gone()
        binding.walkerProfileView.gone()
        binding.walkerProfileBrowseBookRecyclerview.gone()
        binding.emptyStateLayout.show()
        updateEmptyStateCopyAndButton()
    }

    override fun onItemClick(currentItem: WalkersItem) {
        browseBookWalkerList?.run {
            // The whole current list is passed along with the tapped walker's id.
            startActivity(createIntent(this@BrowseAndBookWalkerProfileActivity, currentItem.id.toString(), this))
        }
    }

    private fun syncUI(walkerProfileList: List<WalkersItem>?, isPagination: Boolean) {
        walkerProfileList?.run {
            // Opens a profile for the first walker in the list on a fresh load only; get(0)
            // relies on the caller having checked the list is not empty.
            if (!isPagination) {
                startActivity(createIntent(this@BrowseAndBookWalkerProfileActivity,
                    get(0).id.toString(),
                    this))
            }
            if(isPagination){
                binding.walkerProfileBrowseBookRecyclerview?.smoothScrollToPosition(15)
            }
        }
    }

    /**
     * Shows the default icon only when all four persisted filters equal the defaults used by
     * getBrowseBookPCGAndSyncUI (distance 10, price 100 to 15000) and the service filter id is 5.
     */
    private fun toggleFilterIcon() {
        with(mPersistentDataManager){
            if (browseAndBookDistanceFilter.toFloat() == 10F && browseAndBookPriceMinFilter == 100
                && browseAndBookPriceMaxFilter == 15000 && browseAndBookServiceFilterId == 5) {
                binding.servicesFilterButton.setImageResource(R.drawable.ic_filter_default)
            } else {
                binding.servicesFilterButton.setImageResource(R.drawable.ic_service_filters)
            }
        }
    }

    private fun updateEmptyStateCopyAndButton() {
        binding.emptyStateHeader.text = getString(R.string.no_caregivers_available)
        binding.emptyStateMessage.text = getString(R.string.no_caregivers_on_filter)
        binding.okButton.gone()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Refreshes the deeplink flag for later fetches and filter taps; it does not start a new
        // fetch.
        isSpecialtyServicesDeeplink(intent)
    }

    companion object {
        const val BROWSE_BOOK_FILTER_ACTIVITY_REQUEST_CODE = 9001

        /**
         * Weakly held, so it does not keep the launching activity alive. When it reads null,
         * fetching and filtering take the specialty route as long as the treatment flag is on.
         */
        var context: WeakReference<Context>? = null

        @JvmStatic
        fun createIntent(context: Context,
            walkerId: String,
            browseBookWalkerList: List<WalkersItem>,
        ) = BaseWalkerProfileActivity.createIntent(context, walkerId, browseBookWalkerList)

        @JvmStatic
        fun createIntent(context: Context, isSpecialtyServicesDeeplink: Boolean = false) =
            Intent(context, BrowseAndBookWalkerProfileActivity::class.java).also {
                // As a side effect, it records the launching context that later route choices
                // depend on.
                BrowseAndBookWalkerProfileActivity.context = WeakReference(context)
                it.putExtra("specialty_services_deeplink", isSpecialtyServicesDeeplink)
            }
    }

    override fun getPremiumClicked() {
        // The source is tagged before the takeover opens, and onResume resets it when this screen
        // comes back.
        WagEventsManager.utmSource = "browse_book_upsell"
        Timber.i("utm source: ${WagEventsManager.utmSource}")
        Timber.i("getPremiumClicked: isPremiumSubscribed: " + mWagUserManager?.isPremiumSubscribed.toString())
        startActivityForResult(WagPremiumJoinTakeOverActivity.createIntent(this),
            WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE)
    }

    override fun noThanksClicked() {
        Timber.i("no thanks clicked")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            BROWSE_BOOK_FILTER_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // Missing extras fall back to distance 10 and prices 100 to 15000.
                    // toggleFilterIcon below reads the persisted filters, not these extras.
                    selectedDistance = data?.getIntExtra("distance_filter", 10)
                    val selectedPriceMin = data?.getIntExtra("price_min_filter", 100)
                    val selectedPriceMax = data?.getIntExtra("price_max_filter", 15000)
                    val selectedService = data?.getStringExtra("service_type_filter")
                    toggleFilterIcon()
                    binding.titleTextView.text =
                        getString(R.string.browse_book_header).format(selectedDistance)
                    // Runs as a fresh query, so the page resets to 1 and later scroll pages reuse
                    // these filters.
                    getBrowseBookPCGAndSyncUI(
                        fromUserFilter = true,
                        providerId = mWagUserManager.userId.toInt(),
                        selectedDistance = selectedDistance!!,
                        selectedService = selectedService.toString(),
                        selectedPriceMin = selectedPriceMin!!,
                        selectedPriceMax = selectedPriceMax!!,
                        isPagination = false
                    )
                }
            }
            WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // A successful takeover refreshes the premium flag that onChatOrBookClick
                    // checks.
                    checkWagPremiumStatus()
                    Timber.i("from premium takeover")
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
