/*
 * Shows an owner the live state of a drop-in visit: the walker, the dogs, the scheduled window and
 * a timeline of updates posted during the visit. Once the view exists, the owner is loaded if not
 * cached, then the walk in progress is fetched and drawn, and polling begins. Each poll asks for
 * location updates for the timeline and, on every third poll, for the walk summary. The location
 * reply, or its failure, re-posts the inherited runnable, so polling keeps going until a summary
 * reports the visit completed and rated; that stops the location calls and opens the report card.
 * The contact button either starts an in-app chat through a view model or texts the walker's
 * masked number, and a service-extension view model can raise a bottom sheet for pending
 * extensions.
 */
package com.galtara.owner.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentCurrentDropInProgressBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.FeatureFlags
import com.lanvaria.wagandroid554504.model.Walk
import com.lanvaria.wagandroid554504.model.WalkVideoData
import com.lanvaria.wagandroid554504.ui.activity.CurrentWalkVideoPlayer
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.fragments.AbstractPollingFragment
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.IntentFactory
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
import com.galtara.owner.api.response.AnnotationAttachment
import com.galtara.owner.api.response.DogResponse
import com.galtara.owner.api.response.DogWalkInProgress
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkAnnotationData
import com.galtara.owner.api.response.WalkLocationResponse
import com.galtara.owner.api.response.WalkSummaryResponse
import com.galtara.owner.api.response.WalkerMaskedPhone
import com.galtara.owner.api.response.chat.StartChatResponse
import com.galtara.owner.api.response.serviceextension.ServiceExtensionItems
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.ui.activity.ProfileDogActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.viewmodels.ServiceExtensionViewModel
import com.galtara.owner.viewmodels.ServiceExtensionViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Acts as its own listener for the dog info list, whose profile taps arrive in showProfile, and
 * for the timeline, whose video taps arrive in onVideoThumbClick. Polling is driven by
 * runnableMethod together with the inherited mRunnable, mHandler and mPollingInterval.
 */
class DropInProgressFragment
    : AbstractPollingFragment(), ServiceDogInfoAdapter.Listener, UpdatesTimelineAdapter.Listener {
    // Non-null only between onCreateView and onDestroyView. Any read of binding outside that
    // window throws, so every method that touches the views needs the view to exist.
    private var _binding: FragmentCurrentDropInProgressBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    // The walk loaded by getDogWalkInProgressInfo. While it is null, runnableMethod does nothing,
    // and the walk id, service type, extension minutes and dog names all fall back to defaults.
    private var dogWalkInProgress: DogWalkInProgress? = null
    @Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository
    // Set once a summary shows the visit completed and rated. From then on no location call is
    // made, so the polling runnable is no longer re-posted from this class.
    private var isDropInCompleted = false
    private var ownerChatClientViewModel: WagOwnerChatClientViewModel? = null
    @Inject
    lateinit var persistentDataManager: PersistentDataManager
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    private var serviceExtensionViewModel: ServiceExtensionViewModel? = null
    private var updatesTimelineAdapter: UpdatesTimelineAdapter? = null
    private var wagEventsManager: WagEventsManager? = null
    private var wagLoadingFragmentDialog: WagLoadingFragmentDialog? = null
    
    @Inject
    lateinit var wagUserManager: WagUserManager
    // Counts polls since the last summary check. It is compared with MAX_WALK_SUMMARY_CALL_COUNT
    // to decide when the summary is fetched again.
    private var walkSummaryCallCount = 0
    // Read from persistent storage in onCreate. It is the id used both to start a chat and to pass
    // to the chat screen, not the walker id carried in the loaded walk.
    private var walkerId = 0

    // Replaced by a fresh false instance in verifyChatTreatment each time the walk is drawn. It is
    // read when the contact button is tapped and again when a chat reply arrives.
    private var canUserChat = AtomicBoolean(false)
    private var lastLocationDataTimestamp = ""
    // Holds the last extension list from the view model. It is passed whole to the bottom sheet
    // when any item in it is pending.
    private var serviceExtensionItems: List<ServiceExtensionItems>? = emptyList()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are ready for onCreate,
        // which reads persistentDataManager straight away.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        walkerId = persistentDataManager.getInt("home_take_over_walker_id")
        // The view models are created here, before any view exists. Their LiveData is observed
        // later in syncUI, against viewLifecycleOwner.
        setupViewModels()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCurrentDropInProgressBinding.inflate(inflater, container, false)
        // Needed so onPrepareOptionsMenu is called, which is where the hosting DrawerActivity gets
        // its up navigation.
        setHasOptionsMenu(true)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val activity = activity
        if (activity != null) {
            // The assignment and upNavigation run only once, on the first menu preparation inside a
            // DrawerActivity.
            if (drawerActivity == null && activity is DrawerActivity) {
                drawerActivity = activity
                drawerActivity!!.upNavigation()

                Timber.i("onPrepareOptionsMenu called")
            }
        }
    }
    override fun onResume() {
        super.onResume()
        val braze = BrazeInAppMessageManager.getInstance()
        // Asks the Braze in-app message manager to show any pending in-app message each time the
        // fragment resumes.
        braze.requestDisplayInAppMessage()
    }

    override fun onVideoThumbClick(walkAnnotationData: WalkAnnotationData) {
        navigateToVideoPlayer(walkAnnotationData)
    }

    override fun runnableMethod() {
        // Called by the inherited polling loop. Progress is false here, so routine polls don't
        // flash the loading dialog.
        dogWalkInProgress?.let { getWalkSummaryAndWalkLocationDataAndUpdateUI(it, false) }
    }

    override fun showProfile(dogId: Int) {
        // Fetches the tapped dog and opens its profile. A reply with no dog data or a failed
        // request shows the same error dialog, and the progress dialog is closed in both paths.
        addDisposable(
            apiClient.getDog(dogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ dogResponse: DogResponse ->
                    dismissProgressDialog()
                    if (dogResponse.data != null) {
                        context?.let { context ->
                            startActivity(ProfileDogActivity.createIntent(context, dogResponse.data!!))
                        }
                    } else {
                        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_get_dog_info_error_msg))
                    }
                }) { t: Throwable? ->
                    dismissProgressDialog()
                    Timber.e(t)
                    showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_get_dog_info_error_msg))
                }
        )
    }

    override fun showProgressDialog() {
        // Only one loading dialog exists at a time: a second call while one is showing does
        // nothing. dismissProgressDialog clears the field so the next call builds a new one.
        if (wagLoadingFragmentDialog == null) {
            wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance()
            wagLoadingFragmentDialog?.show(childFragmentManager, "dialog")
        }
    }

    override fun dismissProgressDialog() {
        wagLoadingFragmentDialog?.dismissAllowingStateLoss()
        wagLoadingFragmentDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a cached user the screen is set up at once. Otherwise the owner is fetched and
        // stored first, because the chat check and the address line both read wagUserManager.user.
        // A null owner or a failed request leaves the screen unset and shows an error.
        if (wagUserManager.user != null) {
            syncUI()
        } else {
            addDisposable(
                apiClient.getUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .subscribe({ owner: Owner? ->
                        dismissProgressDialog()
                        if (owner != null) {
                            wagUserManager.setOwner(owner)
                            syncUI()
                        } else {
                            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_owner_full_500))
                        }
                    }) { t: Throwable? ->
                        dismissProgressDialog()
                        Timber.e(t)
                        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_owner_full_500))
                    }
            )
        }
    }

    private fun addExtendedDurationEndTime(endTime: DateTime): DateTime {
        // Only a positive extension is added. For example, an end of 3:30 with extension_duration
        // 15 becomes 3:45, while 0, a negative value or null leaves 3:30.
        dogWalkInProgress?.extension_duration?.let { if (it > 0) return endTime.plusMinutes(it) }
        return endTime
    }

    private fun callToWalker(walkId: String) {
        // Asks for the walker's masked number for this walk and opens an SMS intent to it. An
        // empty or missing contact shows a retry error, but a failed request is only logged and
        // the user sees nothing.
        addDisposable(
            apiClient.getWalkerMaskedPhone(walkId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .subscribe({ walkerMaskedPhone: WalkerMaskedPhone ->
                    dismissProgressDialog()
                    if (walkerMaskedPhone.contact?.isNotEmpty() == true) {
                        activity?.startActivity(IntentFactory.createSmsIntent(walkerMaskedPhone.contact))
                        return@subscribe
                    }
                    showErrorAlertDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_retry))
                }) { t: Throwable? ->
                    dismissProgressDialog()
                    Timber.e(t)
                }
        )
    }

    private fun checkWalkSummaryAndUpdateUIIfApplicable(walkSummaryResponse: WalkSummaryResponse?) {
        // Both flags must be non-null and true; a completed visit whose dog is not yet rated keeps
        // polling. On a match the home state is reset before the report card opens.
        if (walkSummaryResponse?.is_completed != null &&
            walkSummaryResponse.is_completed!! &&
            walkSummaryResponse.is_dog_rated != null &&
            walkSummaryResponse.is_dog_rated!!
        ) {
            isDropInCompleted = true
            persistentDataManager.resetHomeToDefault()
            goToReportCardActivity(walkSummaryResponse)
        }
    }

    private fun contactButtonClickListener() {
        binding.contactButton.setOnClickListener { onContactButtonClick() }
    }

    private fun onContactButtonClick() {
        // Chat is used only when the walk allows it and the chat LiveData exists. Otherwise the
        // walker is texted. The button stays unclickable until handleChatResponse makes it
        // clickable again.
        if (canUserChat.get() && ownerChatClientViewModel?.startChatLiveData != null) {
            showProgressDialog()
            binding.contactButton.isClickable = false
            ownerChatClientViewModel?.startChatLiveData?.startChat(walkerId.toString())
        } else {
            dogWalkInProgress?.walk_id?.let {
                callToWalker(it.toString())
            }
        }
    }

    private fun displayEndTime(walk: DogWalkInProgress, startedTime: DateTime?) {
        val startTime = DateUtil.parseApiTime(walk.start_time) ?: DateTime.now()
        val endTime = DateUtil.parseApiTime(walk.end_time) ?: DateTime.now()
        // The scheduled length comes from the API start and end times. If either time can't be
        // parsed it becomes now, which skews the length.
        val totalDurationMinutes = differenceInMinutes(startTime, endTime)
        // The end shown is the actual start plus the scheduled length. For example, a 2:00–2:30
        // booking that started at 2:05 shows 2:35. From updateUI startedTime is never null,
        // because displayStartTime falls back to now.
        val totalEndTime: DateTime = startedTime?.plusMinutes(totalDurationMinutes) ?: DateUtil.parseApiTime(walk.end_time)!!
        val formattedTime = DateUtil.getAMPMHour(addExtendedDurationEndTime(totalEndTime))

        val totalDurationText = context?.let {
            // The duration text gets the base minutes and the extension minutes separately, with 0
            // when there is no extension.
            getDuration(it, totalDurationMinutes, dogWalkInProgress?.extension_duration ?: 0)
        }
        binding.toTimeTextView.text =
            String.format(Locale.US, getString(R.string.to_and_duration_dynamic_value), formattedTime, totalDurationText)
                .fromHtml()
    }

    private fun displayStartTime(walk: DogWalkInProgress): DateTime {
        // An unparseable or missing walk_started falls back to now. That value is both shown and
        // returned, so it becomes the base of the end time.
        val walkStartedJoda = DateUtil.parseJodaDate(walk.walk_started) ?: DateTime.now()
        val startTimeForTimeline = DateUtil.getAMPMHour(walkStartedJoda)
        binding.fromTimeTextView.text =
            String.format(Locale.US, getString(R.string.from_dynamic_value), startTimeForTimeline).fromHtml()

        return walkStartedJoda
    }

    private fun ensureTimeline() {
        // A new adapter is created on each call. It must be in place before
        // getDogWalkInProgressInfo, because the location replies write into it.
        updatesTimelineAdapter = UpdatesTimelineAdapter(this)
        val timelineRecyclerView = binding.timelineRecyclerView
        context?.let {
            timelineRecyclerView.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            timelineRecyclerView.adapter = updatesTimelineAdapter
        }
    }

    private fun fetchServiceExtensionData() {
        // The walk id is converted to Int and back to a String, so a non-numeric id would throw
        // here instead of being passed on.
        dogWalkInProgress?.walk_id?.toInt()
            ?.let { serviceExtensionViewModel?.fetchServiceExtensions(it.toString()) }
    }

    private fun getDogName(): String {
        val dogs = dogWalkInProgress?.dogs
        if (!dogs.isNullOrEmpty()) {
            // Names up to three dogs: one gives "Rex", two give "Rex and Bo", three give "Rex, Bo
            // and Max". No dogs, or more than three, give an empty string.
            when(dogs.size){
                1 -> return dogs[0].name
                2 -> return "${dogs[0].name} ${getString(R.string.and)} ${dogs[1].name}"
                3 -> return "${dogs[0].name}, ${dogs[1].name} ${getString(R.string.and)} ${dogs[2].name}"
            }
        }
        return ""
    }

    private fun getDogWalkInProgressInfo() {
        // Loads the walk once, with the loading dialog. A reply without a walk, or a failed
        // request, shows a retry error and polling never starts.
        addDisposable(
            apiClient.dogWalkInProgress
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe({ dogWalkInProgressResponse ->
                dismissProgressDialog()

                dogWalkInProgressResponse.walk
                    ?.let {
                        dogWalkInProgress = it
                        // Setting the counter to the limit makes the first call below check the
                        // summary right away, instead of waiting three polls.
                        walkSummaryCallCount = MAX_WALK_SUMMARY_CALL_COUNT
                        updateUI(dogWalkInProgressResponse.walk!!)
                        fetchServiceExtensionData()
                        // Passing true lets this first round of calls show the loading dialog.
                        // Later polls come in through runnableMethod with false.
                        getWalkSummaryAndWalkLocationDataAndUpdateUI(dogWalkInProgressResponse.walk!!, true)
                    }
                    ?: showErrorAlertDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_retry))
            }) { t: Throwable? ->
                dismissProgressDialog()
                Timber.e(t)
                showErrorAlertDialog(getString(com.galtara.commons.R.string.error), getString(R.string.error_retry))
            }
        )
    }

    private fun getServiceType(): Int {
        // An unloaded walk, or one without a type, is treated as a drop-in visit.
        return dogWalkInProgress?.walk_type_id ?: WagServiceType.WAG_DROP_IN_VISIT.value
    }

    private fun getWalkSummaryAndWalkLocationDataAndUpdateUI(walk: DogWalkInProgress, shouldDisplayProgress: Boolean) {
        // The location call uses the stored walk's id, falling back to 0, while the summary call
        // uses the id of the walk passed in.
        val walkId = dogWalkInProgress?.walk_id?.toInt() ?: 0

        // This section checks the walk summary every 3rd call to getWalkSummaryAndWalkLocationDataAndUpdateUI()
        if (walkSummaryCallCount == MAX_WALK_SUMMARY_CALL_COUNT) {
            walkSummaryCallCount = 0
            // Trace: the first load enters with 3, checks the summary, and leaves the counter at
            // 1. Later polls raise it to 2 and then 3, and the poll that finds 3 checks again.
            addDisposable(apiClient.getWalkSummary(walk.walk_id.toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DropInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure(shouldDisplayProgress, this))
                .subscribe({ walkSummaryResponse ->
                    dismissProgressDialog()
                    checkWalkSummaryAndUpdateUIIfApplicable(walkSummaryResponse)
                }) { t ->
                    dismissProgressDialog()
                    Timber.e(t)
                })
        }
        walkSummaryCallCount++

        // This section gets the drop in location data until the drop in is completed
        if (!isDropInCompleted) {
            Timber.d("making call to getWalkLocation()")
            // The re-post of the polling runnable happens only in this call's success and error
            // paths. Once the visit is completed, skipping this call ends polling.
            addDisposable(apiClient.getWalkLocation(walkId, lastLocationDataTimestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(DropInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure4(shouldDisplayProgress, this))
                .subscribe({ walkLocationResponse ->
                    dismissProgressDialog()
                    processLocationResponseAndUpdateTimelineUI(walkLocationResponse)
                }) { t ->
                    dismissProgressDialog()
                    // The runnable is re-posted on failure too, so one failed request doesn't stop
                    // polling.
                    mRunnable?.let {
                        mHandler?.postDelayed(it, mPollingInterval.toLong())
                    }
                    Timber.e(t, "GET /walk/location failed in DropInProgressFragment, call made" +
                            "every 3 seconds to get new location data for walk")
                })
        }
    }

    private fun goToReportCardActivity(walkSummaryResponse: WalkSummaryResponse?) {
        if (walkSummaryResponse != null) {
            // The photo URL is encoded before it goes into the Walk, and a missing walker gives a
            // null image. A missing walk_id becomes 0.
            val photoUrl = StringUtil.encodeUrlFromString(StringUtil.opt(walkSummaryResponse.photo_url))
            val walkerImage = if (walkSummaryResponse.walker != null) walkSummaryResponse.walker!!.thumb else null
            val walk = Walk.from(walkSummaryResponse.walk_id ?: 0, photoUrl, walkerImage, walkSummaryResponse)
            val featureFlags = FeatureFlags.from(walkSummaryResponse.feature_flags)
            val report = Report(walk, featureFlags)
            report.tipType = walkSummaryResponse.tip_type
            report.tipAmount = walkSummaryResponse.tip_amount
            val user = wagUserManager.user
            // The report card opens only when a user with an id is cached; otherwise nothing
            // happens after the home state has already been reset.
            user?.id?.toInt()?.let {
                startActivity(
                    NewReportCardActivity.createIntent(
                        context,
                        report,
                        walkSummaryResponse.walker,
                        it, false
                    )
                )
            }
        }
    }

    private fun navigateToVideoPlayer(walkAnnotationData: WalkAnnotationData) {
        val attachment: AnnotationAttachment? = walkAnnotationData.attachment

        attachment?.let {
            // Only the video URL reaches the player intent; the thumbnail, duration and size are
            // collected here but not passed on. A missing attachment shows a retry error instead.
            val videoData = WalkVideoData(
                attachment.video_url,
                attachment.video_thumbnail,
                attachment.video_duration,
                attachment.video_file_size,
            )

            startActivity(CurrentWalkVideoPlayer.createIntent(context, videoData.videoUrl))
        } ?: showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_retry))
    }

    private fun navigateToWalkerProfile(walkerId: String) {
        context?.apply {
            startActivity(
                PCGProfileActivity.createIntent(
                    this,
                    walkerId,
                )
            )
        }
    }

    private fun observeChatLiveData() {
        // Observed against viewLifecycleOwner, so replies stop arriving when the view is
        // destroyed. This must run after onViewCreated, as it does through syncUI.
        if (ownerChatClientViewModel?.startChatLiveData != null) {
            activity?.let { activity ->
                ownerChatClientViewModel?.startChatLiveData?.observe(viewLifecycleOwner) { response ->
                    handleChatResponse(activity, response)
                }
            }
        }
    }

    private fun handleChatResponse(activity: FragmentActivity, startChatResponse: StartChatResponse?) {
        // Runs for every reply, so the button and dialog set by onContactButtonClick are always
        // restored, even when no chat opens.
        binding.contactButton.isClickable = true
        dismissProgressDialog()
        when (val channelId: String? = startChatResponse?.chatChannelResponse?.channelId) {
            // A reply without a channel id shows the chat-ended alert, but only when chat is
            // allowed. Otherwise it is dropped silently.
            null ->
                if (canUserChat.get()) Dialogs.alert(
                    activity,
                    getString(R.string.chat_ended),
                    getString(R.string.chat_help_section)
                )

            else -> {
                // Missing reply fields go to the chat screen as empty strings, and the walker id
                // comes from walkerId, not from the reply.
                ChatMessageActivity.launchChat(
                    activity,
                    channelId,
                    startChatResponse?.chatChannelResponse?.walkerName ?: "",
                    startChatResponse?.chatChannelResponse?.walkerImage ?: "",
                    startChatResponse?.chatChannelResponse?.walkStatus ?: "",
                    startChatResponse?.chatChannelResponse?.walkTypeDescription ?: "",
                    walkerId.toString(),
                    startChatResponse?.chatChannelResponse?.walkId ?: "",
                    startChatResponse?.chatChannelResponse?.walkTypeId?.toString() ?: "",
                    startChatResponse?.chatChannelResponse?.reportingId,
                    startChatResponse?.chatChannelResponse?.activeChat == true
                )
            }
        }
    }

    private fun processLocationResponseAndUpdateTimelineUI(responseModel: WalkLocationResponse?) {
        dogWalkInProgress?.let {
            // The timeline is updated only when the walk has a start and the reply carries
            // annotation data. Other replies still reach the re-post below.
            if (it.walk_started != null && responseModel != null && responseModel.annotationdata != null) {
                // An unparseable start falls back to now, the same fallback displayStartTime uses,
                // so timeline offsets and the header agree.
                val startedTime = if (DateUtil.parseJodaDate(it.walk_started) != null)
                    DateUtil.parseJodaDate(it.walk_started)
                else
                    DateTime.now()

                dogWalkInProgress?.let { current ->
                    val serviceType = WagServiceType.getWagServiceType(current.walk_type_id)
                    updatesTimelineAdapter?.updateTimeline(responseModel.annotationdata!!, startedTime!!, serviceType)
                }
            }
        }

        // Re-posting after every location reply, handled or not, is what keeps the polling loop
        // running.
        mRunnable?.let {
            mHandler?.postDelayed(it, mPollingInterval.toLong())
        }
    }

    private fun serviceExtensionLiveDataObserver() {
        serviceExtensionViewModel?.serviceExtensionLiveData?.observe(viewLifecycleOwner) {
            if (it != null) {
                serviceExtensionItems = it.items
                var status = ""
                // If any item's owner status is "pending", the bottom sheet opens with the full
                // list, not only the pending items. An empty list, or none pending, shows nothing.
                if (!serviceExtensionItems.isNullOrEmpty()) {
                    for (items in serviceExtensionItems!!) {
                        if (items.serviceEdit?.ownerStatus == "pending") {
                            status = items.serviceEdit?.ownerStatus.toString()
                        }
                    }
                    if (status == "pending")
                        showServiceExtensionBottomSheet(
                            activity,
                            getDogName(),
                            serviceExtensionItems,
                            getServiceType(),
                        )
                }
            }
        }

        serviceExtensionViewModel?.errorLiveData?.observe(
            viewLifecycleOwner,
            DropInProgressFragmentServiceExtensionLiveDataObserverClosure2
        )
    }

    private fun setupViewModels() {
        ownerChatClientViewModel = ViewModelProvider(this)[WagOwnerChatClientViewModel::class.java]
        ownerChatClientViewModel?.setWagOwnerChatClientLiveData(apiClient, wagUserManager)
        // WagEventsManager is obtained through ViewModelProvider, so it is scoped to this
        // fragment.
        wagEventsManager = ViewModelProvider(this)[WagEventsManager::class.java]

        // The factory supplies the Kotlin API client that the service extension view model needs
        // to fetch extensions.
        val serviceExtensionFactory = ServiceExtensionViewModelFactory(apiClientKotlin)
        serviceExtensionViewModel = ViewModelProvider(this, serviceExtensionFactory
            )[ServiceExtensionViewModel::class.java]
    }

    private fun syncUI() {
        // Order matters: the timeline adapter and the button listener exist before the walk
        // request runs, and both observers are attached against the now-existing view.
        ensureTimeline()
        contactButtonClickListener()
        getDogWalkInProgressInfo()
        observeChatLiveData()
        serviceExtensionLiveDataObserver()
    }

    private fun updateUI(walk: DogWalkInProgress) {
        // Chat is re-checked every time the walk is drawn, before the contact button can be used.
        verifyChatTreatment(walk.in_app_chat_capable)
        val serviceDogInfoAdapter = ServiceDogInfoAdapter(walk.dogs ?: emptyList(), this)
        binding.dogInfoRecyclerView.adapter = serviceDogInfoAdapter

        // The address line comes from the cached user, not from the walk.
        val historyAddress = StringUtils.getCompleteHtgiAddress(binding.addressTextView.context, wagUserManager.user)
        binding.addressTextView.text = historyAddress

        // displayStartTime runs first, so its parsed start, or now, becomes the base for the end
        // time.
        displayEndTime(walk, displayStartTime(walk))

        walk.walker?.let { walker ->
            val profilePic: String? = if (
                walker.thumb != null &&
                walker.thumb?.isNotEmpty() == true
            ) walker.thumb else walker.picture

            profilePic?.let { profilePicUrl ->
                if (profilePicUrl.isNotEmpty()) {
                    ImageUtils.setCircularImage(
                        this.binding.walkerProfileImageView,
                        profilePicUrl,
                        R.drawable.ic_user_circular
                    )
                }
            }

            // The name is shown as the first name plus the last initial. An empty last_name
            // shows the first name alone.
            binding.walkerNameTextView.text = if (walker.last_name.isNullOrEmpty()) walker.first_name
                else "${walker.first_name} ${walker.last_name.first()}."

            // Both the photo and the name open the same walker profile, using the walker id from
            // the walk.
            walkerProfileImageViewClickListener(walker.walkerId)
            walkerNameTextViewClickListener(walker.walkerId)
        }
    }

    private fun verifyChatTreatment(isChatEnabled: Boolean): Boolean {
        // The field gets a new instance instead of being reset. With no cached user it stays false
        // and the button icon is left as it is, so the contact button texts the walker.
        canUserChat = AtomicBoolean(false)
        if (wagUserManager.user != null) {

            if (isChatEnabled) {
                binding.contactButton.setImageResource(R.drawable.ic_icon_chat_circle_green)
                canUserChat.set(true)
            } else {
                binding.contactButton.setImageResource(R.drawable.ic_ab_call)
                canUserChat.set(false)
            }
        }
        return canUserChat.get()
    }

    private fun walkerNameTextViewClickListener(walkerId: String) {
        binding.walkerNameTextView.setOnClickListener { navigateToWalkerProfile(walkerId) }
    }

    private fun walkerProfileImageViewClickListener(walkerId: String) {
        binding.walkerProfileImageView.setOnClickListener { navigateToWalkerProfile(walkerId) }
    }

    companion object {
        /**
         * Summary checks happen when walkSummaryCallCount reaches this value. Raising it spaces
         * out how often completion is detected.
         */
        private const val MAX_WALK_SUMMARY_CALL_COUNT = 3

        @JvmStatic
        fun newInstance(): DropInProgressFragment {
            return DropInProgressFragment()
        }
    }
}
