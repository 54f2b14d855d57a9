/*
 * Shows a confirmation screen for one pet parent match. It reads the booked request and the chosen
 * walker from the launch intent, then fills the service ticket, caregiver card and price breakdown
 * through TicketUIServiceAndWalkerInfoHelper. It then shows either a premium savings banner or a
 * premium upsell card. When the request extra is absent, it asks ServicesViewModel for pending
 * requests and refreshes the ticket when that LiveData emits. Confirming shows a non-cancellable
 * progress dialog and calls selectWalkerForPetParentMatch, and the selectedWalkerResults observer
 * then switches the dialog to its success layout or dismisses it.
 */
package com.galtara.owner.ui.activity.booking

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityPetParentMatchConfirmationBinding
import com.lanvaria.wagandroid554504.databinding.DialogSubmittingRequestBinding
import com.lanvaria.wagandroid554504.databinding.WagPremiumReviewSubmitCommonCardviewBinding
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.changeColor
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.adapters.PriceBreakDownSummaryV2Adapter
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.services.BookedServicesItems
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.util.TicketUIServiceAndWalkerInfoHelper
import com.galtara.owner.util.PetParentMatchData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class PetParentMatchConfirmationActivity : BaseActivity() {

    companion object {
        const val TAG = "PetParentMatchActivity"
        const val SERVICE_ID = "SERVICE_ID"
        const val CONFIRMED_PET_PARENT_MATCH = "CONFIRMED_PET_PARENT_MATCH"
        private const val SELECTED_WALKER = "MATCHES_RESPONSE"
        private const val OPEN_PET_PARENT_MATCH_REQUEST = "OPEN_PET_PARENT_MATCH_REQUEST"

        /**
         * Stores the three values under the companion keys; onCreate reads them back with the same
         * keys, so renaming a key on one side only leaves that field null.
         */
        fun createIntent(
            context: Context,
            serviceId: String,
            openPetParentMatchRequest: BookedServicesItems,
            petParentMatch: PetParentMatchWalkers
        ): Intent {
            val intent = Intent(context, PetParentMatchConfirmationActivity::class.java)
            intent.putExtra(SERVICE_ID, serviceId)
            intent.putExtra(OPEN_PET_PARENT_MATCH_REQUEST, openPetParentMatchRequest)
            intent.putExtra(SELECTED_WALKER, petParentMatch)
            return intent
        }
    }

    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    /**
     * Written only by the repository callback in displayWagPremiumViewIfApplicable. That callback
     * is posted to the main thread, so it cannot run before onCreate returns, and
     * setWagPremiumSavingsCardView sees the default false when onCreate calls it.
     */
    private var isWagPremiumSubscribed = false
    private val servicesViewModel: ServicesViewModel by viewModels()
    private val ticketHelper = TicketUIServiceAndWalkerInfoHelper()
    private lateinit var binding: ActivityPetParentMatchConfirmationBinding
    private lateinit var dialogBinding: DialogSubmittingRequestBinding
    private var petParentMatch: PetParentMatchWalkers? = null
    private var priceBreakDownSummaryAdapter: PriceBreakDownSummaryV2Adapter? = null
    private var serviceType = WagServiceType.UNKNOWN
    /**
     * Holds what updatePriceBreakDownSummaryList returns, and stays 0 when the walker has no
     * pricing breakdown; onCreate uses it to choose between the savings banner and the upsell
     * card.
     */
    private var totalSavings = 0F
    private var openPetParentMatchRequest: BookedServicesItems? = null
    var matchPPMStatusDialog: AlertDialog? = null

    /**
     * Needs dialogBinding to be inflated first, so onCreate calls this right after inflating it.
     * Because the dialog is not cancellable, only code dismisses it: the result observer or the
     * continue button.
     */
    private fun createMatchPPMDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        matchPPMStatusDialog = dialogBuilder.setView(dialogBinding.root)
            .setCancelable(false)
            .create()
    }

    private fun displayWagPremiumViewIfApplicable(
        wagPremiumCardViewInclude: WagPremiumReviewSubmitCommonCardviewBinding
    ) {
        val wagPremiumCardView = wagPremiumCardViewInclude.wagPremiumCardView
        // The user manager already reports a subscription, so no lookup is made and the upsell
        // card stays hidden.
        if (mWagUserManager?.isPremiumSubscribed() == true) {
            wagPremiumCardView.gone()
            Timber.i("subscribed to Wag Premium: ${mWagUserManager.isPremiumSubscribed()}")
        } else {
            // The card stays hidden until the repository answers, so it does not flash for
            // subscribed users.
            wagPremiumCardView.gone()

            val userId = mWagUserManager.userId
            // The subscription is registered through addDisposable; the lookup runs on the io
            // scheduler and its result is handled on the main thread.
            addDisposable(
                wagPremiumSubscribeRepository
                    .getWagPremiumDetailsFromDbIfAvailableOrAPI(
                    userId.toInt(),
                    PetParentMatchConfirmationActivityDisplayWagPremiumViewIfApplicableDisposableClosure(wagPremiumCardView)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { wagPremiumDataInfo: WagPremiumDataInfo ->
                            this.isWagPremiumSubscribed = wagPremiumDataInfo.isSubscribed
                            // A subscribed result swaps the upsell card for the saved banner; any
                            // other result reveals the card.
                            if (wagPremiumDataInfo.isSubscribed) {
                                binding.savedWithPremiumBanner.show()
                                wagPremiumCardView.gone()
                                Timber.i("subscribed to Wag Premium: ${wagPremiumDataInfo.isSubscribed}")
                            } else {
                                wagPremiumCardView.show()
                                Timber.i("subscribed to Wag Premium: ${wagPremiumDataInfo.isSubscribed}")
                            }
                        },
                        PetParentMatchConfirmationActivityDisplayWagPremiumViewIfApplicableDisposableClosure3(wagPremiumCardView),
                    )
            )
        }
        // The listener is attached in both branches. A tap opens the premium join screen for a
        // result, using the shared request code.
        wagPremiumCardView.setOnClickListener {
            startActivityForResult(WagPremiumJoinTakeOverActivity.createIntent(this), WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE)
        }
    }

    // Wag Premium
    private fun setWagPremiumSavingsCardView() {
        // Because && binds tighter than ||, the card hides when the user is subscribed or when
        // both the undiscounted price and the booking fee are 0 or less. For example, with no
        // subscription, a price of 0 and a fee of 2.50, the card is shown.
        if ((
            this.isWagPremiumSubscribed ||
                ticketHelper.totalServicePriceNoDiscount <= 0f &&
                ticketHelper.withoutPremiumBookingFee <= 0f
            )
        ) {
            binding.wagPremiumReviewInclude.wagPremiumCardView.gone()
            return
        }

        binding.wagPremiumReviewInclude.wagPremiumCardView.show()
        val totalServicePriceNoDiscount = ticketHelper.totalServicePriceNoDiscount
        // The percentage is turned into a fraction of the undiscounted price. For example, 20
        // percent of 50.00 is 10.00, and adding a 2.99 fee gives 12.99 in the text.
        val wagPremiumSavings = (mWagUserManager.getPremiumSavingPercentage() / 100f) * totalServicePriceNoDiscount
        val totalWagPremiumSavings = wagPremiumSavings + ticketHelper.withoutPremiumBookingFee
        // The colored span runs from index 5 to 34 characters before the end, so its position
        // depends on the wording of the save_with_wag_premium resource.
        val wagPremiumText = String.format(
            Locale.US,
            getString(R.string.save_with_wag_premium),
            totalWagPremiumSavings.formatValueWithDollarSignAnd2Decimal()
        )
        // Highlight part of the text in gold
        binding.wagPremiumReviewInclude.wagPremiumTextView.text = wagPremiumText.changeColor(
            this,
            5,
            wagPremiumText.length - 34,
            com.galtara.commons.R.color.daycare_gold1,
            true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before any use of wagPremiumSubscribeRepository, which is first
        // touched later in this method.
        Injector.obtain().applicationComponent().inject(this)
        this.binding = ActivityPetParentMatchConfirmationBinding.inflate(this.layoutInflater)
        this.dialogBinding = DialogSubmittingRequestBinding.inflate(this.layoutInflater)
        createMatchPPMDialog()
        this.setContentView(this.binding.root)
        ActionBarUtils.setupWithToolbar(
            this,
            this.getString(R.string.pet_parent_match),
            this.binding.toolbar.root
        )

        // May be null; the confirm button then does nothing.
        val serviceId = intent.getStringExtra(SERVICE_ID)
        // The typed getSerializable is available from API 33 on
        openPetParentMatchRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.let { b ->
                b.getSerializable(OPEN_PET_PARENT_MATCH_REQUEST, BookedServicesItems::class.java)
            }
        } else {
            // Below API 33 the untyped getter is cast directly to the request type.
            intent.extras?.getSerializable(OPEN_PET_PARENT_MATCH_REQUEST) as BookedServicesItems
        }
        petParentMatch = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.let { b ->
                b.getSerializable(SELECTED_WALKER, PetParentMatchWalkers::class.java)
            }
        } else {
            intent.extras?.getSerializable(SELECTED_WALKER) as PetParentMatchWalkers
        }
        serviceType = WagServiceType.getWagServiceTypeViaSlugOrOtherString(
            openPetParentMatchRequest?.serviceType,
            openPetParentMatchRequest?.type
        )

        // Without a request extra, the pending request is fetched, provided a user id is present.
        if (openPetParentMatchRequest == null) {
            if (mWagUserManager?.userId != null) {
                servicesViewModel.petParentMatchLiveData
                    .observe(this) {
                        // Replaces the request and redraws the ticket. It uses the serviceType
                        // already computed in onCreate; serviceType is not recomputed from the new
                        // request.
                        this.openPetParentMatchRequest = it.second
                        ticketHelper.syncTicketUi(
                            this.binding.serviceInfoTicketInclude,
                            it.second,
                            serviceType
                        )
                    }

                servicesViewModel.getPetParentMatchPendingRequests(mWagUserManager.userId)
            }
        }

        serviceType = WagServiceType.getWagServiceTypeViaSlugOrOtherString(
            openPetParentMatchRequest?.serviceType,
            openPetParentMatchRequest?.type
        )
        // Draws the ticket from the extra, which may be null at this point; the observer above
        // redraws it once the fetch returns.
        ticketHelper.syncTicketUi(
            this.binding.serviceInfoTicketInclude,
            openPetParentMatchRequest,
            serviceType
        )

        // The caregiver card is filled only when a walker was passed in.
        petParentMatch?.let {
            ticketHelper.syncCardViewUiWithWalkerInfo(
                it,
                this.binding.caregiverDetailsCardViewInclude,
                serviceType,
                false,
            )
        }
        priceBreakDownSummaryAdapter = PriceBreakDownSummaryV2Adapter()
        this.binding.breakDownPriceRecyclerView.adapter = this.priceBreakDownSummaryAdapter

        // The helper fills the adapter from a mutable copy of the breakdown and returns the
        // savings total.
        val priceBreakDownList = petParentMatch?.pricingDetails?.breakdown
        if (priceBreakDownList != null && priceBreakDownSummaryAdapter != null) {
            totalSavings = ticketHelper.updatePriceBreakDownSummaryList(
                this,
                priceBreakDownList.toMutableList(),
                priceBreakDownSummaryAdapter!!
            )
        }

        // The price is divided by 100 before the two-decimal dollar format. For example, 2550
        // shows as 25.50, and missing pricing shows 0.00.
        val totalPriceAsFloatVal = petParentMatch?.pricingDetails?.price?.div(100F) ?: 0F
        binding.totalPriceTextView.text =
            String.format(
                Locale.US,
                getString(R.string.dollar_dynamic_2_digit_price),
                totalPriceAsFloatVal
            )

        // A breakdown item tagged "premium" is looked for only when there are positive savings.
        val wagPremiumBreakdownSavingsItem = if (totalSavings > 0) {
            petParentMatch?.pricingDetails?.breakdown?.firstOrNull { priceBreakDownItem ->
                priceBreakDownItem.tag == "premium"
            }
        } else {
            null
        }

        // Savings that come from a premium item show the banner and hide the upsell. Otherwise the
        // subscription lookup and the savings card decide what is visible.
        if (totalSavings > 0F && wagPremiumBreakdownSavingsItem != null) {
            binding.savedWithPremiumBanner.show()
            binding.wagPremiumReviewInclude.wagPremiumCardView.gone()
            binding.savedWithPremiumBanner.text = String.format(
                Locale.US,
                getString(R.string.you_re_saving_s_with_wag_premium),
                totalSavings.formatValueWithDollarSignAnd2Decimal()
            )
        } else {
            binding.savedWithPremiumBanner.gone()

            // Wag Premium Card View
            displayWagPremiumViewIfApplicable(binding.wagPremiumReviewInclude)
            setWagPremiumSavingsCardView()
        }

        // The result has three states. True turns the dialog into its success view and waits for
        // the continue button. False shows an error alert and dismisses the dialog. Null only
        // dismisses it.
        servicesViewModel.selectedWalkerResults.observe(this) { success ->
            if (success == true) {
                dialogBinding.submittingRequestLayout.visibility = View.GONE
                dialogBinding.submittingRequestSuccessLayout.visibility = View.VISIBLE
                // Shared match data is cleared only after a successful submission.
                PetParentMatchData.clear()
            } else {
                if (success == false) {
                    showAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.error_body, "submit your match request")
                    )
                    matchPPMStatusDialog?.dismiss()
                } else {
                    matchPPMStatusDialog?.dismiss()
                }
            }
        }

        // Dismisses the success dialog and opens DrawerActivity on its home fragment, flagging
        // that a match was confirmed. This listener does not finish the current activity.
        dialogBinding.continueButton.setOnClickListener {
            matchPPMStatusDialog?.dismiss()

            startActivity(
                DrawerActivity.createIntent(this).apply {
                    putExtra(
                        "open_fragment",
                        DrawerActivity.FragmentEnum.HOME,
                    )
                    putExtra(CONFIRMED_PET_PARENT_MATCH, true)
                }
            )
        }

        // Both serviceId and the walker must be present before anything is shown or sent.
        this.binding.confirmRequestButton.setOnClickListener {
            val walkerId = serviceId ?: return@setOnClickListener
            val walker = petParentMatch ?: return@setOnClickListener

            matchPPMStatusDialog?.show()
            // The dialog opens first so that the progress layout is visible while the request
            // runs; serviceId and the walker's uuid are passed to the view model.
            servicesViewModel.selectWalkerForPetParentMatch(walkerId, walker.uuid)
        }
    }
}
