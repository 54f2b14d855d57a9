package com.lanvaria.wagandroid554504.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.constants.Constants
import com.lanvaria.wagandroid554504.databinding.ActivityNavigationBinding
import com.lanvaria.wagandroid554504.managers.ExtoleClientManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel
import com.lanvaria.wagandroid554504.model.viewmodel.chat.ConversationViewModel
import com.lanvaria.wagandroid554504.util.UjetDirectAccessPoint
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.startUjet
import com.lanvaria.wagandroid554504.util.booking.showTrustSafety
import com.lanvaria.wagandroid554504.util.help.startHelpActivity
import com.galtara.owner.ui.activity.SettingsActivity
import com.galtara.owner.ui.activity.SubmitFeedbackActivity
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WellnessQuoteActivity
import com.galtara.owner.ui.activity.premium.PremiumBenefitsActivity
import com.galtara.owner.ui.chat.ChatInboxActivity
import com.galtara.owner.ui.fragment.dialogfragment.WagPremiumBottomSheetCommonDialog
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModelFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class NavigationActivity : BaseActivity() {

    companion object {
        const val BACK_TO_NAVIGATION = "BACK_TO_NAVIGATION"
        fun createIntent(context: Context): Intent {
            return Intent(context, NavigationActivity::class.java)
        }
    }

    lateinit var binding: ActivityNavigationBinding
    private var premiumSubscriptionPlanViewModel: PremiumSubscriptionPlanViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    private var servicesViewModel: ServicesViewModel? = null
    private var isPremium = false
    private var hasLockBox = false

    private fun callPremiumEndpoint(userId: String) {
        //call premium API
        premiumSubscriptionPlanViewModel?.getPremiumSubscriptionStatusAndSaveToDb(userId)
    }

    private fun getUnreadMessageCount() {
        conversationViewModel?.getUnreadMessagesLiveData(apiClientKotlin, mWagUserManager.userId)
    }

    private fun navigateHome() {
        // BACK_TO_NAVIGATION tells the drawer it was reached from this screen.
        val intent = DrawerActivity.createIntent(this@NavigationActivity).apply {
            putExtra("open_fragment", DrawerActivity.FragmentEnum.HOME)
            putExtra(BACK_TO_NAVIGATION, true)
        }
        startActivity(intent)
        // Slide in from the right to match the forward direction; onNewIntent uses the reverse
        // pair when coming back.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    /**
     * Null or zero hides the indicator; only a positive count shows it.
     */
    private fun setMessageUnreadVisibility(unReadMessageCount: Long?) {
        if (unReadMessageCount != null && unReadMessageCount > 0){
            binding.newMessageIndicator.show()
        }
        else{
            binding.newMessageIndicator.gone()
        }
    }

    private fun setupClickListeners() {
        binding.profileImageView.setOnClickListener { profileImageActionClick() }

        binding.profileLink.setOnClickListener {
            startActivity(OwnerProfileV2Activity.createIntent(this))
        }

        binding.wagPremiumCardView.setOnClickListener { premiumActionClick() }

        binding.closeButton.setOnClickListener { goToHome() }

        binding.scheduleCardView.setOnClickListener { scheduleActionClick() }

        binding.walletCardView.setOnClickListener { paymentActionClick() }

        binding.messagesCardView.setOnClickListener { messageActionClick() }

        binding.caregiversCardView.setOnClickListener { caregiverActionClick() }

        binding.pastServicesCardView.setOnClickListener { pastServicesActionClick() }

        binding.orderLockBockLayout.setOnClickListener { lockboxActionClick() }

        binding.wagWellnessCardView.setOnClickListener { navigateTheWellnessFlow() }

        binding.settingsLayout.setOnClickListener { settingsActionClick() }

        binding.feedbackLayout.setOnClickListener { feedbackActionClick() }

        binding.helpLayout.setOnClickListener { startHelpActivity(this@NavigationActivity) }

        binding.contactTrustSafetyLayout.setOnClickListener { trustSafetyActionClick() }

        binding.creditsCardView.setOnClickListener { launchCreditDollarsNavigationItem() }
    }

    private fun setupViewModels() {
        conversationViewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)

        premiumSubscriptionPlanViewModel = ViewModelProvider(
            this, PremiumSubscriptionPlanViewModelFactory(
                apiClientKotlin,
                v6PremiumSubscriptionRepository,
                mPersistentDataManager
            )
        )[PremiumSubscriptionPlanViewModel::class.java]
    }

    /**
     * Credits appear only while the Extole flag is on.
     */
    private fun syncExtoleUi() {
        if (mPersistentDataManager.extole) {
            binding.creditsCardView.show()
        } else {
            binding.creditsCardView.gone()
        }
    }

    private fun syncLockBoxUI() {
        // With no user loaded, hasLockBox keeps its previous value and the title is left as laid
        // out.
        mWagUserManager.user?.let { user ->
            val lockboxStatus = user.lockbox_status
            // Only SENT or DELIVERED counts as owning a lockbox; any other status, or none, leads
            // the lockbox item to the order page instead.
            if (lockboxStatus != null &&
                (lockboxStatus == Constants.LockboxStatus.SENT.value || lockboxStatus == Constants.LockboxStatus.DELIVERED.value)) {
                hasLockBox = true
                binding.lockBoxTitle.text = getString(R.string.my_lockbox)
            }else{
                hasLockBox = false
                binding.lockBoxTitle.text = getString(R.string.order_lockbox)
            }
        }
    }

    /**
     * Called again from onNewIntent, so each call adds another observer with this lifecycle owner;
     * LiveData tolerates re-adding the same owner but each lambda is a new observer.
     */
    private fun syncPremiumUi() {
        isPremium = mWagUserManager.isPremiumSubscribed

        // The LiveData observer is the source of truth after any refresh; a null subscription or
        // missing hasBenefits falls back to the non-premium look.
        premiumSubscriptionPlanViewModel?.premiumSubscriptionLiveData?.observe(this) { subscription: PremiumSubscription? ->
            togglePremiumUI(subscription?.hasBenefits ?: false)
        }

        // just set it to true on load
        if (isPremium) {
            togglePremiumUI(isPremium)
        } else {
            //call the api
            callPremiumEndpoint(mWagUserManager.userId)
        }

    }

    /**
     * Runs from both onCreate and onNewIntent, so everything here must be safe to repeat,
     * including rebinding click listeners, which simply replace the previous ones.
     */
    private fun syncUi() {
        binding.nameTextView.text = mWagUserManager?.user?.first_name
        val completedWalkCount = mWagUserManager?.user?.walk_completed_count ?: 0
        binding.pastServicesInfo.text =
            String.format(getString(R.string._x_services_complete), completedWalkCount)

        // Zero completed walks shows the generic caregivers title; any positive count switches to
        // past caregivers. A missing user counts as zero.
        if (completedWalkCount == 0) {
            binding.caregiversTitle.text = getString(R.string.caregivers)
        } else {
            binding.caregiversTitle.text = getString(R.string.past_caregivers)
        }

        // The collected values are discarded; the flow is only run so the pet data is loaded, and
        // any failure is logged instead of cancelling lifecycleScope.
        lifecycleScope.launch {
            petRepository.getAllPets()
                .catch { cause: Throwable ->
                    Timber.e(cause)
                }
                .collect { }

        }

        setupClickListeners()

        syncPremiumUi()

        syncLockBoxUI()

        syncExtoleUi()

        unreadMessageObserver()

        toggleEmergencyBellView()

    }

    private fun toggleEmergencyBellView(){
        if (showTrustSafety){
            binding.contactTrustSafetyLayout.show()
        }
        else{
            binding.contactTrustSafetyLayout.gone()
        }
    }

    private fun togglePremiumUI(hasPremiumBenefits: Boolean) {
        if (hasPremiumBenefits) {
            binding.premiumCrownImageView.show()
            binding.wagPremiumTitle.text = getString(R.string.wag_premium_has)
            binding.wagPremiumIcon.setImageResource(R.drawable.ic_has_premium_benefits_white_circle)
        } else {
            binding.premiumCrownImageView.gone()
            binding.wagPremiumTitle.text = getString(R.string.wag_premium_save_5)
            binding.wagPremiumIcon.setImageResource(R.drawable.ic_premium_crown_no_line)
        }
    }

    private fun unreadMessageObserver() {
        conversationViewModel?.unreadMessageCountLiveData?.observe(this) { count: Long? ->
            setMessageUnreadVisibility(count)
        }
    }


    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires; registering later in a click handler would
     * throw.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The result is acted on only when the empty-key extra holds a non-empty string; the
            // extra is then removed so the same Intent cannot show the success sheet twice.
            result.data?.let { data ->
                if (!data.getStringExtra("").isNullOrEmpty()) {
                    Timber.i("wag premium subscription success: ${mWagUserManager.isPremiumSubscribed}")
                    callPremiumEndpoint(mWagUserManager.userId)
                    data.removeExtra("")
                    WagPremiumBottomSheetCommonDialog.show(
                        this,
                        R.string.wag_premium,
                        R.string.success_with_exclamation,
                        R.string.wag_premium_subscribe_success_description,
                        R.string.ok,
                        null,
                        null
                    )
                }
            }
        }
    }


    /**
     * The default back handling runs first, then home is opened as well, so back always lands on
     * the home fragment rather than just the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateHome()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewModels()
        syncUi()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    /**
     * Reached when this activity is brought back with a new Intent; the UI is resynced because
     * user data may have changed meanwhile.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
        syncUi()
    }


    /**
     * The unread count is refetched on every resume so the indicator reflects messages read
     * elsewhere; the observer from syncUi updates the dot.
     */
    override fun onResume() {
        super.onResume()
        getUnreadMessageCount()
    }

    private fun goToHome() {
        navigateHome()
    }

    private fun profileImageActionClick() {
        startActivity(OwnerProfileV2Activity.createIntent(this@NavigationActivity))
    }

    private fun premiumActionClick() {
        // Subscribers see their benefits; others go through the join flow whose result is handled
        // by startForResult.
        if (isPremium) {
            startActivity(PremiumBenefitsActivity.createIntent(this@NavigationActivity, isPremium))
        } else {
            // The UTM source is set before launching the join screen so the upsell is attributed
            // to this side navigation.
            setUtmSource()
            startForResult.launch(
                Intent(
                    this@NavigationActivity, WagPremiumJoinTakeOverActivity::class.java
                )
            )
        }
    }

    private fun scheduleActionClick() {
        startActivity(
            FragmentLoaderActivity.newInstance(
                this@NavigationActivity,
                DrawerActivity.FragmentEnum.SCHEDULE,
                getString(R.string.my_schedule)
            )
        )
    }

    private fun paymentActionClick() {
        startActivity(
            FragmentLoaderActivity.newInstance(
                this@NavigationActivity,
                DrawerActivity.FragmentEnum.PAYMENT,
                getString(R.string.payments)
            )
        )
    }

    private fun messageActionClick() {
        ChatInboxActivity.launchChatInbox(this, false)
    }

    private fun caregiverActionClick() {
        startActivity(
            FragmentLoaderActivity.newInstance(
                this@NavigationActivity,
                DrawerActivity.FragmentEnum.PAST_CAREGIVERS,
                getString(R.string.past_caregivers)
            )
        )
    }

    private fun pastServicesActionClick() {
        startActivity(
            FragmentLoaderActivity.newInstance(
                this@NavigationActivity,
                DrawerActivity.FragmentEnum.PAST_SERVICES,
                getString(R.string.past_services)
            )
        )
    }

    private fun lockboxActionClick() {
        // Owners with a lockbox see its screen; everyone else gets the order link in a web view.
        if (hasLockBox) {
            startActivity(
                FragmentLoaderActivity.newInstance(
                    this@NavigationActivity,
                    DrawerActivity.FragmentEnum.LOCKBOX,
                    getString(R.string.lock_box)
                )
            )
        } else {
            startActivity(
                WebViewActivity.createIntent(
                    this@NavigationActivity,
                    getString(R.string.order_lockbox_link),
                    getString(R.string.wag_lockbox)
                )
            )
        }
    }

    private fun navigateTheWellnessFlow() {
        // With the wellness feature on, an existing quote with an external URL opens that URL; no
        // quote or no URL starts the quote flow. With the feature off, the fixed wellness link is
        // shown.
        if (mPersistentDataManager.wagWellness) {
            val wellnessQuote = mPersistentDataManager.hasWellnessQuote
            wellnessQuote?.externalUrl?.let {
                val url = wellnessQuote.externalUrl!!
                startActivity(
                    WebViewActivity.createIntent(
                        this@NavigationActivity,
                        url,
                        getString(R.string.wag_wellness)
                    )
                )
            } ?: run {
                startActivity(WellnessQuoteActivity.createIntent(this@NavigationActivity))
            }
        } else {
            startActivity(
                WebViewActivity.createIntent(
                    this@NavigationActivity,
                    getString(R.string.wag_wellness_link),
                    getString(R.string.wag_wellness)
                )
            )
        }
    }

    private fun settingsActionClick() {
        startActivity(SettingsActivity.createIntent(this@NavigationActivity))
    }

    private fun feedbackActionClick() {
        startActivity(SubmitFeedbackActivity.createIntent(this))
    }

    private fun trustSafetyActionClick(){
        Timber.i( "Contact Trust and Safety clicked")
        startUjet(UjetDirectAccessPoint.PP_EMERGENCY_IN_APP_MENU.directAccessPoint, wagEventsManager)
    }

    /**
     * Extole handles the tap only when it is enabled and its client exists; otherwise the drawer
     * opens on the free walks screen with the back flag set so the drawer can return here.
     */
    private fun launchCreditDollarsNavigationItem() {
        if (mPersistentDataManager.extole &&
            ExtoleClientManager.extole != null) {
            ExtoleClientManager.sendEvent("cta_tap")
        } else {
            val i = DrawerActivity.createIntent(this).apply {
                putExtra("open_fragment", DrawerActivity.FragmentEnum.FREE_WALKS)
                putExtra(BACK_TO_NAVIGATION, true)
            }
            startActivity(i)
        }
    }

    private fun setUtmSource() {
        WagEventsManager.utmSource = "sidnav_upsell"
        Timber.i( "utm source: ${WagEventsManager.utmSource}")
    }
}
