package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityWagHealthServiceSelectionBinding
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceTypeInfoModel
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment
import com.galtara.owner.ui.fragment.dialogfragment.WagCommonBottomSheetDialog
import java.util.Locale

/**
 * Wag health: the vet chat service with its price. Chat now buys an online vet visit; ask a question
 * shows the disclaimer once, then sends premium members to the visit and others to the premium offer.
 */
class WagHealthServiceSelectionActivity : BaseServiceSelectionActivity() {
    private lateinit var binding: ActivityWagHealthServiceSelectionBinding
    private var vetChatPrice: String? = null
    /**
     * Set by the intent, or by a purchase asked for before the price was known. The next price
     * answer then opens the purchase.
     */
    private var openPurchaseWhenPriced = false

    companion object {
        private const val ARG_OPEN_CHAT_PURCHASE = "ARG_OPEN_CHAT_PURCHASE"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context?, openChatPurchase: Boolean = false): Intent =
            Intent(context, WagHealthServiceSelectionActivity::class.java).putExtra(ARG_OPEN_CHAT_PURCHASE, openChatPurchase)

        @JvmStatic
        fun chatNowButtonClicked(activity: WagHealthServiceSelectionActivity, view: View) {
            WagCommonBottomSheetDialog.show(activity, R.string.chat_with_vet, R.string.vet_booking_chat_in_progress_description,
                okOrCancelButton = R.string.cancel, otherActionButton = R.string.chat_with_vet,
                itemClickListener = WagHealthServiceSelectionActivityChatNowButtonClickListenerClosure1x1(activity))
        }

        @JvmStatic
        fun askQuestionButtonClicked(activity: WagHealthServiceSelectionActivity, view: View) {
            // Once the disclaimer has been shown, the sheet is skipped.
            if (activity.mPersistentDataManager.getBoolean("find_my_answer_vet_displayed_disclaimer")) {
                activity.checkWagPremiumStatusAndNavigateToAskExpert()
            } else {
                WagCommonBottomSheetDialog.show(activity, R.string.premium_free_vet_advice, R.string.premium_free_vet_advice_description,
                    okOrCancelButton = R.string.cancel, otherActionButton = R.string.got_it,
                    itemClickListener = WagHealthServiceSelectionActivityAskQuestionButtonClickListenerClosure1x1(activity))
            }
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityWagHealthServiceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing intent or a missing extra counts as false.
        openPurchaseWhenPriced = intent?.getBooleanExtra(ARG_OPEN_CHAT_PURCHASE, false) ?: false
        setupUI(binding.serviceSelectionViewPager, binding.serviceSelectionTabLayout, binding.walkTypeRecyclerView,
            binding.progressBarInclude.progressBarConstraintLayout)
        topCloseImageViewClickListener(binding.topCloseImageView)
        binding.chatNowButton.setOnClickListener(WagHealthServiceSelectionClickListener(this, 0))
        binding.askQuestionButton.setOnClickListener(WagHealthServiceSelectionClickListener(this, 1))
        getOneDogScheduleEstimatePriceInfoAndUpdateUI()
    }

    override fun getViewPagerChildFragments(): List<Fragment> = listOf(
        CommonTitleImageAndDescriptionFragment.newInstance(R.drawable.image_vet_advice_illsutration,
            getString(R.string.premium_free_vet_advice), getString(R.string.premium_free_vet_advice_description)))

    override fun onAllServicesPriceAvailable(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>) {
        // The vet chat entry is found by service id. Without a match the price stays null and the
        // service list is empty.
        val vetChat = estimatePriceAvailableServiceList.firstOrNull { it.walkTypeId == WagServiceType.VET_CHAT.value }
        vetChatPrice = vetChat?.price
        updateServiceTypeAdapter(getServiceTypeInfoList(vetChat))
        if (openPurchaseWhenPriced) {
            // Cleared before navigating, so a later price answer does not open the purchase a
            // second time.
            openPurchaseWhenPriced = false
            getUpcomingServicesAndNavigateToPurchaseOnlineVetScreen()
        }
    }

    private fun getServiceTypeInfoList(vetChat: EstimatePriceAvailableService?): List<ServiceTypeInfoModel> {
        if (vetChat == null) return emptyList()
        val type = WagServiceType.VET_CHAT
        // Formatted with Locale.US, so the minutes keep Western digits whatever the device
        // language.
        val model = ServiceTypeInfoModel(type, R.drawable.ic_vet_chat, R.drawable.ic_vet_chat, getString(R.string.vet_chat_label),
            String.format(Locale.US, getString(R.string.dynamic_min), type.duration), vetChat.price.orEmpty(),
            vetChat.serviceMinMaxPriceRange, vetChat.hasEstimatedPriceRange == true, true)
        // Building the list also stores the model and posts the screen event, so both happen on
        // every price answer.
        serviceTypeInfoModel = model
        postSegmentEvent(type)
        return listOf(model).sortedWith(WagHealthServiceSelectionActivityGetServiceTypeInfoListInlinedSortByClosure())
    }

    /** Opens the online vet visit purchase at the vet chat price, fetching the price first when it is not known yet. */
    fun getUpcomingServicesAndNavigateToPurchaseOnlineVetScreen() {
        val price = vetChatPrice
        // A null or empty price starts a fetch, and onAllServicesPriceAvailable then opens the
        // purchase.
        if (price.isNullOrEmpty()) {
            openPurchaseWhenPriced = true
            getOneDogScheduleEstimatePriceInfoAndUpdateUI()
        } else {
            startActivity(VetOnlineVisitPurchaseActivity.createIntent(this, price))
        }
    }

    /** Premium members go on to the vet visit; anyone else is offered premium first. */
    fun checkWagPremiumStatusAndNavigateToAskExpert() {
        if (mWagUserManager.isPremiumSubscribed) {
            getUpcomingServicesAndNavigateToPurchaseOnlineVetScreen()
        } else {
            startActivity(WagPremiumJoinTakeOverActivity.createIntent(this))
        }
    }
}
