/*
 * Shows the signed-in user's scheduled services for a fixed window from now to 90 days ahead,
 * loaded page by page from the API into a RecyclerView, and opens a detail or rebooking screen
 * when an entry is tapped. Each onResume clears the pending-cancellation fields and asks for the
 * next schedule page and the cancellation reasons; scrolling to the last row asks for the page
 * after that. Paging depends on shared state: isRequestInProgress, lastRequestedPage and
 * totalPage. Taps go through clickMySchedule, and recurring entries return through the bottom
 * sheet's onServiceSelected callback. Views are reached only through _binding, which async
 * callbacks check first.
 */
package com.lanvaria.wagandroid554504.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.MyScheduleAdapter
import com.lanvaria.wagandroid554504.databinding.FragmentScheduleBinding
import com.lanvaria.wagandroid554504.managers.NavigationManager
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.CancellationReason
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.activity.ScheduleFilterActivity
import com.lanvaria.wagandroid554504.ui.component.drawerhelper.DrawerActivityNavigator
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.ActionableCSDialogFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment
import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.CurrentWalk
import com.galtara.owner.api.response.MyScheduleResponse
import com.galtara.owner.api.response.UpcomingServicesResponse
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.ui.activity.WagHealthServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity
import com.galtara.owner.ui.activity.booking.dropin.DropInServiceSelectionV2Activity
import com.galtara.owner.ui.activity.booking.dropin.RebookDropInDetailsActivity
import com.galtara.owner.ui.activity.booking.overnight.OvernightDetailsActivity
import com.galtara.owner.ui.activity.booking.overnight.OvernightServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.overnight.RebookOvernightDetailsActivity
import com.galtara.owner.ui.activity.booking.training.RebookTrainingDetailsActivity
import com.galtara.owner.ui.activity.booking.training.TrainingDetailsActivity
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.walk.RebookWalkDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.WalkServiceSelectionActivity
import com.galtara.owner.ui.activity.speciality.services.booking.CustomServiceDetailsActivity
import com.galtara.owner.ui.activity.speciality.services.booking.RebookCustomServiceDetailsActivity
import com.galtara.owner.ui.chat.ChatInboxActivity
import com.galtara.owner.ui.fragment.dialogfragment.MultipleServicesBottomSheetDialogFragment
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class ScheduleFragment : BaseFragment(), ActionableCSDialogFragment.ActionableCsListener, MultipleServicesBottomSheetDialogFragment.ServiceSelectedListener {

    /**
     * Total item count from the most recent schedule page response.
     */
    private var totalCount: Int? = null
    /**
     * Filled by getCancellationReasons, and only when the response carries a non-null
     * owner_cancellation_reasons_enabled flag.
     */
    private var cancellationReasons: ArrayList<CancellationReason>? = null
    /**
     * A string resource id passed in the arguments under "support_section" and compared against
     * R.string ids in onCreate; it stays 0 when the key is absent.
     */
    private var supportSection: Int = 0
    /**
     * Blocks overlapping page requests: getSchedule and the scroll listener both check it,
     * getSchedule sets it, and the request pipeline clears it.
     */
    private var isRequestInProgress: Boolean = false
    /**
     * Pending-cancellation state; resetState sets this and the next two fields back to null on
     * every resume and after a CS contact succeeds or is dismissed.
     */
    private var walkToCancel: CurrentWalk? = null
    private var cancellationReason: CancellationReason? = null
    /**
     * Event id that postActionableCs sends; while it is null, the "call me" and "email me" actions
     * do nothing.
     */
    private var cancelEventIdForCsContactCall: Int? = null
    private var useCancellationReasons = false

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentScheduleBinding? = null

    /**
     * This field and the other injected fields stay null until onActivityCreated runs the
     * injector, which is why the request methods check them first.
     */
    @Inject
    @JvmField
    var mNavigationManager: NavigationManager? = null

    @Inject
    @JvmField
    var wagUserManager: WagUserManager? = null

    @JvmField
    @Inject
    var apiClient: ApiClient? = null

    @Inject
    @JvmField
    var featureFlagsDBRepository: FeatureFlagsDBRepository? = null

    @Inject
    @JvmField
    var persistentDataManager: PersistentDataManager? = null

    /**
     * Set in onAttach only when the host activity is a DrawerActivity; otherwise it stays null.
     */
    private var drawerActivityNavigator: DrawerActivityNavigator? = null
    /**
     * One-based number of the next page to fetch, and it is not reset on resume. Example: with
     * totalPage 3, pages 1, 2 and 3 load, the counter reaches 4, and every later call returns
     * early.
     */
    private var lastRequestedPage = 1
    private var perPage = 100
    /**
     * Starts at 1 so the first request passes the guard in getSchedule; each response replaces it
     * with data.lastPage.
     */
    private var totalPage: Int = 1
    /**
     * This field and futureFormattedTime are set together once per instance, so every page is
     * asked for the same time window.
     */
    private var currentFormattedTime: String? = null
    private var myScheduleMenu: Menu? = null
    private var futureFormattedTime: String? = null
    private var scheduleEntryInDayList: List<UpcomingServicesResponse.ScheduleEntry>? = null
    /**
     * Width of the query window in days, added to the current date by setApiDateConstraints.
     */
    private val daysBetweenCurrentAndFuture: Int = 90
    /**
     * Throws if read while _binding is null, so code that may run after the view is gone checks
     * _binding first.
     */
    private val binding
        get() = _binding!!

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. It turns the flags returned by ScheduleFilterActivity into
     * status strings on the adapter.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            // A fresh list on every OK result, so filters from an earlier run do not build up.
            // Example: only the confirmed flag set gives ["confirmed", "approved"].
            myScheduleAdapter.filterList = ArrayList()
            // When the result carries no Intent, the list stays empty and neither the button
            // visibility nor the adapter is refreshed.
            intent?.let {
                if (it.getBooleanExtra("CONFIRMED_FILTER_ENABLED", false)) {
                    myScheduleAdapter.filterList.add("confirmed")
                    myScheduleAdapter.filterList.add("approved")
                }
                if (it.getBooleanExtra("REQUESTED_FILTER_ENABLED", false)) {
                    myScheduleAdapter.filterList.add("requested")
                }
                if (it.getBooleanExtra("DECLINED_FILTER_ENABLED", false)) {
                    myScheduleAdapter.filterList.add("declined")
                }

                // Shown only while there is at most one item and the empty-state layout is not visible
                if (myScheduleAdapter.itemCount <= 1 && binding.noUpComingServicesLayout.visibility != View.VISIBLE) {
                    binding.myScheduleBookNowButton.visibility = View.VISIBLE
                } else {
                    binding.myScheduleBookNowButton.visibility = View.GONE
                }

                // Redraws the list with the new filter list in place.
                myScheduleAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The adapter starts with an empty list, and getSchedule fills it. Its click callback is a
     * ScheduleFragmentMyScheduleAdapterClosure built with this fragment and cast to the function
     * type the adapter takes.
     */
    private val myScheduleAdapter = MyScheduleAdapter(emptyList(), ScheduleFragmentMyScheduleAdapterClosure(this) as (MyScheduleResponse) -> Unit)

    /**
     * Entry point for row taps, passed straight to the routing method below.
     */
    internal fun clickMySchedule(mySchedule: MyScheduleResponse) {
        showMultipleScheduleEntriesDialogFragment(mySchedule)
    }

    /**
     * Keeps the host as a DrawerActivityNavigator, but only when it is a DrawerActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is DrawerActivity) {
            drawerActivityNavigator = activity as DrawerActivityNavigator?
        }
    }

    /**
     * Captures now and now plus 90 days as ISO-8601 strings with the zone offset. Calendar.add on
     * DAY_OF_YEAR carries over month and year ends, so the end point keeps the same time of day.
     */
    private fun setApiDateConstraints() {
        val calendar = Calendar.getInstance()
        currentFormattedTime = DateUtil.getIso8601DateWithTimeZoneOffset(Date(calendar.timeInMillis))
        calendar.add(Calendar.DAY_OF_YEAR, daysBetweenCurrentAndFuture)
        futureFormattedTime = DateUtil.getIso8601DateWithTimeZoneOffset(Date(calendar.timeInMillis))
    }

    /**
     * Fetches the next page of schedule entries for the current user and appends it to the
     * adapter, then switches between the list and the empty-state layout.
     */
    private fun getSchedule() {
        // Example: after the last page loads, lastRequestedPage is totalPage + 1, so further
        // scroll or resume calls stop here.
        if (isRequestInProgress || lastRequestedPage > totalPage) {
            return
        }
        // Set before the subscription starts, so scroll events during the request cannot queue a
        // duplicate.
        isRequestInProgress = true
        // Computed lazily on the first call only; later resumes reuse the same window.
        if (currentFormattedTime == null || futureFormattedTime == null) {
            setApiDateConstraints()
        }
        if (apiClient != null) {
            // The user id is narrowed to Int for the API call; with no user or id, nothing is
            // subscribed.
            val disposable = wagUserManager?.getUser()?.id?.let { userId ->
                apiClient!!.getScheduleRequests(userId.toInt(), lastRequestedPage, perPage, currentFormattedTime, futureFormattedTime)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        // Above doOnSubscribe, so disposing the subscription that onPause clears
                        // also ends the request and lets the next resume ask again.
                        .doFinally { isRequestInProgress = false }
                        .doOnSubscribe {
                            // The spinner is shown only if the view still exists, and the
                            // subscription is registered through addDisposable.
                            if (_binding != null) {
                                binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.VISIBLE
                            }
                            addDisposable(it)
                        }
                        .subscribe({ response ->
                            if (_binding != null) {
                                binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.GONE
                                val data = response.data
                                // Paging advances only on success, so a failed page is asked for
                                // again on the next call.
                                totalPage = data.lastPage
                                lastRequestedPage += 1
                                totalCount = data.total
                                isRequestInProgress = false

                                val scheduleList = data.items
                                // Appends the new page to what is already loaded. Example: 100
                                // existing rows plus a 40-row page gives 140.
                                val t = if (myScheduleAdapter.myScheduleResponses.isNotEmpty()) myScheduleAdapter.myScheduleResponses + scheduleList else scheduleList
                                myScheduleAdapter.myScheduleResponses = t

                                // Trace: 0 rows shows the button, 1 row hides it, and 2 or more
                                // rows show it.
                                if (myScheduleAdapter.itemCount != 1) {
                                    binding.myScheduleBookNowButton.visibility = View.VISIBLE
                                } else {
                                    binding.myScheduleBookNowButton.visibility = View.GONE
                                }
                                // The empty-state layout and the list are shown one at a time.
                                if (myScheduleAdapter.itemCount == 0) {
                                    binding.noUpComingServicesLayout.visibility = View.VISIBLE
                                    binding.scheduleRecyclerView.visibility = View.GONE
                                } else {
                                    binding.noUpComingServicesLayout.visibility = View.GONE
                                    binding.scheduleRecyclerView.visibility = View.VISIBLE
                                }
                                myScheduleAdapter.notifyDataSetChanged()
                            }
                        }, { e ->
                            if (_binding != null) {
                                binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.GONE
                                isRequestInProgress = false
                                binding.noUpComingServicesLayout.visibility = View.VISIBLE
                                binding.scheduleRecyclerView.visibility = View.GONE
                            }
                            Timber.e("ScheduleFragment - ${e?.message}", "ERROR: \$e")
                        })
            }
            addDisposableOnStopOrDestroy(disposable)
        }
    }

    /**
     * True when the entry's serviceType string equals the SPECIALITY_SERVICES slug.
     */
    private fun isSpecialtyService(mySchedule: MyScheduleResponse): Boolean {
        return mySchedule.serviceType == WagServiceType.SPECIALITY_SERVICES.slug
    }

    /**
     * Reads supportSection from the arguments and, for the two support topics, opens a
     * notification dialog that cannot be cancelled. Each topic has its own fragment tag.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
            supportSection = it.getInt("support_section")
        }
        if (supportSection == R.string.cancelling_a_walk) {
            showCustomNotification(getString(R.string.cancelling_a_walk),
                    getString(R.string.you_can_cancel_a_schedule),
                    getString(R.string.got_it),
                    "cancel_walk_alert")
        } else {
            if (supportSection == R.string.adjust_scheduled_walk) {
                showCustomNotification(getString(R.string.adjusting_a_walk),
                        getString(R.string.you_can_make_adjustments),
                        getString(R.string.got_it),
                        "adjust_walk_alert")
            }
        }
    }

    /**
     * Of these four items, only filter is shown. The menu is kept in myScheduleMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.filter).isVisible = true
        menu.findItem(R.id.free_credit_dollars_options_menu).isVisible = false
        menu.findItem(R.id.save).isVisible = false
        menu.findItem(R.id.edit).isVisible = false
        myScheduleMenu = menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here (false), because the fragment manager adds the returned root itself.
        _binding = FragmentScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so pending callbacks see null and skip UI work.
        _binding = null
    }

    /**
     * become_walker opens a Custom Tab and returns true. Filter opens ScheduleFilterActivity
     * through startForResult and falls through to return false, as do all other items.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val context = context ?: return false
        when (item.itemId) {
            R.id.become_walker -> {
                val url = getString(R.string.url_become_walker)
                val builder = CustomTabsIntent.Builder()
                try {
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(context, Uri.parse(url))
                } catch (e: Exception) {
                    Toast.makeText(activity, "You need to install a browser, to open this link", Toast.LENGTH_SHORT).show()
                    Timber.e(e)
                }
                return true
            }
            R.id.filter -> {
                startForResult.launch(Intent(context, ScheduleFilterActivity::class.java))
            }
        }
        return false
    }

    /**
     * Dismisses only a child dialog tagged "dialog"; the notification dialogs from onCreate use
     * other tags and stay open.
     */
    override fun onPause() {
        super.onPause()
        val dialogFragment = childFragmentManager.findFragmentByTag("dialog") as DialogFragment?
        dialogFragment?.dismiss()
    }

    /**
     * Lets a DrawerActivity host set up its up navigation each time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (activity != null && activity is DrawerActivity) {
            (activity as DrawerActivity?)?.upNavigation()
            Timber.i("onPrepareOptionsMenu called")
        }
    }

    /**
     * Order: cancellation state is cleared, then the next schedule page is requested, then the
     * reasons. Because paging state survives resumes, a fully loaded list makes getSchedule return
     * at once.
     */
    override fun onResume() {
        super.onResume()
        resetState()
        getSchedule()
        getCancellationReasons()
    }

    /**
     * Called after a CS contact succeeds or the CS dialog is dismissed; at present it only clears
     * the cancellation fields.
     */
    private fun refreshUi() {
        resetState()
    }

    private fun resetState() {
        walkToCancel = null
        cancellationReason = null
        cancelEventIdForCsContactCall = null
    }

    /**
     * Wires the list and both "book now" buttons to the same service picker.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        setupRecyclerView()
        binding.myScheduleBookNowButton.setOnClickListener {
            bookNowClickListener()
        }
        binding.noUpComingServicesBookNowButton.setOnClickListener {
            bookNowClickListener()
        }
    }

    /**
     * Injection happens here, after onAttach and before onResume, so the fetch calls in onResume
     * see the injected clients.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Injector.obtain()
                .applicationComponent()
                .inject(this)
    }

    /**
     * Skipped when there is no context, leaving the RecyclerView without an adapter or scroll
     * listener.
     */
    private fun setupRecyclerView() {
        context?.let { context ->
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.scheduleRecyclerView.layoutManager = linearLayoutManager
            binding.scheduleRecyclerView.adapter = myScheduleAdapter
            binding.scheduleRecyclerView.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Offers seven service types in the selection dialog. The listener holds the activity so it
     * can start the chosen booking flow.
     */
    private fun bookNowClickListener() {
        val context = activity ?: return
        ServiceSelectionDialogFragment.showDialog(context, ServiceSelectionClickListener(context), listOf(
                WagServiceType.WALK, WagServiceType.SITTING,
                WagServiceType.EXPRESS_DROP_IN_VISIT, WagServiceType.WAG_DROP_IN_VISIT, WagServiceType.DELUXE_DROP_IN_VISIT,
                WagServiceType.IN_HOME_TRAINING, WagServiceType.VET_CHAT
        ))
    }

    /**
     * Loads the next page once the last loaded row is visible. findLastVisibleItemPosition is
     * 0-based: with 100 rows and position 99 visible, 99 + 1 == 100 triggers getSchedule. The
     * check uses the unfiltered response list, not the adapter's item count.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val totalItemCount = myScheduleAdapter.myScheduleResponses.size
            if (!isRequestInProgress && totalItemCount == visibleItemCount + 1) {
                getSchedule()
            }
        }
    }

    /**
     * Vet chat opens the chat inbox. A one-off entry opens its detail screen directly. A recurring
     * entry becomes a one-item list shown in the bottom sheet, whose choice comes back through
     * onServiceSelected.
     */
    private fun showMultipleScheduleEntriesDialogFragment(mySchedule: MyScheduleResponse) {
        if (mySchedule.serviceType == WagServiceType.VET_CHAT.slug) {
            val context = context ?: return
            ChatInboxActivity.launchChatInbox(context)
        } else if (!mySchedule.isRecurring) {
            val intent = createBookingDetailIntentViaMySchedule(mySchedule)
            intent?.let {
                startActivity(it)
            }
        } else {
            scheduleEntryInDayList = mapMyScheduleToScheduleEntry(mySchedule)
            // Copied into an ArrayList, which is the type the bottom sheet's show method takes.
            MultipleServicesBottomSheetDialogFragment.show(this, ArrayList(scheduleEntryInDayList!!))
        }
    }

    /**
     * A serviceId means a booked service and opens the matching details screen; otherwise a
     * bookingRequestId opens the matching rebook screen. Anything not training, drop-in, overnight
     * or specialty goes to the walk screens. Returns null with no activity or when both ids are
     * null.
     */
    private fun createBookingDetailIntentViaMySchedule(mySchedule: MyScheduleResponse): Intent? {
        val context = activity ?: return null
        val wagServiceType = WagServiceType.getWagServiceTypeViaSlug(mySchedule.serviceType)
        if (hasWalk(mySchedule)) {
            // Non-null is guaranteed by hasWalk above; the Long is narrowed to Int for the intent
            // builders.
            val serviceId = mySchedule.serviceId!!.toLong()
            return when {
                wagServiceType.isTraining() -> {
                    TrainingDetailsActivity.createIntent(context, serviceId.toInt(), mySchedule.isRecurring, null, false, true)
                }
                wagServiceType.isDropIn() -> {
                    DropInDetailsActivity.createIntent(context, serviceId.toInt(), mySchedule.isRecurring, null, false, true)
                }
                wagServiceType.isOvernight() -> {
                    OvernightDetailsActivity.createIntent(context, serviceId.toInt(), mySchedule.isRecurring, null, true, false, false)
                }
                wagServiceType.isSpecialtyServices() -> {
                    CustomServiceDetailsActivity.createIntent(context, serviceId.toInt(), false, null, false, false)
                }
                else -> {
                    WalkDetailsActivity.createIntent(context, serviceId.toInt(), mySchedule.isRecurring, null, false, true)
                }
            }

        } else if (hasBookingRequest(mySchedule) && !hasWalk(mySchedule)) {
            val bookingRequestId = mySchedule.bookingRequestId!!.toLong()
            return when {
                wagServiceType.isTraining() -> {
                    RebookTrainingDetailsActivity.createIntent(context, bookingRequestId.toInt())
                }
                wagServiceType.isOvernight() -> {
                    RebookOvernightDetailsActivity.createIntent(context, bookingRequestId.toInt())
                }
                wagServiceType.isDropIn() -> {
                    RebookDropInDetailsActivity.createIntent(context, bookingRequestId.toInt(), mySchedule.isRecurring)
                }
                wagServiceType.isSpecialtyServices() -> {
                    RebookCustomServiceDetailsActivity.createIntent(context, bookingRequestId.toInt(), false)
                }
                else -> {
                    RebookWalkDetailsActivity.createIntent(context, bookingRequestId.toInt(), mySchedule.isRecurring)
                }
            }
        }
        // Reached when both ids are null, so the caller starts nothing.
        return null
    }

    /**
     * Builds a single ScheduleEntry in the form createBookingDetailIntent reads back. The id
     * prefers serviceId over bookingRequestId. service_type is "walk" for any entry with a
     * serviceId and "booking_request" otherwise. is_recurring is stored as "1" or "0".
     */
    private fun mapMyScheduleToScheduleEntry(mySchedule: MyScheduleResponse): List<UpcomingServicesResponse.ScheduleEntry> {
        val scheduleEntry = UpcomingServicesResponse.ScheduleEntry()
        scheduleEntry.id = if (mySchedule.serviceId != null) mySchedule.serviceId?.toInt() else mySchedule.bookingRequestId?.toInt()
        scheduleEntry.schedule_id = mySchedule.scheduleId?.toInt()
        scheduleEntry.date = DateUtil.jodaInstantParseStringToDate(mySchedule.startTime)
        scheduleEntry.start_time = mySchedule.startTime
        scheduleEntry.end_date = DateUtil.jodaInstantParseStringToDate(mySchedule.endTime)
        scheduleEntry.service_type = if (mySchedule.serviceId != null) WALK_SERVICE_TYPE else "booking_request"
        // The numeric service-type value, turned back into a WagServiceType by getWagServiceType
        // in createBookingDetailIntent.
        scheduleEntry.walk_type_id = WagServiceType.getWagServiceTypeViaSlug(mySchedule.serviceType).value
        scheduleEntry.is_recurring = if (mySchedule.isRecurring) IS_RECURRING_TRUE else IS_RECURRING_FALSE
        return listOf(scheduleEntry)
    }

    private fun hasWalk(mySchedule: MyScheduleResponse): Boolean {
        return mySchedule.serviceId != null
    }

    private fun hasBookingRequest(mySchedule: MyScheduleResponse): Boolean {
        return mySchedule.bookingRequestId != null
    }

    /**
     * Fetches whether owner cancellation reasons are enabled and, if so, the reason list. A
     * failure shows the error alert only while the view exists.
     */
    private fun getCancellationReasons() {
        if (apiClient == null) return

        val disposable = apiClient!!.cancellationReasons
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    addDisposable(it)
                    if (_binding != null) {
                        binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.VISIBLE
                    }
                }
                .subscribe({ response ->
                    if (_binding != null) {
                        binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.GONE
                    }
                    // A null flag leaves both fields at their previous values.
                    response?.owner_cancellation_reasons_enabled?.let {
                        useCancellationReasons = it
                        cancellationReasons = CancellationReason.listOf(response.cancellation_reasons)
                    }
                }, { _ ->
                    if (_binding != null) {
                        binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.GONE
                        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_cancel_schedule_error_msg))
                    }
                })
        addDisposableOnStopOrDestroy(disposable)
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, and it lives in the child fragment
     * manager under the given tag.
     */
    private fun showCustomNotification(title: String, subTitle: String, buttonText: String, tag: String) {
        val notificationDialog = CustomNotificationDialogFragment.newInstance(title, subTitle, buttonText, false)
        notificationDialog.isCancelable = false
        notificationDialog.show(childFragmentManager, tag)
    }

    /**
     * Nested rather than inner, so it holds only the given context and not the fragment. It maps
     * the chosen type to its booking-flow screen, and any type matched by none of the checks opens
     * walk selection.
     */
    class ServiceSelectionClickListener(val context: Context) : ServiceSelectionDialogFragment.ItemClickListener {
        override fun onSelect(wagServiceType: WagServiceType) {
            val intent = when {
                wagServiceType.isWalk() -> {
                    WalkServiceSelectionActivity.createIntent(context)
                }
                wagServiceType.isOvernight() -> {
                    OvernightServiceSelectionActivity.createIntent(context)
                }
                wagServiceType.isTraining() -> {
                    TrainingServiceSelectionActivity.createIntent(context)
                }
                wagServiceType.isDropIn() -> {
                    DropInServiceSelectionV2Activity.createIntent(context)
                }
                wagServiceType.isHealth() -> {
                    WagHealthServiceSelectionActivity.createIntent(context)
                }
                else -> {
                    WalkServiceSelectionActivity.createIntent(context)
                }
            }
            context.startActivity(intent)
        }

        /**
         * Dismissal only logs; no state changes.
         */
        override fun onDismiss() {
            Timber.d("ServiceSelectionDialogFragment", "Dismiss")
        }
    }

    /**
     * The recurring flag is a case-insensitive match with "1", so a null entry or "0" gives false.
     */
    override fun onServiceSelected(scheduleEntry: UpcomingServicesResponse.ScheduleEntry?) {
        val intent = createBookingDetailIntent(scheduleEntry, IS_RECURRING_TRUE.equals(scheduleEntry?.is_recurring, true))
        intent?.let {
            startActivity(it)
        }
    }

    /**
     * The walk_type_id string is turned back into a service type. A "walk" entry opens a details
     * screen with both trailing flags false. Any other entry opens a rebook screen for training,
     * overnight or drop-in, and RebookWalkDetailsActivity for every other type. Unlike the method
     * that starts from MyScheduleResponse, this one has no specialty branch.
     */
    private fun createBookingDetailIntent(scheduleEntry: UpcomingServicesResponse.ScheduleEntry?, isRecurringBooking: Boolean): Intent? {
        val activity = activity ?: return null
        if (this.activity != null && context != null) {
            val wagServiceType: WagServiceType = WagServiceType.getWagServiceType(scheduleEntry?.walk_type_id!!)
            if (WALK_SERVICE_TYPE.equals(scheduleEntry.service_type, true)) { // The card is for a confirmed walk, not a booking request
                return if (wagServiceType.isTraining()) {
                    TrainingDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt(), isRecurringBooking, null, false, false)
                } else when {
                    wagServiceType.isDropIn() -> {
                        DropInDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt(), isRecurringBooking, null, false, false)
                    }
                    wagServiceType.isOvernight() -> {
                        OvernightDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt(), isRecurringBooking, null, false, false, false)
                    }
                    else -> {
                        WalkDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt(), isRecurringBooking, null, false, false)
                    }
                }
            } else { // The card is for a booking request, not a confirmed walk
                when {
                    wagServiceType.isTraining() -> {
                        return RebookTrainingDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt())
                    }
                    wagServiceType.isOvernight() -> {
                        return RebookOvernightDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt())
                    }
                    wagServiceType.isDropIn() -> {
                        return RebookDropInDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt(), isRecurringBooking)
                    }
                }
            }
            // Reached only from the booking-request branch when the type is not training,
            // overnight or drop-in; the "walk" branch always returns earlier.
            return RebookWalkDetailsActivity.createIntent(activity, scheduleEntry.id!!.toInt(), isRecurringBooking)
        }
        return null
    }

    /**
     * Sends "phone" as the contact channel.
     */
    override fun actionableCSCallMePressed() {
        postActionableCs("phone")
    }

    /**
     * Sends "email" as the contact channel.
     */
    override fun actionableCSEmailMePressed() {
        postActionableCs("email")
    }

    override fun actionableCSDismissed() {
        refreshUi()
    }

    /**
     * Posts the chosen contact channel for the pending cancel event. The fields are copied to
     * locals so the null checks hold across the call. On success it shows a toast and resets
     * state; on failure it shows the error alert.
     */
    private fun postActionableCs(callMeOrEmailMe: String?) {
        val apiClient = apiClient
        val eventId = cancelEventIdForCsContactCall
        if (apiClient != null && eventId != null && callMeOrEmailMe != null) {
            val disposable = apiClient.postCancelScheduleCsContact(eventId, callMeOrEmailMe)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        addDisposable(it)
                        if (_binding != null) {
                            binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.VISIBLE
                        }
                    }
                    .subscribe({
                        if (_binding != null) {
                            binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.GONE
                            showToast(R.string.success)
                            refreshUi()
                        }
                    }, { _ ->
                        if (_binding != null) {
                            binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.visibility = View.GONE
                        }
                        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_cancel_schedule_error_msg))
                    })
            addDisposableOnStopOrDestroy(disposable)
        }
    }

    companion object {

        private const val IS_FROM_SUPPORT = "is_from_support"

        private const val BUNDLE_WALK_ID = "walk_id"

        /**
         * String forms of the recurring flag stored in ScheduleEntry.is_recurring and compared in
         * onServiceSelected.
         */
        private  const val IS_RECURRING_TRUE = "1"
        private const val IS_RECURRING_FALSE = "0"
        /**
         * Marker stored in ScheduleEntry.service_type for entries with a serviceId, and checked
         * case-insensitively in createBookingDetailIntent.
         */
        private const val WALK_SERVICE_TYPE = "walk"

        /**
         * Puts walkId into the arguments under "walk_id".
         */
        @JvmStatic
        fun newInstance(walkId: Int): ScheduleFragment {
            val sf = ScheduleFragment()
            val args = Bundle()
            args.putInt(BUNDLE_WALK_ID, walkId)
            sf.arguments = args
            return sf
        }

        /**
         * Puts the flag into the arguments under "is_from_support".
         */
        fun newInstance(isFromSupport: Boolean): ScheduleFragment {
            val sf = ScheduleFragment()
            val args = Bundle()
            args.putBoolean(IS_FROM_SUPPORT, isFromSupport)
            sf.arguments = args
            return sf
        }
    }
}
