/*
 * Shows the price of an online vet chat visit, offers a premium upsell to non-subscribers and,
 * after credit card validation, books the visit. onCreate loads premium subscription details and a
 * price estimate; when the view model's priceIsReady fires, it reads the booking fee and calls
 * syncUI. syncUI fills the price views, stores the payable amount in price and only then wires the
 * click handlers. Purchase flows through the upsell sheet or straight to
 * validateCreditCardAndProcessFurther, whose success callback creates the digital service
 * schedule. Returning OK from the premium join screen clears cached premium data and relaunches
 * this screen with the same intent.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityVetOnlineVisitPurchaseBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.galtara.commons.util.formatValueWith2Decimal
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.request.DigitalServiceCreateScheduleRequest
import com.galtara.owner.api.response.WagPremiumServicesItem
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.fragment.dialogfragment.premium.BasePremiumUpsellBottomSheet
import com.galtara.owner.ui.fragment.dialogfragment.premium.BookingPremiumUpsellBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.math.abs
import timber.log.Timber

class VetOnlineVisitPurchaseActivity : CreditCardValidateBaseActivity(),
    BasePremiumUpsellBottomSheet.PremiumClickedListener {

    companion object {
        /**
         * Extra holding the caller's price string, used whenever the estimate lacks usable line
         * items.
         */
        const val ARG_PRICE = "ARG_PRICE"
        const val VET_ONLINE_VISIT_PURCHASE_SCREEN_REQUEST_CODE = 1001

        @JvmStatic
        fun createIntent(context: Context, price: String): Intent {
            return Intent(context, VetOnlineVisitPurchaseActivity::class.java)
                .putExtra(ARG_PRICE, price)
        }
    }

    private lateinit var binding: ActivityVetOnlineVisitPurchaseBinding
    private lateinit var premiumPriceEstimateViewModel: PremiumPriceEstimateViewModel
    /**
     * Payable amount as a two-decimal number string without a dollar sign, set by syncUI before
     * the purchase listener that parses it exists.
     */
    internal var price = ""
    private var premiumDiscountPrice = 0f
    /**
     * Booking fee in dollars taken from the estimate; stays 0 until priceIsReady delivers a
     * matching line item.
     */
    private var withoutPremiumBookingFee = 0f

    /**
     * Called from the upsell sheet; uses the same request code as the premium card, so both routes
     * end in onActivityResult's relaunch.
     */
    override fun getPremiumClicked() {
        startActivityForResult(
            WagPremiumJoinTakeOverActivity.createIntent(this),
            VET_ONLINE_VISIT_PURCHASE_SCREEN_REQUEST_CODE
        )
    }

    override fun noThanksClicked() {
        Timber.i("no thanks clicked")
        validateCreditCardAndProcessFurther()
    }

    /**
     * Callback from the base class once card validation passes; the only route here to the booking
     * request.
     */
    override fun processFurtherWhenCreditCardIsValid() {
        purchaseOnlineConsultation()
    }

    private fun getPremiumInfo() {
        val premiumSubscribeApi =
            premiumPriceEstimateViewModel.wagPremiumSubscribeRepository
                .getWagPremiumDetailsFromDbIfAvailableOrAPI(
                    mWagUserManager.userId.toInt(),
                    object : WagPremiumSubscribeRepository.OnObservableError {
                        override fun handleErrorCallback(throwable: Throwable) {
                            Timber.e(throwable)
                            dismissProgressDialog()
                        }
                    }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dismissProgressDialog() }
                .subscribe(
                    { momInfo ->
                        dismissProgressDialog()
                        momInfo?.let {
                            // Caches the subscription flag on the user manager; the purchase
                            // button reads it to decide whether to show the upsell.
                            mWagUserManager.isPremiumSubscribed = momInfo.isSubscribed
                            val priceWithPremium = getPriceFromWagPremium(
                                momInfo.servicesWithPremium,
                                WagServiceType.VET_CHAT
                            )?.toFloat() ?: 0f

                            val priceWithoutPremium =
                                getPriceFromWagPremium(
                                    momInfo.servicesWithoutPremium,
                                    WagServiceType.VET_CHAT
                                )?.toFloat() ?: 0f

                            // Per-visit premium saving, e.g. 30.00 without premium and 25.00 with
                            // it gives 5.0; a missing price counts as 0.
                            premiumDiscountPrice = priceWithoutPremium - priceWithPremium
                        }

                    },
                    { err ->
                        Timber.e(err)
                        dismissProgressDialog()
                    })
        addDisposable(premiumSubscribeApi)
    }

    private fun getPriceFromWagPremium(
        servicesItemList: List<WagPremiumServicesItem>?,
        wagServiceType: WagServiceType
    ) = run {
        // Returns the first item whose walkTypeId matches the service type, formatted with two
        // decimals (price "30" gives "30.00"); yields null when the list is null or nothing
        // matches.
        var price: String? = null
        servicesItemList?.let {
            for (serviceItem in servicesItemList.iterator()) {
                if (wagServiceType.value == serviceItem.walkTypeId) {
                    price = serviceItem.price.toDouble().formatValueWith2Decimal()
                    break
                }
            }
            price
        }
    }

    private fun premiumButtonClickListener() {
        binding.premiumUpsellCard.setOnClickListener {
            setUtmSource()
            startActivityForResult(
                WagPremiumJoinTakeOverActivity.createIntent(this),
                VET_ONLINE_VISIT_PURCHASE_SCREEN_REQUEST_CODE
            )
        }
    }

    private fun purchaseButtonOnClickListener() {
        binding.purchaseButton.setOnClickListener {
            // Only an explicit false shows the upsell; any other result, including a null result,
            // goes straight to card validation.
            if (mWagUserManager?.isPremiumSubscribed == false) {
                // Amount quoted in the sheet: e.g. price "20.00" plus a 1.99 booking fee gives
                // "21.99".
                val totalSaved = (price.toFloat() + withoutPremiumBookingFee).toDouble().formatValueWith2Decimal()
                setUtmSource()
                showBookingPremiumUpsellBottomSheet(totalSaved)
            } else {
                validateCreditCardAndProcessFurther()
            }
        }
    }

    private fun purchaseOnlineConsultation() {
        val request = DigitalServiceCreateScheduleRequest().apply {
            serviceTypeId = WagServiceType.VET_CHAT.value
        }

        // Books a vet chat for the current user; the request carries only the service type.
        val disposable = apiClient.createDigitalServiceSchedule(mWagUserManager.user.id.toInt(), request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .subscribe(
                VetOnlineVisitPurchaseActivityPurchaseOnlineConsultationDisposableClosure2(this),
                { error ->
                    Timber.e(error)
                    dismissProgressDialog()
                    // On failure the progress dialog is closed first, then a retry message is
                    // shown.
                    showErrorAlertDialog(
                            getString(com.galtara.commons.R.string.error),
                            getString(R.string.error_retry)
                    )
                }
            )
        addDisposable(disposable)
    }

    private fun setUtmSource() {
        // Tags later events with this source; set before either premium entry point opens.
        WagEventsManager.utmSource = "vet_chat_upsell"
        Timber.i("utm source: ${WagEventsManager.utmSource}")
    }

    private fun showBookingPremiumUpsellBottomSheet(totalSaved: String) {
        // Create and show the dialog fragment
        val dialog =
            BookingPremiumUpsellBottomSheet.newInstance(
                totalSaved
            )
        dialog.show(supportFragmentManager, "BookingPremiumUpsellBottomSheet")
    }

    private fun syncUI() {
        premiumPriceEstimateViewModel.estimatePriceResponse?.let {
            // A premium discount and a base-price charge must both be present for the discounted
            // layout.
            val discountItem = it.lineItems?.firstOrNull { item ->
                item.type.equals("discount") && item.tag.equals("premium")
            }
            val basePrice = it.lineItems?.firstOrNull { item ->
                item.type.equals("charge") && item.tag.equals("base_price")
            }

            if (discountItem != null && basePrice != null) {
                binding.wagPremiumCardView.visibility = View.GONE
                binding.discountServiceTypeTextView.visibility = View.VISIBLE
                binding.discountPriceInfoTextView.visibility = View.VISIBLE
                // Cents to dollars, e.g. 2500 becomes 25 and a discount of -500 becomes -5.
                val basePriceValue = basePrice.unitPriceInCents / 100
                val discountPriceValue = discountItem.unitPriceInCents / 100
                binding.priceInfoTextView.text = basePriceValue.toDouble().formatValueWithDollarSignAnd2Decimal()
                binding.discountPriceInfoTextView.text =
                    discountPriceValue.toDouble().formatValueWithDollarSignAnd2Decimal()
                // abs makes the discount's sign irrelevant: 25 minus abs(-5) gives "20.00".
                price = (basePriceValue - abs(discountPriceValue)).toDouble().formatValueWith2Decimal()
                binding.totalPriceInfoTextView.text = price.toDouble().formatValueWithDollarSignAnd2Decimal()
            } else {
                binding.wagPremiumCardView.visibility = View.VISIBLE
                binding.discountServiceTypeTextView.visibility = View.GONE
                binding.discountPriceInfoTextView.visibility = View.GONE
                // Estimate present but lacking either item: the premium card is shown and the
                // caller's price is used.
                price = intent.getStringExtra(ARG_PRICE) ?: ""
                binding.totalPriceInfoTextView.text = price.toDouble().formatValueWithDollarSignAnd2Decimal()
            }
        } ?: run {
            // No estimate at all: only the base price view is filled from the extra.
            price = intent.getStringExtra(ARG_PRICE) ?: ""
            binding.priceInfoTextView.text = price.toDouble().formatValueWithDollarSignAnd2Decimal()
        }

        // Listeners are attached here, after price is set; each priceIsReady emission replaces the
        // previous listeners.
        premiumButtonClickListener()
        purchaseButtonOnClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVetOnlineVisitPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stays up until the priceIsReady observer or the premium lookup's callbacks dismiss it.
        showProgressDialog()

        premiumPriceEstimateViewModel = ViewModelProvider(this).get(PremiumPriceEstimateViewModel::class.java)
        // Must be assigned before the pricing estimate request below, which runs through the view
        // model.
        premiumPriceEstimateViewModel.apiClientKotlin = apiClientKotlin
        getPremiumInfo()

        ActionBarUtils.setupWithToolbarLegacy(this, "", binding.toolbarInclude.root).apply {
            toolbar.setBackgroundColor(ContextCompat.getColor(this@VetOnlineVisitPurchaseActivity, com.galtara.commons.R.color.wagDsmPurple1))
            toolbar.elevation = 0f
            supportActionBar?.setHomeAsUpIndicator(R.drawable.close_button_white)
        }

        premiumPriceEstimateViewModel.getPricingEstimateForDefaultServiceType(WagServiceType.VET_CHAT)

        // The observer is tied to this activity's lifecycle, so syncUI runs on the main thread
        // only while the screen is active.
        premiumPriceEstimateViewModel.priceIsReady.observe(this) {
            dismissProgressDialog()
            premiumPriceEstimateViewModel.estimatePriceResponse?.let { estimate ->
                estimate.lineItems?.forEach { lineItem ->
                    if (lineItem.tag.equals(
                            "add_on:booking_fee", ignoreCase = true
                        ) || lineItem.tag.equals(
                            "add_on:booking_fee_recurring_service", ignoreCase = true
                        )
                    ) {
                        // If both booking-fee tags appear, the later line item's amount wins.
                        withoutPremiumBookingFee = lineItem.totalPriceInDollar.toFloat()
                    }
                }
            }
            syncUI()
        }

    }

    /**
     * Closes the screen directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from the premium join screen triggers this; other results fall through
        // to super.
        if (requestCode == VET_ONLINE_VISIT_PURCHASE_SCREEN_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Timber.i("onActivityResult:$requestCode")
            // Cached premium data is cleared, then the screen restarts with the same intent and
            // extras so onCreate repeats its loads.
            premiumPriceEstimateViewModel.wagPremiumSubscribeRepository.deleteAllFromDB()
            finish()
            startActivity(intent)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
