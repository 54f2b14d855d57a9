/*
 * Shows a caregiver's profile from browse-and-book and routes its single action button either into
 * a booking flow or into a chat. The route depends on where the screen was opened from and on the
 * saved service filter. onCreate sets up the toolbar, reads the deeplink flag from the intent,
 * attaches click listeners, subscribes to the chat view model's start-chat stream and loads the
 * premium status that later gates chat. A chat request resolves in the LiveData observer, which
 * either opens the chat screen or shows a chat-ended alert. The companion's static weak context is
 * written by the second createIntent and read by the click listener.
 */
package com.galtara.owner.ui.activity.browse.book.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityBrowseAndBookCaregiverV2Binding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity
import com.lanvaria.wagandroid554504.ui.transformToWalker
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.dropLastIfPeriod
import com.galtara.owner.api.helper.PaginationManager
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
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

class BrowseBookCaregiverProfileActivityV2 : BaseWalkerProfileActivity(),
    BasePremiumUpsellBottomSheet.PremiumClickedListener {

    lateinit var binding: ActivityBrowseAndBookCaregiverV2Binding
    /**
     * Written only by the method of the same name from the "specialty_services_deeplink" extra;
     * stays false when the extra was never present.
     */
    private var isSpecialtyServicesDeeplink = false
    /**
     * Scoped to this activity through viewModels(), so chat state survives configuration changes
     * while the activity stays alive.
     */
    private val chatViewModel: WagOwnerChatClientViewModel by viewModels()
    private val paginationManager = PaginationManager()

    /**
     * binding is lateinit and is read in onCreate right after super.onCreate, so this inflation
     * has to have run before then or the toolbar setup throws
     * UninitializedPropertyAccessException.
     */
    override fun setupView() {
        binding = ActivityBrowseAndBookCaregiverV2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = getString(R.string.walker_profile_label)
        ActionBarUtils.setupWithToolbarLegacy(this, title, binding.toolbar.root)
        isSpecialtyServicesDeeplink(intent)
        setUpListeners()
        observeStartChatLiveData()
        // The premium lookup is asynchronous. Until it returns, the chat gate in setUpListeners
        // sees whatever value the user manager already holds.
        checkWagPremiumStatus()

        // Each value emitted by walkerInfoDataLoaded is cast to Boolean before being handed on. A
        // non-Boolean value would throw ClassCastException.
        walkerInfoDataLoaded.observe(
            this,
            BrowseBookCaregiverProfileActivityV2SamAndroidxLifecycleObserverClosure0(
                { BrowseBookCaregiverProfileActivityV2OnCreateClosure(this)(it as Boolean) }
            )
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Activity.onNewIntent does not replace getIntent(), so the flag is read from the new
        // intent passed in here.
        isSpecialtyServicesDeeplink(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the premium takeover turns "browse_book_upsell"
        // back into "browse-book", unless the source is "endorsement".
        setUtmSource()
    }

    private fun isSpecialtyServicesDeeplink(intent: Intent?) {
        intent?.extras?.let { bundle ->
            if (bundle.containsKey("specialty_services_deeplink")) {
                isSpecialtyServicesDeeplink =
                    bundle.getBoolean("specialty_services_deeplink", false)
                // The extra is removed once read, so a later call with the same intent finds no
                // key and leaves the field at its last value instead of resetting it to false.
                intent.removeExtra("specialty_services_deeplink")
            }
        }
    }

    private fun observeStartChatLiveData() {
        // The LiveData has to be set up before it is observed. startChatLiveData is nullable, and
        // if it is null the observe call below is skipped, so a chat tap would show a progress
        // dialog that nothing dismisses.
        chatViewModel.setWagOwnerChatClientLiveData(
            apiClient,
            mWagUserManager
        )
        chatViewModel.startChatLiveData?.observe(this) { channels ->
            dismissProgressDialog()
            channels?.chatChannelResponse?.apply {

                // A non-null channelId opens the chat and returns. A null response, or a null
                // channelId, falls through to the chat-ended alert. Nullable fields passed through
                // toString() arrive as the text "null".
                channelId?.let {
                    ChatMessageActivity.launchChat(
                        this@BrowseBookCaregiverProfileActivityV2,
                        channelId.toString(),
                        walkerName.toString(),
                        walkerImage,
                        if (walkTypeId == WagServiceType.VET_CHAT.value) getString(R.string.in_progress) else walkStatus,
                        walkTypeDescription.toString(),
                        walkerId.toString(),
                        walkId.toString(),
                        walkTypeId.toString(),
                        reportingId,
                        activeChat
                    )
                    return@observe
                }
            }
            // Show dialog to notify the user that the chat has ended
            // Show only if the activity is not finishing
            if (!isFinishing) {
                Dialogs.alert(
                    this,
                    getString(R.string.chat_ended),
                    getString(R.string.chat_help_section)
                )
            }
        }
    }

    private fun setUpListeners() {
        binding.apply {
            okButton.setOnClickListener {
                finish()
            }
            chatOrBookButton.setOnClickListener {
                // Takes the booking path when specialty treatment is on and no launching context
                // was recorded, or when the recorded context is the specialty landing screen.
                // Example: context null with treatment true gives booking; context some other
                // activity gives chat.
                if ((wagApp?.specialtyServiceTreatment == true && context?.get() == null) ||
                    context?.get() is SpecialtyServicesLandingActivity
                ) {
                    // Non-specialty filters go to overnight or general service selection; the six
                    // specialty categories go to the specialty custom selection.
                    if (isNonSpecialtyServiceFilterSelected()) {
                        val wagServiceType = WagServiceType.getWagServiceTypeViaSlug(
                            mPersistentDataManager?.browseAndBookServiceFilterServiceType?.lowercase(Locale.ROOT)
                        )
                        // With no walker loaded the tap does nothing.
                        walker?.let { walkersItem ->
                            if (wagServiceType.isOvernight()) {
                                Timber.i("wagServiceType: ${wagServiceType.slug}")
                                // firstName?.plus(" ") is a String?, and concatenating onto it
                                // turns a null first name into the text "null". So firstName null
                                // with lastName "Lee" yields a name starting "null".
                                val walkerName = walkersItem.firstName?.plus(" ") +
                                        walkersItem.lastName?.capitalizeFirstLetter()
                                val selectedWalker = transformToWalker(walkersItem, walkerName.dropLastIfPeriod())
                                startActivity(
                                    BookCreateCustomOvernightActivity.createIntent(
                                        this@BrowseBookCaregiverProfileActivityV2,
                                        wagServiceType,
                                        selectedWalker
                                    )
                                )
                            } else {
                                startActivity(
                                    ServiceSelectionBrowseBookActivity.createIntent(
                                        this@BrowseBookCaregiverProfileActivityV2,
                                        walkersItem
                                    )
                                )
                            }
                        }
                    } else {
                        walker?.let { walkersItem ->
                            startActivity(
                                SpecialtyCustomServiceSelectionActivity.createIntent(
                                    this@BrowseBookCaregiverProfileActivityV2,
                                    walkersItem
                                )
                            )
                        }
                    }
                } else {
                    // Only an explicit false shows the upsell. If mWagUserManager is null the
                    // comparison is not true, so the chat request goes ahead.
                    if (mWagUserManager?.isPremiumSubscribed == false) {
                        showPremiumUpsellBottomSheet()
                        return@setOnClickListener
                    }
                    showProgressDialog()
                    // A null walker sends the text "null" as the id.
                    chatViewModel.startChatLiveData?.startChat(walker?.id.toString())
                }
            }
        }
    }

    private fun setUtmSource() {
        // An "endorsement" source is kept; any other value, including the upsell source, is
        // replaced.
        if (WagEventsManager.utmSource != "endorsement") {
            WagEventsManager.utmSource = "browse-book"
        }
    }

    private fun showEmptyLayout() {
        binding.apply {
            walkerProfileCardView.gone()
            walkerProfileView.gone()
            emptyStateLayout.show()
        }
        updateEmptyStateCopyAndButton()
    }

    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            walkerId: String,
            browseBookWalkerList: List<WalkersItem>
        ): Intent {
            // Builds an intent for PCGProfileActivity, not this class, and leaves the static
            // context untouched.
            return PCGProfileActivity.createIntent(context, walkerId, browseBookWalkerList)
        }

        /**
         * Held weakly so the static field does not keep the launching screen alive. get() returns
         * null once that screen is collected, which the click listener treats as "no context".
         */
        var context: WeakReference<Context>? = null

        @JvmStatic
        fun createIntent(
            context: Context,
            isSpecialtyServicesDeeplink: Boolean = false
        ): Intent {
            // Overwritten on every call, so the last caller wins even if an earlier instance of
            // this screen is still open.
            this.context = WeakReference(context)
            return Intent(context, BrowseBookCaregiverProfileActivityV2::class.java)
                .putExtra("specialty_services_deeplink", isSpecialtyServicesDeeplink)
        }
    }

    private fun checkWagPremiumStatus() {
        // Without a logged-in user id no request is made and the subscription flag is left as it
        // was.
        mWagUserManager?.user?.id?.let { id ->
            addDisposable(
                wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI(
                    id.toInt(),
                    object : WagPremiumSubscribeRepository.OnObservableError {
                        override fun handleErrorCallback(throwable: Throwable) {
                            // Both this callback and the subscribe error handler set the flag to
                            // false, so any failure leads to the upsell on the next chat tap.
                            mWagUserManager?.isPremiumSubscribed = false
                            Timber.e(throwable)
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                        { result ->
                            mWagUserManager?.isPremiumSubscribed = result.isSubscribed
                        },
                        { error ->
                            mWagUserManager?.isPremiumSubscribed = false
                            Timber.e(error)
                        })
            )
        }
    }

    private fun showPremiumUpsellBottomSheet() {
        // The sheet's buttons are handled by this activity's PremiumClickedListener methods,
        // getPremiumClicked and noThanksClicked.
        PremiumUpsellBottomSheet.newInstance().run {
            show(supportFragmentManager, "PremiumUpsellBottomSheet")
        }
    }

    private fun updateEmptyStateCopyAndButton() {
        binding.emptyStateHeader.text = getString(R.string.no_caregivers_available)
        binding.emptyStateMessage.text =
            getString(R.string.browse_book_no_available_pet_caregivers)
        binding.okButton.gone()
    }

    override fun getPremiumClicked() {
        // Set only for the takeover launch; setUtmSource replaces it on the next onResume.
        WagEventsManager.utmSource = "browse_book_upsell"
        Timber.i("utm source: ${WagEventsManager.utmSource}")
        Timber.i("getPremiumClicked: isPremiumSubscribed: ${mWagUserManager?.isPremiumSubscribed}")
        /*
         * Started for result so the premium subscription status can be
         * refreshed when the user comes back to this screen.
         */
        startActivityForResult(
            WagPremiumJoinTakeOverActivity.createIntent(this),
            WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
        )
    }

    override fun noThanksClicked() {
        Timber.i("no thanks clicked")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code must match the one passed in getPremiumClicked; results for it are
        // consumed here and never reach the superclass.
        if (requestCode == WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Only RESULT_OK refreshes the status. A cancelled takeover keeps the old value,
                // so the next chat tap shows the upsell again.
                checkWagPremiumStatus()
                Timber.i("from premium takeover")
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun isNonSpecialtyServiceFilterSelected(): Boolean {
        // "all" counts as non-specialty, as does any value outside the six specialty categories,
        // including null. Example: "walk" gives true, and grooming's lowercased category gives
        // false.
        return mPersistentDataManager.browseAndBookServiceFilterServiceType == "all" ||
                !isSpecialtyServiceFilterSelected()
    }

    private fun isSpecialtyServiceFilterSelected(): Boolean {
        // Compares the saved filter against the lowercased category of six service types, using
        // Locale.ROOT so the result does not depend on the device language.
        if (mPersistentDataManager.browseAndBookServiceFilterServiceType ==
            WagServiceType.GROOMING.category.lowercase(Locale.ROOT) ||
            mPersistentDataManager.browseAndBookServiceFilterServiceType ==
            WagServiceType.EXCURSION.category.lowercase(Locale.ROOT) ||
            mPersistentDataManager.browseAndBookServiceFilterServiceType ==
            WagServiceType.MISC.category.lowercase(Locale.ROOT) ||
            mPersistentDataManager.browseAndBookServiceFilterServiceType ==
            WagServiceType.MEDICAL.category.lowercase(Locale.ROOT) ||
            mPersistentDataManager.browseAndBookServiceFilterServiceType ==
            WagServiceType.HOME_CARE.category.lowercase(Locale.ROOT) ||
            mPersistentDataManager.browseAndBookServiceFilterServiceType ==
            WagServiceType.IN_HOME_TRAINING.category.lowercase(Locale.ROOT)
        ) {
            return true
        }
        return false
    }
}
