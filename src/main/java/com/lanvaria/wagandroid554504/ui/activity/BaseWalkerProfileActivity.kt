/*
 * Shows a caregiver's profile screen. onCreate inflates two view bindings, lets the subclass build
 * its view through setupView, wires click handlers and then reads the launching Intent in
 * setupData. setupData copies the extras into fields and then takes one of two paths. It either
 * asks WalkerProfileViewModel for the profile and badges, whose LiveData observers call
 * onWalkerProfileSuccess and onWalkerBadgesSuccess, or it fills the UI straight from a passed dog
 * schedule. onWalkerProfileSuccess stores profile, reviews, gallery and rates in shared fields,
 * runs setUpProfileUi and restarts the paged recommendation fetch. That fetch's progress lives in
 * currentRecommendOffSet and recommendationList. Writing a recommendation comes back through
 * onActivityResult, which reloads the profile and so restarts the recommendation pages.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.adapters.MiscHelpers
import com.lanvaria.wagandroid554504.adapters.NewProfileGalleryAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileFieldsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileRatesAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileReviewsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileServicesAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileSpecialtyTagsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileTagsAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityBrowseAndBookCaregiverV2Binding
import com.lanvaria.wagandroid554504.databinding.ActivityNewWalkerProfileBinding
import com.lanvaria.wagandroid554504.managers.SplitClientManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.segment.SegmentEventsManager
import com.lanvaria.wagandroid554504.ui.badges.WalkerBadgesAdapter
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CallOrTextDialogFragment
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel
import com.lanvaria.wagandroid554504.util.IntentFactory
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.hide
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.help.startHelpActivity
import com.galtara.commons.widget.VerticalSpacingItemDecoration
import com.galtara.owner.adapters.WalkerRecommendationAdapter
import com.galtara.owner.api.response.DogScheduleResponse
import com.galtara.owner.api.response.RecommendationsInfoResponse.RecommendationsItem
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkerProfileBadgesResponse
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.quickchoice.QuickChoiceWalker
import com.galtara.owner.api.response.services.BookedServicesItems
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.api.response.walkerprofile.FieldsItem
import com.galtara.owner.api.response.walkerprofile.GalleryItem
import com.galtara.owner.api.response.walkerprofile.Profile
import com.galtara.owner.api.response.walkerprofile.Rates
import com.galtara.owner.api.response.walkerprofile.ReviewsItem
import com.galtara.owner.api.response.walkerprofile.ServicesItem
import com.galtara.owner.api.response.walkerprofile.TagsItem
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.browse.book.map.BrowseAndBookListMapActivity
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity
import com.willy.ratingbar.ScaleRatingBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Subclasses supply setupView; the companion's createIntent overloads pick
 * BrowseAndBookWalkerProfileActivity or PetParentMatchWalkerProfileActivity depending on which
 * walker list is passed. The activity also serves as the view model's listener (onSubscribe,
 * onComplete, onError) and as the call-or-text dialog's listener.
 */
abstract class BaseWalkerProfileActivity : BaseActivity(), WalkerProfileViewModel.Listener, CallOrTextDialogFragment.Listener {
    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository
    /**
     * Holds every recommendation page loaded so far; each new page is appended, and the list is
     * emptied on a profile reload and on a failed fetch.
     */
    private var recommendationList: MutableList<RecommendationsItem> = mutableListOf()
    var openPetParentMatchRequest: BookedServicesItems? = null
    private var wagEventsManager: WagEventsManager? = null
    var petParentMatch: PetParentMatchWalkers? = null
    private var dogSchedule: DogScheduleResponse? = null

    private var walkerName: String? = null
    private var walkerFirstName: String? = null
    /**
     * Filled from BUNDLE_RATING with getFloat, so it becomes 0f when extras exist but the key is
     * absent; it stays null when the Intent has no extras, and then ratingBarToggle leaves the bar
     * untouched.
     */
    var walkerRating: Float? = null
    private var walkerContactNumber: String? = null
    /**
     * Set from BUNDLE_SHOW_PROFILE_CONFIRMATION, cleared in onWalkerProfileSuccess when the
     * profile came from the API, and read in onDestroy to decide whether the polling singleton is
     * told the confirmation page closed.
     */
    private var isBookedConfirmationPage = false
    /**
     * Both createIntent overloads put true here, which makes setupData fetch the full profile
     * through the view model instead of using the dog schedule branch.
     */
    private var needWalkerReviewsFromApi = false
    private var isFromConfirmationScreen = false
    private var isAfterConfirmationScreen = false
    /**
     * Both bindings are lateinit and assigned at the start of onCreate; any UI method called
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var newWalkerProfileBinding: ActivityNewWalkerProfileBinding
    lateinit var browseAndBookBinding: ActivityBrowseAndBookCaregiverV2Binding

    private var isPickupDropoff = false
    /**
     * Passed as the offset argument of getRecommendationsInfo; it advances by one after each
     * successful response that reports more items and returns to 0 on a profile reload or a failed
     * fetch.
     */
    private var currentRecommendOffSet = 0
    var walkerServiceRates: Rates? = null
    var walkerInfo: Profile? = null
    var walkerId: String? = null
    var serviceId: String? = null
    /**
     * Keep the unfiltered tag lists of the two profile fields, taken before the isChecked filter
     * in loadWalkerFieldsUI is applied.
     */
    private var originalFirstFields: List<TagsItem>? = null
    private var originalSecondFields: List<TagsItem>? = null
    /**
     * Null emissions are dropped, so a badges request that yields null leaves the achievement
     * views as they were.
     */
    private val walkerBadgesObserver = Observer<WalkerProfileBadgesResponse?> { walkerProfileBadgesResponse ->
        walkerProfileBadgesResponse?.let {
            onWalkerBadgesSuccess(it)
        }
    }

    /**
     * Starts as an empty list, then is replaced by the BUNDLE_REVIEWS extra (null when that extra
     * is absent) and later by the API response's reviews.
     */
    private var walkerReviews: MutableList<ReviewsItem>? = mutableListOf()
    var walkerGallery: List<GalleryItem>? = mutableListOf()
    var walkerProfileList: List<QuickChoiceWalker>? = mutableListOf()
    var browseBookWalkerList: MutableList<WalkersItem>? = mutableListOf()
    /**
     * Set to true through postValue each time a profile arrives, so observers get the value on the
     * main thread even if the update is made elsewhere.
     */
    var walkerInfoDataLoaded: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * The progress dialog is dismissed for every emission, including null ones; only non-null
     * responses reach onWalkerProfileSuccess.
     */
    private val walkerProfileObserver = Observer<WalkerProfileResponse?> { walkerProfileResponse ->
        dismissProgressDialog()
        walkerProfileResponse?.let {
            onWalkerProfileSuccess(it)
        }
    }

    var viewModel: WalkerProfileViewModel? = null
    private var walkTypeId: String? = null
    private var walkId: String? = null
    var wagApp: WagApp? = null
    var walker: WalkersItem? = null

    /**
     * Read with getInt, so it holds 0 rather than null when extras exist without this key.
     */
    var scheduleId: Int? = null
    private var reviewsCount = 0
    private var showContactButton = false
    private var endDate: String? = null

    /**
     * When data or profile is missing, only the progress dialog is dismissed and no field or view
     * changes.
     */
    private fun onWalkerProfileSuccess(walkerResponseModel: WalkerProfileResponse) {
        dismissProgressDialog()
        walkerResponseModel.data?.profile?.let {
            walkerInfo = it

            // walkerId.toString() yields the text "null" when walkerId is null, and that text is
            // what gets logged.
            SegmentEventsManager().logProfileViewedEvent(walkerId.toString(), it.isPromoted)
            walkerReviews = walkerResponseModel.data?.reviews?.toMutableList()
            walkerGallery = walkerResponseModel.data?.gallery?.toMutableList()
            walkerServiceRates = walkerResponseModel.data?.rates

            // Runs before setUpProfileUi because it reads walkerInfo.video, which is only set a
            // few lines above.
            setupVideoPlayer()

            // Clearing this flag on the API path means onDestroy will not notify the polling
            // singleton for this screen.
            if (needWalkerReviewsFromApi) {
                isBookedConfirmationPage = false
            }

            setUpProfileUi()

            // The profile is reloaded after a recommendation is written, so the list is emptied
            // first to keep pages from being appended twice; the offset is reset, so the fetch
            // starts again from the first page.
            recommendationList.clear()
            currentRecommendOffSet = 0
            fetchRecommendation(currentRecommendOffSet)

            // Posted last, after the UI setup and the first recommendation request have been
            // started, so observers see true only once every field above has been assigned.
            walkerInfoDataLoaded.postValue(true)
        }
    }

    abstract fun setupView()

    /**
     * Called once from onCreate after setupView; the write-recommendation listener is attached
     * later in updateRecommendationUI, because it needs walkerInfo.
     */
    private fun setupClickListeners() {
        newWalkerProfileBinding.readMore.setOnClickListener { readMoreClicked() }
        newWalkerProfileBinding.loadMoreReviews.setOnClickListener { moreReviewsClicked() }
        reviewTitleLinearLayoutClickListener()
        recommendationTitleLinearLayoutClickListener()
        loadMoreRecommendTextViewClickListener()
    }

    /**
     * Rebuilds the list from the whole of recommendationList and scrolls to the first new item.
     * For example, with two pages of 20 loaded, recommendationList holds 40 and the new page 20,
     * so it scrolls to 40 - 20 = 20. An empty page after earlier pages leaves the list and scroll
     * position as they were. With nothing loaded at all, it shows the empty message formatted with
     * the walker's name.
     */
    private fun updateRecommendationUI(newRecommendationsItems: List<RecommendationsItem>) {
        if (recommendationList.isNotEmpty()) {
            newWalkerProfileBinding.errorLoadingRecommendLinearLayout.gone()
            newWalkerProfileBinding.walkerRecommendRecyclerView.show()
            if (newRecommendationsItems.isNotEmpty()) {
                // Keep the first newly loaded item in view
                val scrollPosition = recommendationList.size - newRecommendationsItems.size
                loadRecommendationsAdapter(recommendationList)
                newWalkerProfileBinding.walkerRecommendRecyclerView.scrollToPosition(scrollPosition)
            }
        } else {
            newWalkerProfileBinding.errorLoadingRecommendLinearLayout.show()
            newWalkerProfileBinding.emptyRecommendationInfoTextView.text = String.format(
                Locale.US,
                getString(R.string.no_one_recommended_dynamic_walker_name_yet),
                walkerInfo?.name
            )
            newWalkerProfileBinding.walkerRecommendRecyclerView.gone()
        }
        // Attached after each response, so the write-recommendation button only responds once at
        // least one recommendation fetch has succeeded.
        writeRecommendationTextViewClickListener()
    }

    /**
     * Sends no request when walkerInfo is null or its promoCode is null or empty, so the section
     * keeps whatever the layout shows. The response is observed on the main thread, where it
     * updates recommendationList and the views.
     */
    private fun fetchRecommendation(offSet: Int) {
        val promoCode = walkerInfo?.promoCode
        if (!promoCode.isNullOrEmpty()) {
            val disposable = getApiClient().getRecommendationsInfo(walkerInfo!!.promoCode, RECOMMENDATION_LIMIT_EACH_TIME, offSet)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(BaseWalkerProfileActivityFetchRecommendationDisposableClosure)
                    .subscribe({ response ->
                        dismissProgressDialog()
                        // A successful response with isHasMore true moves to the next offset;
                        // false or null hides the load-more button, so no further page can be
                        // requested.
                        if (response.isSuccess) {
                            if (response.isHasMore == true) {
                                currentRecommendOffSet++
                            } else {
                                newWalkerProfileBinding.loadMoreRecommendTextView.gone()
                            }
                        }
                        // Items are appended whenever the response carries them, whatever
                        // isSuccess says.
                        response.recommendations?.let {
                            recommendationList.addAll(it)
                        }

                        // Only the new page is passed, which updateRecommendationUI needs to work
                        // out the scroll position; a null page becomes an empty list.
                        updateRecommendationUI(response.recommendations ?: emptyList())
                    }, { error ->
                        Timber.e(error)
                        // On failure, the accumulated list and offset are reset, so the next
                        // load-more starts again from offset 0; the list is hidden and the error
                        // text is shown.
                        dismissProgressDialog()
                        recommendationList.clear()
                        currentRecommendOffSet = 0

                        newWalkerProfileBinding.walkerRecommendRecyclerView.gone()
                        newWalkerProfileBinding.errorLoadingRecommendLinearLayout.show()
                        if (recommendationList.isEmpty()) {
                            newWalkerProfileBinding.emptyRecommendationInfoTextView.setText(R.string.error_loading_recommendations)
                        }
                    }
                    )
            // Registered with addDisposable from BaseActivity, the same place where onSubscribe
            // puts the view model's subscriptions.
            addDisposable(disposable)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise a return from the recommendation-writing
         * screen.
         */
        private const val RECOMMENDATION_SCREEN_REQUEST_CODE = 601
        /**
         * Page size sent as the limit argument of each getRecommendationsInfo call.
         */
        private const val RECOMMENDATION_LIMIT_EACH_TIME = 20
        const val BUNDLE_BROWSE_BOOK_WALKER_LIST = "browse_book_walker_list"
        private const val IS_WALKER_CONFIRMATION = "is_from_walker_confirmation"
        private const val IS_AFTER_CONFIRMATION_PROFILE = "is_from_after_confirmation_screen"
        const val BUNDLE_WALKER_PROFILE_LIST = "walker_profile_list"
        private const val BUNDLE_WALK_TYPE_ID = "walk_type_id"
        private const val BUNDLE_REVIEWS = "profile_reviews"
        private const val BUNDLE_WALK_ID = "profile_walk_id"
        const val BUNDLE_NEED_WALKER_REVIEWS = "profile_need_walker_reviews"
        const val BUNDLE_NEED_REVIEWS_WALKER_ID = "profile_need_reviews_walker_id"
        private const val BUNDLE_SHOW_CONTACT_BUTTON = "profile_show_contact_button"
        private const val BUNDLE_RATING = "profile_rating"
        private const val BUNDLE_END_DATE = "profile_start_date"
        private const val BUNDLE_IS_PICKUP_DROPOFF = "is_pickup_dropoff"
        private const val BUNDLE_REQUESTED_WALKER_NAME = "requested_walker_name"
        private const val BUNDLE_WALKER_CONTACT_NUMBER = "profile_walker_contact_number"
        private const val BUNDLE_DOG_SCHEDULE = "profile_dog_schedule"
        private const val BUNDLE_SHOW_PROFILE_CONFIRMATION = "profile_show_profile_confirmation"
        private const val BUNDLE_REVIEWS_COUNT = "reviews_count"
        const val BUNDLE_SCHEDULE_ID = "profile_schedule_id"

        const val BUNDLE_PET_PARENT_MATCH_INFO: String = "PET_PARENT_MATCH_INFO"
        const val BUNDLE_OPEN_PET_PARENT_MATCH_REQUEST: String = "OPEN_PET_PARENT_MATCH_REQUEST"
        const val BUNDLE_SERVICE_ID: String = "SERVICE_ID"

        /**
         * Opens the browse-and-book subclass with the walker id and the walker list. The list is
         * copied into an ArrayList so it can be passed through the Serializable putExtra overload,
         * and setupData reads it back with the same cast.
         */
        @JvmStatic
        fun createIntent(context: Context, walkerId: String, browseBookWalkerList: List<WalkersItem>): Intent =
            Intent(context, BrowseAndBookWalkerProfileActivity::class.java).putExtra(BUNDLE_NEED_REVIEWS_WALKER_ID, walkerId)
                .putExtra(BUNDLE_NEED_WALKER_REVIEWS, true).putExtra(BUNDLE_BROWSE_BOOK_WALKER_LIST, ArrayList(browseBookWalkerList))

        /**
         * Opens the pet-parent-match subclass; scheduleId is stored as an Int and read back with
         * getInt in setupData.
         */
        @JvmStatic
        fun createIntent(context: Context, walkerId: String, walkerProfileList: List<QuickChoiceWalker>, scheduleId: Int): Intent =
            Intent(context, PetParentMatchWalkerProfileActivity::class.java).putExtra(BUNDLE_NEED_REVIEWS_WALKER_ID, walkerId)
                .putExtra(BUNDLE_NEED_WALKER_REVIEWS, true).putExtra(BUNDLE_WALKER_PROFILE_LIST, ArrayList(walkerProfileList))
                .putExtra(BUNDLE_SCHEDULE_ID, scheduleId)

        /**
         * Lets callers outside the class run setUpProfileUi on an existing instance with whatever
         * profile fields it currently holds.
         */
        @JvmStatic
        fun populateProfileUi(activity: BaseWalkerProfileActivity) = activity.setUpProfileUi()

        /**
         * Forwards to PCGProfileActivity's own createIntent with the same arguments.
         */
        @JvmStatic
        fun createIntentPCGProfileActivityV4(context: Context, walkerId: String, browseBookWalkerList: List<WalkersItem>): Intent =
            com.galtara.owner.ui.activity.profile.PCGProfileActivity.createIntent(context, walkerId, browseBookWalkerList)
    }

    /**
     * Shows the play button only when walkerInfo.video is non-empty; tapping it opens
     * VideoPlayerActivity with that value as a string.
     */
    private fun setupVideoPlayer() {
        if (walkerInfo?.video.isNullOrEmpty()) {
            newWalkerProfileBinding.playVideo.visibility = View.GONE
        } else {
            newWalkerProfileBinding.playVideo.visibility = View.VISIBLE
            newWalkerProfileBinding.playVideo.setOnClickListener {
                startActivity(VideoPlayerActivity.newIntent(this, walkerInfo?.video.toString()))
            }
        }
    }

    /**
     * Injection runs before super.onCreate, so injected fields such as
     * wagPremiumSubscribeRepository are set before any base-class setup. Both bindings are
     * inflated before setupView and setupClickListeners, which use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)

        browseAndBookBinding = ActivityBrowseAndBookCaregiverV2Binding.inflate(layoutInflater)
        newWalkerProfileBinding = ActivityNewWalkerProfileBinding.inflate(layoutInflater)

        wagApp = application as WagApp
        // The split flag is stored on the application object each time the activity is created,
        // and toggleChatOrBookButtonText reads it from there.
        wagApp?.specialtyServiceTreatment = SplitClientManager.isSplitOn("SPECIALTY_SERVICES_PP")

        setupView()
        setupClickListeners()

        // The cast needs the nameplate's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        newWalkerProfileBinding.profilePictureNamePlate.let {
            val llp = it.layoutParams as LinearLayout.LayoutParams
            // Clear the nameplate's margins
            llp.setMargins(0, 0, 0, 0)
            it.layoutParams = llp
        }

        // The view model and its listener must exist before setupData, because setupData reaches
        // the network only through viewModel?. calls, which would be skipped if it were still
        // null.
        viewModel = ViewModelProvider(this).get(WalkerProfileViewModel::class.java)
        wagEventsManager = ViewModelProvider(this).get(WagEventsManager::class.java)
        viewModel?.setListener(this)

        setupData(intent)

    }

    /**
     * A new Intent delivered to this running activity is read again from scratch, replacing every
     * field that setupData assigns.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setupData(intent, true)
    }

    /**
     * Does nothing when the Intent or its extras are null. Each field is overwritten from the
     * extras, so missing keys reset strings and serializables to null, and numbers and flags to
     * their defaults.
     */
    private fun setupData(intent: Intent?, isRefresh: Boolean = false) {
        intent?.extras?.let {
            walkTypeId = it.getString(BUNDLE_WALK_TYPE_ID)
            // Unchecked casts: a missing key gives null, but a value of a different type throws
            // ClassCastException.
            walkerReviews = it.getSerializable(BUNDLE_REVIEWS) as ArrayList<ReviewsItem>?
            walkId = it.getString(BUNDLE_WALK_ID)
            // getInt returns 0 for a missing key, so scheduleId is never null once extras exist.
            scheduleId = it.getInt(BUNDLE_SCHEDULE_ID)
            walkerRating = it.getFloat(BUNDLE_RATING)
            needWalkerReviewsFromApi = it.getBoolean(BUNDLE_NEED_WALKER_REVIEWS, false)
            walkerId = it.getString(BUNDLE_NEED_REVIEWS_WALKER_ID)
            showContactButton = it.getBoolean(BUNDLE_SHOW_CONTACT_BUTTON, false)
            endDate = it.getString(BUNDLE_END_DATE)
            isPickupDropoff = it.getBoolean(BUNDLE_IS_PICKUP_DROPOFF, false)
            walkerName = it.getString(BUNDLE_REQUESTED_WALKER_NAME)
            walkerContactNumber = it.getString(BUNDLE_WALKER_CONTACT_NUMBER)
            dogSchedule = it.getSerializable(BUNDLE_DOG_SCHEDULE) as? DogScheduleResponse
            isBookedConfirmationPage = it.getBoolean(BUNDLE_SHOW_PROFILE_CONFIRMATION, false)
            reviewsCount = it.getInt(BUNDLE_REVIEWS_COUNT)
            isFromConfirmationScreen = it.getBoolean(IS_WALKER_CONFIRMATION, false)
            isAfterConfirmationScreen = it.getBoolean(IS_AFTER_CONFIRMATION_PROFILE, false)
            walkerProfileList = it.getSerializable(BUNDLE_WALKER_PROFILE_LIST) as ArrayList<QuickChoiceWalker>?
            browseBookWalkerList = it.getSerializable(BUNDLE_BROWSE_BOOK_WALKER_LIST) as ArrayList<WalkersItem>?
            petParentMatch = it.getSerializable(BUNDLE_PET_PARENT_MATCH_INFO) as PetParentMatchWalkers?
            openPetParentMatchRequest = it.getSerializable(BUNDLE_OPEN_PET_PARENT_MATCH_REQUEST) as BookedServicesItems?
            serviceId = it.getString(BUNDLE_SERVICE_ID)
            // The walker id is compared with each list item's id as a string; when several items
            // match, the last one becomes walker and sets the button text.
            if (!walkerId.isNullOrEmpty()) {
                if (!browseBookWalkerList.isNullOrEmpty()) {
                    browseBookWalkerList?.forEach { bWalker ->
                        if (walkerId == bWalker.id.toString()) {
                            walker = bWalker
                            toggleChatOrBookButtonText(bWalker.firstName)
                        }
                    }
                }
                // The observer is attached before the request is made. Attaching the same observer
                // again with the same owner after onNewIntent is allowed by LiveData.
                viewModel?.walkerBadgesLiveData?.observe(this, walkerBadgesObserver)
                // Ids containing a hyphen skip the badges request and hide the achievement
                // section; for example "12345" is requested, while "ab-12" is not.
                if (walkerId?.contains("-") == true) {
                    newWalkerProfileBinding.walkerAchievementHeaderTextView.visibility = View.GONE
                    newWalkerProfileBinding.walkerAchievementRecyclerView.visibility = View.GONE
                } else {
                    viewModel?.walkerBadgesLiveData?.getWalkerBadges(walkerId.toString())
                }

                // The API path returns early, so the dog-schedule branch below runs only when
                // neither flag is set or walkerId is null or empty.
                if (needWalkerReviewsFromApi || isBookedConfirmationPage) {
                    viewModel?.walkerProfileLiveData?.observe(this, walkerProfileObserver)
                    viewModel?.walkerProfileLiveData?.getWalkerProfile(walkerId.toString())
                    return
                }
            }

            // Fallback for the confirmation page: the contact number comes from the schedule's
            // walker, and the profile UI is built from whatever walkerInfo already holds, which
            // may be null. In that case defaults and hidden sections are shown.
            if (isBookedConfirmationPage && dogSchedule?.schedule?.walker != null) {
                walkerContactNumber = dogSchedule?.schedule?.walker?.phone

                viewModel?.walkerBadgesLiveData?.observe(this, walkerBadgesObserver)
                viewModel?.walkerBadgesLiveData?.getWalkerBadges(walkerId.toString())

                setUpProfileUi()
            }
        }
    }

    /**
     * Loads the avatar right away; bio, rating, name, reviews, tags, fields, gallery, specialty
     * tags and rates are filled in a runnable posted 50 ms later on the main looper. That runnable
     * reads the fields as they are when it runs, not when it was posted. The services header is
     * hidden at once, before the delayed block runs.
     */
    private fun setUpProfileUi() {
        // A null or empty picture loads the circular placeholder; a URL that fails to load falls
        // back to default_user instead.
        if (walkerInfo?.picture.isNullOrEmpty()) {
            GlideApp.with(this)
                .load(R.drawable.ic_user_circular)
                .apply(RequestOptions().circleCrop())
                .error(
                    R.drawable.ic_user_circular
                )
                .into(newWalkerProfileBinding.walkerAvatarImageView)
        } else {
            GlideApp.with(this)
                .load(walkerInfo?.picture)
                .apply(RequestOptions().circleCrop())
                .error(
                    R.drawable.default_user
                )
                .into(newWalkerProfileBinding.walkerAvatarImageView)
        }

        // Fill in the rest of the profile after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            if (!TextUtils.isEmpty(walkerInfo?.bio)) {
                newWalkerProfileBinding.bioTextView.text = walkerInfo?.bio
                newWalkerProfileBinding.bioTextView.setCollapsedLines(4)
                newWalkerProfileBinding.bioTextView.setSpeed(100)
                // Read more is offered only when the bio spans more than the 4 lines it collapses
                // to.
                if (newWalkerProfileBinding.bioTextView.lineCount > 4) {
                    newWalkerProfileBinding.readMore.visibility = View.VISIBLE
                } else {
                    newWalkerProfileBinding.readMore.visibility = View.GONE
                }
                newWalkerProfileBinding.bioTextView.visibility = View.VISIBLE
                newWalkerProfileBinding.bioHeaderTextView.visibility = View.VISIBLE
            } else {
                newWalkerProfileBinding.bioTextView.visibility = View.GONE
                newWalkerProfileBinding.bioHeaderTextView.visibility = View.GONE
                newWalkerProfileBinding.readMore.visibility = View.GONE
            }

            // The stars use walkerRating from the Intent, while the numeric value and count beside
            // them come from walkerInfo.
            ratingBarToggle(newWalkerProfileBinding.userProfileRatingPhoto)
            loadName(newWalkerProfileBinding.walkerName)
            loadReviewNumber(newWalkerProfileBinding.userProfileReviewCounter)
            walkerInfo?.tags?.let { loadProfileTagsAdapter(it) }
            loadWalkerFieldsUI(walkerInfo, walkerInfo?.fields)
            walkerGallery?.let { loadProfileGalleryAdapter(it) }
            // Hidden first, so the specialty row stays hidden unless loadSpecialtyTagAdapter finds
            // a non-empty list and shows it.
            newWalkerProfileBinding.walkerSpecialtyTagsRecyclerView.visibility = View.GONE
            walkerInfo?.specialtyTags?.let { loadSpecialtyTagAdapter(it) }
            // The starting-price views are only considered on the browse-and-book path, where
            // browseBookWalkerList was passed.
            if (!browseBookWalkerList.isNullOrEmpty()) {
                toggleStartingRatesUI()
            }
            // Called with the default show = true, so the rates list is built whenever the rates
            // have at least one service.
            loadWalkerRatesUI(walkerServiceRates)

            if (!TextUtils.isEmpty(walkerInfo?.servicesCount.toString())) {
                newWalkerProfileBinding.walkerWalksCompleteCount.visibility = View.VISIBLE
                newWalkerProfileBinding.walkerWalksCompleteCount.text = String.format(
                    getString(R.string.walker_services_completed),
                    walkerInfo?.servicesCount.toString()
                )
            } else {
                newWalkerProfileBinding.walkerWalksCompleteCount.visibility = View.GONE
            }
        }, 50L)

        // Runs synchronously, before the posted block above has executed.
        newWalkerProfileBinding.walkerServicesHeaderTextView.visibility = View.GONE
    }

    /**
     * Calls showStartingRatesUI(true) once per rate service, so the price views appear only when
     * services has at least one entry; with null or empty services nothing changes.
     */
    private fun toggleStartingRatesUI() {
        walkerServiceRates?.services?.forEach { _ ->
            showStartingRatesUI(true)
        }

    }

    private fun showStartingRatesUI(isAmountVisible: Boolean = true) {
        if (isAmountVisible) {
            newWalkerProfileBinding.startingPriceHeader.show()
            newWalkerProfileBinding.startingPrice.show()
        } else {
            newWalkerProfileBinding.startingPriceHeader.gone()
            newWalkerProfileBinding.startingPrice.gone()
        }
    }

    /**
     * A null or empty name leaves the TextView's current text in place.
     */
    private fun loadName(tv: TextView) {
        if (!TextUtils.isEmpty(walkerInfo?.name)) {
            tv.text = walkerInfo?.name
        }
    }

    /**
     * Sets the rating value, the review count and the reviews list; rating and count are written
     * only when walkerInfo.rating is above 0.
     */
    private fun loadReviewNumber(tvRating: TextView) {
        if (walkerInfo != null) {
            if (walkerInfo!!.rating > 0) {
                newWalkerProfileBinding.userProfileRatingValue.visibility = View.VISIBLE
                // One decimal in US format; for example, a rating of 4.87 shows as "4.9".
                newWalkerProfileBinding.userProfileRatingValue.text = String.format(Locale.US, "%.1f", walkerInfo?.rating)
            }
        }

        if (walkerInfo != null && walkerInfo!!.rating > 0) {
            // For example, a ratingCount of 23 shows as "(23)".
            tvRating.text = String.format(Locale.US, "(%d)", walkerInfo?.ratingCount)
        }

        if (!walkerReviews.isNullOrEmpty()) {
            newWalkerProfileBinding.walkerReviewsRecyclerView.show()
            newWalkerProfileBinding.loadMoreReviews.show()
            newWalkerProfileBinding.errorLoadingReviewsLinearLayout.gone()

            // Overrides the show() call above: the load-more button stays visible only when there
            // are more than 3 reviews.
            if (walkerReviews?.size!! > 3) {
                newWalkerProfileBinding.loadMoreReviews.visibility = View.VISIBLE
            } else {
                newWalkerProfileBinding.loadMoreReviews.visibility = View.GONE
            }

            walkerReviews?.let { walkerReviewsList ->
                if (walkerReviewsList.isNotEmpty()) {
                    val reviewsSubList = mutableListOf<ReviewsItem>()
                    // At most the first 40 reviews are passed on; for example, 55 reviews become
                    // 40, which the filter then cuts to at most 5.
                    val maxIndex = if (walkerReviewsList.size > 40) 40 else walkerReviewsList.size
                    for (reviewsIndex in (0 until maxIndex)) {
                        reviewsSubList.add(walkerReviewsList[reviewsIndex])
                    }

                    // The cast holds because mutableListOf creates a java.util.ArrayList on the
                    // JVM.
                    loadReviewsAdapter(getFilteredShortReviewsList(reviewsSubList as ArrayList<ReviewsItem>))
                }
            }
        } else {
            newWalkerProfileBinding.walkerReviewsRecyclerView.gone()
            newWalkerProfileBinding.loadMoreReviews.gone()
            newWalkerProfileBinding.errorLoadingReviewsLinearLayout.show()
            newWalkerProfileBinding.noReviewTextView.text = getString(R.string.no_reviews_yet)
        }
    }

    /**
     * Sorts the reviews and keeps only those rated 4 stars or more,
     * at most the first 5 of them
     */
    private fun getFilteredShortReviewsList(limitedReviews: ArrayList<ReviewsItem>): List<ReviewsItem> {
        val filteredList = mutableListOf<ReviewsItem>()
        // Sorts the caller's list in place with the comparator object, so the passed list is
        // reordered as a side effect.
        Collections.sort(limitedReviews, BaseWalkerProfileActivityGetFilteredShortReviewsListClosure)
        // Each rating is turned into a string and parsed as an Int, so a value whose text isn't a
        // whole number (such as "4.5") throws NumberFormatException. Reviews are kept in sorted
        // order until five with rating 4 or more are found; for example, ratings 5, 3, 4, 5, 5, 4,
        // 4 keep the first five at 4 or above.
        limitedReviews.forEach { reviews ->
            if (reviews.rating.toString().toInt() >= 4) {
                if (filteredList.size < 5) {
                    filteredList.add(reviews)
                }
            }
        }

        return filteredList
    }

    /**
     * Sorts the reviews and keeps only those rated 4 stars or more
     */
    private fun getFilteredCompleteReviewsList(limitedReviews: ArrayList<ReviewsItem>): List<ReviewsItem> {
        val filteredList = mutableListOf<ReviewsItem>()
        // Also sorts in place, and keeps every review rated 4 or more with no cap; it parses
        // ratings the same way as getFilteredShortReviewsList.
        Collections.sort(limitedReviews, BaseWalkerProfileActivityGetFilteredCompleteReviewsListClosure)

        limitedReviews.forEach { reviews ->
            if (reviews.rating.toString().toInt() >= 4) {
                filteredList.add(reviews)
            }
        }

        return filteredList
    }

    /**
     * This listener and the recommendation one below switch between two tabs, so only one content
     * section is shown at a time, and its indicator is marked.
     */
    private fun reviewTitleLinearLayoutClickListener() {
        newWalkerProfileBinding.reviewTitleLinearLayout.setOnClickListener {
            newWalkerProfileBinding.reviewTitleIndicator.show()
            newWalkerProfileBinding.reviewContentLinearLayout.show()
            newWalkerProfileBinding.recommendationTitleIndicator.hide()
            newWalkerProfileBinding.recommendContentLinearLayout.gone()
        }
    }

    private fun recommendationTitleLinearLayoutClickListener() {
        newWalkerProfileBinding.recommendationTitleLinearLayout.setOnClickListener {
            newWalkerProfileBinding.reviewTitleIndicator.hide()
            newWalkerProfileBinding.reviewContentLinearLayout.gone()
            newWalkerProfileBinding.recommendationTitleIndicator.show()
            newWalkerProfileBinding.recommendContentLinearLayout.show()
        }
    }

    /**
     * A tap does nothing until both walkerInfo and walkerId are set; the result comes back to
     * onActivityResult under RECOMMENDATION_SCREEN_REQUEST_CODE.
     */
    private fun writeRecommendationTextViewClickListener() {
        newWalkerProfileBinding.writeRecommendationTextView.setOnClickListener {
            val profileInfo = walkerInfo
            val walkerId = walkerId
            // Local copies let the null checks smart-cast, since the mutable fields could be
            // reassigned between check and use.
            if (profileInfo != null && walkerId != null) {
                startActivityForResult(EndorsementActivityV2.createIntent(this@BaseWalkerProfileActivity,
                    "walker-recommendations", walkerId, profileInfo.name),
                    RECOMMENDATION_SCREEN_REQUEST_CODE)
            }
        }
    }

    /**
     * Requests the page at the current offset, which the last successful response has already
     * advanced.
     */
    private fun loadMoreRecommendTextViewClickListener() {
        newWalkerProfileBinding.loadMoreRecommendTextView.setOnClickListener {
            fetchRecommendation(currentRecommendOffSet)
        }
    }

    /**
     * Creates a new layout manager and adapter each time; the list is copied, so later additions
     * to recommendationList do not change the adapter's data until the next call.
     */
    private fun loadRecommendationsAdapter(recommendationList: List<RecommendationsItem>) {
        newWalkerProfileBinding.walkerRecommendRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = WalkerRecommendationAdapter(recommendationList.toMutableList())
        newWalkerProfileBinding.walkerRecommendRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Handles only a list of exactly two fields: the first header always uses the caregiver_home
     * string and the second uses fields[1].title. A null list hides both sections, while any other
     * size hides only the second and leaves the first as it was.
     */
    private fun loadWalkerFieldsUI(profileInfo: Profile?, fields: List<FieldsItem>?) {
        if (fields != null) {
            if (fields.isNotEmpty() && fields.size == 2) {
                newWalkerProfileBinding.walkerFirstFieldHeaderTextView.text = getString(R.string.caregiver_home)
                newWalkerProfileBinding.walkerSecondFieldHeaderTextView.text = fields[1].title

                // Stored before the isChecked filter, so the original lists keep unchecked tags as
                // well.
                originalFirstFields = fields[0].tags
                if (fields[0].tags.isNullOrEmpty()) {
                    newWalkerProfileBinding.walkerFirstFieldHeaderTextView.visibility = View.GONE
                    newWalkerProfileBinding.walkerFirstFieldRecyclerView.visibility = View.GONE
                } else {
                    // Only checked tags are shown, laid out in a two-column grid; for example, 5
                    // tags with 2 checked give one row of two. If none are checked, the section is
                    // hidden.
                    val filteredFirstField = fields[0].tags?.toMutableList()?.filter { it.isChecked } as ArrayList<TagsItem>?
                    if (!filteredFirstField.isNullOrEmpty()) {
                        val walkerProfileFieldsAdapter = NewWalkerProfileFieldsAdapter(filteredFirstField)
                        newWalkerProfileBinding.walkerFirstFieldRecyclerView.adapter = walkerProfileFieldsAdapter
                        walkerProfileFieldsAdapter.notifyDataSetChanged()
                        newWalkerProfileBinding.walkerFirstFieldRecyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                        newWalkerProfileBinding.walkerFirstFieldHeaderTextView.visibility = View.VISIBLE
                        newWalkerProfileBinding.walkerFirstFieldRecyclerView.visibility = View.VISIBLE
                    } else {
                        newWalkerProfileBinding.walkerFirstFieldHeaderTextView.visibility = View.GONE
                        newWalkerProfileBinding.walkerFirstFieldRecyclerView.visibility = View.GONE
                    }
                }

                originalSecondFields = fields[1].tags
                if (fields[1].tags.isNullOrEmpty()) {
                    newWalkerProfileBinding.walkerSecondFieldHeaderTextView.visibility = View.GONE
                    newWalkerProfileBinding.walkerSecondFieldRecyclerView.visibility = View.GONE
                } else {
                    val filteredSecondField = fields[1].tags?.toMutableList()?.filter { it.isChecked } as ArrayList<TagsItem>?

                    if (!filteredSecondField.isNullOrEmpty()) {
                        val walkerProfileFieldsAdapter = NewWalkerProfileFieldsAdapter(filteredSecondField)
                        newWalkerProfileBinding.walkerSecondFieldRecyclerView.adapter = walkerProfileFieldsAdapter
                        walkerProfileFieldsAdapter.notifyDataSetChanged()
                        newWalkerProfileBinding.walkerSecondFieldRecyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                        newWalkerProfileBinding.walkerSecondFieldHeaderTextView.visibility = View.VISIBLE
                        newWalkerProfileBinding.walkerSecondFieldRecyclerView.visibility = View.VISIBLE
                    } else {
                        newWalkerProfileBinding.walkerSecondFieldHeaderTextView.visibility = View.GONE
                        newWalkerProfileBinding.walkerSecondFieldRecyclerView.visibility = View.GONE
                    }
                }
            } else {
                // For any list size other than 2, only the second field's views are hidden here.
                newWalkerProfileBinding.walkerSecondFieldHeaderTextView.visibility = View.GONE
                newWalkerProfileBinding.walkerSecondFieldRecyclerView.visibility = View.GONE
            }
        } else {
            newWalkerProfileBinding.walkerFirstFieldHeaderTextView.visibility = View.GONE
            newWalkerProfileBinding.walkerFirstFieldRecyclerView.visibility = View.GONE
            newWalkerProfileBinding.walkerSecondFieldHeaderTextView.visibility = View.GONE
            newWalkerProfileBinding.walkerSecondFieldRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Visibility is decided by the walkerGallery field rather than the parameter; setUpProfileUi
     * passes that same field, so both agree on that path. An empty gallery hides the header and
     * grid.
     */
    private fun loadProfileGalleryAdapter(galleryItems: List<GalleryItem>) {
        if (walkerGallery != null && walkerGallery!!.isNotEmpty()) {
            newWalkerProfileBinding.walkerProfileGallery.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            val adapter = NewProfileGalleryAdapter(this, galleryItems, newWalkerProfileBinding.walkerProfileGallery)
            newWalkerProfileBinding.walkerProfileGallery.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            newWalkerProfileBinding.galleryHeaderTextView.visibility = View.GONE
            newWalkerProfileBinding.walkerProfileGallery.visibility = View.GONE
        }
    }

    /**
     * Shows a horizontal row of specialty tags only when walkerInfo.specialtyTags is non-empty;
     * setUpProfileUi has already hidden the row for the empty case.
     */
    private fun loadSpecialtyTagAdapter(specialtyTagItemList: List<TagsItem>) {
        if (!walkerInfo?.specialtyTags.isNullOrEmpty()) {
            newWalkerProfileBinding.walkerSpecialtyTagsRecyclerView.visibility = View.VISIBLE
            newWalkerProfileBinding.walkerSpecialtyTagsRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            var adapter = NewWalkerProfileSpecialtyTagsAdapter(specialtyTagItemList)
            newWalkerProfileBinding.walkerSpecialtyTagsRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadProfileServicesAdapter(servicesItems: List<ServicesItem>) {
        if (!walkerInfo?.services.isNullOrEmpty()) {
            newWalkerProfileBinding.walkerServicesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            val adapter = NewWalkerProfileServicesAdapter(servicesItems)
            newWalkerProfileBinding.walkerServicesRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds a vertical tag list when walkerInfo.tags is non-empty; otherwise the tag list is left
     * unchanged.
     */
    private fun loadProfileTagsAdapter(tagsItems: List<TagsItem>) {
        if (!walkerInfo?.tags.isNullOrEmpty()) {
            newWalkerProfileBinding.walkerTagsRecyclerView.layoutManager = LinearLayoutManager(this)
            val adapter = NewWalkerProfileTagsAdapter(tagsItems)
            newWalkerProfileBinding.walkerTagsRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * With show false, the header and footer are hidden and the list is left as it was. With null
     * services nothing changes; with an empty list all three rate views are hidden.
     */
    private fun loadWalkerRatesUI(walkerRates: Rates?, show: Boolean = true) {
        if (show) {
            walkerRates?.services?.let { services ->
                if (services.isNotEmpty()) {
                    newWalkerProfileBinding.walkerRateFooterTextView.text = getString(R.string.walker_profile_footer_description)
                    newWalkerProfileBinding.walkerRatesHeaderTextView.text = getString(R.string.starting_rates)
                    newWalkerProfileBinding.walkerRatesRecyclerView.layoutManager = LinearLayoutManager(
                        newWalkerProfileBinding.walkerRatesRecyclerView.context, LinearLayoutManager.VERTICAL, false
                    )
                    val adapter = NewWalkerProfileRatesAdapter(services)
                    newWalkerProfileBinding.walkerRatesRecyclerView.adapter = adapter
                } else {
                    newWalkerProfileBinding.walkerRatesHeaderTextView.gone()
                    newWalkerProfileBinding.walkerRatesRecyclerView.gone()
                    newWalkerProfileBinding.walkerRateFooterTextView.gone()
                }
            }
        } else {
            newWalkerProfileBinding.walkerRatesHeaderTextView.visibility = View.GONE
            newWalkerProfileBinding.walkerRateFooterTextView.visibility = View.GONE
        }
    }

    /**
     * Builds a new vertical adapter over a copy of the reviews, giving it walkerInfo and the
     * stored walkerReviewReplies from mPersistentDataManager.
     */
    private fun loadReviewsAdapter(limitedReviews: List<ReviewsItem>) {
        newWalkerProfileBinding.walkerReviewsRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = NewWalkerProfileReviewsAdapter(
            limitedReviews.toMutableList(),
            walkerInfo, mPersistentDataManager.walkerReviewReplies
        )
        newWalkerProfileBinding.walkerReviewsRecyclerView.adapter = adapter
        newWalkerProfileBinding.walkerReviewsRecyclerView.addItemDecoration(VerticalSpacingItemDecoration(30))
        adapter.notifyDataSetChanged()
    }

    /**
     * updateState switches the bio between collapsed and expanded, and the button label is then
     * set from the new state.
     */
    private fun readMoreClicked() {
        newWalkerProfileBinding.bioTextView.updateState()
        if (newWalkerProfileBinding.bioTextView.isCollapsed) {
            newWalkerProfileBinding.readMore.setText(R.string.read_more)
        } else {
            newWalkerProfileBinding.readMore.setText(R.string.read_less)
        }
    }

    /**
     * Shows every review rated 4 or more from the full walkerReviews list, without the 40-item or
     * 5-item limits of the first view, and hides the button. walkerReviews itself is sorted in
     * place.
     */
    private fun moreReviewsClicked() {
        walkerReviews?.let {
            loadReviewsAdapter(getFilteredCompleteReviewsList(it as ArrayList<ReviewsItem>))
            newWalkerProfileBinding.loadMoreReviews.visibility = View.GONE
        }
    }

    /**
     * A null rating leaves the bar unchanged; 0 or below shows 5 stars, so a missing BUNDLE_RATING
     * (read as 0f) displays a full bar.
     */
    fun ratingBarToggle(ratingBar: ScaleRatingBar) {
        walkerRating?.also {
            Timber.d("Rating: $it")
            if (it > 0) {
                ratingBar.setRating(it)
            } else {
                ratingBar.setRating(5f)
            }
        }
    }

    /**
     * Reads the map activity's static context reference; when it is null or cleared this returns
     * true, otherwise it returns whether that context is SpecialtyServicesLandingActivity.
     */
    private fun isRedirectToSpecialtyServices(): Boolean {
        if (BrowseAndBookListMapActivity.context?.get() != null) {
            return BrowseAndBookListMapActivity.context?.get() is SpecialtyServicesLandingActivity
        }
        return true
    }

    /**
     * The button reads "book" only when the specialty split flag is on and
     * isRedirectToSpecialtyServices is true; otherwise it shows the message label. The walker name
     * is formatted into either string.
     */
    fun toggleChatOrBookButtonText(walkerName: String?) {
        if (wagApp?.specialtyServiceTreatment == true && isRedirectToSpecialtyServices()) {
            browseAndBookBinding.chatOrBookButton.text = getString(R.string.book_walker_name, walkerName)
        } else {
            browseAndBookBinding.chatOrBookButton.text = getString(R.string.message_label, walkerName)
        }
    }

    /**
     * The polling singleton is told the confirmation page closed only while
     * isBookedConfirmationPage is still true; onWalkerProfileSuccess clears it on the API path.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isBookedConfirmationPage) {
            mPollingSingleton?.onConfirmationPageDismissed()
        }
    }

    /**
     * Up navigation, any options item and back all go through finish, so each of them runs the
     * task-root check below.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Coming from the confirmation screen, the call option opens help instead of the dialer;
     * otherwise a null contact number makes the tap do nothing.
     */
    override fun onCallSelected() {
        if (isFromConfirmationScreen) {
            startHelpActivity(this)
        } else {
            walkerContactNumber?.let { startActivity(IntentFactory.createDialerIntent(it)) }
        }
    }

    /**
     * No SMS intent is started when the contact number is null.
     */
    override fun onTextSelected() {
        walkerContactNumber?.let { startActivity(IntentFactory.createSmsIntent(it)) }
    }

    /**
     * A non-empty achievement list fills a horizontal row and shows its header; a null or empty
     * list hides both.
     */
    private fun onWalkerBadgesSuccess(walkerProfileBadgesResponse: WalkerProfileBadgesResponse) {
        if (!walkerProfileBadgesResponse.achievement.isNullOrEmpty()) {
            val walkerBadgesAdapter = WalkerBadgesAdapter(walkerProfileBadgesResponse.achievement)
            newWalkerProfileBinding.walkerAchievementRecyclerView.adapter = walkerBadgesAdapter
            walkerBadgesAdapter.notifyDataSetChanged()
            newWalkerProfileBinding.walkerAchievementRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            newWalkerProfileBinding.walkerAchievementHeaderTextView.visibility = View.VISIBLE
            newWalkerProfileBinding.walkerAchievementRecyclerView.visibility = View.VISIBLE
        } else {
            newWalkerProfileBinding.walkerAchievementHeaderTextView.visibility = View.GONE
            newWalkerProfileBinding.walkerAchievementRecyclerView.visibility = View.GONE
        }
    }

    /**
     * View-model subscriptions are registered in the activity's disposable set through
     * addDisposable.
     */
    override fun onSubscribe(d: Disposable) {
        addDisposable(d)
    }

    override fun onComplete() {
        dismissProgressDialog()
    }

    /**
     * Any view-model error dismisses the progress dialog and shows a fixed alert, whatever the
     * throwable.
     */
    override fun onError(e: Throwable) {
        dismissProgressDialog()
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_fetch_walker_profile_info_error_msg))
    }

    /**
     * Requests the profile again after a recommendation is written. The response reaches
     * onWalkerProfileSuccess only through walkerProfileObserver, which setupData attaches on its
     * API path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RECOMMENDATION_SCREEN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            walkerId?.let {
                viewModel?.walkerProfileLiveData?.getWalkerProfile(it)
            }
        }
    }

    /**
     * After finishing, if this activity was the task's root, it starts DrawerActivity on the HOME
     * fragment so the task keeps a screen.
     */
    override fun finish() {
        super.finish()
        Timber.d(MiscHelpers.concatBoolean("isTaskRoot()", isTaskRoot))
        if (isTaskRoot) {
            val intent = DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME)
            startActivity(intent)
        }
    }

    /**
     * True for any walkTypeId that differs from the string values of SITTING and BOARDING,
     * including null.
     */
    private fun isNonOvernightService(walkTypeId: String?): Boolean {
        return WagServiceType.SITTING.value.toString() != walkTypeId
                && WagServiceType.BOARDING.value.toString() != walkTypeId
    }

}
