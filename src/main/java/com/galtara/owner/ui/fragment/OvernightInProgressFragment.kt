/*
 * Shows an overnight sitting or boarding service in progress and keeps it current while the screen
 * is open. Once an owner is cached, syncUI builds the timeline, wires chat and the contact button,
 * then fetches the walk in progress, which fills the header views and starts the summary and
 * location cycle. Each cycle fetches location annotations for the timeline and reposts the base
 * class's mRunnable, while the walk summary is fetched only on every third cycle. A summary that
 * is both completed and rated sets isOvernightCompleted, which stops further location calls, and
 * opens the report card. The cycles share dogWalkInProgress, walkSummaryCallCount, canUserChat and
 * a single loading dialog.
 */
package com.galtara.owner.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentCurrentSittingBoardingBinding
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
import com.lanvaria.wagandroid554504.util.parseATOMDateAndTimeWithOutT
import com.lanvaria.wagandroid554504.util.parseApiTime
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.toDayAbrString
import com.galtara.commons.widget.fragment.WagLoadingFragmentDialog
import com.galtara.owner.adapters.ServiceDogInfoAdapter
import com.galtara.owner.adapters.UpdatesTimelineAdapter
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.DogWalkInProgress
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkAnnotationData
import com.galtara.owner.api.response.WalkLocationResponse
import com.galtara.owner.api.response.WalkSummaryResponse
import com.galtara.owner.api.response.chat.StartChatResponse
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.ui.activity.ProfileDogActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.ui.util.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Acts as listener for both adapters: dog rows call back into showProfile and timeline video
 * thumbnails into onVideoThumbClick.
 */
class OvernightInProgressFragment : AbstractPollingFragment(), ServiceDogInfoAdapter.Listener,
    UpdatesTimelineAdapter.Listener {

    companion object {

        /**
         * Number of polling cycles between walk summary fetches; it also seeds
         * walkSummaryCallCount so that the first cycle fetches at once.
         */
        private const val MAX_WALK_SUMMARY_CALL_COUNT = 3

        @JvmStatic
        fun newInstance(): OvernightInProgressFragment {
            return OvernightInProgressFragment()
        }
    }

    private var _binding: FragmentCurrentSittingBoardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentCurrentSittingBoardingBinding
        get() = _binding!!
    @Inject
    lateinit var apiClient: ApiClient
    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    private var updatesTimelineAdapter: UpdatesTimelineAdapter? = null
    private var wagLoadingFragmentDialog: WagLoadingFragmentDialog? = null
    /**
     * Read from persisted storage in onCreate rather than from the walk, and used as the walker id
     * when starting or launching chat.
     */
    private var walkerId = 0
    private var dogWalkInProgress: DogWalkInProgress? = null
    private var ownerChatClientViewModel: WagOwnerChatClientViewModel? = null
    /**
     * Replaced with a fresh instance on each updateUI call, and read by the contact click handler
     * and onChatResponse to choose between chat and SMS.
     */
    private var canUserChat = AtomicBoolean(false)
    /**
     * Counts polling cycles since the last summary fetch; a summary call is made only when it
     * equals MAX_WALK_SUMMARY_CALL_COUNT.
     */
    private var walkSummaryCallCount = 0
    /**
     * Sent with every location request as given.
     */
    private var lastLocationDataTimestamp = ""
    private var wagEventsManager: WagEventsManager? = null
    /**
     * Set once a completed and rated summary arrives; from then on no location call is made, so
     * this file stops reposting the polling runnable.
     */
    private var isOvernightCompleted = false

    /**
     * Injection must happen here because onCreate already reads persistentDataManager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        Injector.obtain()
            .applicationComponent()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the walker id saved under this key; if it is absent, the value getInt returns is
        // used as the id.
        walkerId = persistentDataManager.getInt("home_take_over_walker_id")
        // Both view models are scoped to this fragment, so they are created once and survive
        // configuration changes together with it.
        ownerChatClientViewModel = ViewModelProviders.of(this).get(WagOwnerChatClientViewModel::class.java)

        // Gives the chat view model the clients it needs before observeChatLiveData or a contact
        // click reads startChatLiveData.
        ownerChatClientViewModel?.setWagOwnerChatClientLiveData(apiClient, wagUserManager)
        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCurrentSittingBoardingBinding.inflate(inflater, container, false)

        // Lets the fragment receive onPrepareOptionsMenu, where the drawer activity is captured.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // syncUI needs a cached owner, for the address text and the chat check, so a missing owner
        // is fetched and stored before the UI is built.
        if (wagUserManager.user == null) {
            apiClient.user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }
                .subscribe(
                    {
                        // A null owner and a request failure both end in the same error dialog,
                        // and neither one calls syncUI.
                        if (it != null) {
                            wagUserManager.setOwner(it)
                            syncUI()
                        } else {
                            dismissProgressDialog()
                            val title = getString(R.string.ruh_roh_label)
                            val message = getString(R.string.error_owner_full_500)
                            showErrorAlertDialog(title, message)
                        }
                    },
                    {
                        dismissProgressDialog()
                        Timber.e(it)
                        val title = getString(R.string.ruh_roh_label)
                        val message = getString(R.string.error_owner_full_500)
                        showErrorAlertDialog(title, message)
                    }
                ).let {
                    // Registered with the base class's disposables so the request does not outlive
                    // the fragment.
                    addDisposable(it)
                }

        } else {
            syncUI()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs only until drawerActivity is first set; after that, later menu preparations skip
        // the up-navigation setup.
        if (drawerActivity == null) {
            activity?.let {
                if (it is DrawerActivity) {
                    drawerActivity = it
                    it.upNavigation()
                    Timber.i("onPrepareOptionsMenu called")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks Braze to show any pending in-app message each time the screen resumes.
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }

    /**
     * Makes a new timeline adapter on every call, so annotations held by an earlier adapter are
     * dropped.
     */
    private fun ensureTimeline() {
        updatesTimelineAdapter = UpdatesTimelineAdapter(this)

        val recyclerView = binding.timelineRecyclerView
        val context = context
        // The adapter is attached only when a context exists; otherwise location updates go to an
        // adapter that is not shown.
        if (recyclerView != null && context != null) {
            recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recyclerView.adapter = updatesTimelineAdapter
        }
    }

    /**
     * Order matters: the timeline adapter must exist before location responses reach
     * processLocationResponseAndUpdateTimelineUI, and the chat observer is registered before the
     * button can start a chat.
     */
    private fun syncUI() {
        ensureTimeline()
        observeChatLiveData()
        contactButtonClickListener()
        getDogWalkInProgressInfo()
    }

    /**
     * Loads the current walk once; every later refresh reuses the cached dogWalkInProgress through
     * runnableMethod.
     */
    private fun getDogWalkInProgressInfo() {
        apiClient.dogWalkInProgress
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }
            .subscribe(
                {
                    dismissProgressDialog()
                    if (it.walk != null) {
                        this.dogWalkInProgress = it.walk
                        // Seeds the counter at its maximum so the first cycle also fetches the
                        // walk summary, not only the location.
                        this.walkSummaryCallCount = MAX_WALK_SUMMARY_CALL_COUNT
                        updateUI(it.walk!!)
                        // Passes true so the first summary and location calls may show the loading
                        // dialog; calls made from runnableMethod pass false.
                        getWalkSummaryAndWalkLocationDataAndUpdateUI(it.walk!!, true)
                    } else {
                        val title = getString(com.galtara.commons.R.string.error)
                        val message = getString(R.string.error_retry)
                        showErrorAlertDialog(title, message)
                    }
                },
                {
                    dismissProgressDialog()
                    Timber.e(it)
                    val title = getString(com.galtara.commons.R.string.error)
                    val message = getString(R.string.error_retry)
                    showErrorAlertDialog(title, message)
                }
            ).let {
                addDisposable(it)
            }
    }

    /**
     * The summary is fetched when walkSummaryCallCount is 3, then reset to 0 and incremented to 1,
     * so calls one, four, seven and so on fetch it; a location call follows on every call until
     * the overnight is completed.
     */
    private fun getWalkSummaryAndWalkLocationDataAndUpdateUI(walk: DogWalkInProgress, shouldDisplayProgress: Boolean) {
        // Location uses the cached walk's id, falling back to 0, while the summary uses the walk
        // parameter's id; the callers pass the cached walk, so the two match.
        val walkId = dogWalkInProgress?.walk_id ?: 0
        if (walkSummaryCallCount == MAX_WALK_SUMMARY_CALL_COUNT) {
            walkSummaryCallCount = 0

            apiClient.getWalkSummary(walk.walk_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                    OvernightInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure(
                        shouldDisplayProgress,
                        this
                    )
                )
                .subscribe(
                    {
                        dismissProgressDialog()
                        checkWalkSummaryAndUpdateUIIfApplicable(it)
                    },
                    {
                        dismissProgressDialog()
                        Timber.e(it)
                    }
                )
                .let {
                    addDisposable(it)
                }
        }

        // Incremented after any reset, so a cycle that fetched the summary leaves the counter at
        // 1, not 0.
        walkSummaryCallCount += 1

        if (!isOvernightCompleted) {
            Timber.d("making call to getWalkLocation()")

            apiClient.getWalkLocation(walkId, lastLocationDataTimestamp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                    OvernightInProgressFragmentGetWalkSummaryAndWalkLocationDataAndUpdateUIDisposableClosure4(
                        shouldDisplayProgress,
                        this
                    )
                )
                .subscribe(
                    {
                        dismissProgressDialog()
                        processLocationResponseAndUpdateTimelineUI(it)
                    },
                    {
                        dismissProgressDialog()

                        // A failed location call also reposts the runnable, so one network error
                        // does not end polling.
                        if (mRunnable != null && mHandler != null) {
                            mHandler!!.postDelayed(mRunnable, mPollingInterval.toLong())
                        }

                        Timber.e(it, "GET /walk/location failed in OvernightInProgressFragment, call made" +
                            "every 3 seconds to get new location data for walk")
                    }
                )
                .let {
                    addDisposable(it)
                }
        }
    }

    /**
     * Acts only when is_completed and is_dog_rated are both true; a completed walk that is not yet
     * rated leaves polling running, so a later summary fetch can still open the report card.
     */
    private fun checkWalkSummaryAndUpdateUIIfApplicable(walkSummaryResponse: WalkSummaryResponse?) {
        if (walkSummaryResponse != null && walkSummaryResponse.is_completed != null &&
            walkSummaryResponse.is_completed) {
            // The completion flag and the home reset come before navigation, so they take effect
            // even if the report card cannot be opened.
            if (walkSummaryResponse.is_dog_rated != null && walkSummaryResponse.is_dog_rated!!) {
                isOvernightCompleted = true
                persistentDataManager.resetHomeToDefault()
                goToReportCardActivity(walkSummaryResponse)
            }
        }
    }

    /**
     * Builds a Report from the summary fields, the encoded photo URL, the walker thumbnail,
     * feature flags and tip data, and opens the report card for the current owner.
     */
    private fun goToReportCardActivity(walkSummaryResponse: WalkSummaryResponse?) {
        walkSummaryResponse?.let {
            // StringUtil.opt is applied to photo_url before it is encoded.
            val photoUrl = StringUtil.encodeUrlFromString(StringUtil.opt(it.photo_url))
            val walkerThumb = it.walker?.thumb
            val walk = Walk.from(it.walk_id ?: 0, photoUrl, walkerThumb, it)
            val flags = FeatureFlags.from(it.feature_flags)
            val report = Report(walk, flags)
            report.tipType = it.tip_type
            report.tipAmount = it.tip_amount

            // Navigation happens only when the cached owner and its id are present; the id is
            // narrowed to Int for the intent.
            wagUserManager.user?.id?.let { id ->
                startActivity(
                    NewReportCardActivity.createIntent(
                        context,
                        report,
                        walkSummaryResponse.walker,
                        id.toInt(),
                        false
                    )
                )
            }
        }
    }

    /**
     * Polling hook from the base class; it does nothing until getDogWalkInProgressInfo has cached
     * a walk, and it never shows the loading dialog.
     */
    override fun runnableMethod() {
        if (this.dogWalkInProgress != null) {
            getWalkSummaryAndWalkLocationDataAndUpdateUI(this.dogWalkInProgress!!, false)
        }
    }

    /**
     * Fills the header from the walk: chat treatment, the dog list, the owner's address, the start
     * and end windows, the location title, pickup and drop-off, and the walker.
     */
    private fun updateUI(walk: DogWalkInProgress) {
        val serviceType = WagServiceType.getWagServiceType(walk.walk_type_id)
        val isChatEnabled = walk.in_app_chat_capable

        verifyChatTreatment(isChatEnabled)

        val dogInfoAdapter = ServiceDogInfoAdapter(walk.dogs ?: emptyList(), this)
        binding.dogInfoRecyclerView.adapter = dogInfoAdapter

        binding.addressTextView.text = StringUtils.getCompleteHtgiAddress(
            binding.addressTextView.context,
            wagUserManager.user
        )

        // Each date or time that is missing or fails to parse falls back to the current moment, so
        // the fields always show a value.
        val startDate = DateUtil.parseJodaDate(walk.sitting?.start_date)?.toDate() ?: Date()
        val startTime = if (walk.start_time != null) {
            walk.start_time!!.parseApiTime()
        } else {
            null
        } ?: Date()
        var formattedStartDate = startDate.toDayAbrString()
        var formattedStartTime = getFormattedOvernightTimeToDisplay(startTime)

        // Once the walk has a parseable walk_started, it replaces the scheduled start: the date
        // comes from that moment and the time is shown alone, not as a three-hour window.
        walk.walk_started?.let {
            it.parseATOMDateAndTimeWithOutT()
        }?.apply {
            formattedStartDate = this.toDayAbrString()
            formattedStartTime = DateUtil.getDisplayTimeWithIgnoreZero(this)
        }

        // The end side has no actual-time override, so it always shows the scheduled window.
        val endDate = DateUtil.parseJodaDate(walk.sitting?.end_date)?.toDate() ?: Date()
        val endTime = if (walk.end_time != null) {
            walk.end_time!!.parseApiTime()
        } else {
            null
        } ?: Date()
        val formattedEndTime = getFormattedOvernightTimeToDisplay(endTime)

        binding.startDateTextView.text = formattedStartDate
        binding.startTimeTextView.text = formattedStartTime
        binding.endDateTextView.text = endDate.toDayAbrString()
        binding.endTimeTextView.text = formattedEndTime

        binding.overnightLocationTitleTextView.text =  when {
            serviceType.isSitting() -> getString(R.string.sitting_location)
            else -> getString(R.string.boarding_location)
        }

        // The group is shown only when the value converts to 1; this method never hides it again.
        if (walk.sitting?.has_pickup_and_dropoff != null && walk.sitting?.has_pickup_and_dropoff?.toInt() == 1) {
            binding.pickUpDropOffGroup.show()
        }

        walk?.walker?.let { walker ->
            var thumb = if (walker.thumb.isNullOrEmpty()) {
                walker.picture
            } else {
                walker.thumb
            }

            if (!thumb.isNullOrEmpty()) {
                thumb?.let {
                    ImageUtils.setCircularImage(binding.walkerProfileImageView, it, R.drawable.ic_user_circular)
                }
            }
            // Shows the first name, followed by a space, the first letter of the last name and a
            // period when a last name exists, and the first name alone otherwise.
            binding.walkerNameTextView.text = if (walker.last_name.isNullOrEmpty()) walker.first_name
                else walker.first_name + " " + walker.last_name.first() + "."

            // Both the photo and the name open the walker profile with the walker's id from this
            // walk.
            walkerProfileImageViewClickListener(walker.walkerId)
            walkerNameTextViewClickListener(walker.walkerId)
        }
    }

    /**
     * Chat is enabled only when an owner is cached and the walk reports in_app_chat_capable;
     * without an owner, the flag stays false and the button icon is not changed.
     */
    private fun verifyChatTreatment(isChatEnabled: Boolean): Boolean {
        // A new AtomicBoolean is created rather than the old one reset, so chat stays off unless
        // the checks below turn it on.
        canUserChat = AtomicBoolean(false)

        wagUserManager.user?.let {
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

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
     * nothing is observed when the live data or the activity is null.
     */
    private fun observeChatLiveData() {
        if (ownerChatClientViewModel?.startChatLiveData != null) {
            activity?.let { c ->
                ownerChatClientViewModel?.startChatLiveData?.observe(viewLifecycleOwner, Observer {
                    onChatResponse(c, it)
                })
            }
        }
    }

    /**
     * Undoes what the contact click did, making the button clickable and dismissing the dialog,
     * before it inspects the response.
     */
    private fun onChatResponse(c: FragmentActivity, it: StartChatResponse?) {
        binding.contactButton.isClickable = true
        dismissProgressDialog()
        val genChatChannelResponse = it?.chatChannelResponse?.channelId
        // A response without a channel id opens the chat-ended alert only if chat is still
        // enabled; otherwise it is dropped silently.
        if (it == null || genChatChannelResponse == null) {
            if (canUserChat.get()) {
                Dialogs.alert(c, getString(R.string.chat_ended), getString(R.string.chat_help_section))
            }
            return
        }

        // Missing channel fields become empty strings or false, so launchChat always receives
        // non-null values apart from reportingId.
        ChatMessageActivity.launchChat(
            c,
            channelId = it.chatChannelResponse?.channelId ?: "",
            walkerName = it.chatChannelResponse?.walkerName ?: "",
            walkerImage = it.chatChannelResponse?.walkerImage ?: "",
            walkStatus = it.chatChannelResponse?.walkStatus ?: "",
            walkDescription = it.chatChannelResponse?.walkTypeDescription ?: "",
            walkerId = walkerId.toString(),
            walkId = it.chatChannelResponse?.walkId ?: "",
            walkTypeId = it.chatChannelResponse?.walkTypeId?.toString() ?: "",
            reportingId = it.chatChannelResponse?.reportingId,
            activeChat = it.chatChannelResponse?.activeChat ?: false
        )
    }

    /**
     * When chat is enabled, it disables the button until onChatResponse runs, which blocks double
     * taps; otherwise it falls back to texting the walker through the masked phone lookup.
     */
    private fun contactButtonClickListener() {
        binding.contactButton.setOnClickListener {
            if (canUserChat.get() && ownerChatClientViewModel?.startChatLiveData != null) {
                showProgressDialog()
                binding.contactButton.isClickable = false
                ownerChatClientViewModel?.startChatLiveData?.startChat(walkerId.toString())
            } else if (dogWalkInProgress?.walk_id != null) {
                callToWalker(dogWalkInProgress!!.walk_id.toString())
            }
        }
    }


    private fun walkerProfileImageViewClickListener(walkerId: String) {
        binding.walkerProfileImageView.setOnClickListener {
            navigateToWalkerProfile(walkerId)
        }
    }

    private fun walkerNameTextViewClickListener(walkerId: String) {
        binding.walkerNameTextView.setOnClickListener {
            navigateToWalkerProfile(walkerId)
        }
    }

    private fun navigateToWalkerProfile(walkerId: String) {
        context?.let {
            startActivity(PCGProfileActivity.createIntent(it, walkerId))
        }
    }

    /**
     * Only the video URL from the attachment reaches the player; a missing attachment shows a
     * retry error.
     */
    private fun navigateToVideoPlayer(walkAnnotationData: WalkAnnotationData) {
        val an = walkAnnotationData.attachment
        if (an != null) {
            val vid = WalkVideoData(
                an.video_url,
                an.video_thumbnail,
                an.video_duration,
                an.video_file_size
            )
            startActivity(CurrentWalkVideoPlayer.createIntent(context, vid.videoUrl))
        } else {
            showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_retry))
        }
    }

    override fun onVideoThumbClick(walkAnnotationData: WalkAnnotationData) {
        navigateToVideoPlayer(walkAnnotationData)
    }

    /**
     * Holds at most one dialog, so overlapping requests share it, and the first one to finish
     * dismisses it for all.
     */
    override fun showProgressDialog() {
        if (wagLoadingFragmentDialog == null) {
            wagLoadingFragmentDialog = WagLoadingFragmentDialog.newInstance()
            wagLoadingFragmentDialog?.show(childFragmentManager, "dialog")
        }
    }

    /**
     * Clearing the reference lets the next request show a new dialog; dismissAllowingStateLoss
     * also works after state is saved.
     */
    override fun dismissProgressDialog() {
        wagLoadingFragmentDialog?.dismissAllowingStateLoss()
        wagLoadingFragmentDialog = null
    }

    /**
     * Sends the annotations to the timeline and then re-arms polling in every case, even for a
     * null response.
     */
    private fun processLocationResponseAndUpdateTimelineUI(responseModel: WalkLocationResponse?) {
        val currentAnnotations = responseModel?.annotationdata

        // The timeline is updated only when annotations arrived and the cached walk has a
        // walk_started value; if that value does not parse, the current time is used instead.
        if (currentAnnotations != null && this.dogWalkInProgress != null && this.dogWalkInProgress?.walk_started != null) {
            val walkStarted = DateUtil.parseJodaDate(this.dogWalkInProgress?.walk_started) ?: DateTime.now()
            this.dogWalkInProgress?.let { walkInProgress ->
                val serviceType = WagServiceType.getWagServiceType(walkInProgress.walk_type_id)

                updatesTimelineAdapter?.updateTimeline(
                    currentAnnotations,
                    walkStarted,
                    serviceType
                )
            }
        }

        // The posted mRunnable re-arms polling after mPollingInterval, and nothing in this method
        // stops it; only isOvernightCompleted ends the reposting in this file.
        if (mRunnable != null && mHandler != null) {
            this.mHandler!!.postDelayed(mRunnable, mPollingInterval.toLong())
        }
    }

    /**
     * Fetches the full dog record for the tapped row and opens its profile; an empty result or a
     * failure shows the same error.
     */
    override fun showProfile(dogId: Int) {
        apiClient.getDog(dogId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }
            .subscribe(
                {
                    dismissProgressDialog()
                    if (it.data != null) {
                        context?.let { ctx ->
                            startActivity(ProfileDogActivity.createIntent(ctx, it.data!!))
                        }
                    } else {
                        val title = getString(R.string.ruh_roh_label)
                        val message = getString(R.string.unable_to_get_dog_info_error_msg)
                        showErrorAlertDialog(title, message)
                    }
                },
                {
                    dismissProgressDialog()
                    Timber.e(it)
                    val title = getString(R.string.ruh_roh_label)
                    val message = getString(R.string.unable_to_get_dog_info_error_msg)
                    showErrorAlertDialog(title, message)
                }
            ).let {
                addDisposable(it)
            }
    }

    /**
     * Formats a window starting at time and ending three hours later using a US locale; for
     * example, 20:00 is shown with 23:00 through the overnight_time_display_format resource.
     */
    private fun getFormattedOvernightTimeToDisplay(time: Date): String {
        Locale.US.let {
            val formatter = Calendar.getInstance(it).apply {
                timeInMillis = time.time
                // Adding to HOUR_OF_DAY rolls past midnight correctly, so 22:30 gives 01:30.
                add(Calendar.HOUR_OF_DAY, 3)
            }

            return String.format(
                it,
                getString(R.string.overnight_time_display_format),
                DateUtil.getDisplayTimeWithIgnoreZero(time),
                DateUtil.getDisplayTimeWithIgnoreZero(formatter.time)
            )
        }
    }

    /**
     * Asks the API for the walker's masked contact and opens an SMS intent to it; an empty contact
     * shows a retry error.
     */
    private fun callToWalker(walkId: String) {
        apiClient.getWalkerMaskedPhone(walkId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }
            .subscribe(
                {
                    dismissProgressDialog()
                    if (it.contact.isNullOrEmpty().not()) {
                        activity?.apply {
                            val intent = IntentFactory.createSmsIntent(it.contact!!)
                            startActivity(intent)
                        }
                    } else {
                        val title = getString(com.galtara.commons.R.string.error)
                        val message = getString(R.string.error_retry)
                        showErrorAlertDialog(title, message)
                    }
                },
                {
                    // A failed lookup is only logged, with no dialog shown.
                    dismissProgressDialog()
                    Timber.e(it)
                }
            ).let {
                addDisposable(it)
            }
    }
}
