/*
 * A shared abstract base fragment for the preferred and past caregiver screens. It injects its
 * managers in onAttach and starts a premium-subscription lookup in onCreate. It also builds an
 * options menu with add and sort actions and handles the taps on each walker row. Sorting saves
 * the chosen type in PersistentDataManager and then hands re-sorting to the subclass through
 * sortWalkerAndUpdateUI. A chat tap either shows a premium upsell sheet or starts a chat through
 * the view model, whose live data is observed from onViewCreated and ends by launching a chat
 * screen or showing an alert.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.SocialSharingBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersFragment
import com.lanvaria.wagandroid554504.util.Dialogs
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walker
import com.galtara.owner.api.response.chat.StartChatResponse
import com.galtara.owner.persistence.PreferredWalkerDao
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.ChooseAServiceScheduleActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.chat.ChatMessageActivity
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.ui.fragment.dialogfragment.PreferredWalkerBottomSheetDialogFragment
import com.galtara.owner.ui.fragment.dialogfragment.premium.BasePremiumUpsellBottomSheet
import com.galtara.owner.ui.fragment.dialogfragment.premium.PremiumUpsellBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Subclasses supply sortWalkerAndUpdateUI, and the menu's add item appears only when the subclass
 * is PreferredWalkersFragment.
 */
abstract class PreferredAndPastCaregiverBaseFragment : BaseFragment(),
    PreferredAndPastFragmentListener, BasePremiumUpsellBottomSheet.PremiumClickedListener {

    @Inject
    lateinit var apiClient: ApiClient

    /**
     * The setter is private, so outside code can assign this only through setFragmentListener.
     */
    var fragmentListener: PastCaregiverFragmentListener? = null
        private set

    @Inject
    lateinit var preferredWalkersDao: PreferredWalkerDao

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    /**
     * Holds the walker from the latest chat tap, stored before deciding between the upsell and
     * starting a chat.
     */
    private var walker: Walker? = null

    /**
     * Scoped to this fragment by viewModels(); startChatLiveData is nullable, so every use goes
     * through a safe call.
     */
    private val chatViewModel: WagOwnerChatClientViewModel by viewModels()

    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    @Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository

    fun setFragmentListener(fragmentListener: PastCaregiverFragmentListener) {
        this.fragmentListener = fragmentListener
    }

    /**
     * Runs only when the user manager has a user with an id, which is passed as an Int. The lookup
     * runs on the io scheduler and delivers on the main thread, and the subscription is registered
     * with addDisposable. Both the repository's error callback and the stream's error handler set
     * isPremiumSubscribed to false, so a failed lookup counts as not subscribed.
     */
    private fun checkWagPremiumStatus() {
        wagUserManager?.user?.id?.let { id ->
            wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI(
                id.toInt(),
                object : WagPremiumSubscribeRepository.OnObservableError {
                    override fun handleErrorCallback(throwable: Throwable) {
                        wagUserManager?.isPremiumSubscribed = false
                        Timber.e(throwable)
                    }
                })?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                // On success the manager's flag mirrors the response's isSubscribed, which
                // isPremiumUpsell later reads.
                wagUserManager?.isPremiumSubscribed = it.isSubscribed
                Timber.i("isPremiumSubscribed:" + wagUserManager.isPremiumSubscribed)
            }, {
                wagUserManager?.isPremiumSubscribed = false
                Timber.e(it)
            }).let { addDisposable(it) }
        }
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so the lateinit fields are filled before any
        // later lifecycle step reads them.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
    }

    //region Fragment Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without this call the fragment is not asked to build the menu in onCreateOptionsMenu.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        // The lookup is asynchronous, so a chat tap before it finishes sees whatever value
        // isPremiumSubscribed already held.
        checkWagPremiumStatus()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_preferred_walkers_fragment, menu)
        // Only the add item's visibility is set here; the sort item keeps its inflated visibility.
        menu.findItem(R.id.add_preferred_walker).isVisible = this is PreferredWalkersFragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_preferred_walker -> {
                PreferredWalkerBottomSheetDialogFragment.show(this)
            }

            R.id.sort_caregiver -> {
                displaySortUI()
            }

            else -> return false
        }
        // Handled items return true, and any other item returns false so it can be handled
        // elsewhere.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so chat responses are processed only while
        // the view exists.
        observeStartChatLiveData()
    }

    //endregion

    abstract fun sortWalkerAndUpdateUI()

    //region Sorting

    private val sortTypeMap: Map<Int, String>
        get() {
            // A LinkedHashMap keeps insertion order, so the dialog lists A–Z, Z–A, most services
            // and most recent in that order. The map is rebuilt with localized strings on each
            // access.
            val map: MutableMap<Int, String> = LinkedHashMap()
            map[PreferredAndPastCaregiversContainerFragment.CaregiverSortType.ASCENDING.sortType] =
                getString(R.string.name_a_z)
            map[PreferredAndPastCaregiversContainerFragment.CaregiverSortType.DESCENDING.sortType] =
                getString(R.string.name_z_a)
            map[PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_SERVICES_BOOKED.sortType] =
                getString(R.string.most_services_booked)
            map[PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_RECENTLY_BOOKED.sortType] =
                getString(R.string.most_recently_booked)
            return map
        }

    /** Show AlertDialog with a list of Sort options */
    private fun displaySortUI() {
        context?.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.setTitle(getString(R.string.sort_by))

            val options: MutableList<String?> = ArrayList()
            for ((_, value) in sortTypeMap) {
                options.add(value)
            }

            // The stored sortType is used as the checked row's index. Likewise the tapped row
            // index goes to fromInt, so the selection maps back correctly only if each sortType
            // equals its position in sortTypeMap.
            val currentSortOptionValue =
                persistentDataManager.caregiverSortType.sortType

            builder.setSingleChoiceItems(
                options.toTypedArray<CharSequence?>(),
                currentSortOptionValue,
                { dialog, which ->
                    val type =
                        PreferredAndPastCaregiversContainerFragment.CaregiverSortType.fromInt(which)
                    // The type is saved before sortWalkerAndUpdateUI runs, so the subclass can
                    // read the new value from persistentDataManager.
                    persistentDataManager.caregiverSortType = type
                    sortWalkerAndUpdateUI()
                    dialog.dismiss()
                }
            )
            builder.create().show()
        }
    }

    private fun isPreferredWalkersFragment(): Boolean = this is PreferredWalkersFragment
    /**
     * Upsell applies only on the preferred-walkers screen, when the user is not confirmed
     * subscribed (a null flag counts as not subscribed) and has_approved_schedule is exactly 0.
     * With no user the comparison is null == 0, which is false, so no upsell.
     */
    private fun isPremiumUpsell() = isPreferredWalkersFragment() && wagUserManager?.isPremiumSubscribed != true
            && wagUserManager?.user?.has_approved_schedule == 0

    //endregion

    private fun showPremiumUpsellBottomSheet() {
        PremiumUpsellBottomSheet.show(this)
    }

    //region Preferred Walker Item Row Callbacks
    override fun onWalkerChatClick(walker: Walker?, position: Int) {
        this.walker = walker
        Timber.i("chat icon clicked")
        if (isPremiumUpsell()) {
            showPremiumUpsellBottomSheet()
        } else {
            // The progress dialog shown here is dismissed in processStartChatResponse when the
            // live data emits.
            showProgressDialog()
            chatViewModel.startChatLiveData?.startChat(walker?.id.toString())
        }
    }

    override fun onWalkerUnPreferClick(walker: Walker?, position: Int) {
    }

    override fun onWalkerPreferClick(walker: Walker?, position: Int) {
    }

    /**
     * Nothing happens if either the context or the walker is null.
     */
    override fun onWalkerProfileClick(walker: Walker?, position: Int) {
        context?.let { context ->
            walker?.let { walker ->
                val intent = PCGProfileActivity.createIntent(context, walker.id)
                startActivity(intent)
            }
        }
    }

    override fun onWalkerShareClick(walker: Walker?, position: Int) {
        // The share sheet opens only when the walker, its first name and its promo code are all
        // non-null.
        walker?.let { walker ->
            walker.first_name?.let { name ->
                walker.promoCode?.let { promo_code ->
                    SocialSharingBottomSheetDialogFragment.show(this, name, promo_code)
                }
            }
        }
    }

    override fun onRebookClick(walker: Walker?, position: Int) {
        walker?.let {
            // This return is inside an inline let, so it leaves onRebookClick entirely when there
            // is no user.
            if (wagUserManager.user == null) {
                return
            }

            // Converts the API walker into the model Walker that the booking screen takes. For
            // example, a walker with null num_walks_completed_for_owner and null
            // is_preferred_walker is passed as 0 walks and not preferred.
            val name = "${it.first_name} ${it.last_name}"
            val id = it.walkerId.toInt()
            val numWalks = it.num_walks_completed_for_owner ?: 0
            val thumb = it.thumb
            val preferred = it.is_preferred_walker ?: false

            val walkerForRebook = com.lanvaria.wagandroid554504.model.Walker.create(
                id, name,
                numWalks, thumb, preferred, it.is_trainer,
                it.nums_of_training,
                it.can_rebook_for_in_home_training
            )
            activity?.let { activity ->
                val intent =
                    ChooseAServiceScheduleActivity.createIntent(activity, walkerForRebook)
                startActivity(intent)
            }
        }
    }
    //endregion

    override fun getPremiumClicked() {
        // The source is written to a shared static field before the take-over screen opens, so
        // later events can pick it up.
        WagEventsManager.utmSource = "browse_book_upsell"
        Timber.i("utm source: " + WagEventsManager.utmSource)
        Timber.i("getPremiumClicked: isPremiumSubscribed: " + wagUserManager.isPremiumSubscribed)
        context?.let { context ->
            val takeOverIntent = WagPremiumJoinTakeOverActivity.createIntent(context)
            // Started for a result under WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE, which
            // identifies this request when the result comes back.
            startActivityForResult(takeOverIntent, WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE)
        }
    }

    override fun noThanksClicked() {
        Timber.i("no thanks clicked")
    }

    private fun observeStartChatLiveData() {
        // The view model gets the API client and user manager before observing, so its
        // startChatLiveData can be set up.
        chatViewModel.setWagOwnerChatClientLiveData(apiClient, wagUserManager)
        chatViewModel.startChatLiveData?.observe(
            viewLifecycleOwner,
            Observer<StartChatResponse?> { processStartChatResponse(it) }
        )
    }

    private fun processStartChatResponse(response: StartChatResponse?) {
        // Dismissed first, so the progress dialog closes whether the chat opens or the alert
        // shows.
        dismissProgressDialog()
        val chatObject = response?.chatChannelResponse
        // A response or channel response that is null, or one with no channelId, skips the launch
        // and falls through to the chat-ended alert.
        if (chatObject?.channelId != null) {
            val channelId = chatObject.channelId
            val itemTitle = chatObject.walkStatus
            val walkTypeDescription = chatObject.walkTypeDescription
            val itemImage = chatObject.walkerImage
            val itemDescription = chatObject.walkerName
            val walkerId = chatObject.walkerId
            val walkId = chatObject.walkId
            val isActiveChat = chatObject.activeChat
            val walkType = chatObject.walkTypeId
            val phoneTalkId = chatObject.reportingId
            val vetChatType = WagServiceType.VET_CHAT.value
            // For a vet chat, meaning walkTypeId equals VET_CHAT.value, the status is replaced by
            // the in-progress string; other types keep walkStatus from the response.
            val walkStatus =
                if (walkType != null && walkType == vetChatType) getString(R.string.in_progress) else itemTitle
            context?.let { context ->
                ChatMessageActivity.launchChat(
                    context, channelId.toString(),
                    itemDescription.toString(), itemImage, walkStatus, walkTypeDescription.toString(),
                    walkerId.toString(), walkId.toString(), walkType.toString(), phoneTalkId,
                    isActiveChat
                )
            }
            // The early return keeps the chat-ended alert from also appearing after a successful
            // launch.
            return
        }
        //show a warning to the user
        activity?.let { activity ->
            Dialogs.alert(
                activity, getString(R.string.chat_ended),
                getString(R.string.chat_help_section)
            )
        }
    }

    companion object {

        const val ARG_SORT_TYPE: String = "ARG_SORT_TYPE"
    }
}
