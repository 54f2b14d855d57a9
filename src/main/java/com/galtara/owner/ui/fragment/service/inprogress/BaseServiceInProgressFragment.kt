/*
 * Shows an owner the service that is currently in progress. Once the owner is loaded, it fetches
 * the live walk, fills in the walker, dog, address and time views, and then polls the walk
 * location and, less often, the walk summary. Control runs onViewCreated → syncUI →
 * getDogWalkInProgressInfo → updateUI and getWalkSummaryAndWalkLocationDataAndUpdateUI. Each
 * location reply reposts the polling runnable, whose runnableMethod repeats the poll without a
 * progress dialog. The shared state is dogWalkInProgress, the summary call counter, canUserChat
 * and the completion flag; once that flag is set, this class stops reposting and opens the report
 * card instead.
 */
package com.galtara.owner.ui.fragment.service.inprogress

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.FeatureFlags
import com.lanvaria.wagandroid554504.model.Walk
import com.lanvaria.wagandroid554504.model.WalkVideoData
import com.lanvaria.wagandroid554504.ui.getDisplayCategoryForSpecialtyCustomServiceType
import com.lanvaria.wagandroid554504.ui.getDisplayNameForSpecialtyCustomServiceType
import com.lanvaria.wagandroid554504.ui.activity.CurrentWalkVideoPlayer
import com.lanvaria.wagandroid554504.ui.fragments.AbstractPollingFragment
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.DateUtil.getAMPMHour
import com.lanvaria.wagandroid554504.util.DateUtil.parseApiTime
import com.lanvaria.wagandroid554504.util.DateUtil.parseJodaDate
import com.lanvaria.wagandroid554504.util.Dialogs.alert
import com.lanvaria.wagandroid554504.util.IntentFactory.createSmsIntent
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.StringUtils
import com.lanvaria.wagandroid554504.util.differenceInMinutes
import com.lanvaria.wagandroid554504.util.fromHtml
import com.lanvaria.wagandroid554504.util.getDuration
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog
import com.galtara.owner.adapters.ServiceDogInfoAdapter
import com.galtara.owner.adapters.UpdatesTimelineAdapter
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.Dog
import com.galtara.owner.api.response.DogWalkInProgress
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkAnnotationData
import com.galtara.owner.api.response.WalkLocationResponse
import com.galtara.owner.api.response.WalkSummaryResponse
import com.galtara.owner.api.response.serviceextension.ServiceExtensionItems
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.ui.activity.ProfileDogActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.viewmodels.ServiceExtensionViewModel
import com.galtara.owner.viewmodels.ServiceExtensionViewModelFactory
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Implements both adapter listeners, so taps on dog rows reach showProfile and taps on timeline
 * video thumbnails reach onVideoThumbClick; subclasses supply only their views and a service type.
 */
abstract class BaseServiceInProgressFragment : AbstractPollingFragment(),
    ServiceDogInfoAdapter.Listener, UpdatesTimelineAdapter.Listener {

    /**
     * The injected fields are filled by the component injection in onAttach; they are lateinit, so
     * reading any of them before onAttach throws.
     */
    @set:Inject
    lateinit var apiClient: ApiClient

    @set:Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @set:Inject
    lateinit var persistentDataManager: PersistentDataManager

    @set:Inject
    lateinit var wagUserManager: WagUserManager

    @set:Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository

    @set:Inject
    lateinit var schedulerProvider: SchedulerProvider

    /**
     * Created in setupViewModels during onCreate, so it is non-null by the time syncUI registers
     * observers on it.
     */
    var serviceExtensionViewModel: ServiceExtensionViewModel? = null

    var wagLoadingFragmentDialog: WagLoadingFragmentDialog? = null

    /**
     * The walk from the last successful getDogWalkInProgressInfo call. While it is null, the
     * contact fallback, dog names, the extension fetch and runnableMethod all do nothing.
     */
    var dogWalkInProgress: DogWalkInProgress? = null

    var category: String? = null

    /**
     * Set when the summary reports a completed and rated walk. After that the location request is
     * skipped, so no reply reposts the polling runnable.
     */
    var isDropInCompleted: Boolean = false

    /**
     * Chat Service Related
     */
    var ownerChatClientViewModel: WagOwnerChatClientViewModel? = null
    /**
     * Each verifyChatTreatment call replaces this with a fresh false instance and then sets it
     * from the walk's in_app_chat_capable flag. It is read by the contact button and by the chat
     * observer.
     */
    var canUserChat: AtomicBoolean = AtomicBoolean(false)
    /**
     * Read from persistent data in onCreate and sent to startChat and ChatMessageActivity; the
     * walker profile screen uses the walk's own walker id instead.
     */
    var walkerId: Int = 0
    var wagEventsManager: WagEventsManager? = null

    /**
     * Walk Summary & Live Updates Related
     */
    var lastLocationDataTimestamp = ""
    /**
     * Throttles summary requests: a summary request is made only when this equals
     * MAX_WALK_SUMMARY_CALL_COUNT, and it is incremented on every poll.
     */
    var walkSummaryCallCount: Int = 0

    /**
     * Service Extension Related
     */
    var serviceExtensionItems: List<ServiceExtensionItems>? = arrayListOf()

    /**
     * Built in ensureTimeline before the walk is requested, so it exists before any location reply
     * tries to update the timeline.
     */
    var updatesTimelineAdapter: UpdatesTimelineAdapter? = null

    /**
     * Views supplied by the concrete service screen
     */
    lateinit var addressTextView: TextView
    /**
     * These lateinit views must be assigned, for example through the concrete
     * setRequiredParentViews, before onViewCreated reaches syncUI; otherwise the first access
     * throws.
     */
    lateinit var contactButton: ImageView
    lateinit var dogInfoRecyclerView: RecyclerView
    lateinit var fromTimeTextView: TextView
    lateinit var timelineRecyclerView: RecyclerView
    lateinit var toTimeTextView: TextView
    lateinit var walkerNameTextView: TextView
    lateinit var walkerProfileImageView: ImageView

    /**
     * Each concrete screen implements this to hand over its own layout's views, which the shared
     * logic then fills and wires with listeners.
     */
    abstract fun setRequiredParentViews(
        addressTextView: TextView,
        contactButton: ImageView,
        dogInfoRecyclerView: RecyclerView,
        fromTimeTextView: TextView,
        timelineRecyclerView: RecyclerView,
        toTimeTextView: TextView,
        walkerNameTextView: TextView,
        walkerProfileImageView: ImageView
    )

    /**
     * Passed to showServiceExtensionBottomSheet when a pending extension is found.
     */
    abstract val serviceType: Int

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected managers are already set when
        // onCreate reads persistentDataManager.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the walker id that the chat flow later uses.
        walkerId = persistentDataManager.getInt("home_take_over_walker_id")
        // View models are created here, not in onViewCreated, so they are scoped to the fragment
        // and are ready before syncUI observes them.
        setupViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Asks the Braze in-app message manager to display any message waiting for this screen.
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A cached owner lets the screen start at once; otherwise the owner is fetched first,
        // because updateUI reads it for the address and the chat check.
        if (wagUserManager.user != null) {
            syncUI()
        } else {
            addDisposable(
                apiClient.user
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .subscribe({ owner ->
                        dismissProgressDialog()
                        // A null owner is treated like a failed request: syncUI is not run, so the
                        // walk is never fetched.
                        if (owner != null) {
                            // The owner is stored before syncUI so that later code reading
                            // wagUserManager.user finds it.
                            wagUserManager.setOwner(owner)
                            syncUI()
                        } else {
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                getString(R.string.error_owner_full_500)
                            )
                        }
                    }) { e ->
                        dismissProgressDialog()
                        Timber.e(e)
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            getString(R.string.error_owner_full_500)
                        )
                    })
        }
    }

    // Service Agnostic Methods

    private fun observeChatLiveData() {
        // Registers only when the chat view model exposes its start-chat LiveData; it observes
        // through viewLifecycleOwner, so updates stop when the view is destroyed.
        if (ownerChatClientViewModel?.startChatLiveData != null) {
            activity?.let { fragmentActivity ->
                ownerChatClientViewModel?.let { viewModel ->
                    viewModel.startChatLiveData
                        ?.observe(viewLifecycleOwner, {
                            // Undoes the disabled state and the progress dialog that the contact
                            // button click set up before calling startChat.
                            contactButton.isClickable = true
                            dismissProgressDialog()
                            val chatChannelResponse = it?.chatChannelResponse

                            // A reply without a channel id means no chat could be opened. The
                            // alert appears only when the walk is chat capable; otherwise nothing
                            // is shown.
                            if (chatChannelResponse?.channelId == null) {
                                if (canUserChat.get()) {
                                    alert(
                                        fragmentActivity,
                                        getString(R.string.chat_ended),
                                        getString(R.string.chat_help_section)
                                    )
                                }
                            } else {
                                chatChannelResponse.let {
                                    // Missing fields fall back to empty strings or false, so
                                    // launchChat always receives non-null values except
                                    // reportingId.
                                    val channelId = it.channelId ?: ""
                                    val walkStatus = it.walkStatus ?: ""
                                    val walkType = it.walkTypeDescription ?: ""
                                    val walkerImage = it.walkerImage ?: ""
                                    val walkerName = it.walkerName ?: ""
                                    val walkId = it.walkId ?: ""
                                    val walkTypeId = it.walkTypeId?.toString() ?: ""
                                    val reportingId = it.reportingId
                                    val isActiveChat = it.activeChat ?: false

                                    ChatMessageActivity.launchChat(
                                        fragmentActivity,
                                        channelId,
                                        walkerName,
                                        walkerImage,
                                        walkStatus,
                                        walkType,
                                        walkerId.toString(),
                                        walkId,
                                        walkTypeId,
                                        reportingId,
                                        isActiveChat
                                    )
                                }
                            }
                        })
                }
            }
        }
    }

    private fun contactButtonClickListener() {
        contactButton.setOnClickListener {
            // Chat is tried only when the walk allows it and the start-chat LiveData exists; the
            // reply arrives through the observer set up in observeChatLiveData.
            if (canUserChat.get()) {
                if (ownerChatClientViewModel?.startChatLiveData != null) {
                    showProgressDialog()
                    // Blocks repeated taps until the chat observer re-enables the button.
                    contactButton.isClickable = false
                    ownerChatClientViewModel?.startChatLiveData?.startChat(walkerId.toString())
                    return@setOnClickListener
                }
            }
            // Fallback to a masked phone SMS, which needs the walk to be loaded; before that a tap
            // does nothing.
            dogWalkInProgress?.walk_id?.let { walkId ->
                callToWalker(walkId.toString())
            }
        }
    }

    private fun ensureTimeline() {
        // A new adapter is created on each syncUI. It is attached only when a context is
        // available; otherwise it still receives updates but is not shown.
        updatesTimelineAdapter = UpdatesTimelineAdapter(this)
        context?.let {
            timelineRecyclerView.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            timelineRecyclerView.adapter = updatesTimelineAdapter
        }
    }

    private fun setupViewModels() {
        // Both view models are keyed to this fragment, so they survive configuration changes along
        // with it.
        ownerChatClientViewModel =
            ViewModelProvider(this)[WagOwnerChatClientViewModel::class.java].also {
                it.setWagOwnerChatClientLiveData(apiClient, wagUserManager)
            }
        wagEventsManager = ViewModelProvider(this)[WagEventsManager::class.java]
        val serviceExtensionViewModelFactory = ServiceExtensionViewModelFactory(apiClientKotlin)
        // The factory injects the Kotlin API client into the service extension view model.
        serviceExtensionViewModel = ViewModelProvider(this, serviceExtensionViewModelFactory).get(ServiceExtensionViewModel::class.java)
    }

    private fun syncUI() {
        // The timeline and contact listener are set up first, then the walk request starts, and
        // the observers are registered for results that arrive later on the main thread.
        ensureTimeline()
        contactButtonClickListener()
        getDogWalkInProgressInfo()
        observeChatLiveData()
        serviceExtensionLiveDataObserver()
    }

    private fun callToWalker(walkId: String) {
        addDisposable(
            apiClient.getWalkerMaskedPhone(walkId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ phone ->
                    dismissProgressDialog()
                    // An empty or null masked contact shows a retry error instead of opening an
                    // SMS intent.
                    if (phone.contact.isNullOrEmpty()) {
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry)
                        )
                        return@subscribe
                    } else {
                        // Opens the SMS app addressed to the masked number returned for this walk.
                        activity?.startActivity(createSmsIntent(phone.contact))
                    }
                }) { e ->
                    dismissProgressDialog()
                    // A failed masked-phone request is only logged; the user sees the progress
                    // dialog close with no message.
                    Timber.e(e)
                }
        )
    }

    private fun serviceExtensionLiveDataObserver() {
        // Each extension result replaces serviceExtensionItems. The bottom sheet opens when at
        // least one item has ownerStatus "pending"; for example, items with statuses approved and
        // pending open it, while all-approved items do not.
        serviceExtensionViewModel?.serviceExtensionLiveData?.observe(viewLifecycleOwner, {
            if(it!= null) {
                serviceExtensionItems = it.items
                var lastServiceExtensionStatus: String? = ""
                if (!serviceExtensionItems.isNullOrEmpty()) {
                    for (item in serviceExtensionItems!!) {
                        if (item.serviceEdit?.ownerStatus == "pending") {
                            lastServiceExtensionStatus = item.serviceEdit?.ownerStatus.toString()
                        }
                    }
                    if (lastServiceExtensionStatus == "pending") {
                        showServiceExtensionBottomSheet(activity, getDogName(), serviceExtensionItems, serviceType)
                    }
                }
            }
        })

        // Extension errors are handled by a separate observer, also bound to the view lifecycle.
        serviceExtensionViewModel?.errorLiveData?.observe(
            viewLifecycleOwner,
            BaseServiceInProgressFragmentServiceExtensionLiveDataObserverClosure2
        )
    }

    /**
     * Joins the walk's dog names for the extension sheet, for example "Rex", "Rex and Bo" or "Rex,
     * Bo and Max", using the localized "and"; a null or empty dog list yields an empty string.
     */
    private fun getDogName(): String {
        var dogName = ""
        val dogList = dogWalkInProgress?.dogs
        if (!dogList.isNullOrEmpty()) {
            when (dogList.size) {
                1 -> {
                    dogName += dogList[0].name
                }
                2 -> {
                    dogName += dogList[0].name.toString() + " " + getString(R.string.and) + " " + dogList[1].name
                }
                3 -> {
                    dogName += dogList[0].name.toString() + ", " + dogList[1].name + " " + getString(R.string.and) + " " + dogList[2].name
                }
            }
        }
        return dogName
    }

    private fun getDogWalkInProgressInfo() {
        addDisposable(
            apiClient.dogWalkInProgress
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ response ->
                    dismissProgressDialog()
                    // Only a response that carries a walk is used; any other response shows the
                    // generic retry error.
                    if (response?.walk != null && response.walk != null) {
                        dogWalkInProgress = response.walk

                        // The display name and category are looked up from the walk type and the
                        // allowed custom services in the shared SpecialtyServicesData list.
                        val customServiceName = dogWalkInProgress?.let {
                            getDisplayNameForSpecialtyCustomServiceType(
                                it.walk_type_id,
                                it.allowedCustomService,
                                SpecialtyServicesData.allowedCustomServiceItems
                            )
                        }
                        val customServiceCategory = dogWalkInProgress?.let {
                            getDisplayCategoryForSpecialtyCustomServiceType(
                                it.walk_type_id,
                                it.allowedCustomService,
                                SpecialtyServicesData.allowedCustomServiceItems
                            )
                        }
                        // Both values are stored in the SpecialtyServicesData singleton, so other
                        // screens can read the live service's name and category.
                        SpecialtyServicesData.liveCustomServiceName = customServiceName
                        SpecialtyServicesData.liveCustomServiceCategory = customServiceCategory

                        // The activity title is formatted with the category, which may be null if
                        // the lookup finds none.
                        activity?.title = getString(
                            R.string.custom_service_now,
                            customServiceCategory
                        )

                        // Setting the counter to the maximum makes the first poll request the
                        // summary immediately instead of waiting two cycles.
                        walkSummaryCallCount = MAX_WALK_SUMMARY_CALL_COUNT
                        // The views are filled first, then the extension data is fetched, then the
                        // first poll runs with the progress dialog shown.
                        updateUI(response.walk!!)
                        fetchServiceExtensionData()
                        getWalkSummaryAndWalkLocationDataAndUpdateUI(response.walk!!, true)
                    } else {
                        showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry)
                        )
                    }
                }) { e ->
                    dismissProgressDialog()
                    Timber.e(e)
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.error_retry)
                    )
                })
    }

    private fun fetchServiceExtensionData() {
        // Extensions are requested by walk id converted through Int to a string; no request is
        // made without a walk id.
        dogWalkInProgress?.walk_id?.let { serviceExtensionViewModel?.fetchServiceExtensions(it.toInt().toString()) }
    }

    private fun updateUI(walk: DogWalkInProgress) {
        // Runs first so that the contact icon and canUserChat match the walk before any tap.
        verifyChatTreatment(walk.in_app_chat_capable)
        // A null dog list becomes an empty adapter; this fragment receives the profile taps from
        // the rows.
        dogInfoRecyclerView.adapter = ServiceDogInfoAdapter(
            walk.dogs ?: emptyList<Dog>(), this
        )
        // The address comes from the owner stored in WagUserManager, not from the walk.
        addressTextView.text = StringUtils.getCompleteHtgiAddress(
            addressTextView.context,
            wagUserManager.user
        )
        // The displayed start time also anchors the end time, so the shown end is the actual start
        // plus the scheduled length.
        val startedTime = displayStartTime(walk)
        displayEndTime(walk, startedTime)
        walk.walker?.let {
            // Prefer the walker's thumbnail, falling back to the full picture.
            val picUrl = if (!it.thumb.isNullOrEmpty()) {
                it.thumb
            } else {
                it.picture
            }

            if (!picUrl.isNullOrEmpty()) {
                ImageUtils.setCircularImage(
                    walkerProfileImageView,
                    picUrl,
                    R.drawable.ic_user_circular
                )
            }

            // Shows the first name and last initial, e.g. "Ann B."; with an empty last name only
            // the first name is shown.
            walkerNameTextView.text = if (it.last_name.isNullOrEmpty()) "${it.first_name}" else "${it.first_name} ${it.last_name.first()}."
            // Both the photo and the name open the walker's profile, using the walker id from the
            // walk.
            walkerProfileImageViewClickListener(it.walkerId)
            walkerNameTextViewClickListener(it.walkerId)
        }
    }

    private fun walkerProfileImageViewClickListener(walkerId: String) {
        walkerProfileImageView.setOnClickListener {
            navigateToWalkerProfile(walkerId)
        }
    }

    private fun walkerNameTextViewClickListener(walkerId: String) {
        walkerNameTextView.setOnClickListener {
            navigateToWalkerProfile(walkerId)
        }
    }

    /**
     * Nothing happens if the fragment is detached and has no context.
     */
    private fun navigateToWalkerProfile(walkerId: String) {
        context?.let {
            startActivity(
                PCGProfileActivity.createIntent(
                    it,
                    walkerId
                )
            )
        }
    }

    private fun displayEndTime(
        walk: DogWalkInProgress,
        startedTime: DateTime?
    ) {
        // A missing scheduled start or end falls back to the current time, so if both are missing
        // the duration is 0 minutes.
        val walkStartedTime = parseApiTime(walk.start_time) ?: DateTime.now()
        val walkFinishedTime = parseApiTime(walk.end_time) ?: DateTime.now()
        val duration = differenceInMinutes(walkStartedTime, walkFinishedTime)
        // Example: scheduled 10:00–10:30 gives 30 minutes, and a walk started at 10:05 gives an
        // end of 10:35. Without a started time, the parsed scheduled end is used instead.
        val endTime = startedTime?.plusMinutes(duration.toInt()) ?: parseApiTime(walk.end_time)
        val endTimeString = getAMPMHour(addExtendedDurationEndTime(endTime ?: walkFinishedTime))
        // The duration text combines the scheduled minutes with the extension minutes; it is
        // computed only while a context is available.
        val totalDuration = context?.getDuration(duration, dogWalkInProgress?.extension_duration ?: 0)
        val endTimeViewString =
            getString(R.string.to_and_duration_dynamic_value)
                .format(Locale.US, endTimeString, totalDuration)
        toTimeTextView.text = fromHtml(endTimeViewString)
    }

    private fun addExtendedDurationEndTime(endTime: DateTime): DateTime {
        // Adds the walk's extension minutes only when a walk is loaded and the extension is
        // positive; otherwise the end time is returned unchanged.
        return if (dogWalkInProgress != null && dogWalkInProgress?.extension_duration!! > 0) endTime.plusMinutes(
            dogWalkInProgress!!.extension_duration.toInt()
        ) else endTime
    }

    /**
     * Shows when the walk actually started, falling back to the current time when walk_started
     * cannot be parsed, and returns that time for displayEndTime.
     */
    private fun displayStartTime(walk: DogWalkInProgress): DateTime? {
        // Properly format time of DIP
        val startTime = parseJodaDate(walk.walk_started) ?: DateTime.now()
        val walkStartTime =
            getString(R.string.from_dynamic_value).format(
                Locale.US,
                getAMPMHour(startTime)
            )
        fromTimeTextView.text = fromHtml(walkStartTime)
        return startTime
    }

    private fun checkWalkSummaryAndUpdateUIIfApplicable(walkSummaryResponse: WalkSummaryResponse?) {
        // Only a summary that is both completed and rated ends the live screen; a completed but
        // unrated walk keeps polling.
        if (walkSummaryResponse != null && walkSummaryResponse.is_completed == true && walkSummaryResponse.is_dog_rated == true) {
            // The walk is completed and rated: reset home and show the report card.
            isDropInCompleted = true
            // The home screen is reset before the report card opens, so returning home no longer
            // shows this in-progress service.
            persistentDataManager.resetHomeToDefault()
            goToReportCardActivity(walkSummaryResponse)
        }
    }

    private fun goToReportCardActivity(walkSummaryResponse: WalkSummaryResponse?) {
        if (walkSummaryResponse == null) return
        // The photo URL is made non-null and encoded before it is placed in the report's Walk.
        val photoUrl = StringUtil.encodeUrlFromString(
            StringUtil.opt(
                walkSummaryResponse.photo_url
            )
        )
        val walkerThumb = walkSummaryResponse.walker?.thumb
        val walk =
            Walk.from(walkSummaryResponse.walk_id ?: 0, photoUrl, walkerThumb, walkSummaryResponse)

        val featureFlags =
            FeatureFlags.from(walkSummaryResponse.feature_flags)
        val report = Report(walk, featureFlags)
        report.tipType = walkSummaryResponse.tip_type
        report.tipAmount = walkSummaryResponse.tip_amount
        // Without a logged-in user id, the report card is not opened and no message is shown.
        val userId = wagUserManager.user?.id?.toInt() ?: return
        startActivity(
            NewReportCardActivity.createIntent(
                context,
                report,
                walkSummaryResponse.walker,
                userId,
                false
            )
        )
    }

    private fun getWalkSummaryAndWalkLocationDataAndUpdateUI(
        walk: DogWalkInProgress,
        shouldDisplayProgress: Boolean
    ) {
        // The location request uses the stored walk's id, falling back to 0, while the summary
        // request uses the walk passed in.
        val walkId = dogWalkInProgress?.walk_id?.toInt() ?: 0
        // Get walk summary
        if (walkSummaryCallCount == MAX_WALK_SUMMARY_CALL_COUNT) {
            // Example with MAX 3: the first call finds 3, requests the summary, resets to 0 and
            // increments to 1; the next two calls raise the counter to 2 and 3, and the fourth
            // call requests again, so summaries go out on calls 1, 4, 7 and so on.
            walkSummaryCallCount = 0
            val observable: Single<WalkSummaryResponse> =
                walk.walk_id.let {
                    apiClient.getWalkSummary(it.toInt())
                }
            addDisposable(
                observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(
                        BaseServiceInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure(
                            shouldDisplayProgress,
                            this
                        )
                    )
                    .subscribe({ walkSummaryResponse ->
                        dismissProgressDialog()
                        checkWalkSummaryAndUpdateUIIfApplicable(walkSummaryResponse)
                    }) { e ->
                        dismissProgressDialog()
                        Timber.e(e)
                    }
            )
        }
        // Incremented on every poll, whether or not a summary was requested.
        walkSummaryCallCount++
        if (!isDropInCompleted) {
            // The location poll runs until a summary marks the walk done. Because the summary
            // reply is asynchronous, the flag affects only the following cycles.
            Timber.d("making call to getWalkLocation()")
            addDisposable(
                apiClient.getWalkLocation(walkId, lastLocationDataTimestamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(
                        BaseServiceInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure4(
                            shouldDisplayProgress,
                            this
                        )
                    )
                    .subscribe(
                        { responseModel ->
                            dismissProgressDialog()
                            processLocationResponseAndUpdateTimelineUI(responseModel)
                        }
                    ) { e ->
                        dismissProgressDialog()
                        // A failed location request still reposts the runnable, so polling
                        // continues after errors.
                        if (mRunnable != null) {
                            mHandler?.postDelayed(mRunnable, mPollingInterval.toLong())
                        }
                        Timber.e(
                            e,
                            "GET /walk/location failed in DropInProgressFragment, call made"
                             + "every 3 seconds to get new location data for walk"
                        )
                    }
            )
        }
    }

    private fun processLocationResponseAndUpdateTimelineUI(responseModel: WalkLocationResponse?) {
        // The timeline is updated only when the walk has a start time and the reply carries
        // annotation data; the service type from the walk type id selects how updates are shown.
        dogWalkInProgress?.apply {
            if (walk_started != null) {
                responseModel?.let { walkLocationResponse ->
                    walkLocationResponse.annotationdata?.let { updates ->
                        val startedTime = parseJodaDate(walk_started) ?: DateTime.now()
                        dogWalkInProgress?.let { dogWalkInProgress ->
                            val wagServiceType = WagServiceType.getWagServiceType(dogWalkInProgress.walk_type_id)
                            updatesTimelineAdapter?.updateTimeline(updates, startedTime, wagServiceType)
                        }
                    }
                }
            }
        }
        // The next poll is posted after the polling interval whether or not the timeline changed.
        // Together with the error path, this is what keeps polling going.
        if (mRunnable != null) {
            mHandler?.postDelayed(mRunnable, mPollingInterval.toLong())
        }
    }

    private fun verifyChatTreatment(isChatEnabled: Boolean): Boolean {
        // A new false instance replaces the old one. When no user is loaded, the flag stays false
        // and the contact icon is left unchanged.
        canUserChat = AtomicBoolean(false)
        if (wagUserManager.user != null) {
            if (isChatEnabled) {
                contactButton.setImageResource(R.drawable.ic_icon_chat_circle_green)
                canUserChat.set(true)
            } else {
                contactButton.setImageResource(R.drawable.ic_ab_call)
                canUserChat.set(false)
            }
        }
        return canUserChat.get()
    }

    /**
     * Fetches the tapped dog from the API and opens its profile; if there is no data or the
     * request fails, a dialog explains that the dog info could not be loaded.
     */
    override fun showProfile(dogId: Int) {
        addDisposable(
            apiClient.getDog(dogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ response ->
                    dismissProgressDialog()
                    if (response.data != null) {
                        context?.let {
                            startActivity(ProfileDogActivity.createIntent(it, response.data))
                        }
                    } else {
                        showErrorAlertDialog(
                            getString(R.string.ruh_roh_label),
                            getString(R.string.unable_to_get_dog_info_error_msg)
                        )
                    }
                }) { e ->
                    dismissProgressDialog()
                    Timber.e(e)
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.unable_to_get_dog_info_error_msg)
                    )
                })
    }

    /**
     * Each polling tick repeats the summary and location cycle for the loaded walk without a
     * progress dialog; before the walk loads, it does nothing.
     */
    override fun runnableMethod() {
        dogWalkInProgress?.let { getWalkSummaryAndWalkLocationDataAndUpdateUI(it, false) }
    }

    override fun showProgressDialog() {
        // Only one dialog exists at a time; overlapping requests reuse it, and the first dismissal
        // closes it for all of them.
        if (wagLoadingFragmentDialog == null) {
            wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance()
            wagLoadingFragmentDialog?.show(childFragmentManager, "dialog")
        }
    }

    override fun dismissProgressDialog() {
        // Dismissing while allowing state loss avoids a crash when a reply arrives after the state
        // is saved; clearing the field lets the next show create a new dialog.
        wagLoadingFragmentDialog?.dismissAllowingStateLoss()
        wagLoadingFragmentDialog = null
    }

    override fun onVideoThumbClick(walkAnnotationData: WalkAnnotationData) {
        navigateToVideoPlayer(walkAnnotationData)
    }

    private fun navigateToVideoPlayer(walkAnnotationData: WalkAnnotationData) {
        // The player receives only the video URL; a timeline item without an attachment shows a
        // retry error.
        walkAnnotationData.attachment?.let {
            val data = WalkVideoData(
                it.video_url,
                it.video_thumbnail,
                it.video_duration,
                it.video_file_size
            )
            startActivity(CurrentWalkVideoPlayer.createIntent(context, data.videoUrl))
        } ?: run {
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_retry))
        }
    }

    companion object {
        private const val MAX_WALK_SUMMARY_CALL_COUNT = 3
    }
}
