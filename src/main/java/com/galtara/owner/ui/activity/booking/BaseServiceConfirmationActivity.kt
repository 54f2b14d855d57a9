/*
 * Runs the review-and-submit screen for a service booking. Each resume loads a price estimate,
 * then the user's premium subscription details, and calls the subclass's syncUI only after both
 * succeed. The estimate's line items are sorted into booking fees, voided fees, premium discounts
 * and ordinary charges. Those sums feed the breakdown list, the savings banner, the premium upsell
 * card and the base amount given to the tipping fragment. Tip clicks rebuild totalServicePrice on
 * top of the untipped estimate price. Submitting goes through the book-now listener or the upsell
 * sheet's decline callback: both clear add-on tags, may show a blocking dialog for
 * pet-parent-choice or overnight requests, then validate the card.
 */
package com.galtara.owner.ui.activity.booking

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.CommonReviewSubmitServiceBookingV2Binding
import com.lanvaria.wagandroid554504.databinding.DialogSubmittingRequestBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.ratingBarToggle
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileV2ViewModel
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileV2ViewModelFactory
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.booking.setBookingEstimatedPriceRangeId
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setImageCircular
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.changeColor
import com.galtara.commons.util.formatValueWith1Decimal
import com.galtara.commons.util.formatValueWith2Decimal
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.adapters.PriceBreakDownSummaryV2Adapter
import com.galtara.owner.api.request.RebookV2Request
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.SuggestedTip
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagPremiumServicesItem
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.WagPremiumSubscribeResponse
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.api.response.walkerprofile.Profile
import com.galtara.owner.models.PriceBreakDownSummaryModel
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import com.galtara.owner.ui.activity.PreTippingActivity
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.ui.activity.WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE
import com.galtara.owner.ui.fragment.TippingFragment
import com.galtara.owner.ui.fragment.dialogfragment.premium.BasePremiumUpsellBottomSheet
import com.galtara.owner.ui.fragment.dialogfragment.premium.BookingPremiumUpsellBottomSheet
import com.galtara.owner.util.FillStrategy
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements the tip and premium-upsell listener callbacks, so the tipping fragment and upsell
 * bottom sheet can push the user's choices back into this activity's price state.
 */
abstract class BaseServiceConfirmationActivity : BaseBookingActivity(), TippingFragment.TipClickedListener,
    BasePremiumUpsellBottomSheet.PremiumClickedListener {

    /**
     * Add-on tags sent with the estimate request. When empty at resume they are refilled from the
     * shared SpecialtyServicesData holder, and clearAddOnTags empties both.
     */
    var addOnTags: List<String> = mutableListOf()

    /**
     * Only its uuid is read here; it is passed to the estimate request, and null is passed through
     * when there is no item.
     */
    var specialtyServicesItem: SpecialtyCustomServiceItems? = null

    lateinit var binding: CommonReviewSubmitServiceBookingV2Binding

    /**
     * Rebuilt on every updateCommonUI and attached to the breakdown list before the rows are
     * pushed.
     */
    private var priceBreakDownSummaryAdapter: PriceBreakDownSummaryV2Adapter? = null

    /**
     * Total shown to the user: the estimate price plus the current tipAmount. It is recomputed in
     * updateCommonUI and onTipItemClicked.
     */
    var totalServicePrice: Float = 0f
    /**
     * Set by updatePreTipAmountInfo, which clamps negatives to 0, or directly by a tip click.
     */
    var tipAmount: Float = 0f
    /**
     * Copied from the estimate in getPremiumInfoAndSyncUI and forwarded with
     * setBookingEstimatedPriceRangeId.
     */
    var estimatedPriceRangeId: Int? = null

    private var suggestedTips: List<SuggestedTip>? = null

    var tippingFragment: TippingFragment? = null

    private var walkerProfile: Profile? = null

    /**
     * Empty rather than null when the estimate carries no policy.
     */
    var cancellationPolicy: String? = ""

    /**
     * The estimate's overall min-max range text, or empty when the estimate has none.
     */
    private var priceRange: String = ""

    /**
     * Sum of the premium line items with their sign flipped. A premium line of -3.00 adds 3.00.
     * Reset by clearDiscounts.
     */
    private var serviceTotalDiscount: Float = 0f
    /**
     * Stays false until premium details load, so the upsell card and upsell sheet apply by
     * default.
     */
    private var isWagPremiumSubscribed = false
    /**
     * Sum of the original, pre-void prices of voided fee lines, added to the savings banner
     * amount.
     */
    private var voidedBookingFee: Float = 0f
    /**
     * Estimate price minus booking fees, less 10 percent, plus tip. Example: a price of 50 with 5
     * in fees gives 45 - 4.5 = 40.5, before the tip is added.
     */
    var totalServicePriceWithPremiumSubscribed = 0f
    /**
     * Sum of charge lines whose tags qualify in addDiscountsForApplicableTags, each multiplied by
     * the number of dates. It is the base for the premium savings figure and the tip suggestions.
     */
    var totalServicePriceNoDiscount = 0f
    /**
     * The estimate's price with no tip, or 0 when there is no estimate.
     */
    private var totalServicePriceWithoutTip: Float = 0f
    /**
     * Price without premium minus price with premium for this service type, from the premium
     * details.
     */
    private var premiumDiscountPrice = 0f
    var wagPremiumSubscribeResponse: WagPremiumSubscribeResponse? = null
    var wagPremiumDataInfo: WagPremiumDataInfo? = null

    /**
     * True when the estimate has a non-empty min-max range. It is passed to each charge row of the
     * breakdown.
     */
    var shouldHandleDynamicPricing: Boolean = false
    /**
     * Together with tipAmount below 1, blocks the book-now button.
     */
    var customTipSet = false

    private var serviceItemDiscountAmount = ""
    private var discountItemDescription = ""
    /**
     * Sum of booking and on-demand fee lines. updateCommonUI resets it to 0; clearDiscounts does
     * not.
     */
    private var withoutPremiumBookingFee = 0f
    /**
     * Built with a factory that is given apiClientKotlin. Its profile LiveData is observed in
     * onCreate.
     */
    private val walkerProfileV2ViewModel: WalkerProfileV2ViewModel by viewModels {
        WalkerProfileV2ViewModelFactory(apiClientKotlin)
    }
    /**
     * Inflated in onCreate so its texts can be set before the dialog that shows dialogRoot is
     * built.
     */
    lateinit var dialogSubmittingPPMBinding: DialogSubmittingRequestBinding

    lateinit var dialogRoot: View
    /**
     * Created at most once, lazily in createDialog, and reused for later submissions.
     */
    var submittingPPMDialog: AlertDialog? = null
    /**
     * Passed to validateCreditCardAndProcessFurther. Set to false for pet-parent-choice or
     * overnight bookings, which show their own dialog instead.
     */
    var showSpinningBone = true

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The submitting-dialog binding is inflated here too, so dialogRoot exists before any
        // submit path can build the dialog.
        binding = CommonReviewSubmitServiceBookingV2Binding.inflate(layoutInflater)
        dialogSubmittingPPMBinding = DialogSubmittingRequestBinding.inflate(layoutInflater)
        dialogRoot = dialogSubmittingPPMBinding.root
        setContentView(binding.root)
        val serviceType = bookingOptions.wagServiceType
        serviceType?.let {
            val eventDescription = getString(R.string.confirm_service)
            postSegmentEvent(it, eventDescription)
        }

        // The caregiver card is filled only when the response carries a non-null profile.
        walkerProfileV2ViewModel.walkerProfileLiveData.observe(this) { data ->
            data?.data?.profile?.let { displayWalkerProfileData(it) }
        }
        // Pet-parent-choice and overnight requests use the custom submitting dialog, so the
        // spinning indicator is turned off from the start.
        if (isPetParentMatch()) {
            showSpinningBone = false
        }
        binding.petParentMatchDisclaimerLayout.show(isPetParentMatch())
        // The walker profile is requested only for a direct booking, meaning walkerId is present
        // and above 0.
        if (checkIfDirectBooking())
            walkerProfileV2ViewModel.getWalkerProfile(
                walkerId.toString()
            )
    }

    abstract fun syncUI()

    /**
     * Fills the caregiver card from the fetched profile. It keeps the price breakdown expanded and
     * hides the collapsed total and chevron, so a direct booking cannot collapse the list.
     */
    private fun displayWalkerProfileData(profile: Profile) {
        if (checkIfDirectBooking()) {
            walkerProfile = profile
            binding.caregiverNameTextView.text = profile.name
            binding.caregiverImageView.setImageCircular(
                R.drawable.ic_user_circular,
                profile.picture
            )
            val rating = (profile.rating).toFloat()
            ratingBarToggle(rating, binding.caregiverRatingBar)
            // ratingCount picks the plural form and is also the number formatted into the text.
            binding.caregiverReviewCounter.text = resources.getQuantityString(
                R.plurals.rating_count_plural,
                profile.ratingCount,
                profile.ratingCount
            )

            // preferred walker toggle
            togglePreferredWalkerIcon(profile.isPreferred)
            binding.caregiverDistanceTextView.text =
                getString(
                    R.string.walker_distance_in_mi,
                    profile.distance?.formatValueWith1Decimal()
                )
            binding.caregiverRatingValue.text = profile.rating.formatValueWith1Decimal()
            binding.caregiverPromotedImageView.show(profile.isPromoted)
            // Showing the breakdown while hiding the chevron leaves the list permanently open on
            // this path.
            binding.priceEstimateExpandableLayout.show()
            binding.caregiverDetailsCardView.show()
            binding.priceEstimateTitleLabelText.gone()
            binding.serviceTotalText.gone()
            binding.serviceCollapseImageButton.gone()
        } else {
            // Without a direct booking, the card and the collapse controls are hidden.
            binding.caregiverDetailsCardView.gone()
            binding.priceEstimateTitleLabelText.gone()
            binding.serviceTotalText.gone()
            binding.serviceCollapseImageButton.gone()
        }
    }

    private fun togglePreferredWalkerIcon(isPreferred: Boolean) {
        if (isPreferred) {
            binding.preferredWalkerImage.show()
        } else {
            binding.preferredWalkerImage.gone()
        }
    }

    /**
     * Builds a readable list of repeat days, then fills the date, time and shared price sections.
     * Days [1, 3, 5] become "d1, d3 and d5", [1, 3] become "d1 and d3", and a single day is just
     * its name, where dN stands for entry N of the abbreviated-days array.
     */
    fun updateUIForSchedulingService() {
        val dayStringBuilder = StringBuilder()
        val daysArray = bookingOptions.daysSelected

        for (i in daysArray) {
            // Last position is detected by value, comparing against the final element of
            // daysSelected.
            val isLastElement = i == daysArray.last()

            // A comma is added only between items after the first that are not the last. The " and
            // " joiner is added only before the last of two or more days.
            if (dayStringBuilder.isNotEmpty() && !isLastElement) {
                dayStringBuilder.append(", ")
            } else if (i == daysArray.last() && daysArray.size > 1) {
                dayStringBuilder.append(" ").append("and").append(" ")
            }
            // Each selected day is an index into the abbreviated-days array, so it must fall
            // inside that array's range.
            dayStringBuilder.append(resources.getStringArray(R.array.days_abr)[i])
        }

        showRepeatDaysView(dayStringBuilder)
        binding.serviceInfoTicketInclude.startDateTextView.text =
            getAllDateByNextLineSeparated()

        // Only the first time is read, so times must have at least one entry. An unparsable time
        // falls back to the current moment.
        val startTime =
            DateUtil.parseServerJodaTime(bookingOptions.times[0])?.toDate() ?: Date()
        var displayedTime = DateUtil.getDisplayTimeWithIgnoreZero(startTime)
        binding.serviceInfoTicketInclude.startTimeTextView.text =
            displayedTime + " (" + bookingOptions.wagServiceType.duration + " min)"

        // For the three-hour window, an end hour three hours after the start is appended; a 9:00
        // start gets a 12:00 end. The duration suffix is then written again.
        if (bookingOptions.is3HoursDiffTimeSelected) {
            val theEndDate = Calendar.getInstance(Locale.US)
            theEndDate.time = DateUtil.parseServerJodaTime(bookingOptions.times[0])?.toDate() ?: Date()
            theEndDate.add(Calendar.HOUR_OF_DAY, 3)
            displayedTime += " - " + DateUtil.getHourOnlyDisplayedTime(theEndDate.time)
            binding.serviceInfoTicketInclude.startTimeTextView.text =
                displayedTime + " (" + bookingOptions.wagServiceType.duration + " min)"
        }

        // Runs last, so the toolbar, logo and prices refresh after the schedule text is set.
        updateCommonUI()
    }

    /**
     * The repeat line is filled and shown only for recurring bookings; otherwise it is hidden.
     */
    private fun showRepeatDaysView(dayStringBuilder: StringBuilder) {
        // service repeat days
        if (bookingOptions.isRecurring) {
            binding.serviceInfoTicketInclude.repeatDaysInfoTextView.text =
                String.format(
                    Locale.US,
                    getString(R.string.repeats_every_dynamic_days),
                    dayStringBuilder
                )
            binding.serviceInfoTicketInclude.repeatDaysInfoTextView.show()
        } else {
            binding.serviceInfoTicketInclude.repeatDaysInfoTextView.gone()
        }
    }

    /**
     * Joins every booking date as short weekday-month-day text with " • " between entries. Returns
     * an empty string when there are no dates.
     */
    fun getAllDateByNextLineSeparated(): String {
        val selectedDateByNextLineString = StringBuilder()
        for (date in bookingOptions.dates) {
            selectedDateByNextLineString.let {
                if (it.isNotEmpty()) {
                    it.append(" • ")
                }
                it.append(DateUtil.getSimpleDayOfWeekMonthDay(DateUtil.parseDate(date)))
            }
        }
        return selectedDateByNextLineString.toString()
    }

    /**
     * Both the local list and the shared holder are emptied. Otherwise ensureAddOnTags would copy
     * the shared tags back on the next resume.
     */
    fun clearAddOnTags() {
        addOnTags = mutableListOf()
        SpecialtyServicesData.addOnTags = mutableListOf()
        Timber.i("clear addOnTags$addOnTags")
    }

    /**
     * Recomputes every price figure from estimatePriceResponse and redraws the header, breakdown,
     * total, tips, pets and savings views. The toolbar title uses the drop-in string for drop-ins,
     * the branded text for overnights, and the capitalized category for everything else.
     */
    fun updateCommonUI() {
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(
                R.string.requesting_service,
                if (bookingOptions.wagServiceType.isDropIn())
                    getString(R.string.drop_in_service)
                else
                    if (bookingOptions.wagServiceType.isOvernight())
                        bookingOptions.wagServiceType.brandedDisplayData
                    else
                        bookingOptions.wagServiceType.category.capitalizeFirstLetter()
            ),
            binding.toolbar.root
        )

        binding.serviceInfoTicketInclude.walkServiceLogoImageView.setImageResource(getWalkLogoByServiceType())
        binding.serviceInfoTicketInclude.walkServiceTypeNameTextView.text =
            getHumanReadableWalkNameByServiceType()

        // With no estimate the base price is 0, so the total shown is just the tip.
        totalServicePriceWithoutTip = estimatePriceResponse?.price?.toFloat() ?: 0f
        totalServicePrice = totalServicePriceWithoutTip + tipAmount

        // Reset here because the breakdown rebuild adds fee lines to it with +=. clearDiscounts
        // below resets the other accumulators for the same reason.
        withoutPremiumBookingFee = 0f

        clearDiscounts()

        priceBreakDownSummaryAdapter = PriceBreakDownSummaryV2Adapter()
        binding.breakDownPriceRecyclerView.adapter = priceBreakDownSummaryAdapter
        updatePriceBreakDownSummaryList()

        // Needs withoutPremiumBookingFee, which is filled only by the breakdown rebuild just
        // above.
        val discountedPricWithPremium =
            totalServicePriceWithoutTip - withoutPremiumBookingFee
        totalServicePriceWithPremiumSubscribed =
            discountedPricWithPremium - (10 * discountedPricWithPremium / 100) +
                    tipAmount

        updateTotalPrice()

        val serviceTypeWagServiceType = bookingOptions.wagServiceType

        // Looks up the fragment only while the cached reference is null.
        findTippingFragment()

        // update suggested tips amounts to tipping fragment
        suggestedTips = estimatePriceResponse?.suggestedTips
        cancellationPolicy = estimatePriceResponse?.cancellationPolicy?.policy ?: ""

        // Receives totalServicePriceNoDiscount, so it must run after the breakdown rebuild has
        // summed the charges.
        tippingFragment?.initTipAmounts(totalServicePriceNoDiscount, estimatePriceResponse?.suggestedTips)

        // Pet lookup for the selected dogs is collected on the lifecycle scope. Each emission goes
        // to BaseServiceConfirmationActivityUpdateCommonUIClosure1x1 bound to this activity.
        lifecycleScope.launch {
            petRepository.getSpecificPets(bookingOptions.selectedDogs)
                .collect(BaseServiceConfirmationActivityUpdateCommonUIClosure1x1(this@BaseServiceConfirmationActivity))
        }

        // Sets the chevron click listener again on each call; the new listener replaces the
        // earlier one.
        onPricingChevronClicked()

        // Both savings views read the discount and fee sums, so they must follow the breakdown
        // rebuild.
        toggleTotalSavingsView()
        setWagPremiumSavingsCardView()
        showRebookWalkerUi()
    }

    /**
     * For a direct booking with a change-request walker, that walker's name and photo replace the
     * profile values and the total is colored blue. The card and expanded layout are shown for any
     * direct booking.
     */
    private fun showRebookWalkerUi() {
        if (checkIfDirectBooking()) {
            bookingOptions.changeRequestWalker?.let { walker ->
                binding.caregiverNameTextView.text = walker.name()
                binding.caregiverImageView.setImageCircular(
                    R.drawable.ic_user_circular,
                    walker.photo()
                )
                binding.expandedEstimatePriceText.text = getString(R.string.total)
                binding.expandedEstimatePriceText.setTextColor(
                    ContextCompat.getColor(this, com.galtara.commons.R.color.total_blue)
                )
                binding.totalPriceTextView.setTextColor(
                    ContextCompat.getColor(this, com.galtara.commons.R.color.total_blue)
                )
            }
            binding.caregiverDetailsCardView.show()
            binding.priceEstimateTitleLabelText.gone()
            binding.serviceTotalText.gone()
            binding.serviceCollapseImageButton.gone()
            binding.priceEstimateExpandableLayout.show()
        } else {
            binding.caregiverDetailsCardView.gone()
        }
    }

    /**
     * Null or a non-positive walkerId means the booking is not aimed at a particular walker.
     */
    private fun checkIfDirectBooking(): Boolean {
        val directWalkerId = walkerId
        return directWalkerId != null && directWalkerId > 0
    }

    /**
     * The upsell card shows only for non-subscribers with something to save. With a saving
     * percentage of 10, an undiscounted total of 40.00 and a 5.00 fee, it shows 0.10 × 40 + 5 =
     * 9.00.
     */
    private fun setWagPremiumSavingsCardView() {
        if (!isWagPremiumSubscribed && (totalServicePriceNoDiscount > 0f || withoutPremiumBookingFee > 0f)) {
            binding.wagPremiumReviewInclude.wagPremiumCardView.show()

            val totalSaveAmountWithoutWagPremiumFee =
                mWagUserManager.premiumSavingPercentage / 100f * totalServicePriceNoDiscount + withoutPremiumBookingFee
            val saveWithPremiumText = String.format(
                Locale.US,
                getString(R.string.save_with_wag_premium),
                totalSaveAmountWithoutWagPremiumFee.formatValueWithDollarSignAnd2Decimal()
            )
            // The highlight bounds are fixed offsets into the formatted resource string, so
            // changing that string's wording can shift which characters turn bold and gold.
            binding.wagPremiumReviewInclude.wagPremiumTextView.text = saveWithPremiumText.changeColor(
                context = this,
                startIndex = 5,
                endIndex = saveWithPremiumText.length - 34,
                color = com.galtara.commons.R.color.daycare_gold1,
                shouldBold = true
            )
        } else {
            binding.wagPremiumReviewInclude.wagPremiumCardView.gone()
        }
    }

    // if the service type is PPM or the service is overnight
    private fun isPetParentMatch(): Boolean {
        return bookingOptions.fillStrategy == FillStrategy.PET_PARENT_CHOICE || bookingOptions.wagServiceType.isOvernight()
    }

    /**
     * The banner shows when any premium discount exists or the user subscribes. Its amount adds
     * voided fees, so a 3.00 discount and 2.99 in voided fees read 5.99.
     */
    private fun toggleTotalSavingsView() {
        if (serviceTotalDiscount > 0 || isWagPremiumSubscribed) {
            binding.savedWithPremiumBanner.show()
            val totalSaving = serviceTotalDiscount + voidedBookingFee
            binding.savedWithPremiumBanner.text = String.format(
                Locale.US,
                getString(R.string.you_re_saving_s_with_wag_premium),
                totalSaving.formatValueWithDollarSignAnd2Decimal()
            )
        } else {
            binding.savedWithPremiumBanner.gone()
        }
    }

    /**
     * Turns each estimate line item into a breakdown row while summing voided fees, booking fees,
     * premium discounts and qualifying charges. Fee tags are matched ignoring case; the "premium"
     * tag must match exactly.
     */
    private fun updatePriceBreakDownSummaryList() {
        val priceModelList = mutableListOf<PriceBreakDownSummaryModel>()
        val priceBreakdownList = mutableListOf<PriceBreakDownSummaryModel>()

        // add price breakdown into price list
        estimatePriceResponse?.let { priceResponse ->
            priceResponse.lineItems?.forEach { lineItem ->
                Timber.i("add on tag: " + lineItem.tag)
                when {
                    // Any of the three voided-fee tags counts its original price as savings. The
                    // row carries both the current and original price, with the change reason
                    // beneath.
                    lineItem.tag.equals("add_on:voided_booking_fee", true) ||
                            lineItem.tag.equals(
                                "add_on:voided_on_demand_fee",
                                true
                            ) ||
                            lineItem.tag.equals(
                                "add_on:voided_booking_fee_recurring_service",
                                true
                            ) -> {
                        voidedBookingFee += lineItem.originalTotalPriceInDollar.toFloat()
                        priceBreakdownList.add(
                            PriceBreakDownSummaryModel(
                                lineItemLabel = lineItem.description,
                                lineItem.totalPriceInDollar.toFloat(),
                                originalPrice = lineItem.originalTotalPriceInDollar.toFloat(),
                                priceBelowSubText = lineItem.changeReason.capitalizeFirstLetter(),
                                isDiscountPrice = true,
                                isPremiumDiscount = true
                            )
                        )
                    }
                    // Any of these fee tags adds to withoutPremiumBookingFee. The row carries a
                    // note about the price with premium.
                    lineItem.tag.equals("add_on:booking_fee", true) ||
                            lineItem.tag.equals("add_on:booking_fee_recurring_service", true) ||
                            lineItem.tag.equals(
                                "add_on:booking_fee_last_minute_overnight_overnight",
                                true
                            ) ||
                            lineItem.tag.equals("add_on:on_demand_fee", true) -> {
                        withoutPremiumBookingFee += lineItem.totalPriceInDollar.toFloat()
                        priceBreakdownList.add(
                            PriceBreakDownSummaryModel(
                                lineItemLabel = lineItem.description,
                                price = lineItem.totalPriceInDollar.toFloat(),
                                priceBelowSubText =
                                getString(R.string.zero_dollars_with_premium)
                            )
                        )
                    }
                    lineItem.tag == "premium" -> {
                        // Premium lines carry negative amounts, so multiplying by -1 turns them
                        // into a positive saving.
                        serviceTotalDiscount += lineItem.totalPriceInDollar * -1
                        priceBreakdownList.add(
                            PriceBreakDownSummaryModel(
                                lineItemLabel = lineItem.description,
                                price = lineItem.totalPriceInDollar.toFloat(),
                                isDiscountPrice = true,
                                isPremiumDiscount = true
                            )
                        )
                    }
                    else -> {
                        // Charge rows may carry a price range and the dynamic-pricing flag. Only
                        // tags accepted by addDiscountsForApplicableTags add to the undiscounted
                        // total.
                        if (lineItem.type.equals("charge", true)) {
                            if (addDiscountsForApplicableTags(lineItem)) {
                                // accumulate the total price for premium upsell
                                val multiplier =
                                    if (bookingOptions.dates.size > 1)
                                        bookingOptions.dates.size
                                    else
                                        1
                                // Unit cents become dollars times quantity (1 when null) times the
                                // date count. For example, 2500 cents, quantity 2 and 3 dates add
                                // 25 × 2 × 3 = 150.
                                totalServicePriceNoDiscount += (lineItem.unitPriceInCents
                                    .toInt()
                                    .toFloat() / 100) * (lineItem.quantity ?: 1) * multiplier
                            }
                            priceBreakdownList.add(
                                PriceBreakDownSummaryModel(
                                    lineItemLabel = lineItem.description,
                                    price = lineItem.totalPriceInDollar.toFloat(),
                                    originalPrice = null,
                                    priceRange = lineItem.minMaxPriceRange,
                                    priceBelowSubText = "",
                                    shouldSupportDynamicPricing = shouldHandleDynamicPricing
                                )
                            )
                        } else {
                            // Non-charge lines become plain rows with no range or subtext.
                            priceBreakdownList.add(
                                PriceBreakDownSummaryModel(
                                    lineItemLabel = lineItem.description,
                                    price = lineItem.totalPriceInDollar.toFloat(),
                                    originalPrice = null
                                )
                            )
                        }
                    }
                }
            }
            priceModelList.addAll(priceBreakdownList)
        }
        // With no estimate, the adapter gets an empty list.
        priceBreakDownSummaryAdapter?.updatePriceList(priceModelList)
    }

    /**
     * Requests the estimate from the repository, which may answer from its database or the API. On
     * success it stores the estimate and moves on to the premium lookup. Work runs on the single
     * scheduler, results arrive on the main thread, and the progress dialog shows on subscribe.
     */
    private fun fetchPriceEstimate() {
        val disposable = scheduleEstimatePriceRepository.getScheduleEstimatePriceFromDbIfAvailableOrAPI(
            walkTypeId = bookingOptions.wagServiceType.value,
            dogCount = bookingOptions.selectedDogs.size,
            dayCount = if (bookingOptions.isRecurring) bookingOptions.daysSelected.size else null,
            recurringTypeId = null,
            startDate = startDate,
            startTime = geStartTime(),
            endDate = overnightInfo.endDate?.let { DateUtil.getApiCallDate(it) },
            endTime = overnightInfo.endTime,
            hasPickUpAndDropOff = overnightInfo.hasPickupDropoff,
            walkerId = walkerId,
            overnightStayRequired = overnightInfo.overnightStayRequired,
            fillStrategy = setFillStrategy(),
            uuid = specialtyServicesItem?.uuid,
            addOnTags = addOnTags,
        ).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showCircularProgressDialog()
        }.subscribe({ estimatePrice ->
            Timber.i("Price Response:$estimatePrice")
            dismissCircularProgressDialog()

            // A null estimate or a walk type id of 0 or below is treated as a failure. The method
            // stops before any price state changes.
            if (estimatePrice == null || estimatePrice.walkTypeId.toInt() <= 0) {
                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_fetch_price_details_error_msg)
                )
                return@subscribe
            }

            // Accumulators are cleared before the new estimate is stored. The dynamic-pricing flag
            // is set before the premium lookup so syncUI sees it.
            clearDiscounts()
            estimatePriceResponse = estimatePrice
            priceRange = estimatePrice.serviceMinMaxPriceRange ?: ""

            shouldHandleDynamicPricing = hasDynamicPricing(estimatePrice)

            getPremiumInfoAndSyncUI()
        }, { error ->
            Timber.e(error, "Error fetching walk pricing estimate$error")
            dismissCircularProgressDialog()
            showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.unable_to_fetch_price_details_error_msg)
            )
        })
        addDisposable(disposable)
    }

    /**
     * Overnight bookings use the overnight start date converted to the API format. Other bookings
     * use the first selected date, or null when there are none.
     */
    private val startDate: String?
        get() = if (bookingOptions.wagServiceType.isOvernight()) overnightInfo.startDate?.let { DateUtil.getApiCallDate(it) } else bookingOptions.dates.firstOrNull()

    /**
     * Follows the same rule as startDate: the overnight start time, or else the first selected
     * time.
     */
    private fun geStartTime(): String? = if (bookingOptions.wagServiceType.isOvernight()) overnightInfo.startTime else bookingOptions.times.firstOrNull()

    /**
     * Falls back to the fastest-available strategy when the booking has none.
     */
    private fun setFillStrategy(): Int = (bookingOptions.fillStrategy ?: FillStrategy.USE_FASTEST_AVAILABLE).value

    // A price range on the estimate means the price moves with demand.
    private fun hasDynamicPricing(estimatePrice: EstimatePriceAvailableService): Boolean = !estimatePrice.serviceMinMaxPriceRange.isNullOrEmpty()

    /**
     * Returns the price of the first item whose walk type id matches the service type. A null list
     * or no match gives null.
     */
    private fun List<WagPremiumServicesItem>?.getPriceFromWagPremium(wagServiceType: WagServiceType): Float? =
        this?.firstOrNull { it.walkTypeId == wagServiceType.value }?.price

    /**
     * Resets the accumulators that updatePriceBreakDownSummaryList adds to, so a rebuild does not
     * double-count.
     */
    private fun clearDiscounts() {
        serviceTotalDiscount = 0.0f
        totalServicePriceNoDiscount = 0f
        voidedBookingFee = 0f
        serviceItemDiscountAmount = ""
        discountItemDescription = ""
    }

    /**
     * Loads premium details for the current user id, on the io scheduler. It records subscription
     * state and the premium price difference, forwards the price range id, then calls syncUI. Both
     * error paths log and dismiss the progress dialog.
     */
    private fun getPremiumInfoAndSyncUI() {
        val disposable = wagPremiumSubscribeRepository.getWagPremiumDetailsFromDbIfAvailableOrAPI(
            wagUserManager.userId.toInt(),
            object : WagPremiumSubscribeRepository.OnObservableError {
                override fun handleErrorCallback(throwable: Throwable) {
                    Timber.e(throwable)
                    dismissCircularProgressDialog()
                }
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
            showCircularProgressDialog()
        }.subscribe({ wagPremiumDataInfo ->
            dismissCircularProgressDialog()

            // syncUI runs only when details are present; a null result just leaves the screen as
            // it was.
            wagPremiumDataInfo?.let { dataInfo ->
                isWagPremiumSubscribed = dataInfo.isSubscribed

                this.wagPremiumDataInfo = dataInfo

                val totalPriceWithPremium =
                    dataInfo.servicesWithPremium.getPriceFromWagPremium(bookingOptions.wagServiceType)
                        ?.toFloat()
                        ?: 0f

                val totalPriceWithoutPremium =
                    dataInfo.servicesWithoutPremium.getPriceFromWagPremium(
                        bookingOptions.wagServiceType
                    )
                        ?.toFloat()
                        ?: 0f

                // A price of 30.00 without premium and 27.00 with it gives 3.00.
                premiumDiscountPrice = totalPriceWithoutPremium - totalPriceWithPremium

                // set estimated_price_range_id
                if (shouldHandleDynamicPricing || estimatePriceResponse == null || estimatePriceResponse?.estimatedPriceRangeId == null || estimatePriceResponse?.estimatedPriceRangeId != 0) {
                    estimatedPriceRangeId = estimatePriceResponse?.estimatedPriceRangeId
                    setBookingEstimatedPriceRangeId(estimatedPriceRangeId)
                    Timber.i("estimated_price_range_id: $estimatedPriceRangeId")
                }
                // Called last, so the subclass sees the new estimate, subscription flag and range
                // id.
                syncUI()
            }
        }, { throwable ->
            Timber.e(throwable)
            dismissCircularProgressDialog()
        })
        addDisposable(disposable)
    }

    /**
     * Toggles the breakdown between expanded and collapsed. When collapsed it shows the one-line
     * total and flips the chevron icon.
     */
    private fun onPricingChevronClicked() {
        binding.serviceCollapseImageButton.setOnClickListener {
            // toggle chevron image change
            if (binding.priceEstimateExpandableLayout.visibility == View.GONE) {
                binding.priceEstimateExpandableLayout.show()
                binding.priceEstimateNoteDescriptionTextView.show()
                binding.serviceTotalText.gone()
                binding.serviceCollapseImageButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_blue_chevron_up
                    )
                )
            } else {
                binding.priceEstimateExpandableLayout.gone()
                binding.priceEstimateNoteDescriptionTextView.gone()
                binding.serviceTotalText.show()
                binding.serviceCollapseImageButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_blue_chevron_down
                    )
                )
            }
        }
    }

    /**
     * The per-visit or per-walk format applies to recurring bookings or more than one date, with
     * drop-ins using per-visit. Single bookings show the plain dollar amount.
     */
    private fun updateTotalPrice() {
        val priceFormat: String =
            if (bookingOptions.isRecurring || bookingOptions.dates.size > 1)
                if (bookingOptions.wagServiceType.isDropIn())
                    getString(R.string.dollar_dynamic_2_digit_price_with_per_visit)
                else
                    getString(R.string.dollar_dynamic_2_digit_price_with_per_walk)
            else
                getString(R.string.dollar_dynamic_2_digit_price)
        val formattedTotalPrice =
            String.format(Locale.US, priceFormat, totalServicePrice)
        binding.totalPriceTextView.text = formattedTotalPrice
        binding.serviceTotalText.text = formattedTotalPrice
    }

    /**
     * Cached after the first successful lookup. The nullable cast leaves it null when no fragment
     * has that id.
     */
    private fun findTippingFragment() {
        if (tippingFragment == null)
            tippingFragment = supportFragmentManager.findFragmentById(R.id.fragmentTipView)
                as TippingFragment?
    }

    /**
     * Rebuilds the total from the untipped price. A positive tip marks a fixed amount and shows
     * the tip row; zero marks no tip. The amount is then stored on bookingOptions either way.
     */
    override fun onTipItemClicked(view: View, tipAmt: Double, customTipSet: Boolean) {
        this.customTipSet = customTipSet
        this.tipAmount = tipAmt.toFloat()
        totalServicePrice = totalServicePriceWithoutTip + this.tipAmount
        if (this.tipAmount > 0) {
            bookingOptions.tipType = PreTippingActivity.TipType.FIXED_AMOUNT.tipType
            Timber.i("tip item clicked ${this.tipAmount} bookingOptions.tipType: ${bookingOptions.tipType}")
            binding.caregiverTipLayout.show()
            binding.caregiverTipAmount.text = this.tipAmount.formatValueWithDollarSignAnd2Decimal()
        } else {
            bookingOptions.tipType = PreTippingActivity.TipType.NO_TIP.tipType
            binding.caregiverTipLayout.gone()
            Timber.i("tip item clicked ${this.tipAmount} bookingOptions.tipType: ${bookingOptions.tipType}")
        }
        bookingOptions.tipAmountOrPercentage = this.tipAmount
        Timber.i("tip item clicked ${this.tipAmount} totalServicePrice: $totalServicePrice")
        updateTotalPrice()
    }

    /**
     * Derives tipAmount from the saved tip type. A fixed type uses the stored amount; a percentage
     * uses the last totalServicePriceWithoutTip, so 15 on 40.00 gives 6.00. Any other type, or a
     * result of 0 or below, gives 0.
     */
    fun updatePreTipAmountInfo() {
        val tipAmountValue =
            if (PreTippingActivity.TipType.fromValue(bookingOptions.tipType ?: 0) == PreTippingActivity.TipType.FIXED_AMOUNT) {
                (bookingOptions.tipAmountOrPercentage ?: 0f).toFloat()
            } else if (PreTippingActivity.TipType.fromValue(bookingOptions.tipType ?: 0) == PreTippingActivity.TipType.PERCENTAGE) {
                (bookingOptions.tipAmountOrPercentage ?: 0f).toFloat() * totalServicePriceWithoutTip / 100f
            } else {
                0f
            }
        tipAmount = tipAmountValue
        if (tipAmountValue <= 0f) {
            tipAmount = 0f
        }
    }

    /**
     * Decides whether a charge line counts toward the undiscounted total. The exact booking-fee
     * tag is excluded. Tags containing base price, add-on, additional dog or extra day are
     * included, so any tag containing "add_on" qualifies.
     */
    private fun addDiscountsForApplicableTags(lineItem: EstimatePriceAvailableService.LineItem): Boolean {

        return when {
            lineItem.tag == ADD_ON_BOOKING_FEE -> false
            lineItem.tag.contains(BASE_PRICE) ||
                    lineItem.tag.contains(ADD_ON) ||
                    lineItem.tag.contains(ADDITIONAL_DOG) ||
                    lineItem.tag.contains(EXTRA_DAY_CHARGE) -> true
            else -> false
        }
    }

    override fun getPremiumClicked() {
        Timber.i("getPremiumClicked: isPremiumSubscribed: ${wagUserManager?.isPremiumSubscribed}")
        // redirect to wag premium activity
        val intent = WagPremiumJoinTakeOverActivity.createIntent(this)
        // The request code must match the one handled when this activity gets the result.
        startActivityForResult(intent, WAG_PREMIUM_JOIN_TAKE_OVER_ACTIVITY_REQUEST_CODE)
    }

    /**
     * Leaving the screen drops the add-on tags so the next booking does not inherit them.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        clearAddOnTags()
    }

    abstract fun getHumanReadableWalkNameByServiceType(): String

    abstract fun getWalkLogoByServiceType(): Int

    /**
     * Every resume requests the estimate and premium details again. Without a network connection
     * it shows an error and skips the fetch, the premium view and the tip preselection.
     */
    override fun onResume() {
        super.onResume()

        if (!NetworkUtils.isNetworkAvailable(this)) {
            showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.encountered_with_network_issue_try_again)
            )
            return
        }

        // Tags are restored before the fetch because the estimate request sends them.
        ensureAddOnTags()
        fetchPriceEstimate()

        displayWagPremiumViewIfApplicable(binding.wagPremiumReviewInclude.wagPremiumCardView)

        tippingFragment?.preselectTipAmount()
    }

    /**
     * Copies the shared tags only when the local list is empty, so tags set directly on this
     * activity are kept.
     */
    private fun ensureAddOnTags() {
        if (addOnTags.isEmpty()) {
            addOnTags = SpecialtyServicesData.addOnTags
        }
    }

    /**
     * Declining the upsell submits the booking the same way the subscribed book-now path does.
     */
    override fun noThanksClicked() {
        Timber.i("no thanks clicked")
        clearAddOnTags()
        showSubmissionAndConfirmationDialogIfPPM()
        validateCreditCardAndProcessFurther(showSpinningBone = showSpinningBone)
        val serviceType = bookingOptions.wagServiceType
        serviceType?.let {
            WagEventsManager().addServiceStateBranchEvent(
                this,
                "Service Requested",
                it.brandedDisplayData,
                it.category,
                null
            )
            Timber.d("BRANCH EVENT Service Requested")
        }
    }

    /**
     * Only for pet-parent-choice or overnight bookings. It turns off the spinning indicator, sets
     * the dialog texts, builds the dialog once and shows it.
     */
    private fun showSubmissionAndConfirmationDialogIfPPM() {
        if (isPetParentMatch()) {
            showSpinningBone = false

            dialogSubmittingPPMBinding.submittingTextView.text = getString(R.string.sharing_your_request_with_caregivers)
            dialogSubmittingPPMBinding.submittedTextView.text = getString(R.string.request_sent_no_punc)
            dialogSubmittingPPMBinding.submittedTextViewSubview.visibility = View.VISIBLE
            dialogSubmittingPPMBinding.submittedTextViewSubview.text = getString(R.string.notify_first_match)

            if (submittingPPMDialog == null) {
                createDialog()
            }

            submittingPPMDialog?.show()
        }
    }

    /**
     * True when the dialog was never built or is not currently showing.
     */
    fun submittingPPMDialogNotShowing(): Boolean {
        return submittingPPMDialog?.isShowing != true
    }

    fun dismissSubmittingPPMDialog() {
        submittingPPMDialog?.dismiss()
    }

    /**
     * Swaps layouts inside the same dialog view, so the already-shown dialog changes from
     * submitting to success.
     */
    fun switchDialogFromSubmittingToSuccess() {
        dialogSubmittingPPMBinding.submittingRequestLayout.visibility = View.GONE
        dialogSubmittingPPMBinding.submittingRequestSuccessLayout.visibility = View.VISIBLE
    }

    /**
     * Not cancelable, so back or an outside tap cannot close it; it closes through
     * dismissSubmittingPPMDialog.
     */
    private fun createDialog() {
        submittingPPMDialog = AlertDialog.Builder(this)
            .setView(dialogRoot)
            .setCancelable(false)
            .create()
    }

    /**
     * Only custom tips are checked; a preset tip below 1.00 passes.
     */
    private fun customTipUnderOneDollar(): Boolean {
        return customTipSet && tipAmount < 1.0
    }

    private fun showBookingPremiumUpsellBottomSheet(totalSaved: String) {
        val bottomSheetDialogFragment = BookingPremiumUpsellBottomSheet.newInstance(totalSaved)
        bottomSheetDialogFragment.show(
            supportFragmentManager,
            "BookingPremiumUpsellBottomSheet"
        )
    }

    companion object {

        /**
         * The tag constants are matched with contains, except ADD_ON_BOOKING_FEE, which is
         * compared for equality.
         */
        const val ADD_ON_BOOKING_FEE = "add_on:booking_fee"
        const val BASE_PRICE = "base_price"
        const val ADD_ON = "add_on"
        const val ADDITIONAL_DOG = "additional_dog"
        const val EXTRA_DAY_CHARGE = "extra_day_charge"
        const val REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE = 1501
    }

    /**
     * A custom tip under 1.00 shows an error. A non-subscriber gets the upsell sheet with the
     * possible saving, such as 0.10 × 60 + 3 = "9.00". A subscriber submits right away.
     */
    fun bookNowButtonClickListener() {
        binding.bookNowButton.setOnClickListener {
            when {
                customTipUnderOneDollar() -> {
                    showErrorAlertDialog(
                        getString(R.string.ruh_roh_label),
                        getString(R.string.cheap_tip)
                    )
                }
                else -> {
                    if (!isWagPremiumSubscribed) {
                        val totalSavingAmountMaybeWithPremium =
                            mWagUserManager.premiumSavingPercentage / 100f * totalServicePriceNoDiscount +
                                    withoutPremiumBookingFee
                        val premiumUpsellAmount =
                            totalSavingAmountMaybeWithPremium.toDouble().formatValueWith2Decimal()
                        setPremiumUpsellBottomSheetClickedUtmSource()
                        showBookingPremiumUpsellBottomSheet(
                            premiumUpsellAmount
                        )
                    } else {
                        // Tags are cleared before submitting so a later visit starts without them.
                        clearAddOnTags()
                        showSubmissionAndConfirmationDialogIfPPM()
                        validateCreditCardAndProcessFurther(showSpinningBone = showSpinningBone)
                        val serviceType = bookingOptions.wagServiceType
                        serviceType?.let {
                            WagEventsManager().addServiceStateBranchEvent(
                                this,
                                "Service Requested",
                                it.brandedDisplayData,
                                it.category,
                                null
                            )
                            Timber.d("BRANCH EVENT Service Requested")
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies every selected date and the recurring flag into the request. The weekday array is set
     * only for recurring bookings.
     */
    fun setServiceScheduledDays(rebookV2Request: RebookV2Request, days: IntArray) {
        rebookV2Request.apply {
            // Set the schedule days
            scheduled_days = bookingOptions.dates
            is_recurring = bookingOptions.isRecurring
            if (bookingOptions.isRecurring) {
                this.days = days.toTypedArray()
            }
            Timber.i("service scheduled days: " + rebookV2Request.scheduled_days.joinToString(","))
        }
    }

    /**
     * Copies the booking's backup-caregiver choice into the request.
     */
    fun setBackupCaregiverOption(rebookV2Request: RebookV2Request) {
        rebookV2Request.enable_schedule_backup = bookingOptions.isRebookEnableScheduleBackup
    }
}
