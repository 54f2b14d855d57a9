/*
 * Shows a walker's profile screen with About, Services and Reviews tabs, on top of
 * BaseWalkerProfileActivity, which supplies the walker data and shared managers. onCreate inflates
 * the binding, reads the deeplink flag, builds the profile view model and then subscribes to
 * reviews, calendar availability, badges and chat starts, so later data fills or hides each
 * section as it arrives. The tab handlers in the companion object switch section visibility by
 * calling the toggle methods, which rebuild each section's state from the lists the activity keeps
 * in its fields. The chat-or-book button picks a booking flow, the premium upsell sheet or a chat
 * start, based on the companion's weakly held caller and the premium flag kept on the user
 * manager. That flag is filled asynchronously by checkWagPremiumStatus and read again after a
 * successful premium join result.
 */
package com.galtara.owner.ui.activity.profile

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileFieldsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileSpecialtyTagsAdapter
import com.lanvaria.wagandroid554504.adapters.WalkerProfileV6TagsAdapter
import com.lanvaria.wagandroid554504.adapters.NewWalkerProfileRatesAdapter
import com.lanvaria.wagandroid554504.adapters.walker.profile.WalkerProfileV6ReviewsAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityWalkerProfileV4Binding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.model.viewmodel.profile.PCGProfileV4ViewModel
import com.lanvaria.wagandroid554504.model.viewmodel.profile.PCGProfileViewModelFactory
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.transformToWalker
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity
import com.lanvaria.wagandroid554504.ui.activity.gallery.GalleryViewerActivity
import com.lanvaria.wagandroid554504.ui.badges.WalkerBadgesAdapter
import com.lanvaria.wagandroid554504.ui.fragments.calendar.walkerprofile.CalendarFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.SocialSharingBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.veinhorn.scrollgalleryview.ScrollGalleryView
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.dropLastIfPeriod
import com.galtara.commons.widget.VerticalSpacingItemDecoration
import com.galtara.owner.adapters.PriceBreakDownSummaryV2Adapter
import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WalkerBadgeProfile
import com.galtara.owner.api.response.WalkerProfileBadgesResponse
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.chat.StartChatResponse
import com.galtara.owner.api.response.services.BookedServicesItems
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.api.response.walkerprofile.AvailabilityItem
import com.galtara.owner.api.response.walkerprofile.FieldsItem
import com.galtara.owner.api.response.walkerprofile.Rates
import com.galtara.owner.api.response.walkerprofile.ReviewItemV6
import com.galtara.owner.api.response.walkerprofile.TagsItem
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.ChooseAServiceScheduleActivity
import com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyCustomServiceSelectionActivity
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.ui.fragment.dialogfragment.premium.BasePremiumUpsellBottomSheet
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumUpsellBottomSheet

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmStatic

import timber.log.Timber

/**
 * The class is open and implements two callbacks: the premium upsell sheet calls getPremiumClicked
 * and noThanksClicked, and the scrolling gallery reports image taps through onClick.
 */
open class PCGProfileActivity : BaseWalkerProfileActivity(),
        BasePremiumUpsellBottomSheet.PremiumClickedListener, ScrollGalleryView.OnImageClickListener {


    /**
     * Assigned in setupUI, which onCreate calls before anything else, so any access before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var walkerProfileBinding: ActivityWalkerProfileV4Binding
    /**
     * Holds the unfiltered tags of the first field section, which loadWalkerFieldsUI stores next
     * to the checked-only list in mutableFirstFields.
     */
    private var originalFirstFields: List<TagsItem>? = null
    private var originalSecondFields: List<TagsItem>? = null
    /**
     * Read from the launching or new intent by the method of the same name; it stays false unless
     * the extra is present.
     */
    private var isSpecialtyServicesDeeplink = false

    // view model
    @JvmField
    internal var pcgProfileV4ViewModel: PCGProfileV4ViewModel? = null

    @JvmField
    internal var priceBreakDownSummaryAdapter: PriceBreakDownSummaryV2Adapter? = null

    /**
     * Cache of the last gallery picture URL returned by getGalleryPhotoUrl; it stays empty until
     * the gallery has had at least one item.
     */
    @JvmField
    internal var photoUrl: String = ""

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    private val chatViewModel by viewModels<WagOwnerChatClientViewModel>()

    @JvmField
    internal var galleryView: ScrollGalleryView? = null

    //get walker badges
    private var achievements: List<WalkerBadgeProfile> = ArrayList()

    //global list of tags and fields
    private var mutableFirstFields: List<TagsItem>? = ArrayList()
    /**
     * Holds only the checked tags of the second field section; toggleSecondFieldView hides that
     * section when this list is null or empty.
     */
    private var mutableSecondFields: List<TagsItem>? = ArrayList()
    /**
     * Latest reviews from the view model; both walkerHasEndorsement and toggleReviewsView read it,
     * so it must be set before either runs.
     */
    private var reviewsList: List<ReviewItemV6>? = ArrayList()

    /**
     * Kept in a field so the same observer instance is registered; null emissions are ignored and
     * the badge views keep their current state.
     */
    private val walkerBadgesObserver = Observer<WalkerProfileBadgesResponse> { response ->
        if (response != null) {
            onWalkerBadgesSuccess(response)
        }
    }

    @JvmField
    internal var totalSavings: Float = 0f
    var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null

    // on create
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base activity's setup has to run before the binding and view model work below.
        super.onCreate(savedInstanceState)

        // Sets the content view and shows the progress dialog; this must come first because every
        // later step touches walkerProfileBinding.
        setupUI()

        // Reads the specialty deeplink flag from the launching intent and removes the extra, so
        // the same intent is not applied twice.
        isSpecialtyServicesDeeplink(intent)

        // Has to run before the observers below, which reach the view model through a safe call;
        // if the order were swapped they would be skipped silently while the property is still
        // null.
        setupViewModel()

        observeStartChatLiveData()

        // Starts an async lookup whose result only lands on mWagUserManager.isPremiumSubscribed;
        // chatOrBookClick reads that flag later, so a tap made before it arrives sees the earlier
        // value.
        checkWagPremiumStatus()

        // Each reviews emission stores the list first, so that the tag reload below sees the new
        // reviews when walkerHasEndorsement decides whether to add the endorsement tag.
        pcgProfileV4ViewModel?.profileReviewsLiveData?.observe(this) { walkReviewsItems ->
            reviewsList = walkReviewsItems
            loadReviewsAndEndorsementAdapter(walkReviewsItems as List<ReviewItemV6>)
            // The tags are copied from walkerInfo on every emission, so the dynamic tags added in
            // updateTagItems go into a fresh list and never pile up on walkerInfo.tags.
            walkerInfo?.tags?.let { tags ->
                loadProfileTagsAdapter(tags.toMutableList())
            }
        }

        // An empty or null availability list leaves the calendar container as it is; each
        // non-empty emission replaces the fragment already in it.
        pcgProfileV4ViewModel?.profileCalendarAvailabilityLiveData?.observe(this) { availabilityList ->
            if (!availabilityList.isNullOrEmpty()) {
                addDatePickerFragment(availabilityList)
            }
        }

        // With no walker id, badges are neither observed nor requested.
        if (walkerId?.isNotEmpty() == true) {

            // set up observer
            viewModel?.walkerBadgesLiveData?.observe(this, walkerBadgesObserver)

            // Ids containing a hyphen skip the badges request and hide the badge header and list
            // straight away.
            if (walkerId?.contains("-") == true)  {
                newWalkerProfileBinding.walkerAchievementHeaderTextView.gone()
                newWalkerProfileBinding.walkerAchievementRecyclerView.gone()
            } else{
                // request badges API
                viewModel?.walkerBadgesLiveData?.getWalkerBadges(walkerId.toString())
            }

        }

        walkerInfoDataLoaded.observe(this, PCGProfileActivityOnCreateClosure3(this))
    }

    /**
     * observe start chat live data from wag owner chat client view model
     */
    private fun observeStartChatLiveData() {
        // The view model has to be bound to the API client and user manager before
        // startChatLiveData is observed; if that live data is null, the observe call is skipped.
        chatViewModel.setWagOwnerChatClientLiveData(apiClient, mWagUserManager)
        chatViewModel.startChatLiveData?.observe(this) { startChatResponse: StartChatResponse? ->
            dismissProgressDialog()
            val chatChannelResponse = startChatResponse?.chatChannelResponse
            // A missing channel id counts as no chat: the user gets an alert rather than the chat
            // screen.
            if (chatChannelResponse?.channelId != null) {
                val channelId = chatChannelResponse.channelId
                val walkStatus = chatChannelResponse.walkStatus
                val walkDescription = chatChannelResponse.walkTypeDescription
                val walkerImageUrl = chatChannelResponse.walkerImage
                val walkerName = chatChannelResponse.walkerName
                val walkerChatId = chatChannelResponse.walkerId
                val walkId = chatChannelResponse.walkId
                val activeChat = chatChannelResponse.activeChat
                val walkTypeId = chatChannelResponse.walkTypeId
                val reportingId = chatChannelResponse.reportingId
                // vet chats always show as in progress
                val walkStatusText = if (walkTypeId != null && walkTypeId == WagServiceType.VET_CHAT.value) {
                    getString(R.string.in_progress)
                } else {
                    walkStatus
                }
                ChatMessageActivity.launchChat(this, channelId.toString(), walkerName.toString(), walkerImageUrl, walkStatusText,
                        walkDescription.toString(), walkerChatId.toString(), walkId.toString(), walkTypeId.toString(),
                        reportingId, activeChat)
            } else {
                // Skips the alert when the activity is already finishing, because a dialog cannot
                // be attached to a window that is going away.
                if (!isFinishing) {
                    Dialogs.alert(
                            this, getString(R.string.chat_ended),
                            getString(R.string.chat_help_section)
                    )
                }
            }
        }
    }

    /**
     * set up UI
     */
    private fun setupUI() {
        showProgressDialog()
        walkerProfileBinding = ActivityWalkerProfileV4Binding.inflate(layoutInflater)
        setContentView(walkerProfileBinding.root)

    }

    /**
     * Example: "Mary Ann Smith" becomes "Mary Ann" after the cut and "MaryAnn" once spaces are
     * removed. "Cher" has no space, so substringBeforeLast returns it whole. Null and empty input
     * come back unchanged.
     */
    internal fun getFormattedName(walkerName: String?): String? {
        var firstName = walkerName
        if (!firstName.isNullOrEmpty()){

            // Keep only the part before the last space
            firstName = firstName.substringBeforeLast(" ")

            // Remove all whitespace
            firstName = firstName.replace("\\s+".toRegex(), "")

            Timber.i("firstName: $firstName")
        }

        return firstName
    }

    /**
     * returns the first gallery picture, remembering it as the photo url, or the last known photo url
     */
    internal fun getGalleryPhotoUrl(): String {
        // Example: with a gallery whose first picture is "a.jpg", this returns "a.jpg" and caches
        // it. If that first picture is null, it returns "" and overwrites the cache with "". With
        // no gallery, it returns the cached value.
        return if (!walkerGallery.isNullOrEmpty()) {
            val picture = walkerGallery?.get(0)?.picture ?: ""
            photoUrl = picture
            picture
        } else {
            photoUrl
        }
    }

    /**
     * True when the stored filter is "all" or is not one of the six specialty categories, so an
     * unset or unknown filter also counts as non-specialty.
     */
    private fun isNonSpecialtyServiceFilterSelected(): Boolean {
        return mPersistentDataManager.browseAndBookServiceFilterServiceType == "all" || !isSpecialtyServiceFilterSelected()
    }

    private fun isSpecialtyServiceFilterSelected(): Boolean {
        // Matches the stored filter against each specialty category lowercased with Locale.ROOT,
        // so the match does not depend on the device locale; the stored value must already be
        // lowercase to match.
        return mPersistentDataManager.browseAndBookServiceFilterServiceType == WagServiceType.GROOMING.category.lowercase(Locale.ROOT) ||
                mPersistentDataManager.browseAndBookServiceFilterServiceType == WagServiceType.EXCURSION.category.lowercase(Locale.ROOT) ||
                mPersistentDataManager.browseAndBookServiceFilterServiceType == WagServiceType.MISC.category.lowercase(Locale.ROOT) ||
                mPersistentDataManager.browseAndBookServiceFilterServiceType == WagServiceType.MEDICAL.category.lowercase(Locale.ROOT) ||
                mPersistentDataManager.browseAndBookServiceFilterServiceType == WagServiceType.HOME_CARE.category.lowercase(Locale.ROOT) ||
                mPersistentDataManager.browseAndBookServiceFilterServiceType == WagServiceType.IN_HOME_TRAINING.category.lowercase(Locale.ROOT)
    }

    /**
     * Runs on every resume. It keeps an "endorsement" source and replaces every other value,
     * including the "browse_book_upsell" set in getPremiumClicked, with "browse-book".
     */
    private fun setUtmSource() {
        if (WagEventsManager.utmSource != "endorsement") {
            WagEventsManager.utmSource = "browse-book"
        }
    }

    /**
     * Left empty: this screen builds its layout in setupUI and in the loaders below.
     */
    override fun setupView() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // The sharing menu is inflated after super's items, and returning true makes the menu
        // shown.
        menuInflater.inflate(R.menu.menu_pcg_profile_social_sharing, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
         // The sharing item is always consumed, but the sheet opens only when the walker's name
         // and promo code are both present; other items go to super.
         return if (item.itemId == R.id.social_sharing) {

             val name = walkerInfo?.name
             val promoCode = walkerInfo?.promoCode

             if (name != null && promoCode != null){
                 SocialSharingBottomSheetDialogFragment.show(supportFragmentManager, name, promoCode)
             }
             true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        setUtmSource()
    }

    /**
     * Stores the badges in achievements so toggleAchievementView can restore the section when the
     * About tab is selected again. An empty or null result hides the section and leaves the
     * earlier achievements value unchanged.
     */
    private fun onWalkerBadgesSuccess(walkerProfileBadgesResponse: WalkerProfileBadgesResponse) {
        if (!walkerProfileBadgesResponse.achievement.isNullOrEmpty()){

            achievements = walkerProfileBadgesResponse.achievement
            // Lays the badges out in five columns per row.
            walkerProfileBinding.walkerAchievementRecyclerView.layoutManager = GridLayoutManager(this, 5, LinearLayoutManager.VERTICAL, false)
            val adapter = WalkerBadgesAdapter(walkerProfileBadgesResponse.achievement)
            walkerProfileBinding.walkerAchievementRecyclerView.adapter = adapter

            walkerProfileBinding.walkerAchievementHeaderTextView.show()
            walkerProfileBinding.walkerAchievementRecyclerView.show()

        } else {
            walkerProfileBinding.walkerAchievementHeaderTextView.gone()
            walkerProfileBinding.walkerAchievementRecyclerView.gone()
        }
    }

    /**
     * function to show Premium Upsell Bottom Sheet Dialog Fragment
     * */
    private fun showPremiumUpsellBottomSheet() {
        // A new sheet is created on every call and shown under a fixed tag; it reports back
        // through getPremiumClicked or noThanksClicked.
        val premiumUpsellBottomSheet = PremiumUpsellBottomSheet.newInstance()
        premiumUpsellBottomSheet.show(supportFragmentManager, "PremiumUpsellBottomSheet")
    }

    // view model instance
    private fun setupViewModel() {
        // The factory is needed because the view model takes the API client and persistent data
        // manager as constructor arguments; the provider returns the same instance across
        // configuration changes.
        val factory = PCGProfileViewModelFactory(apiClientKotlin, mPersistentDataManager)
        pcgProfileV4ViewModel = ViewModelProvider(this, factory)[PCGProfileV4ViewModel::class.java]
    }

    // show gallery viewer
    private fun showGalleryViewer(position: Int) {

        // The position must be within the gallery's bounds or get throws. If the picture there is
        // empty, the viewer is started without the photo extras.
        val getWalkerGallery = walkerGallery
        val currentWalkerGallery = getWalkerGallery?.get(position)

        val intent = Intent(this, GalleryViewerActivity::class.java)

        if (!currentWalkerGallery?.picture.isNullOrEmpty()) {
            intent.putExtra("photo_url", currentWalkerGallery?.picture)
            // The list is cast to Serializable for the extra, so the gallery list must be
            // Serializable at runtime.
            intent.putExtra("photo_gallery", walkerGallery as Serializable)
        }
        startActivity(intent)
    }

    private fun loadReviewsAndEndorsementAdapter(reviewItems: List<ReviewItemV6>) {
        // A new adapter is built from a copy of the reviews on each call, together with walkerInfo
        // and the saved review replies from the persistent data manager.
        walkerProfileBinding.walkerReviewsRecyclerView.layoutManager = LinearLayoutManager(this)
        val reviewsAdapter = WalkerProfileV6ReviewsAdapter(reviewItems.toMutableList(), walkerInfo, mPersistentDataManager.walkerReviewReplies)

        walkerProfileBinding.walkerReviewsRecyclerView.adapter = reviewsAdapter
        walkerProfileBinding.walkerReviewsRecyclerView.addItemDecoration(VerticalSpacingItemDecoration(30))
        reviewsAdapter.notifyDataSetChanged()
    }

    /**
     * The toggle methods below rebuild a section's visibility from the lists and walkerInfo alone;
     * toggleAboutViews uses them to restore the About tab after other tabs have hidden it.
     */
    private fun toggleFirstFieldView() {
        if (!mutableFirstFields.isNullOrEmpty()) {
            walkerProfileBinding.walkerFirstFieldHeaderTextView.show()
            walkerProfileBinding.walkerFirstFieldRecyclerView.show()
        } else {
            walkerProfileBinding.walkerFirstFieldHeaderTextView.gone()
            walkerProfileBinding.walkerFirstFieldRecyclerView.gone()
        }
    }

    private fun toggleSecondFieldView() {
        if (!mutableSecondFields.isNullOrEmpty()) {
            walkerProfileBinding.walkerSecondFieldHeaderTextView.show()
            walkerProfileBinding.walkerSecondFieldRecyclerView.show()
        } else {
            walkerProfileBinding.walkerSecondFieldHeaderTextView.gone()
            walkerProfileBinding.walkerSecondFieldRecyclerView.gone()
        }
    }

    private fun toggleSpecialtyLayout() {
        if (walkerInfo?.specialtyTags?.isNotEmpty() == true) {
            walkerProfileBinding.walkerSpecialtyTags.show()
        } else {
            walkerProfileBinding.walkerSpecialtyTags.gone()
        }
    }

    private fun toggleBioLayout() {
        if (walkerInfo?.bio?.isNotEmpty() == true) {
            walkerProfileBinding.bioLayout.show()
        } else {
            walkerProfileBinding.bioLayout.gone()
        }
    }

    /**
     * Reads the achievements field filled by onWalkerBadgesSuccess, so the section stays hidden
     * until a non-empty badges response has arrived.
     */
    private fun toggleAchievementView() {
        if (achievements.isNotEmpty()) {
            walkerProfileBinding.walkerAchievementHeaderTextView.show()
            walkerProfileBinding.walkerAchievementRecyclerView.show()
        } else {
            walkerProfileBinding.walkerAchievementHeaderTextView.gone()
            walkerProfileBinding.walkerAchievementRecyclerView.gone()
        }

    }

    /**
     * setup on click listener
     */
    internal fun setUpListeners() {
        // Each handler is a static companion function that takes the activity, so the lambdas pass
        // this along; nothing responds to taps until this method has been called.
        walkerProfileBinding.aboutTitleLinearLayout.setOnClickListener { aboutTabClick(this, it) }
        walkerProfileBinding.serviceTitleLinearLayout.setOnClickListener { serviceTabClick(this, it) }
        walkerProfileBinding.reviewsTitleLinearLayout.setOnClickListener { reviewsTabClick(this, it) }
        walkerProfileBinding.chatOrBookButton.setOnClickListener { chatOrBookClick(this, it) }
    }


    /**
     * check premium status
     */
    private fun checkWagPremiumStatus() {
        // With no user id the check is skipped and isPremiumSubscribed keeps whatever value it
        // had.
        mWagUserManager?.user?.id?.let {
            // Both the repository's error callback and the subscribe error handler set the flag to
            // false, so a failed lookup counts as not subscribed and chatOrBookClick then shows
            // the upsell.
            val disposable = wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI(it.toInt(), object : WagPremiumSubscribeRepository.OnObservableError {
                override fun handleErrorCallback(throwable: Throwable) {
                    mWagUserManager?.isPremiumSubscribed = false
                    Timber.e(throwable)
                }
            })
                    .subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ wagPremiumDataInfo: WagPremiumDataInfo ->
                        mWagUserManager?.isPremiumSubscribed = wagPremiumDataInfo.isSubscribed
                    }) { t -> mWagUserManager?.isPremiumSubscribed = false; Timber.e(t) }
            addDisposable(disposable)
        }
    }

    /**
     * grab start and end date
     * @param getFutureDate as boolean (optional, set to false by default)
     */
    internal fun getCalendarDate(getFutureDate: Boolean = false): String {
        val currentDate = Calendar.getInstance()
        if (getFutureDate) {
            // The future date is two months ahead, moved to that month's last day. For example,
            // from a date in January it gives March 31. Without the flag it gives today. The date
            // is written in the US locale, so its digits are ASCII whatever the device locale is.
            currentDate.add(Calendar.MONTH, 2)
            val endOfMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)
            currentDate[Calendar.DATE] = endOfMonth
            Timber.i("calendar end date:$endOfMonth")
        }

        val date = currentDate.time
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        Timber.i("calendar start date:" + dateFormat.format(date))
        return dateFormat.format(date)
    }


    /**
     * @param tags list of the walker's profile tags
     * Shows the walker's profile tags together with the dynamic service and booking tags
    */
    internal fun loadProfileTagsAdapter(tags: List<TagsItem>) {
        // Whether anything is drawn depends on walkerInfo.tags, but the tags passed in are the
        // ones bound; when walkerInfo or its tags are null or empty, the list keeps its previous
        // adapter.
        walkerInfo?.let { info ->
            if (!info.tags.isNullOrEmpty()) {
                // Lays the tags out in two columns per row.
                walkerProfileBinding.walkerTagsRecyclerView.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
                // Example: tags [A, B] with an endorsement review become [services completed,
                // repeat bookings, A, B, endorsement]. The copy made here keeps the caller's list
                // unchanged.
                val updatedItems = updateTagItems(tags.toMutableList(), info.repeatBookingsCount, info.servicesCount)
                val adapter = WalkerProfileV6TagsAdapter(updatedItems)
                walkerProfileBinding.walkerTagsRecyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * @param tags list of the walker's profile tags
     * updates the tags to include a few dynamic tags for the walker profile screen
     */
    private fun updateTagItems(tags: MutableList<TagsItem>, repeatService: Int, servicesCount: Int): List<TagsItem> {

        // Both dynamic items are labelled from string resources filled with the counts, so the
        // text updates whenever the counts in walkerInfo change.
        val servicesCountTextView = TagsItem()
        val repeatBookingsTextView = TagsItem()

        servicesCountTextView.label = getString(R.string.service_completed_profile, servicesCount)
        repeatBookingsTextView.label = getString(R.string.repeat_bookings_profile, repeatService)

        // Index 0 and then index 1, so the services count always comes first and the repeat
        // bookings count second, ahead of the walker's own tags.
        tags.add(0, servicesCountTextView)
        tags.add(1, repeatBookingsTextView)

        //add an endorsement tag at the end when one of the reviews is an endorsement
        if (walkerHasEndorsement()) {
            val endorsementTextView = TagsItem()
            endorsementTextView.label = getString(R.string.endorsement_by_pet_parent_profile)
            tags.add(endorsementTextView)
        }

        return tags
    }

    /**
     * Check if walker has endorsement from other pet parents
     */

    private fun walkerHasEndorsement(): Boolean {
        // Only one review needs a type that contains "endorsement" in any letter case; reviews
        // with a null type do not count, and a null or empty list gives false.
        return !reviewsList.isNullOrEmpty() && reviewsList?.any { it?.type?.contains("endorsement", ignoreCase = true) == true } == true
    }

    /**
     * Loads the walker's specialty tags, hiding the list when there are none
     */
    internal fun loadSpecialtyTagAdapter(specialtyTags: List<TagsItem>) {
        // Visibility follows walkerInfo.specialtyTags, while the adapter is built from the list
        // passed in; the tags scroll horizontally in a single row.
        if (!walkerInfo?.specialtyTags.isNullOrEmpty()) {
            walkerProfileBinding.walkerSpecialtyTags.show()
            walkerProfileBinding.walkerSpecialtyTags.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val adapter = NewWalkerProfileSpecialtyTagsAdapter(specialtyTags)
            walkerProfileBinding.walkerSpecialtyTags.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            walkerProfileBinding.walkerSpecialtyTags.gone()
        }
    }

    /**
     * Shows the walker's two field sections, listing only the checked tags of each
     */
    internal fun loadWalkerFieldsUI(walkerFields: List<FieldsItem>?) {
        // Expects exactly two fields: the first feeds the first section and the second feeds the
        // second. Any other count hides only the second section and leaves the first as it was. A
        // null list hides both.
        walkerFields?.let { fields ->
            if (fields.isEmpty() || fields.size != 2) {
                walkerProfileBinding.walkerSecondFieldHeaderTextView.gone()
                walkerProfileBinding.walkerSecondFieldRecyclerView.gone()
            } else {
                // Section headers come from each field's title even when its tags later turn out
                // empty and the section is hidden.
                walkerProfileBinding.walkerFirstFieldHeaderTextView.text = fields[0].title
                walkerProfileBinding.walkerSecondFieldHeaderTextView.text = fields[1].title
                originalFirstFields = fields[0].tags
                if (!fields[0].tags.isNullOrEmpty()) {
                    // Example: five tags with three checked leave three items;
                    // toggleFirstFieldView later uses this filtered list to decide visibility.
                    mutableFirstFields = fields[0].tags?.toMutableList()?.filter { it.isChecked }
                    if (!mutableFirstFields.isNullOrEmpty()) {
                        mutableFirstFields?.let { mutableFieldItems ->
                            walkerProfileBinding.walkerFirstFieldRecyclerView.layoutManager =
                                    GridLayoutManager(this@PCGProfileActivity, 1, GridLayoutManager.VERTICAL, false)
                            val adapter = NewWalkerProfileFieldsAdapter(mutableFieldItems)
                            walkerProfileBinding.walkerFirstFieldRecyclerView.adapter = adapter
                            walkerProfileBinding.walkerFirstFieldHeaderTextView.show()
                            walkerProfileBinding.walkerFirstFieldRecyclerView.show()
                        }
                    } else {
                        removeFirstFieldView()
                    }
                } else {
                    removeFirstFieldView()
                }
                // Kept unfiltered, in the same way as originalFirstFields.
                originalSecondFields = fields[1].tags
                if (fields[1].tags.isNullOrEmpty()) {
                    walkerProfileBinding.walkerSecondFieldHeaderTextView.gone()
                    walkerProfileBinding.walkerSecondFieldRecyclerView.gone()
                } else {
                    mutableSecondFields = fields[1].tags?.toMutableList()?.filter { it.isChecked }
                    if (mutableSecondFields.isNullOrEmpty()) {
                        walkerProfileBinding.walkerSecondFieldHeaderTextView.gone()
                        walkerProfileBinding.walkerSecondFieldRecyclerView.gone()
                    } else {
                        mutableSecondFields?.let { mutableFieldItems ->
                            walkerProfileBinding.walkerSecondFieldRecyclerView.layoutManager = GridLayoutManager(
                                    this@PCGProfileActivity, 1,
                                    GridLayoutManager.VERTICAL, false
                            )
                            val adapter = NewWalkerProfileFieldsAdapter(mutableFieldItems)
                            walkerProfileBinding.walkerSecondFieldRecyclerView.adapter = adapter
                            walkerProfileBinding.walkerSecondFieldHeaderTextView.show()
                            walkerProfileBinding.walkerSecondFieldRecyclerView.show()
                        }
                    }
                }
            }
        } ?: run {
            walkerProfileBinding.walkerFirstFieldHeaderTextView.gone()
            walkerProfileBinding.walkerFirstFieldRecyclerView.gone()
            walkerProfileBinding.walkerSecondFieldHeaderTextView.gone()
            walkerProfileBinding.walkerSecondFieldRecyclerView.gone()
        }
    }


    /**
     * @param walkerRates rates object for the service
     * @param shown optional walker rates shown with default behavior of true
     */
    fun loadWalkerRatesUI(walkerRates: Rates?, shown: Boolean = true) {
        // With shown false only the header is hidden. A null Rates or a null services list leaves
        // both views untouched, while an empty services list hides both.
        if (shown) {
            walkerRates?.services?.let { services ->
                if (services.isEmpty()) {
                    walkerProfileBinding.walkerRatesHeaderTextView.gone()
                    walkerProfileBinding.walkerRatesRecyclerView.gone()
                } else {
                    walkerProfileBinding.walkerRatesHeaderTextView.text = getString(R.string.starting_rates)
                    walkerProfileBinding.walkerRatesRecyclerView.layoutManager =
                            LinearLayoutManager(walkerProfileBinding.walkerRatesRecyclerView.context, LinearLayoutManager.VERTICAL, false)
                    // run builds the adapter from the services list, and apply then sets that
                    // adapter on the list.
                    walkerProfileBinding.walkerRatesRecyclerView.run {
                        NewWalkerProfileRatesAdapter(services)
                    }.apply {
                        walkerProfileBinding.walkerRatesRecyclerView.adapter = this
                    }
                }
            }
        } else {
            walkerProfileBinding.walkerRatesHeaderTextView.gone()
        }
    }

    private fun removeFirstFieldView() {
        walkerProfileBinding.walkerFirstFieldHeaderTextView.gone()
        walkerProfileBinding.walkerFirstFieldRecyclerView.gone()
    }

    /**
     * @param catchPhrase catchPhrase as string
     * set catchPhrase text or hide the textview
     */
    internal fun toggleCatchPhrase(catchPhrase: String?) {
        // A non-empty phrase is only written into the view; its visibility is not changed here, so
        // a view hidden by an earlier empty call stays hidden.
        if (!catchPhrase.isNullOrEmpty()) {
            walkerProfileBinding.walkerCatchPhrase.text = catchPhrase
        } else {
            walkerProfileBinding.walkerCatchPhrase.gone()
        }
    }

    /**
     * @param ratingTextView view showing the review count
     * @param starRating view showing the rating, the profile rating view by default
     * @param dataShown optional boolean that adds the reviews label to the count if true, false by default
     */
    fun loadRatingData(ratingTextView: TextView, starRating: TextView? = walkerProfileBinding.walkerProfileRating, dataShown: Boolean = false) {

        // A null rating is reported to the error logger with this class name and method, and the
        // method then goes on, treating the rating as 0.
        if (walkerInfo?.rating == null) {
            val className = javaClass.simpleName
            Timber.e("walker rating == null")
            NewRelicErrorLogger.logError(
                    NewRelicErrorLogger.FeatureLoggingSource.PCG_PROFILE,
                    className,
                    "loadRatingData",
                    "PCG Profile Rating",
                    "walker rating == null"
            )
        }

        // Example: a rating of 4.86 shows as "4.9", formatted with the US locale so it always uses
        // a dot. A zero or null rating leaves the star view's visibility and text as they were.
        if ((walkerInfo?.rating ?: 0.0) > 0) {
            starRating?.visibility = View.VISIBLE
            starRating?.text = String.format(Locale.US, "%.1f", walkerInfo?.rating)
        }

        // Example: 12 ratings with dataShown true give "(12 " followed by the reviews string and
        // ")". Otherwise, or with no positive rating, the text is "(12)".
        if ((walkerInfo?.rating ?: 0.0) > 0 && dataShown) {
            ratingTextView.text = String.format(Locale.US, "(%s)", "${walkerInfo?.ratingCount} ${getString(R.string.reviews)}")
        } else {
            ratingTextView.text = String.format(Locale.US, "(%d)", walkerInfo?.ratingCount)
        }
    }

    /**
     * Toggles the views for the about section
     * @param isShown optional boolean with default behavior of true
     */
    private fun toggleAboutViews(isShown: Boolean = true) {
        // Hiding clears every About section at once. Showing does not force them all visible; each
        // toggle decides from its stored data, so empty sections stay hidden.
        if (isShown.not()) {
            walkerProfileBinding.apply {
                bioLayout.gone()
                walkerSpecialtyTags.gone()
                walkerFirstFieldHeaderTextView.gone()
                walkerFirstFieldRecyclerView.gone()
                walkerSecondFieldHeaderTextView.gone()
                walkerSecondFieldRecyclerView.gone()
                walkerAchievementHeaderTextView.gone()
                walkerAchievementRecyclerView.gone()
            }

        } else {
            toggleBioLayout()
            toggleSpecialtyLayout()
            toggleFirstFieldView()
            toggleSecondFieldView()
            toggleAchievementView()
        }
    }

    /**
     * Toggles the views for the rates section
     * @param isShown optional boolean with default behavior of true
     */
    private fun toggleRatesView(isShown: Boolean = true) {
        // Shows both views whatever the rates content, so the Services tab shows the rates header
        // even for a walker with no rates.
        if (isShown) {
            walkerProfileBinding.walkerRatesHeaderTextView.show()
            walkerProfileBinding.walkerRatesRecyclerView.show()
        } else {
            walkerProfileBinding.walkerRatesHeaderTextView.gone()
            walkerProfileBinding.walkerRatesRecyclerView.gone()
        }
    }

    /**
     * Toggles the views for the reviews section
     * @param isShown shows the reviews when true and there are reviews
     */
    private fun toggleReviewsView(isShown: Boolean) {
        // Both conditions must hold: with no reviews the section stays hidden even when the
        // Reviews tab is selected.
        if (reviewsList.isNullOrEmpty().not() && isShown) {
            walkerProfileBinding.walkerReviewsHeaderTextView.show()
            walkerProfileBinding.walkerReviewsRecyclerView.show()
        } else {
            walkerProfileBinding.walkerReviewsHeaderTextView.gone()
            walkerProfileBinding.walkerReviewsRecyclerView.gone()
        }
    }

    /**
     * Despite the name, this only installs the chevron's click listener; the chevron does nothing
     * until this has been called.
     */
    internal fun onPricingChevronClicked() {
        walkerProfileBinding.serviceCollapseImageButton.setOnClickListener { pricingChevronClick(this, it) }
    }

    /**
     * listener for wag premium upsell screen to proceed to premium membership screen
     */
    override fun getPremiumClicked() {
        // set utm source to browse book premium upsell
        WagEventsManager.utmSource = "browse_book_upsell"
        // These log lines record the source that was just set and the premium flag at the moment
        // of the tap.
        Timber.i("utm source: ${WagEventsManager.utmSource}")
        Timber.i("getPremiumClicked: isPremiumSubscribed: ${mWagUserManager?.isPremiumSubscribed}")
        // The request code must match the check in onActivityResult, which re-reads the premium
        // status only on RESULT_OK.
        startActivityForResult(WagPremiumJoinTakeOverActivity.createIntent(this), WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE)
    }

    /**
     * listener for wag premium upsell bottom sheet to cancel out of sheets fragment
     */
    override fun noThanksClicked() {
        Timber.i("no thanks clicked")
    }

    /**
     * The gallery position is passed through unchanged, so it indexes walkerGallery directly in
     * showGalleryViewer.
     */
    override fun onClick(position: Int) {
        Timber.i("pcg gallery item clicked")
        showGalleryViewer(position)
    }

    /**
     * The intents built in createIntent mostly use FLAG_ACTIVITY_SINGLE_TOP, so launching this
     * screen again while it is on top arrives here rather than in onCreate; only the deeplink flag
     * is re-read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isSpecialtyServicesDeeplink(intent)
    }

    /**
     * The flag changes only when the key is present, so a later intent without it keeps the
     * earlier value. Removing the extra stops a second read of the same intent from applying it
     * again.
     */
    private fun isSpecialtyServicesDeeplink(intent: Intent?) {
        intent?.extras?.let {
            if (it.containsKey("specialty_services_deeplink")) {
                isSpecialtyServicesDeeplink = it.getBoolean("specialty_services_deeplink", false)
                intent.removeExtra("specialty_services_deeplink")
            }
        }
    }

    /**
     * re-checks the premium status after a successful return from the premium join take over activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every premium join result, cancel included, is handled here without being passed to super.
        if (requestCode == WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                checkWagPremiumStatus()
                Timber.i("from premium takeover")
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** addFragment replaces any fragments with the container view of the current fragment id
     * @param fragment
     * @param tag as string
    */
    private fun addFragment(fragment: Fragment, tag: String) {
        // Replacing the fragment swaps out whatever the calendar container holds.
        // commitAllowingStateLoss lets a late availability emission commit even after the state
        // has been saved, at the risk that the change is not restored.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentViewCalender, fragment, tag)
                .commitAllowingStateLoss()
    }

    private fun addDatePickerFragment(availabilityList: List<AvailabilityItem>) {
        // The list is copied into an ArrayList because that is the type the fragment's factory
        // takes.
        addFragment(CalendarFragment.newInstance(false, 0, ArrayList(availabilityList)), "CalendarFragment")
    }

    /**
     * Keeps the gallery counter one-based. Example: selecting position 0 in a five-picture gallery
     * passes "1" and "5" to the counter string.
     */
    inner class GalleryViewerPageListener : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            Timber.i("page selected #$position")
            walkerProfileBinding.scrollGalleryViewCounter.text = getString(R.string.scroll_gallery_counter, (position + 1).toString(), (walkerGallery?.size).toString())
        }
    }



    /**
     * The click handlers live here as static functions that take the activity, so they can reach
     * its private members and the shared caller reference.
     */
    companion object {

        /**
         * Set by the specialty-services createIntent and cleared by the browse-book one. The weak reference stops it from
         * keeping the caller alive. chatOrBookClick reads it to tell which screen opened this
         * profile.
         */
        var context: WeakReference<Context>? = null

        @JvmStatic
        fun createIntent(context: Context, walkerId: String, browseBookWalkerList: List<WalkersItem> = emptyList()): Intent {
            // Clearing the reference means a specialty screen that opened an earlier profile no
            // longer steers chatOrBookClick into the booking branch.
            this.context = null
            // The walker list is copied into an ArrayList so it can be stored as a serializable
            // extra.
            return Intent(context, PCGProfileActivity::class.java)
                    .putExtra("profile_need_reviews_walker_id", walkerId)
                    .putExtra("profile_need_walker_reviews", true)
                    .putExtra("browse_book_walker_list", ArrayList(browseBookWalkerList))
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * Create intent for Specialty Services Walker Profile Activity
         * - isSpecialtyServicesDeeplink
         *
         * @return intent of base walker activity for specialty services
         */
        @JvmStatic
        fun createIntent(context: Context, isSpecialtyServicesDeeplink: Boolean = false): Intent {
            this.context = WeakReference(context)
            return Intent(context, PCGProfileActivity::class.java).putExtra("specialty_services_deeplink", isSpecialtyServicesDeeplink)
        }

        @JvmStatic
        fun createIntent(context: Context, serviceId: String, walkerId: String, walker: PetParentMatchWalkers, openPetParentMatchRequest: BookedServicesItems): Intent {
            // Unlike the browse-book intent, this one leaves the companion's context reference as
            // it is, so chatOrBookClick uses whichever caller was stored last.
            return Intent(context, PCGProfileActivity::class.java)
                    .putExtra("profile_need_reviews_walker_id", walkerId)
                    .putExtra("profile_need_walker_reviews", true)
                    .putExtra("SERVICE_ID", serviceId)
                    .putExtra("PET_PARENT_MATCH_INFO", walker)
                    .putExtra("OPEN_PET_PARENT_MATCH_REQUEST", openPetParentMatchRequest)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        /**
         * Two routes. In the booking route, a pet parent match goes to confirmation, a
         * non-specialty filter goes to scheduling, and anything else goes to specialty selection.
         * Otherwise, a user known not to be subscribed sees the upsell, and everyone else,
         * including a null flag, starts a chat.
         */
        @JvmStatic
        private fun chatOrBookClick(pcgProfileActivity: PCGProfileActivity, view: View?) {

            // booking flow when opened from the specialty services landing screen,
            // or when the specialty treatment is on and no opening screen is known
            if ((pcgProfileActivity.wagApp?.specialtyServiceTreatment == true && context?.get() == null) ||
                    context?.get() is SpecialtyServicesLandingActivity) {
                // The confirmation screen opens only if the service id, open request and match are
                // all non-null; if any is missing the tap does nothing.
                if (pcgProfileActivity.petParentMatch != null) {
                    val serviceId = pcgProfileActivity.serviceId
                    val openPetParentMatchRequest = pcgProfileActivity.openPetParentMatchRequest
                    val petParentMatch = pcgProfileActivity.petParentMatch
                    if (serviceId != null && openPetParentMatchRequest != null && petParentMatch != null) {
                        pcgProfileActivity.startActivity(PetParentMatchConfirmationActivity.createIntent(pcgProfileActivity, serviceId, openPetParentMatchRequest, petParentMatch))
                    }
                } else if (pcgProfileActivity.isNonSpecialtyServiceFilterSelected()) {
                    pcgProfileActivity.walker?.let { walker ->
                        val firstName = walker.firstName?.plus(" ")
                        val lastName = walker.lastName?.capitalizeFirstLetter()

                        // The first name gets a trailing space and the last name is passed through
                        // capitalizeFirstLetter; the joined string then goes through
                        // dropLastIfPeriod before the rebook walker is built.
                        val firstNameAndLastNameWithProperCapitalization = (firstName + lastName).dropLastIfPeriod()
                        val rebookWalker = transformToWalker(walker, firstNameAndLastNameWithProperCapitalization)

                        pcgProfileActivity.startActivity(ChooseAServiceScheduleActivity.createIntent(pcgProfileActivity, rebookWalker))
                    } ?: run {
                        // With no walker object, scheduling falls back to a walker built from
                        // walkerInfo.
                        pcgProfileActivity.startChooseAServiceScheduleActivity()
                    }
                } else {
                    pcgProfileActivity.walker?.let {
                        pcgProfileActivity.startActivity(SpecialtyCustomServiceSelectionActivity.createIntent(pcgProfileActivity, it))
                    } ?: run {
                        Timber.i("walker item == null")
                        pcgProfileActivity.startChooseAServiceScheduleActivity()
                    }
                }
            } else {
                // Only an explicit false shows the upsell, so a missing user manager (null) falls
                // through to the chat start.
                if (pcgProfileActivity.mWagUserManager?.isPremiumSubscribed == false) {
                    pcgProfileActivity.showPremiumUpsellBottomSheet()
                } else {
                    // The dialog shown here is closed by the startChatLiveData observer in
                    // observeStartChatLiveData when the response arrives.
                    pcgProfileActivity.showProgressDialog()
                    pcgProfileActivity.chatViewModel.startChatLiveData?.startChat(pcgProfileActivity.walker?.id.toString())
                }
            }
        }

        @JvmStatic
        private fun pricingChevronClick(pcgProfileActivity: PCGProfileActivity, view: View?) {
            // Only GONE counts as collapsed, so a layout that is INVISIBLE is treated as expanded
            // and gets hidden; the chevron icon is switched to match the new state.
            if (pcgProfileActivity.walkerProfileBinding.priceEstimateExpandableLayout.visibility == View.GONE) {
                pcgProfileActivity.walkerProfileBinding.priceEstimateExpandableLayout.show()
                pcgProfileActivity.walkerProfileBinding.serviceTotalText.show()
                pcgProfileActivity.walkerProfileBinding.serviceCollapseImageButton.setImageDrawable(ContextCompat.getDrawable(pcgProfileActivity, R.drawable.ic_blue_chevron_up))
            } else {
                pcgProfileActivity.walkerProfileBinding.priceEstimateExpandableLayout.gone()
                pcgProfileActivity.walkerProfileBinding.serviceTotalText.show()
                pcgProfileActivity.walkerProfileBinding.serviceCollapseImageButton.setImageDrawable(ContextCompat.getDrawable(pcgProfileActivity, R.drawable.ic_blue_chevron_down))
            }
        }


        @JvmStatic
        private fun reviewsTabClick(pcgProfileActivity: PCGProfileActivity, view: View) {
            // Each tab handler bolds its own label, shows its own indicator and resets the other
            // two, so exactly one tab looks selected after any tap.
            with(pcgProfileActivity.walkerProfileBinding) {
                reviewsTextView.typeface = Typeface.DEFAULT_BOLD
                serviceTextView.typeface = Typeface.DEFAULT
                aboutTextView.typeface = Typeface.DEFAULT

                reviewsTitleIndicator.show()
                aboutTitleIndicator.gone()
                servicesTitleIndicator.gone()
            }
            pcgProfileActivity.apply {
                toggleAboutViews(false)
                toggleRatesView(false)
                toggleReviewsView(true)
                // Writes the rating and review count into the bottom views with the reviews label
                // added; the other two tabs hide those bottom views again.
                loadRatingData(walkerProfileBinding.walkerProfileReviewCounterBottom, walkerProfileBinding.walkerProfileRatingBottom, true)
            }.walkerProfileBinding.apply {
                walkerCalenderHeaderTextView.gone()
                fragmentViewCalender.gone()
                walkerProfileRatingBottom.show()
                walkerProfileReviewCounterBottom.show()
            }
        }


        @JvmStatic
        private fun serviceTabClick(pcgProfileActivity: PCGProfileActivity, view: View) {
            // The Services tab is the only one that shows the calendar header and container; the
            // About and Reviews tabs hide them.
            with(pcgProfileActivity.walkerProfileBinding) {
                serviceTextView.typeface = Typeface.DEFAULT_BOLD
                aboutTextView.typeface = Typeface.DEFAULT
                reviewsTextView.typeface = Typeface.DEFAULT

                walkerCalenderHeaderTextView.show()
                fragmentViewCalender.show()
                servicesTitleIndicator.show()
                aboutTitleIndicator.gone()
                reviewsTitleIndicator.gone()
            }

            pcgProfileActivity.apply {
                toggleRatesView()
                toggleAboutViews(false)
                toggleReviewsView(false)
            }.walkerProfileBinding.apply {
                walkerProfileRatingBottom.gone()
                walkerProfileReviewCounterBottom.gone()
            }
        }


        @JvmStatic
        private fun aboutTabClick(pcgProfileActivity: PCGProfileActivity, view: View) {
            // The About tab reruns toggleAboutViews with its default, so each section is shown
            // again only if its stored data is non-empty.
            with(pcgProfileActivity.walkerProfileBinding) {
                aboutTextView.typeface = Typeface.DEFAULT_BOLD
                serviceTextView.typeface = Typeface.DEFAULT
                reviewsTextView.typeface = Typeface.DEFAULT

                walkerCalenderHeaderTextView.gone()
                fragmentViewCalender.gone()
                aboutTitleIndicator.show()
                servicesTitleIndicator.gone()
                reviewsTitleIndicator.gone()
            }
            pcgProfileActivity.apply {
                toggleAboutViews()
                toggleRatesView(false)
                toggleReviewsView(false)
            }.walkerProfileBinding.apply {
                walkerProfileRatingBottom.gone()
                walkerProfileReviewCounterBottom.gone()
            }
        }
    }

    /**
     * Builds a scheduling walker from walkerInfo, with a trimmed name. walkerId must parse as an
     * Int or toInt throws, and nothing happens when walkerInfo is null.
     */
    private fun startChooseAServiceScheduleActivity() {
        walkerInfo?.let {
            val rebookWalker = Walker.create(it.walkerId.toInt(), it.name.trim(), it.servicesCount, it.thumbnail,
                    it.isPreferred, it.is_trainer, 0, it.can_rebook_for_in_home_training)
            startActivity(ChooseAServiceScheduleActivity.createIntent(this, rebookWalker))
        }
    }

}
