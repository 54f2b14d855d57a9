/*
 * Shows a walker's profile screen: avatar, bio, rating, reviews, tags, services, custom field
 * sections, gallery, badges and paged recommendations, with a share menu and call or text
 * callbacks. The companion builders either route to the V4 profile activity when the
 * CAREGIVER_PROFILE_V4 split is on, or pack extras that onCreate reads back into fields. onCreate
 * asks WalkerProfileViewModel for badges and, when the extras ask for it, for the full profile.
 * walkerProfileObserver hands the response to onWalkerProfileSuccess, which stores profile,
 * reviews, gallery and rates in fields and calls setUpProfileUi to fill the views from them.
 * Recommendations are then fetched page by page straight from the API client, accumulated in
 * recommendationList, and fetched again after the endorsement screen returns RESULT_OK.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.RequestOptions
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.NewProfileGalleryAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileFieldsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileRatesAdapter
import com.lanvaria.wagandroid554504.util.help.startHelpActivity
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileReviewsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileServicesAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileSpecialtyTagsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileTagsAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityNewWalkerProfileBinding
import com.lanvaria.wagandroid554504.managers.SplitClientManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.badges.WalkerBadgesAdapter
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CallOrTextDialogFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.SocialSharingBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel
import com.lanvaria.wagandroid554504.util.IntentFactory
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.hide
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.widget.VerticalSpacingItemDecoration
import com.galtara.owner.adapters.WalkerRecommendationAdapter
import com.galtara.owner.api.response.DogScheduleResponse
import com.galtara.owner.api.response.RecommendationsInfoResponse
import com.galtara.owner.api.response.RecommendationsInfoResponse.RecommendationsItem
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkerProfileBadgesResponse
import com.galtara.owner.api.response.walkerprofile.FieldsItem
import com.galtara.owner.api.response.walkerprofile.GalleryItem
import com.galtara.owner.api.response.walkerprofile.Profile
import com.galtara.owner.api.response.walkerprofile.Rates
import com.galtara.owner.api.response.walkerprofile.ReviewsItem
import com.galtara.owner.api.response.walkerprofile.ServicesItem
import com.galtara.owner.api.response.walkerprofile.TagsItem
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2
import com.galtara.owner.ui.activity.endorsement.EndorsementNavigationHandler
import com.willy.ratingbar.ScaleRatingBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import timber.log.Timber

/**
 * Acts as its own listener for the view model's completion and error callbacks, the call-or-text
 * dialog and the sharing bottom sheet. Most fields below are first filled from intent extras in
 * onCreate and then overwritten by the profile response.
 */
class WalkerProfileActivity : BaseActivity(), WalkerProfileViewModel.Listener,
    CallOrTextDialogFragment.Listener,
    SocialSharingBottomSheetDialogFragment.BottomSheetDialogInterface{

    private var walkTypeId: String? = null
    private var walkerId: String? = null
    private var scheduleId: String? = null
    /**
     * Set by the walkerId-only builder and the contact builder. When true, onCreate fetches the
     * profile from the API, and onWalkerProfileSuccess clears isBookedConfirmationPage.
     */
    private var needWalkerReviewsFromApi: Boolean = false
    private var reviewsCount: Int = 0
    /**
     * True for both confirmation builders; it makes onCallSelected open help instead of the
     * dialer.
     */
    private var isFromConfirmationScreen: Boolean = false
    private var isAfterConfirmationScreen: Boolean = false

    private var walkId: String? = null
    private var walkerName: String? = null
    private var walkerInfo: Profile? = null
    private var walkerServiceRates: Rates? = null
    /**
     * Reviews as last loaded, either from the serialized extra or from the profile response;
     * loadReviewNumber shows up to 40 of them and moreReviewsClicked shows all of them.
     */
    private var walkerReviews: MutableList<ReviewsItem>? = mutableListOf()
    /**
     * Every recommendation page fetched so far, in arrival order. onWalkerProfileSuccess and the
     * fetch error path clear it, and the adapter is rebuilt from a copy of the whole list after
     * each page.
     */
    private var recommendationList: MutableList<RecommendationsItem> = mutableListOf()
    private var walkerGallery: MutableList<GalleryItem>? = mutableListOf()
    /**
     * Number used by the dialer and SMS intents; it comes from the extras or, on the
     * booked-confirmation path of onCreate, from the schedule's walker.
     */
    private var walkerContactNumber: String? = null
    private var showContactButton: Boolean = false
    /**
     * When this is still true at destroy time, the polling singleton is told that the confirmation
     * page was dismissed.
     */
    private var isBookedConfirmationPage: Boolean = false
    private lateinit var binding: ActivityNewWalkerProfileBinding
    private var walkerFirstName: String? = null
    /**
     * When non-null it overrides the profile rating in ratingBarToggle. onCreate always sets it
     * from the extras, where a missing key reads as 0, and onWalkerProfileSuccess replaces it with
     * the profile rating.
     */
    private var walkerRating: Float? = null
    private var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    private var dogSchedule: DogScheduleResponse? = null
    private var endDate: String? = null
    private var isPickupDropoff: Boolean = false
    /**
     * Page counter passed as the offset argument of getRecommendationsInfo. It starts at 0 and
     * advances by one after each successful page that reports more.
     */
    private var currentRecommendOffSet: Int = 0
    private var originalFirstFields: List<TagsItem>? = null
    private var originalSecondFields: List<TagsItem>? = null
    private var wagEventsManager: WagEventsManager? = null
    var viewModel: WalkerProfileViewModel? = null
    var caregiverProfileV4Treatment: Boolean = false
    /**
     * Extra keys shared by the builders and onCreate; a value is read back only under the same key
     * it was put with.
     */
    companion object {
        private const val BUNDLE_DOG_SCHEDULE = "profile_dog_schedule"
        private const val BUNDLE_REVIEWS = "profile_reviews"
        private const val BUNDLE_WALK_ID = "profile_walk_id"
        private const val BUNDLE_SCHEDULE_ID = "profile_schedule_id"
        private const val BUNDLE_WALK_TYPE_ID = "walk_type_id"
        private const val BUNDLE_RATING = "profile_rating"
        private const val BUNDLE_NEED_WALKER_REVIEWS: String = "profile_need_walker_reviews"
        private const val BUNDLE_NEED_REVIEWS_WALKER_ID: String = "profile_need_reviews_walker_id"
        private const val BUNDLE_SHOW_CONTACT_BUTTON: String = "profile_show_contact_button"
        private const val BUNDLE_WALKER_CONTACT_NUMBER: String = "profile_walker_contact_number"
        private const val BUNDLE_REQUESTED_WALKER_NAME: String = "requested_walker_name"
        private const val BUNDLE_END_DATE: String = "profile_start_date"
        private const val BUNDLE_SHOW_PROFILE_CONFIRMATION: String = "profile_show_profile_confirmation"
        private const val IS_WALKER_CONFIRMATION: String = "is_from_walker_confirmation"
        private const val BUNDLE_IS_PICKUP_DROPOFF: String = "is_pickup_dropoff"
        private const val BUNDLE_REVIEWS_COUNT: String = "reviews_count"
        private const val IS_AFTER_CONFIRMATION_PROFILE: String = "is_from_after_confirmation_screen"
        /**
         * Request code that ties onActivityResult to the endorsement screen launched from the
         * write-recommendation link.
         */
        private const val RECOMMENDATION_SCREEN_REQUEST_CODE = 601

        /**
         * Page size passed as the limit argument of every recommendations request.
         */
        private const val RECOMMENDATION_LIMIT_EACH_TIME = 20

        /**
         * Reads the split on every call, so each builder below decides per intent which profile
         * screen opens.
         */
        private fun checkSplitTreatment(): Boolean {
            return SplitClientManager.isSplitOn("CAREGIVER_PROFILE_V4")
        }

        /**
         * Builds an intent that carries only the walker id and asks onCreate to fetch the full
         * profile. When the split is on, the V4 activity gets the id with an empty list instead.
         */
        @JvmStatic
        fun createIntent(context: Context, walkerId: String): Intent {
            return if (checkSplitTreatment()) {
                BaseWalkerProfileActivity.createIntentPCGProfileActivityV4(
                    context,
                    walkerId,
                    emptyList()
                )
            } else {
                Intent(context, WalkerProfileActivity::class.java)
                    .putExtra(BUNDLE_NEED_REVIEWS_WALKER_ID, walkerId)
                    .putExtra(BUNDLE_NEED_WALKER_REVIEWS, true)
            }

        }

        /**
         * Builder for the booking-confirmation flow. It carries the schedule, rating, review count
         * and display flags, but not BUNDLE_NEED_WALKER_REVIEWS, so onCreate fetches the profile
         * only when showProfileConfirmation is true. Under the split only walkerId reaches the V4
         * screen, and every other argument is dropped.
         */
        fun createIntentForWalkerConfirmation(context: Context,dogScheduleResponse: DogScheduleResponse, showProfileConfirmation: Boolean, showContactButton: Boolean, walkerRating: Float, endDate :String, pickUp: Boolean, requestWalkerName: String, reviewsCount: Int, walkerId: String, walkTypeId: String, scheduleId: String): Intent {
            return if (checkSplitTreatment()) {
                BaseWalkerProfileActivity.createIntentPCGProfileActivityV4(
                    context,
                    walkerId,
                    emptyList()
                )
            } else {
                Intent(context, WalkerProfileActivity::class.java)
                    .putExtra(BUNDLE_DOG_SCHEDULE, dogScheduleResponse)
                    .putExtra(BUNDLE_SHOW_PROFILE_CONFIRMATION, showProfileConfirmation)
                    .putExtra(BUNDLE_SHOW_CONTACT_BUTTON, showContactButton)
                    .putExtra(BUNDLE_END_DATE, endDate)
                    .putExtra(BUNDLE_IS_PICKUP_DROPOFF, pickUp)
                    .putExtra(BUNDLE_RATING, walkerRating)
                    .putExtra(BUNDLE_REQUESTED_WALKER_NAME, requestWalkerName)
                    .putExtra(BUNDLE_REVIEWS_COUNT, reviewsCount)
                    .putExtra(BUNDLE_NEED_REVIEWS_WALKER_ID, walkerId)
                    .putExtra(IS_WALKER_CONFIRMATION, true)
                    .putExtra(BUNDLE_WALK_TYPE_ID, walkTypeId)
                    .putExtra(BUNDLE_SCHEDULE_ID, scheduleId)
            }
        }

        /**
         * Builder used when the walker can be contacted. It requests an API profile load and marks
         * the screen as both from and after confirmation, so onCallSelected goes to help rather
         * than the dialer.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            walkerId: String,
            walkerContactNumber: String,
            showContactButton: Boolean,
            walkId: String,
            scheduleId: String,
            walkTypeId: String
        ): Intent {
            return if (checkSplitTreatment()) {
                BaseWalkerProfileActivity.createIntentPCGProfileActivityV4(
                    context,
                    walkerId,
                    emptyList()
                )
            } else {
                Intent(context, WalkerProfileActivity::class.java)
                    .putExtra(BUNDLE_NEED_REVIEWS_WALKER_ID, walkerId)
                    .putExtra(BUNDLE_NEED_WALKER_REVIEWS, true)
                    .putExtra(BUNDLE_WALKER_CONTACT_NUMBER, walkerContactNumber)
                    .putExtra(BUNDLE_SHOW_CONTACT_BUTTON, showContactButton)
                    .putExtra(BUNDLE_WALK_ID, walkId)
                    .putExtra(IS_WALKER_CONFIRMATION, true)
                    .putExtra(IS_AFTER_CONFIRMATION_PROFILE, true)
                    .putExtra(BUNDLE_SCHEDULE_ID, scheduleId)
                    .putExtra(BUNDLE_WALK_TYPE_ID, walkTypeId)
            }
        }
    }

    /**
     * Wires the bio toggle, the full-review button, the two tab headers and the load-more link. It
     * is called once from onCreate right after binding is set, since every listener reads binding.
     */
    private fun setupClickListeners() {
        binding.readMore.setOnClickListener {
            readMoreClicked()
        }

        binding.loadMoreReviews.setOnClickListener {
            moreReviewsClicked()
        }

        reviewTitleLinearLayoutClickListener()
        recommendationTitleLinearLayoutClickListener()
        loadMoreRecommendTextViewClickListener()
    }

    /**
     * Switches the lower section to the recommendations tab by swapping indicator and content
     * visibility. reviewTitleLinearLayoutClickListener does the inverse, so after either tap only
     * one content block is visible.
     */
    private fun recommendationTitleLinearLayoutClickListener() = binding.run {
        recommendationTitleLinearLayout.setOnClickListener {
            reviewTitleIndicator.hide()
            reviewContentLinearLayout.gone()
            recommendationTitleIndicator.show()
            recommendContentLinearLayout.show()
        }
    }

    private fun reviewTitleLinearLayoutClickListener() = binding.run {
        reviewTitleLinearLayout.setOnClickListener {
            reviewTitleIndicator.show()
            reviewContentLinearLayout.show()
            recommendationTitleIndicator.hide()
            recommendContentLinearLayout.gone()
        }
    }

    /**
     * Fills the header and profile sections from walkerInfo, walkerReviews, walkerGallery and
     * walkerServiceRates, so those fields must be set before the call. It runs from
     * onWalkerProfileSuccess and from the booked-confirmation branch of onCreate.
     */
    private fun setUpProfileUi() {
        toolbarViewHolder = ActionBarUtils.setupWithToolbar(
            this,
            getString(R.string.walker_profile_label),
            binding.toolbarInclude.root
        )

        val activity = WeakReference(this)
        // An empty or null thumbnail loads the bundled default avatar directly. Both branches crop
        // to a circle and fall back to the same drawable on error.
        if (TextUtils.isEmpty(walkerInfo?.thumbnail)) {
            GlideApp.with(this)
                .load(R.drawable.default_user)
                .apply(RequestOptions().circleCrop())
                .error(R.drawable.default_user)
                .into(binding.walkerAvatarImageView)
        } else {
            GlideApp.with(this)
                .load(walkerInfo?.thumbnail)
                .apply(RequestOptions().circleCrop())
                .error(R.drawable.default_user)
                .into(binding.walkerAvatarImageView)
        }


        // The block below runs 50 ms later on the main looper and reads the fields at that moment,
        // not when it was posted.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (!TextUtils.isEmpty(walkerInfo?.bio)) {
                binding.bioTextView.text = walkerInfo?.bio
                // The bio collapses to four lines; the read-more link appears only when it needs
                // more than four, and readMoreClicked toggles between the two states.
                binding.bioTextView.setCollapsedLines(4)
                binding.bioTextView.setSpeed(100)
                if (binding.bioTextView.lineCount > 4) {
                    binding.readMore.visibility = View.VISIBLE
                } else {
                    binding.readMore.visibility = View.GONE
                }
                binding.bioTextView.visibility = View.VISIBLE
                binding.bioHeaderTextView.visibility = View.VISIBLE
            } else {
                binding.bioTextView.visibility = View.GONE
                binding.bioHeaderTextView.visibility = View.GONE
                binding.readMore.visibility = View.GONE
            }

            // These calls need walkerInfo to be non-null, since loadReviewNumber dereferences it
            // with !!.
            ratingBarToggle(binding.userProfileRatingPhoto)
            loadName(binding.walkerName)
            loadReviewNumber(binding.userProfileReviewCounter)
            // Tags, specialty tags and services are passed on only when present, while fields,
            // gallery and rates handle null inside their loaders.
            walkerInfo?.tags?.let { loadProfileTagsAdapter(it) }
            walkerInfo?.specialtyTags?.let { loadSpecialtyTagAdapter(it) }
            walkerInfo?.services?.let { loadProfileServicesAdapter(it) }
            loadWalkerFieldsUI(walkerInfo, walkerInfo?.fields)
            walkerGallery?.let { loadProfileGalleryAdapter(it) }

            // Passing false hides the rates header, list and footer on this screen, whatever rates
            // were loaded.
            loadWalkerRatesUI(walkerServiceRates, false, this)
            if (!TextUtils.isEmpty(walkerInfo?.servicesCount.toString())) {
                binding.walkerWalksCompleteCount.visibility = View.VISIBLE
                val servicesCountString = getString(R.string.walker_services_completed)
                binding.walkerWalksCompleteCount.text =
                    String.format(servicesCountString, walkerInfo?.servicesCount.toString())
            } else {
                binding.walkerWalksCompleteCount.visibility = View.GONE
            }
        }, 50)
    }

    /**
     * Shows the play button only for a non-empty video URL and opens VideoPlayerActivity with that
     * URL on tap.
     */
    private fun setupVideoPlayer() {
        val videoUrl = walkerInfo?.video

        if (videoUrl.isNullOrEmpty()) {
            binding.playVideo.visibility = View.GONE
        } else {
            binding.playVideo.visibility = View.VISIBLE
            binding.playVideo.setOnClickListener {
                startActivity(VideoPlayerActivity.newIntent(this, walkerInfo?.video.toString()))
            }
        }
    }

    /**
     * Inflates the menu whose social_sharing item is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_social_sharing, menu)
        return true
    }

    /**
     * Picks the number of stars shown. A non-null walkerRating wins, and any value at or below 0
     * is raised to 3, so a 0 read from absent extras shows 3 stars. With no walkerRating, the
     * profile rating is used, or 5 when that is also missing. For example, walkerRating 4.2 shows
     * 4.2 and walkerRating 0 shows 3.
     */
    private fun ratingBarToggle(ratingBar: ScaleRatingBar) {
        var rating: Float = 5F;
        if (walkerRating != null) {
            rating = walkerRating as Float;
            Timber.d("Rating: $rating");

            if (rating <= 0) {
                rating = 3F;
            }
        } else {
            rating = this.walkerInfo?.rating?.toFloat() ?: rating;
        }
        ratingBar.rating = rating;
    }

    /**
     * Leaves the name view as laid out when the profile has no name.
     */
    private fun loadName(reviewNumber: TextView) {
        if (!TextUtils.isEmpty(walkerInfo?.name)) {
            reviewNumber.text = walkerInfo?.name
        }
    }

    /**
     * Needs walkerInfo to be non-null. With a positive rating it shows the value to one decimal in
     * US format and the count in parentheses, so rating 4.66 with count 12 gives "4.7" and "(12)".
     * A rating of 0 leaves both views untouched.
     */
    private fun loadReviewNumber(reviewNumber: TextView) {
        if (walkerInfo!!.rating > 0) {
            binding.userProfileRatingValue.visibility = View.VISIBLE
            binding.userProfileRatingValue.text =
                String.format(Locale.US, "%.1f", walkerInfo?.rating)
        }
        if (walkerInfo!!.rating > 0) {
            reviewNumber.text =
                String.format(Locale.US, "(%d)", walkerInfo?.ratingCount)
        }

        // With no reviews, the list and the button are hidden and the empty message is shown in
        // the error block.
        if (walkerReviews.isNullOrEmpty()) {
            binding.walkerReviewsRecyclerView.gone()
            binding.loadMoreReviews.gone()
            binding.errorLoadingReviewsLinearLayout.show()
            binding.noReviewTextView.text = getString(R.string.no_reviews_yet)
        } else {
            binding.walkerReviewsRecyclerView.show()
            binding.loadMoreReviews.show()
            binding.errorLoadingReviewsLinearLayout.gone()
            // Shows the load-more button only when there are more than three reviews, overriding
            // the show() call above.
            if (walkerReviews!!.size > 3) {
                binding.loadMoreReviews.visibility = View.VISIBLE
            } else {
                binding.loadMoreReviews.visibility = View.GONE
            }
            // Only the first 40 reviews are shown initially
            loadReviewsAdapter(getFilteredShortReviewsList(ArrayList(walkerReviews?.slice(0 until (if (walkerReviews!!.size > 40) 40 else walkerReviews!!.size)) ?: emptyList())))
        }
    }

    /**
     * Sorts the passed list in place with
     * WalkerProfileActivityGetFilteredCompleteReviewsListClosure and returns a new list holding
     * its elements in that order. moreReviewsClicked uses it to show every review.
     */
    private fun getFilteredCompleteReviewsList(limitedReviews: ArrayList<ReviewsItem>): MutableList<ReviewsItem> {
        val reviewsList: MutableList<ReviewsItem> = mutableListOf();
        Collections.sort(limitedReviews) { item1, item2 -> WalkerProfileActivityGetFilteredCompleteReviewsListClosure(item1, item2) }
        limitedReviews.forEach { reviewsItem -> reviewsList.add(reviewsItem) }
        return reviewsList
    }

    private fun getFilteredShortReviewsList(limitedReviews: ArrayList<ReviewsItem>): MutableList<ReviewsItem> {
        val reviewsList: MutableList<ReviewsItem> = limitedReviews.toMutableList()
        Collections.sort(limitedReviews) { item1: ReviewsItem, item2: ReviewsItem ->
            return@sort WalkerProfileActivityGetFilteredShortReviewsListClosure(
                item1,
                item2
            )
        }
        return reviewsList
    }

    /**
     * Replaces the reviews list with a fresh adapter over a copy of the given items. It also
     * passes the profile and the stored walker review replies, so mPersistentDataManager must be
     * non-null here.
     */
    private fun loadReviewsAdapter(limitedReviews: List<ReviewsItem>) {
        binding.walkerReviewsRecyclerView.layoutManager = LinearLayoutManager(this)
        val reviewsAdapter =
            NewWalkerProfileReviewsAdapter(
                limitedReviews.toMutableList(),
                walkerInfo,
                mPersistentDataManager!!.walkerReviewReplies
            )
        binding.walkerReviewsRecyclerView.adapter = reviewsAdapter
        binding.walkerReviewsRecyclerView.addItemDecoration(VerticalSpacingItemDecoration(30))
        reviewsAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the two custom field sections only when the profile has exactly two field groups. In
     * each group only tags with isChecked set are listed, two per row, and a group with no checked
     * tags hides its header and list. Any other group count hides only the second section, and a
     * null list hides both.
     */
    private fun loadWalkerFieldsUI(walkerProfile: Profile?, walkerFields: List<FieldsItem>?) {
        walkerFields?.let {
            if (it.isNotEmpty() && it.size == 2) {
                binding.walkerFirstFieldHeaderTextView.text = it[0].title
                binding.walkerSecondFieldHeaderTextView.text = it[1].title

                // The unfiltered tags are kept in originalFirstFields and originalSecondFields
                // alongside the filtered lists that are shown.
                originalFirstFields = it[0].tags
                val firstFields = it[0].tags
                if (!firstFields.isNullOrEmpty()) {
                    // For tags A (checked), B (unchecked) and C (checked), the grid shows A and C.
                    val checkedFirstListFields = ArrayList(firstFields.filter { field -> field.isChecked })
                    if (checkedFirstListFields.isNotEmpty()) {
                        val walkerFieldsAdapter = NewWalkerProfileFieldsAdapter(checkedFirstListFields)
                        binding.walkerFirstFieldRecyclerView.adapter = walkerFieldsAdapter
                        walkerFieldsAdapter.notifyDataSetChanged()
                        binding.walkerFirstFieldRecyclerView.layoutManager =
                            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                        binding.walkerFirstFieldHeaderTextView.visibility = View.VISIBLE
                        binding.walkerFirstFieldRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.walkerFirstFieldHeaderTextView.visibility = View.GONE
                        binding.walkerFirstFieldRecyclerView.visibility = View.GONE
                    }

                } else {
                    binding.walkerFirstFieldHeaderTextView.visibility = View.GONE
                    binding.walkerFirstFieldRecyclerView.visibility = View.GONE
                }

                originalSecondFields = it[1].tags
                val secondFields = it[1].tags
                if (!secondFields.isNullOrEmpty()) {
                    val checkedSecondListFields = ArrayList(secondFields.filter { field -> field.isChecked })
                    if (checkedSecondListFields.isNotEmpty()) {
                        val walkerFieldsAdapter = NewWalkerProfileFieldsAdapter(checkedSecondListFields)
                        binding.walkerSecondFieldRecyclerView.adapter = walkerFieldsAdapter
                        walkerFieldsAdapter.notifyDataSetChanged()
                        binding.walkerSecondFieldRecyclerView.layoutManager =
                            GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                        binding.walkerSecondFieldHeaderTextView.visibility = View.VISIBLE
                        binding.walkerSecondFieldRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.walkerSecondFieldHeaderTextView.visibility = View.GONE
                        binding.walkerSecondFieldRecyclerView.visibility = View.GONE
                    }
                } else {
                    binding.walkerSecondFieldHeaderTextView.visibility = View.GONE
                    binding.walkerSecondFieldRecyclerView.visibility = View.GONE
                }
            } else {
                binding.walkerSecondFieldHeaderTextView.visibility = View.GONE
                binding.walkerSecondFieldRecyclerView.visibility = View.GONE
            }
        } ?: {
            binding.walkerFirstFieldHeaderTextView.visibility = View.GONE
            binding.walkerFirstFieldRecyclerView.visibility = View.GONE
            binding.walkerSecondFieldHeaderTextView.visibility = View.GONE
            binding.walkerSecondFieldRecyclerView.visibility = View.GONE
        }()
    }

    /**
     * When show is true and the services list is non-empty, the list gets a vertical layout
     * manager and an adapter built from the first services list, both only once; later calls only
     * notify that adapter. Empty services hide the header and list but keep the footer, while null
     * services or show set to false hide all three.
     */
    private fun loadWalkerRatesUI(
        walkerRates: Rates?,
        show: Boolean = true,
        context: Context
    ) {
        if (show) {
            val services = walkerRates?.services
            if (services != null) {
                if (services.isNotEmpty()) {
                    binding.walkerRateFooterTextView.text =
                        getString(R.string.walker_profile_footer_description)
                    if (binding.walkerRatesRecyclerView.layoutManager == null) {
                        binding.walkerRatesRecyclerView.layoutManager =
                            LinearLayoutManager(context)
                    }
                    var walkerRatesAdapter: NewWalkerProfileRatesAdapter? =
                        binding.walkerRatesRecyclerView.adapter as NewWalkerProfileRatesAdapter?
                    if (walkerRatesAdapter == null) {
                        walkerRatesAdapter =
                            NewWalkerProfileRatesAdapter(services)
                        binding.walkerRatesRecyclerView.adapter = walkerRatesAdapter
                    } else {
                        walkerRatesAdapter.notifyDataSetChanged()
                    }
                } else {
                    binding.walkerRatesHeaderTextView.visibility = View.GONE
                    binding.walkerRatesRecyclerView.visibility = View.GONE
                }
            } else {
                binding.walkerRatesHeaderTextView.visibility = View.GONE
                binding.walkerRatesRecyclerView.visibility = View.GONE
                binding.walkerRateFooterTextView.visibility = View.GONE
            }
        } else {
            binding.walkerRatesHeaderTextView.visibility = View.GONE
            binding.walkerRatesRecyclerView.visibility = View.GONE
            binding.walkerRateFooterTextView.visibility = View.GONE
        }
    }

    /**
     * This loader, like the specialty tag and services loaders below, checks the matching
     * walkerInfo list rather than its argument. It does nothing when that list is null or empty,
     * leaving the views as laid out.
     */
    private fun loadProfileTagsAdapter(tagsItems: List<TagsItem>) {
        if (!walkerInfo?.tags.isNullOrEmpty()) {
            binding.walkerTagsRecyclerView.layoutManager = LinearLayoutManager(this)
            val walkerProfileTagsAdapter = NewWalkerProfileTagsAdapter(tagsItems)
            binding.walkerTagsRecyclerView.adapter = walkerProfileTagsAdapter
            walkerProfileTagsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Specialty tags scroll horizontally in a single row.
     */
    private fun loadSpecialtyTagAdapter(specialtyTagItems: List<TagsItem>) {
        if (!walkerInfo?.specialtyTags.isNullOrEmpty()) {
            binding.walkerSpecialtyTagsRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val walkerProfileSpecialtyTagsAdapter =
                NewWalkerProfileSpecialtyTagsAdapter(specialtyTagItems)
            binding.walkerSpecialtyTagsRecyclerView.adapter = walkerProfileSpecialtyTagsAdapter
            walkerProfileSpecialtyTagsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Services also scroll horizontally in a single row.
     */
    private fun loadProfileServicesAdapter(servicesItems: List<ServicesItem>) {
        if (!walkerInfo?.services.isNullOrEmpty()) {
            binding.walkerServicesRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val walkerProfileTagsAdapter = NewWalkerProfileServicesAdapter(servicesItems)
            binding.walkerServicesRecyclerView.adapter = walkerProfileTagsAdapter
            walkerProfileTagsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unlike the tag loaders, this one hides the header and grid when the gallery is null or
     * empty. Otherwise the items go into a two-column vertical grid, and the adapter also receives
     * the RecyclerView itself.
     */
    private fun loadProfileGalleryAdapter(galleryItems: List<GalleryItem>) {
        if (walkerGallery != null && walkerGallery!!.isNotEmpty()) {
            binding.walkerProfileGallery.layoutManager =
                GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
            val newProfileGalleryAdapter =
                NewProfileGalleryAdapter(this, galleryItems, binding.walkerProfileGallery)
            binding.walkerProfileGallery.adapter = newProfileGalleryAdapter
            newProfileGalleryAdapter.notifyDataSetChanged()
        } else {
            binding.galleryHeaderTextView.visibility = View.GONE
            binding.walkerProfileGallery.visibility = View.GONE
        }
    }

    /**
     * Shows achievements in a horizontal row when the response has any; a null or empty list hides
     * the section.
     */
    private fun onWalkerBadgesSuccess(walkerProfileBadgesResponse: WalkerProfileBadgesResponse) {
        if (walkerProfileBadgesResponse.achievement?.isNotEmpty() == true) {
            val walkerBadgesAdapter = WalkerBadgesAdapter(
                walkerProfileBadgesResponse.achievement
            )
            binding.walkerAchievementRecyclerView.adapter = walkerBadgesAdapter
            walkerBadgesAdapter.notifyDataSetChanged()
            binding.walkerAchievementRecyclerView.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.walkerAchievementHeaderTextView.visibility = View.VISIBLE
            binding.walkerAchievementRecyclerView.visibility = View.VISIBLE
        } else {
            binding.walkerAchievementHeaderTextView.visibility = View.GONE
            binding.walkerAchievementRecyclerView.visibility = View.GONE
        }
    }

    /**
     * A null badge response is ignored, which leaves the section as it was.
     */
    private val walkerBadgesObserver =
        Observer<WalkerProfileBadgesResponse?> { walkerProfileBadgesResponse: WalkerProfileBadgesResponse? ->
            walkerProfileBadgesResponse?.let {
                onWalkerBadgesSuccess(it)
            }
        }

    /**
     * Any emission closes the progress dialog, including a null one, which is otherwise ignored.
     */
    private val walkerProfileObserver =
        Observer<WalkerProfileResponse?> { walkerResponseModel: WalkerProfileResponse? ->
            dismissProgressDialog()
            walkerResponseModel?.let {
                onWalkerProfileSuccess(it)
            }
        }

    /**
     * Copies the response into the fields that setUpProfileUi reads, so these assignments must
     * come before that call. A response without a profile changes nothing, and walkerId is
     * replaced only when the profile carries one.
     */
    private fun onWalkerProfileSuccess(walkerResponseModel: WalkerProfileResponse) {
        dismissProgressDialog()
        if (walkerResponseModel.data?.profile != null) {
            if (walkerResponseModel.data?.profile != null && walkerResponseModel.data?.profile?.walkerId != null) {
                walkerId = walkerResponseModel.data?.profile?.walkerId
            }
            walkerInfo = walkerResponseModel.data?.profile
            walkerReviews = walkerResponseModel.data?.reviews?.toMutableList()
            walkerGallery = walkerResponseModel.data?.gallery?.toMutableList()

            walkerServiceRates = walkerResponseModel.data?.rates
            // After a load the stars follow the server rating, and ratingBarToggle still shows a 0
            // as 3.
            walkerRating = walkerResponseModel.data?.profile?.rating?.toFloat()
            setupVideoPlayer()
            // A screen opened to fetch from the API is not treated as the booked confirmation
            // page, so onDestroy will not notify the polling singleton.
            if (needWalkerReviewsFromApi) {
                isBookedConfirmationPage = false
            }
            setUpProfileUi()
            // Clears before fetching so a reload, such as after writing a recommendation, does not
            // append duplicates. The offset is reset to 0 so paging starts from the first page.
            recommendationList.clear()
            currentRecommendOffSet = 0
            fetchRecommendation(currentRecommendOffSet)
        }
    }

    /**
     * Rebuilds the review list with every stored review, ordered by the complete-list comparator,
     * and hides the button because nothing is left to load.
     */
    private fun moreReviewsClicked() {
        if (walkerReviews != null) {
            loadReviewsAdapter(getFilteredCompleteReviewsList(walkerReviews as ArrayList<ReviewsItem>))
            binding.loadMoreReviews.visibility = View.GONE
        }
    }

    /**
     * updateState switches the bio between collapsed and expanded, and the link label is then set
     * from the new state.
     */
    private fun readMoreClicked() {
        binding.bioTextView.updateState()
        if (binding.bioTextView.isCollapsed) {
            binding.readMore.setText(R.string.read_more)
        } else {
            binding.readMore.setText(R.string.read_less)
        }
    }

    override fun onComplete() {
        dismissProgressDialog()
    }

    override fun onError() {
    }

    /**
     * A view model failure closes the progress dialog and shows a generic alert saying the profile
     * could not be fetched.
     */
    override fun onError(e: Throwable) {
        dismissProgressDialog()
        showErrorAlertDialog(
            getString(R.string.ruh_roh_label),
            getString(R.string.unable_to_fetch_walker_profile_info_error_msg)
        )
    }

    /**
     * Injection runs before super.onCreate, so injected members are set before any base class
     * setup runs. The listeners are wired once binding exists, the toolbar is set up, and the view
     * model and events manager are obtained before the extras are read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityNewWalkerProfileBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setupClickListeners()
        toolbarViewHolder = ActionBarUtils.setupWithToolbar(this, binding.toolbarInclude.root)
        viewModel = ViewModelProviders.of(this)[WalkerProfileViewModel::class.java]
        wagEventsManager = ViewModelProviders.of(this)[WagEventsManager::class.java]
        viewModel?.setListener(this)
        // Reads every extra into its field. Keys that a builder did not set fall back to null,
        // false or 0.
        if (intent != null && intent.extras != null) {
            val extra = intent.extras!!
            walkTypeId = extra.getString(BUNDLE_WALK_TYPE_ID)
            walkerReviews = extra.getSerializable(BUNDLE_REVIEWS) as ArrayList<ReviewsItem>?
            walkId = extra.getString(BUNDLE_WALK_ID)
            scheduleId = extra.getString(BUNDLE_SCHEDULE_ID)
            // getFloat returns 0 when the key is absent, and ratingBarToggle shows that as 3
            // stars.
            walkerRating = extra.getFloat(BUNDLE_RATING)
            needWalkerReviewsFromApi = extra.getBoolean(BUNDLE_NEED_WALKER_REVIEWS,false )
            walkerId = extra.getString(BUNDLE_NEED_REVIEWS_WALKER_ID)
            showContactButton = extra.getBoolean(BUNDLE_SHOW_CONTACT_BUTTON, false)
            endDate = extra.getString(BUNDLE_END_DATE)
            isPickupDropoff = extra.getBoolean(BUNDLE_IS_PICKUP_DROPOFF, false)
            walkerName = extra.getString(BUNDLE_REQUESTED_WALKER_NAME)
            walkerContactNumber = extra.getString(BUNDLE_WALKER_CONTACT_NUMBER)
            dogSchedule = extra.getSerializable(BUNDLE_DOG_SCHEDULE) as? DogScheduleResponse
            isBookedConfirmationPage = extra.getBoolean(BUNDLE_SHOW_PROFILE_CONFIRMATION, false)
            reviewsCount = extra.getInt(BUNDLE_REVIEWS_COUNT)
            isFromConfirmationScreen = extra.getBoolean(IS_WALKER_CONFIRMATION, false)
            isAfterConfirmationScreen = extra.getBoolean(IS_AFTER_CONFIRMATION_PROFILE, false)
            if (!walkerId.isNullOrEmpty()) {
                viewModel?.walkerBadgesLiveData?.observe(this, walkerBadgesObserver)
                // An id containing a hyphen skips the badge request and hides the achievement
                // section.
                if (walkerId?.contains("-") == true) {
                    binding.walkerAchievementHeaderTextView.visibility = View.GONE
                    binding.walkerAchievementRecyclerView.visibility = View.GONE
                } else {
                    viewModel?.walkerBadgesLiveData?.getWalkerBadges(walkerId.toString())
                }

                // Returns early here. The observer later calls onWalkerProfileSuccess, which fills
                // the whole UI.
                if (needWalkerReviewsFromApi || isBookedConfirmationPage) {
                    viewModel?.walkerProfileLiveData?.observe(this, walkerProfileObserver)
                    this.showProgressDialog()
                    viewModel?.walkerProfileLiveData?.getWalkerProfile(walkerId.toString())
                    return
                }
            }
            // A set isBookedConfirmationPage with a non-empty walkerId already returned above, so
            // this branch runs only when walkerId is null or empty. It takes the contact number
            // from the schedule's walker.
            if (isBookedConfirmationPage && dogSchedule != null && dogSchedule?.schedule?.walker != null) {
                walkerContactNumber = dogSchedule!!.schedule!!.walker!!.phone
                viewModel?.walkerBadgesLiveData?.observe(this, walkerBadgesObserver)
                viewModel?.walkerBadgesLiveData?.getWalkerBadges(walkerId.toString())
                setUpProfileUi()
            }
        }
    }

    /**
     * On a confirmation screen, Call opens help instead of the dialer. Otherwise it dials
     * walkerContactNumber, and does nothing when that is null.
     */
    override fun onCallSelected() {
        if (isFromConfirmationScreen) {
            startHelpActivity(this)
        } else {
            walkerContactNumber?.let { startActivity(IntentFactory.createDialerIntent(it)) }
        }
    }

    /**
     * Text always goes to SMS with the stored number, with no confirmation-screen case, and does
     * nothing without a number.
     */
    override fun onTextSelected() {
        walkerContactNumber?.let {
            val smsIntent = IntentFactory.createSmsIntent(it)
            startActivity(smsIntent)
        }
    }

    private fun isNonOvernightService(walkTypeId: String?): Boolean {
        return (WagServiceType.SITTING.value.toString() != walkTypeId) &&
                (WagServiceType.BOARDING.value.toString() != walkTypeId)
    }

    /**
     * Tells the polling singleton, when present, that the confirmation page has closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isBookedConfirmationPage) {
            mPollingSingleton?.onConfirmationPageDismissed()
        }
    }

    /**
     * Each subscription from the view model shows the progress dialog and is registered through
     * addDisposable with the activity's other disposables.
     */
    override fun onSubscribe(d: Disposable) {
        this.showProgressDialog()
        addDisposable(d)
    }

    /**
     * Requests one page of recommendations using the walker's promo code, and does nothing when
     * the profile has no promo code. Results arrive on the main thread, so recommendationList and
     * the views are only touched there. Each page is appended to recommendationList, and the UI is
     * redrawn from the whole list.
     */
    private fun fetchRecommendation(offSet: Int) {

        if (walkerInfo?.promoCode.isNullOrEmpty()) {
            return
        }

        val disposable = getApiClient().getRecommendationsInfo(
            walkerInfo!!.promoCode, RECOMMENDATION_LIMIT_EACH_TIME, offSet

        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe(
                { response: RecommendationsInfoResponse ->
                    dismissProgressDialog()
                    // The offset advances only when a successful response reports more. When a
                    // successful response reports none, the load-more link is hidden. For example,
                    // a first page with more to come leaves the offset at 1, and the next tap
                    // requests offset 1.
                    if (response.isSuccess) {
                        if (response.isHasMore) {
                            currentRecommendOffSet++
                        } else {
                            binding.loadMoreRecommendTextView.gone()
                            //disable the view more option
                        }
                    }
                    response.recommendations?.let { recommendationList.addAll(it) }
                    updateRecommendationUI(response.recommendations ?: emptyList())
                },
                {
                    // A failure drops every loaded page and resets the offset to 0, so the next
                    // load starts from the first page. The list is then empty, and the error text
                    // is shown.
                    Timber.e(it)
                    dismissProgressDialog()
                    recommendationList.clear()
                    currentRecommendOffSet = 0
                    binding.walkerRecommendRecyclerView.gone()
                    binding.errorLoadingRecommendLinearLayout.show()
                    if (recommendationList.isEmpty()) {
                        binding.emptyRecommendationInfoTextView.setText(R.string.error_loading_recommendations)
                    }
                })
        addDisposable(disposable)
    }

    /**
     * With any recommendations loaded, the list is rebuilt and scrolled to the first new item, so
     * after a second page of 20 the list holds 40 and the view scrolls to position 20. An empty
     * page after earlier pages leaves the list as it was. With nothing loaded, the empty message
     * names the walker, and the write link is attached on every call.
     */
    private fun updateRecommendationUI(newRecommendationsItems: List<RecommendationsItem>) {
        if (recommendationList.isNotEmpty()) {
            binding.errorLoadingRecommendLinearLayout.gone()
            binding.walkerRecommendRecyclerView.show()
            if (newRecommendationsItems.isNotEmpty()) {
                val offset = recommendationList.size - newRecommendationsItems.size
                loadRecommendationsAdapter(recommendationList)
                binding.walkerRecommendRecyclerView.scrollToPosition(offset)
            }
        } else {
            binding.errorLoadingRecommendLinearLayout.show()
            binding.emptyRecommendationInfoTextView.text = String.format(
                Locale.US,
                getString(R.string.no_one_recommended_dynamic_walker_name_yet),
                walkerInfo?.name
            )
            binding.walkerRecommendRecyclerView.gone()
        }
        writeRecommendationTextViewClickListener()
    }

    /**
     * The adapter gets a copy, so later appends to recommendationList reach the screen only
     * through the next rebuild.
     */
    private fun loadRecommendationsAdapter(recommendationList: MutableList<RecommendationsItem>) {
        binding.walkerRecommendRecyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = WalkerRecommendationAdapter(recommendationList.toMutableList())
        binding.walkerRecommendRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Opens the endorsement screen only when both walkerId and walkerInfo are set. The shared
     * isFromPCGProfile flag is set first, and the result comes back to onActivityResult under
     * RECOMMENDATION_SCREEN_REQUEST_CODE.
     */
    private fun writeRecommendationTextViewClickListener() = binding.run {
        writeRecommendationTextView.setOnClickListener {
            walkerId?.let { id ->
                walkerInfo?.let { info ->
                    EndorsementNavigationHandler.isFromPCGProfile = true
                    startActivityForResult(
                        EndorsementActivityV2.createIntent(
                            this@WalkerProfileActivity,
                            "walker-recommendations",
                            id,
                            info.name
                        ), RECOMMENDATION_SCREEN_REQUEST_CODE
                    )
                }
            }
        }
    }

    /**
     * Each tap requests the page at the current offset.
     */
    private fun loadMoreRecommendTextViewClickListener() = binding.run {
        loadMoreRecommendTextView.setOnClickListener {
            fetchRecommendation(currentRecommendOffSet)
        }
    }

    override fun onSuccess() {
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Sharing needs a referrer name, taken from the passed walker name or else the profile, plus
     * the promo code. Without both, the tap is consumed and nothing opens.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.social_sharing -> {
                val referrerName = walkerName ?: walkerInfo?.name
                val shareCode = walkerInfo?.promoCode

                if (referrerName != null && shareCode != null) {
                    SocialSharingBottomSheetDialogFragment.show(
                        supportFragmentManager,
                        referrerName,
                        shareCode
                    )
                }
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back goes through finish, like up navigation, so the home fallback below applies to both.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * When this screen is the last activity in its task, finishing it opens the drawer home
     * screen, so closing it leads there rather than out of the task.
     */
    override fun finish() {
        super.finish()
        Timber.d("isTaskRoot()" + isTaskRoot)
        if (isTaskRoot) {
            val homeIntent = DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME)
            startActivity(homeIntent)
        }
    }

    /**
     * After a recommendation is written, the profile is requested again. If walkerProfileObserver
     * was registered in onCreate, onWalkerProfileSuccess then redraws the profile, clears
     * recommendationList, resets the offset and fetches the first page again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RECOMMENDATION_SCREEN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            walkerId?.let {
                showProgressDialog()
                viewModel?.walkerProfileLiveData?.getWalkerProfile(it)
            }
        }
    }

}
