/*
 * Hosts a home-screen section with two parts: a horizontal, auto-scrolling carousel of Braze
 * content cards and a card summarising the user's next service. The view model publishes the next
 * service through LiveData, and syncUiForModule binds it and wires its tap to a chain of navigate*
 * methods. Each of those picks a booking, rebooking or details screen by WagServiceType, or hands
 * a deeplink to the parent. Cards come from the Braze cache and from an update subscriber, which
 * both rebuild the shared contentCards list. A java.util.Timer advances the carousel, started in
 * onResume and stopped in onPause or on touch.
 */
package com.lanvaria.wagandroid554504.ui.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentSmartModulesBinding
import com.lanvaria.wagandroid554504.deeplink.UriToIntentMapper
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.NextService
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.activity.WebViewActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.ui.home.model.CustomContentCard
import com.lanvaria.wagandroid554504.ui.home.model.CustomContentCardType
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServiceModuleType
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServicesViewModel
import com.lanvaria.wagandroid554504.ui.home.model.UpcomingServicesViewModelFactory
import com.lanvaria.wagandroid554504.util.FragmentUtils
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.persistence.repository.NextServiceRepository
import com.galtara.owner.ui.activity.WagHealthServiceSelectionActivity
import com.galtara.owner.ui.activity.booking.dropin.BookCustomDropInServiceActivity
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity
import com.galtara.owner.ui.activity.booking.dropin.RebookDropInDetailsActivity
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity
import com.galtara.owner.ui.activity.booking.overnight.OvernightDetailsActivity
import com.galtara.owner.ui.activity.booking.overnight.RebookOvernightDetailsActivity
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity
import com.galtara.owner.ui.activity.booking.training.RebookTrainingDetailsActivity
import com.galtara.owner.ui.activity.booking.training.TrainingDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.BookCreateCustomWalkActivity
import com.galtara.owner.ui.activity.booking.walk.RebookWalkDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity
import com.galtara.owner.ui.activity.speciality.services.booking.CustomServiceDetailsActivity
import com.galtara.owner.ui.activity.speciality.services.booking.RebookCustomServiceDetailsActivity
import com.galtara.owner.ui.activity.speciality.services.home.SpecialtyServicesLandingActivity
import com.galtara.owner.ui.chat.ChatInboxActivity
import com.galtara.owner.ui.util.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber

class BrazeAndUpcomingServicesFragment : BaseFragment() {
  private val compositeDisposable = CompositeDisposable()

  private var _binding: FragmentSmartModulesBinding? = null

  /**
   * Throws on access while _binding is null, so it is only usable between onCreateView and
   * onDestroy; async callbacks check _binding first.
   */
  private val binding get() = _binding!!

  /**
   * Receives deeplink clicks and the "see schedule" tap; set in onAttach, with the parent fragment
   * preferred over the activity.
   */
  private var parent: SmartModuleInterface? = null

  /**
   * Holds both Braze Card objects and the local CustomContentCard, hence the Any element type;
   * both card paths clear and refill it.
   */
  private val contentCards: MutableList<Any> = ArrayList()

  /**
   * Carousel cursor: the position to scroll to next. It moves by incrementOrDecrementStep, which
   * is +1 or -1, and startAutoSlideSMCarousel resets both.
   */
  private var nextItemCount = 0
  private var incrementOrDecrementStep = 1
  private var recyclerViewItemSwipeTimer: Timer? = null
  private var recyclerViewItemAutoSwipeTask: RecyclerViewItemAutoSwipeTask? = null

  /**
   * Kept so setUpBrazeContentCards can remove the previous subscription before creating a new one.
   */
  private var mContentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? =
    null
  private var brazeContentCards: List<Card>? = null
  private var brazeContentCardAdapter: BrazeContentCardAdapter? = null
  @Inject lateinit var wagEventsManager: WagEventsManager
  @Inject lateinit var wagUserManager: WagUserManager
  @Inject lateinit var persistentDataManager: PersistentDataManager
  @Inject lateinit var nextServiceRepository: NextServiceRepository
  @Inject lateinit var apiClient: ApiClient

  @Inject lateinit var apiClientKotlin: ApiClientKotlin

  /**
   * Built lazily on first access, which happens in onViewCreated. By then onAttach has filled the
   * lateinit fields that the factory reads.
   */
  private val upcomingServicesViewModel: UpcomingServicesViewModel by viewModels {
    UpcomingServicesViewModelFactory(
      apiClientKotlin,
      nextServiceRepository,
      persistentDataManager
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = FragmentSmartModulesBinding.inflate(inflater, container, false)
    // Without this, onPrepareOptionsMenu is not called for this fragment.
    setHasOptionsMenu(true)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The observer is tied to the view lifecycle, so it stops delivering once the view is
    // destroyed.
    val nextServiceLiveData = upcomingServicesViewModel.nextServiceLiveData
    nextServiceLiveData.observe(viewLifecycleOwner) { nextService ->
      if (nextService != null && nextService.walkTypeId != WagServiceType.DIGITAL_TRAINING.value) {
        syncUiForModule(nextService)
      } else {
        syncUiForModule(upcomingServicesViewModel.nextServiceDefaultDisplay)
      }
    }

    // fetch upcoming service modules
    val roleId = persistentDataManager.roleId
    // Starts the fetch; the result arrives later through nextServiceLiveData above.
    upcomingServicesViewModel.getModules(roleId)
    binding.progressBar.visibility = View.GONE

    context?.let {
      val width = it.resources.displayMetrics.widthPixels
      val margin =
        it.resources.getDimensionPixelSize(R.dimen.space_large_xx)

      // the height will be 60% of the screen width without the margin
      val cardViewHeight = (width - margin) * 60 / 100
      setDynamicHeight(binding.smartModuleRecyclewView, cardViewHeight)
      // Registered here so any touch on the carousel pauses auto-scrolling until the next
      // onResume.
      smartModuleRecyclerViewTouchListener()

      // set linearlayoutmanager on recyclerview
      val smartModuleLayoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
      binding.smartModuleRecyclewView.layoutManager = smartModuleLayoutManager
    }

    setUpBrazeContentCards()
  }

  /**
   * Changes the existing LayoutParams in place, then requestLayout makes the new height take
   * effect.
   */
  private fun setDynamicHeight(view: View, height: Int) {
    val layoutParams = view.layoutParams
    layoutParams.height = height
    view.requestLayout()
  }

  private fun setUpBrazeContentCards() {
    // The adapter starts empty and is attached at once, so the RecyclerView has an adapter even
    // when no cards exist yet.
    brazeContentCardAdapter =
      BrazeContentCardAdapter(
        emptyList(),
        BrazeAndUpcomingServicesFragmentSetUpBrazeContentCardsClosure(this),
        "HOME"
      )
    binding.smartModuleRecyclewView.adapter = brazeContentCardAdapter
    // Reads whatever Braze has cached. Fresh cards arrive through the subscriber registered below.
    brazeContentCards = context?.let {
      Braze.getInstance(it).getCachedContentCards()
    }
    contentCards.clear()
    // Drops any earlier subscriber so that repeated setup does not leave two listeners rebuilding
    // the list.
    context?.let {
      Braze.getInstance(it)
        .removeSingleSubscription(
          mContentCardsUpdatedSubscriber,
          ContentCardsUpdatedEvent::class.java
        )
    }
    // Adds the new-user card first, so it sits before all Braze cards in the carousel.
    checkIfNewUserForNewUserCard()
    brazeContentCards?.let {
      contentCards.addAll(it)
    }
    // An empty list shows the placeholder layout and hides the carousel; otherwise the adapter
    // gets the combined list.
    if (contentCards.isEmpty()) {
      binding.brazeContentCardEmptyLayout.visibility = View.VISIBLE
      binding.smartModuleRecyclewView.visibility = View.GONE
    } else {
      binding.brazeContentCardEmptyLayout.visibility = View.GONE
      binding.smartModuleRecyclewView.visibility = View.VISIBLE

      brazeContentCardAdapter?.updateCards(contentCards)
      binding.smartModuleRecyclewView.adapter?.notifyDataSetChanged()
    }
    // Runs on each content-card update. It records an impression for every card received, then
    // rebuilds contentCards in the same order as the initial setup.
    mContentCardsUpdatedSubscriber = IEventSubscriber<ContentCardsUpdatedEvent> { event ->
      val cards: List<Card> = event.allCards
      Timber.d("BRAZE CARD EVENT with ${cards.size} cards")
      brazeContentCards = cards
      for (card in cards) {
        card.logImpression()
      }
      contentCards.clear()
      checkIfNewUserForNewUserCard()
      brazeContentCards?.let {
        contentCards.addAll(it)
      }

      // View changes are posted to the UI thread, and the _binding check skips them if the view
      // has been destroyed in the meantime.
      activity?.runOnUiThread {
        if (_binding != null) {
          // When some other adapter is installed, the card list is left alone and only the
          // carousel is made visible.
          if (binding.smartModuleRecyclewView.adapter is BrazeContentCardAdapter) {
            if (contentCards.size == 0) {
              binding.brazeContentCardEmptyLayout.visibility = View.VISIBLE
              binding.smartModuleRecyclewView.visibility = View.GONE
            } else {
              binding.brazeContentCardEmptyLayout.visibility = View.GONE
              binding.smartModuleRecyclewView.visibility = View.VISIBLE

              brazeContentCardAdapter?.updateCards(contentCards)
              binding.smartModuleRecyclewView.adapter?.notifyDataSetChanged()
            }
          } else {
            binding.brazeContentCardEmptyLayout.visibility = View.GONE
            binding.smartModuleRecyclewView.visibility = View.VISIBLE
          }
        }
      }
    }
    context?.let {
      mContentCardsUpdatedSubscriber?.let { subscriber ->
        Braze.getInstance(it).subscribeToContentCardsUpdates(subscriber)
        // Asks Braze to deliver its cached cards again as an update, so the subscriber above runs
        // at least once with the current cache.
        Braze.getInstance(it).requestContentCardsRefreshFromCache()
      }
    }
  }

  /**
   * Builds the local onboarding card from its type, icon and the type's own url; it is not a Braze
   * Card.
   */
  private fun addNewUserDefaultCard() {
    contentCards.add(
      CustomContentCard(
        CustomContentCardType.HOW_WAG_WORKS_CONTENT_CARD,
        R.drawable.ic_how_wag_works,
        CustomContentCardType.HOW_WAG_WORKS_CONTENT_CARD
          .url
      )
    )
  }

  private fun checkIfNewUserForNewUserCard() {
    val owner = wagUserManager.user
    // Treats a missing user, or a user with exactly zero completed walks, as new. A null count
    // does not add the card.
    if (owner == null || (owner.walk_completed_count != null && owner.walk_completed_count == 0)) {
      addNewUserDefaultCard()
    }
  }

  /**
   * Internal rather than private, so code in this module outside the class can route card taps
   * here. Does nothing if the fragment is detached.
   */
  internal fun contentCardClick(uri: Uri?, cardItem: Any?) {
    val context = context ?: return
    if (cardItem is Card) {
      // For Braze cards, https links open either in the in-app WebView (using the card's own url,
      // or "" if that is null) or in an external browser. Any other scheme goes through the
      // deeplink mapper.
      if (uri?.scheme == "https") {
        if (cardItem.openUriInWebView) {
          val functionUrl = cardItem.url
          startActivity(WebViewActivity.createIntent(context, functionUrl ?: ""))
        } else {
          // open external browser
          val browserIntent = Intent(Intent.ACTION_VIEW)
          browserIntent.data = uri;
          startActivity(browserIntent);
        }
      } else {
        val uriToIntentMapper = UriToIntentMapper(context)
        val intent = Intent().setData(uri)
        uriToIntentMapper.dispatchIntent(intent, wagUserManager, apiClient, wagEventsManager)
      }
    } else {
      // Non-Braze cards, such as the local onboarding card, always go through the deeplink mapper.
      Timber.i(cardItem.toString())
      val uriToIntentMapper = UriToIntentMapper(context)
      val intent = Intent().setData(uri)
      uriToIntentMapper.dispatchIntent(intent, wagUserManager, apiClient, wagEventsManager)
    }
  }

  private fun setCtaTitle(nextService: NextService) {
    if (!TextUtils.isEmpty(nextService.ctaTitle)) {
      binding.ctaTextView.text = nextService.ctaTitle
    } else {
      binding.ctaTextView.text = ""
    }
  }

  private fun navigateToSpecificScreenForNoUpcomingService(
    context: Context,
    nextService: NextService,
    wagServiceType: WagServiceType
  ) {
    // Without a deeplink and with a known type, it books or rebooks directly. Otherwise the
    // deeplink, if not null, is forwarded to the parent.
    if (TextUtils.isEmpty(nextService.deeplink) && wagServiceType !== WagServiceType.UNKNOWN) {
      // A positive walker id on a non-health service first loads that walker's profile, so the
      // rebooking screen can be prefilled. Otherwise a fresh booking starts.
      if (nextService.walkerId != null && nextService.walkerId!! > 0 && !wagServiceType.isHealth()) {
        val preferredWalker = nextService.walkerIsPreferred ?: false
        val walkerId = nextService.walkerId ?: 0
        fetchWalkerInfoAndNavigateToRebookService(
          context,
          preferredWalker,
          walkerId,
          wagServiceType,
        )
      } else {
        navigateToBookService(context, wagServiceType)
      }
    } else {
      nextService.deeplink?.let {
        parent?.onDeepLinkClicked(it)
      }
    }
  }

  private fun navigateToSpecifScreenForUpComingService(
    context: Context,
    nextService: NextService,
    wagServiceType: WagServiceType
  ) {
    // Prefers the details of a concrete service (first walk id and walk type both positive). Next
    // it tries rebook details by booking request id. If neither id is positive, the tap does
    // nothing.
    if (TextUtils.isEmpty(nextService.deeplink)) {
      if (nextService.firstWalkId != null &&
        nextService.firstWalkId!! > 0 &&
        nextService.walkTypeId != null &&
        nextService.walkTypeId!! > 0
      ) {
        navigateToServiceDetails(
          context,
          nextService.firstWalkId ?: 0,
          nextService.walkIsRecurring ?: false,
          wagServiceType
        )
      } else if (nextService.bookingRequestId != null && nextService.bookingRequestId!! > 0) {
        navigateToRebookServiceDetails(
          context,
          nextService.bookingRequestId ?: 0,
          nextService.walkIsRecurring ?: false,
          wagServiceType
        )
      }
    } else {
      nextService.deeplink?.let {
        parent?.onDeepLinkClicked(it)
      }
    }
  }

  private fun fetchWalkerInfoAndNavigateToRebookService(
    context: Context,
    isPreferredWalker: Boolean,
    walkerId: Int,
    serviceType: WagServiceType
  ) {
    // The profile request runs on the io scheduler and delivers on the main thread, so the success
    // closure and the alert can touch views.
    val observableWalkerProfile =
      apiClient.getWalkerProfile(walkerId.toString())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    // Added to compositeDisposable so that onDestroy cancels a request still in flight.
    compositeDisposable.add(
      observableWalkerProfile
        .subscribe(
          BrazeAndUpcomingServicesFragmentFetchWalkerInfoAndNavigateToRebookServiceDisposableClosure(
            walkerId,
            isPreferredWalker,
            this,
            context,
            serviceType
          ),
          { t ->
            Timber.e(t)
            showAlertDialog(
              getString(R.string.ruh_roh_label),
              getString(R.string.unable_to_fetch_walker_profile_info_error_msg)
            )
          }
        )
    )
  }

  /**
   * Starts a booking with no preselected walker. SPECIALITY_SERVICES and any unlisted type fall
   * into the empty else branch.
   */
  private fun navigateToBookService(context: Context, serviceType: WagServiceType) {
    when (serviceType) {
      WagServiceType.WALK,
      WagServiceType.WALK_20_MIN,
      WagServiceType.DELUXE_WALK,
      WagServiceType.RECURRING_TILE -> {
        val bookWalkIntent =
          BookCreateCustomWalkActivity.createIntent(
            context,
            serviceType,
            false,
            null
          )
        startActivity(bookWalkIntent)
      }

      WagServiceType.SITTING,
      WagServiceType.BOARDING -> {
        val bookOvernightIntent =
          BookCreateCustomOvernightActivity.createIntent(context, serviceType, null)
        startActivity(bookOvernightIntent)
      }

      WagServiceType.IN_HOME_TRAINING -> {
        val bookTrainingIntent =
          BookScheduleTrainingV2Activity.createIntent(context, serviceType, false, null)
        startActivity(bookTrainingIntent)
      }

      WagServiceType.EXPRESS_DROP_IN_VISIT,
      WagServiceType.DELUXE_DROP_IN_VISIT,
      WagServiceType.WAG_DROP_IN_VISIT -> {
        startActivity(BookCustomDropInServiceActivity.createIntent(context, serviceType, null))
      }

      WagServiceType.VET_CHAT -> {
        startActivity(WagHealthServiceSelectionActivity.createIntent(context))
      }

      else -> {
        // Caught an unexpected type that is not catered for
      }
    }
  }

  /**
   * Same type grouping as navigateToBookService, but each screen gets the fetched Walker. It also
   * handles SPECIALITY_SERVICES by opening the specialty landing screen.
   */
  internal fun navigateToRebookService(context: Context, walker: Walker, serviceType: WagServiceType) {
    when (serviceType) {
      WagServiceType.WALK,
      WagServiceType.WALK_20_MIN,
      WagServiceType.DELUXE_WALK,
      WagServiceType.RECURRING_TILE -> {
        val bookWalkIntent =
          BookCreateCustomWalkActivity.createIntent(context, serviceType, walker, null, null)
        startActivity(bookWalkIntent)
      }

      WagServiceType.SITTING,
      WagServiceType.BOARDING -> {
        val bookOvernightIntent =
          BookCreateCustomOvernightActivity.createIntent(context, serviceType, walker)
        startActivity(bookOvernightIntent)
      }

      WagServiceType.IN_HOME_TRAINING -> {
        val bookTrainingIntent =
          BookScheduleTrainingV2Activity.createIntentForSpecificWalker(
            context, serviceType, walker
          )
        startActivity(bookTrainingIntent)
      }

      WagServiceType.EXPRESS_DROP_IN_VISIT,
      WagServiceType.DELUXE_DROP_IN_VISIT,
      WagServiceType.WAG_DROP_IN_VISIT -> {
        startActivity(BookCustomDropInServiceActivity.createIntent(context, serviceType, walker))
      }

      WagServiceType.VET_CHAT -> {
        startActivity(WagHealthServiceSelectionActivity.createIntent(context))
      }

      WagServiceType.SPECIALITY_SERVICES -> {
        startActivity(SpecialtyServicesLandingActivity.createIntent(context))
      }

      else -> {
        // Caught an unexpected type that is not catered for
      }
    }
  }

  /**
   * Opens the rebook screen for an existing booking request. VET_CHAT opens the chat inbox instead
   * of a booking screen.
   */
  private fun navigateToRebookServiceDetails(
    context: Context,
    bookingRequestId: Int,
    isRecurring: Boolean,
    serviceType: WagServiceType
  ) {
    when (serviceType) {
      WagServiceType.WALK,
      WagServiceType.WALK_20_MIN,
      WagServiceType.DELUXE_WALK,
      WagServiceType.RECURRING_TILE -> {
        val intent = RebookWalkDetailsActivity.createIntent(context, bookingRequestId, isRecurring)
        startActivity(intent)
      }

      WagServiceType.SITTING,
      WagServiceType.BOARDING -> {
        val overnightIntent = RebookOvernightDetailsActivity.createIntent(
          context,
          bookingRequestId
        )
        startActivity(overnightIntent)
      }

      WagServiceType.IN_HOME_TRAINING -> {
        val intent = RebookTrainingDetailsActivity.createIntent(context, bookingRequestId)
        startActivity(intent)
      }

      WagServiceType.EXPRESS_DROP_IN_VISIT,
      WagServiceType.DELUXE_DROP_IN_VISIT,
      WagServiceType.WAG_DROP_IN_VISIT -> {
        val dropInRebookIntent =
          RebookDropInDetailsActivity.createIntent(context, bookingRequestId, isRecurring)
        startActivity(dropInRebookIntent)
      }

      WagServiceType.VET_CHAT -> {
        ChatInboxActivity.launchChatInbox(context, false)
      }

      WagServiceType.SPECIALITY_SERVICES -> {
        val rebookIntent =
          RebookCustomServiceDetailsActivity.createIntent(
            context,
            bookingRequestId,
            false,
            null
          )
        startActivity(rebookIntent)
      }

      else -> {
        // Caught an unexpected type that is not catered for
      }
    }
  }

  /**
   * Opens the details screen for a scheduled service using firstWalkId. The positional flags
   * passed to each createIntent differ between screens and must match each activity's signature.
   */
  private fun navigateToServiceDetails(
    context: Context,
    firstWalkId: Int,
    isRecurring: Boolean,
    serviceType: WagServiceType
  ) {
    when (serviceType) {
      WagServiceType.WALK,
      WagServiceType.WALK_20_MIN,
      WagServiceType.DELUXE_WALK,
      WagServiceType.RECURRING_TILE -> {
        val walkDetailsIntent =
          WalkDetailsActivity
            .createIntent(context, firstWalkId, isRecurring, null, false, true)
        startActivity(walkDetailsIntent)
      }

      WagServiceType.SITTING,
      WagServiceType.BOARDING -> {
        val overnightDetailsIntent =
          OvernightDetailsActivity.createIntent(
            context,
            firstWalkId,
            isRecurring,
            null,
            true,
            false,
            false,
            null,
            false
          )
        startActivity(overnightDetailsIntent)
      }

      WagServiceType.IN_HOME_TRAINING -> {
        val trainingDetailsIntent =
          TrainingDetailsActivity.createIntent(
            context,
            firstWalkId,
            isRecurring,
            null,
            false,
            true,
            false
          )
        startActivity(trainingDetailsIntent)
      }

      WagServiceType.EXPRESS_DROP_IN_VISIT,
      WagServiceType.DELUXE_DROP_IN_VISIT,
      WagServiceType.WAG_DROP_IN_VISIT -> {
        val dropInDetailsIntent =
          DropInDetailsActivity.createIntent(
            context,
            firstWalkId,
            isRecurring,
            null,
            false,
            true,
            null,
            false
          )
        startActivity(dropInDetailsIntent)
      }

      WagServiceType.VET_CHAT -> {
        ChatInboxActivity.launchChatInbox(context, false)
      }

      WagServiceType.SPECIALITY_SERVICES -> {
        val customServiceDetailsIntent =
          CustomServiceDetailsActivity
            .createIntent(context, firstWalkId, false, null, false, false, null, false)
        startActivity(customServiceDetailsIntent)
      }

      else -> {
        // Caught an unexpected type that is not catered for
      }
    }
  }

  /**
   * Binds every field of the next-service card and replaces both click listeners, so a fresh
   * LiveData value rewires the taps to the new service.
   */
  private fun syncUiForModule(nextService: NextService) {
    binding.upcomingServicesCard.show()
    binding.upcomingServiceDividerView.show()
    binding.upcomingServiceLeftTitleTextView.text = nextService.titleLeft
    binding.upcomingServiceRightTitleTextView.text = nextService.titleRight
    // The right-hand title, which links to the schedule, is shown only for the
    // "UpcomingServicesModule" type.
    if (nextService
        .type == "UpcomingServicesModule") {
      binding.upcomingServiceRightTitleTextView.visibility = View.VISIBLE
    } else {
      binding.upcomingServiceRightTitleTextView.visibility = View.GONE
    }
    binding.titleTextView.text = nextService.title
    setCtaTitle(nextService)
    var backgroundColor = nextService.backgroundColor
    if (!TextUtils.isEmpty(backgroundColor)) {
      // Adds the missing leading #, e.g. "FF8800" becomes "#FF8800". Color.parseColor throws on
      // strings it cannot parse.
      if (backgroundColor != null && !backgroundColor.contains("#")) {
        backgroundColor = "#$backgroundColor"
      }
      binding.upcomingServiceStatusTextView.setBackgroundColor(Color.parseColor(backgroundColor))
    }
    val headTitle = nextService.headTitle
    if (headTitle != null) {
      binding.upcomingServiceStatusTextView.text = headTitle
      binding.upcomingServiceStatusTextView.show()
    }
    ImageUtils.setCircularImage(
      binding.serviceIconOrWalkerProfileImageView,
      nextService.icon,
      R.drawable.ic_user_circular
    )
    if (nextService.walkerIsPreferred != null && nextService.walkerIsPreferred == true) {
      binding.preferredImageView.visibility = View.VISIBLE
    }
    if (nextService.walkIsRecurring != null && nextService.walkIsRecurring == true) {
      binding.recurringImageView.visibility = View.VISIBLE
    }
    binding.upcomingServiceRightTitleTextView.setOnClickListener {
      parent?.navigateToScheduleFragment()
    }
    binding.subTitleTextView.text = nextService.subtitle
    val wagServiceType =
      WagServiceType.getWagServiceType(if (nextService.walkTypeId == null) -1 else nextService.walkTypeId!!)
    context?.let {
      // The listener captures this nextService. Only the None and Upcoming module types react to a
      // tap.
      binding.upcomingServicesCard.setOnClickListener { _: View? ->
        if (nextService.type == UpcomingServiceModuleType.UpcomingServicesNoneModule.type) {
          navigateToSpecificScreenForNoUpcomingService(it, nextService, wagServiceType)
        } else if (nextService.type == UpcomingServiceModuleType.UpcomingServicesModule.type) {
          navigateToSpecifScreenForUpComingService(it, nextService, wagServiceType)
        }
      }
    }
  }

  private fun smartModuleRecyclerViewTouchListener() {
    // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls by hand.
    binding.smartModuleRecyclewView.setOnTouchListener { _, _ ->
      // pause auto swipe on touch
      stopAutoSlideSMTimer()
      false
    }
  }

  /**
   * Resets the cursor to the start and cancels any running timer first, so onResume never leaves
   * two timers running. A fresh Timer and task are needed because java.util.Timer and TimerTask
   * cannot be scheduled again once cancelled or used.
   */
  private fun startAutoSlideSMCarousel() {
    nextItemCount = 0
    incrementOrDecrementStep = 1
    stopAutoSlideSMTimer()
    recyclerViewItemAutoSwipeTask = RecyclerViewItemAutoSwipeTask()
    recyclerViewItemSwipeTimer = Timer()
    // The first scroll comes after one interval, then it repeats every
    // DEFAULT_RECYCLER_VIEW_SLIDE_INTERVAL ms.
    recyclerViewItemSwipeTimer!!
      .schedule(
        recyclerViewItemAutoSwipeTask,
        DEFAULT_RECYCLER_VIEW_SLIDE_INTERVAL,
        DEFAULT_RECYCLER_VIEW_SLIDE_INTERVAL
      )
  }

  private fun stopAutoSlideSMTimer() {
    recyclerViewItemSwipeTimer?.cancel()
    recyclerViewItemAutoSwipeTask?.cancel()
  }

  /**
   * run executes on the Timer's background thread, so the scroll is posted to the RecyclerView's
   * UI thread.
   */
  inner class RecyclerViewItemAutoSwipeTask : TimerTask() {
    override fun run() {
      binding.smartModuleRecyclewView.post {
        swipeScrollToPosition()
      }
    }
  }

  /**
   * Moves back and forth across the carousel: the step becomes -1 once the cursor passes the item
   * count and +1 once it drops below zero. It only acts when the Braze adapter is installed and
   * has items.
   */
  private fun swipeScrollToPosition() {
    if (binding.smartModuleRecyclewView.adapter != null) {
      val adapter: RecyclerView.Adapter<*>? = binding.smartModuleRecyclewView.adapter
      if (adapter != null) {
        val adapterItemCount = adapter.itemCount
        if (adapter is BrazeContentCardAdapter) {
          if (adapterItemCount > 0) {
            nextItemCount = nextItemCount +
                incrementOrDecrementStep
            if (nextItemCount > adapterItemCount) {
              nextItemCount = adapterItemCount
              incrementOrDecrementStep = -1
            } else if (nextItemCount < 0) {
              nextItemCount = 0
              incrementOrDecrementStep = 1
            }
            binding.smartModuleRecyclewView.smoothScrollToPosition(nextItemCount)
          }
        }
      }
    }
  }

  /**
   * Lets a DrawerActivity host refresh its main navigation whenever this fragment's menu is
   * prepared.
   */
  override fun onPrepareOptionsMenu(menu: Menu) {
    super.onPrepareOptionsMenu(menu)
    if (activity is DrawerActivity) {
      val activity = activity as DrawerActivity?
      activity?.mainNavigation()
      Timber.i("onPrepareOptionsMenu called")
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // clear disposes pending work but leaves the composite reusable, unlike dispose.
    compositeDisposable.clear()
    _binding = null
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must happen here, before onViewCreated builds the view model from the injected
    // fields.
    val injector = Injector.obtain()
    injector.applicationComponent().inject(this)
    if (parentFragment is SmartModuleInterface) {
      parent = parentFragment as SmartModuleInterface
    } else if (activity is SmartModuleInterface) {
      parent = activity as SmartModuleInterface
    } else {
      // Reached when neither the parent fragment nor the activity implements SmartModuleInterface.
      FragmentUtils.throwAttachError(context, SmartModuleInterface::class.java)
    }
  }

  override fun onResume() {
    super.onResume()
    // Paired with onPause, so the carousel scrolls only while the fragment is resumed.
    startAutoSlideSMCarousel()
  }

  override fun onPause() {
    super.onPause()
    stopAutoSlideSMTimer()
  }

  companion object {
    const val TAG = "BrazeAndUpcomingServicesFragment"
    /**
     * Used as both the first delay and the repeat period of the carousel timer.
     */
    const val DEFAULT_RECYCLER_VIEW_SLIDE_INTERVAL: Long = 3000 // In milliseconds

    fun newInstance(): Fragment {
      return BrazeAndUpcomingServicesFragment()
    }
  }
}
