/*
 * Fills two Android view-binding layouts from booking data: a walker card (photo, name, rating,
 * distance, price, completed count) and a service ticket (service type, pets, dates, times,
 * recurring days). It also turns pricing breakdown entries into summary rows for an adapter.
 * syncCardViewUiWithWalkerInfo and syncTicketUi are separate entry points, and syncTicketUi calls
 * updateDogPhotoAndName, getNewIconsForServiceType and the private time and day formatters.
 * updatePriceBreakDownSummaryList adds into four public Float fields that nothing in the class
 * resets, so repeated calls on one instance add onto earlier totals.
 */
package com.galtara.owner.ui.util

import android.content.Context
import androidx.core.view.isVisible
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ServiceInfoTicketBinding
import com.lanvaria.wagandroid554504.databinding.WalkerCardItemBinding
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.ratingBarToggle
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setCircularImageWithBorder
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.showOrGone
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.formatValueWith1Decimal
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.commons.util.getNameInitialOnly
import com.galtara.commons.util.uppercaseFirst
import com.galtara.owner.adapters.PriceBreakDownSummaryV2Adapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.services.BookedServicesItems
import com.galtara.owner.api.response.services.PetImageInterface
import com.galtara.owner.api.response.services.PetParentMatchPricingBreakdown
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.models.PriceBreakDownSummaryModel
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * This class includes operations that happen in ui for the service ticket and the walker card.
 */
class TicketUIServiceAndWalkerInfoHelper {
    /**
     * Fills the walker card and returns the overall price as a formatted string when showPrice is
     * true, or null when it is false. The card text may show a base-price unit price while the
     * returned string always comes from pricingDetails.price.
     */
    fun syncCardViewUiWithWalkerInfo(
        walker: PetParentMatchWalkers,
        walkerCard: WalkerCardItemBinding,
        serviceType: WagServiceType,
        showPrice: Boolean=false
    ): String? {
        // When photo is null the image view is not touched and keeps whatever image it already
        // had.
        walker.photo?.let {
            ImageUtils.setCircularImageView(walkerCard.caregiverImageView,
                    it,
                R.drawable.ic_user_circular
            )
        }
        // The last name is passed through getNameInitialOnly before it is joined to the first name
        // with a single space.
        walkerCard.caregiverNameTextView.text =
            "${walker.firstName} ${walker.lastName.getNameInitialOnly()}"

        walkerCard.preferredWalkerImage.showOrGone(walker.isPreferred)

        val price = if (showPrice) {
            walkerCard.walkersServicePrice.show()
            // Computed before the breakdown lookup because it serves as both the fallback card
            // text and the return value; for example, a price of 2500 cents is divided by 1e2 to
            // give 25.0 before formatting.
            val formattedPrice =
                walker.pricingDetails.price.div(1e2).formatValueWithDollarSignAnd2Decimal()
            // Show the specific breakdown amount based on service. Nights -> base_price:per_night
            walker.pricingDetails.breakdown.find { listOf("base_price", "base_price:per_night").contains(it.tag) }
                ?.let {
                    // find returns the first entry whose tag is exactly base_price or
                    // base_price:per_night; for example, 1850 cents becomes 18.5 before
                    // formatting.
                    walkerCard.walkersServicePrice.text = (it.unitPriceInCents / 100.0).formatValueWithDollarSignAnd2Decimal()
                } ?: run {
                    // Fall back to overall price breakdown if above does not exist
                    walkerCard.walkersServicePrice.text = formattedPrice
                }

            // The sub-copy is set only inside the showPrice branch, so when the price is hidden
            // its visibility is left as it was.
            if(serviceType.isOvernight()){
                walkerCard.walkersServicePriceSubCopy.show()
            }else{
                walkerCard.walkersServicePriceSubCopy.gone()
            }

            formattedPrice
        } else {
            // Only the price view is hidden here, and the null result tells the caller that no
            // price was shown.
            walkerCard.walkersServicePrice.gone()
            null
        }

        ratingBarToggle(walker.averageRating, walkerCard.caregiverRatingBar)
        walkerCard.caregiverRatingValue.text =
            walker.averageRating.formatValueWith1Decimal()
        // ratingCount is passed both as the plural selector and as the format argument, so 1 and 5
        // can pick different plural forms.
        walkerCard.caregiverReviewCounter.text =
            walkerCard
                .root
                .context
                .resources
                .getQuantityString(
                    R.plurals.rating_count_plural,
                    walker.ratingCount,
                    walker.ratingCount
                )
        // Distance text is set for every service type. The walk and drop-in branches below only
        // hide the distance views and never show them again.
        walkerCard.caregiverDistanceTextView.text =
            walkerCard.root.context.getString(
                R.string.walker_distance_in_mi,
                walker.distance.formatValueWith1Decimal()
            )

        // The branches are tested in the order walk, overnight, drop-in. For example, a walk count
        // of 1 with category walk gives "1 Walk" through addPluralServices. Any other type uses
        // completedServices.all with a different string and the walk icon.
        if(serviceType.isWalk()){
            walkerCard.caregiverServiceTypeCompletedCountTextView.text =
                walkerCard.root.context.getString(
                    R.string.number_service_types_completed_,
                    addPluralServices(walker.completedServices.walk,serviceType.category.capitalizeFirstLetter())
                )
            walkerCard.caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_walks_icon)
            walkerCard.caregiverDistanceTextView.gone()
            walkerCard.caregiverDistanceIcon.gone()
            walkerCard.caregiverDotSpacer.gone()
        }else if(serviceType.isOvernight()) {
            walkerCard.caregiverServiceTypeCompletedCountTextView.text =
                walkerCard.root.context.getString(
                    R.string.number_service_types_completed_,
                    addPluralServices(walker.completedServices.overnight,serviceType.category.capitalizeFirstLetter())
                )
            walkerCard.caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_overnight_icon)
        }else if(serviceType.isDropIn()) {
            walkerCard.caregiverServiceTypeCompletedCountTextView.text =
                walkerCard.root.context.getString(
                    R.string.number_service_types_completed_,
                    addPluralServices(walker.completedServices.dropIn,serviceType.category.capitalizeFirstLetter())
                )
            walkerCard.caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_drop_in_icon)
            walkerCard.caregiverDistanceTextView.gone()
            walkerCard.caregiverDistanceIcon.gone()
            walkerCard.caregiverDotSpacer.gone()
        }else{
            walkerCard.caregiverServiceTypeCompletedCountTextView.text =
                walkerCard.root.context.getString(
                    R.string.service_completed_profile,
                    walker.completedServices.all
                )
            walkerCard.caregiverServiceTypeCompletedCountIcon.setImageResource(R.drawable.ic_completed_walks_icon)
        }

        return price
    }

    /**
     * Adds "s" to the service name unless the count is exactly 1; a null count reads as 0.
     */

    private fun addPluralServices(
        numberOfCompletedServices: Int?,
        serviceCategory: String?
    ): String {
        // Examples: 3 with Walk gives "3 Walks", and 0 or null gives "0 Walks".
        return if (numberOfCompletedServices != null) {
            val serviceString = if (numberOfCompletedServices != 1) {
                "$serviceCategory" + "s"
            } else {
                serviceCategory
            }
            "$numberOfCompletedServices $serviceString"
        } else {
            "0 $serviceCategory" + "s"
        }
    }

    /**
     * Fills the service ticket with the service type, pets, dates and times of the booking.
     */
    fun syncTicketUi(
        serviceInfoTicketInclude: ServiceInfoTicketBinding,
        openPetParentMatchRequest: BookedServicesItems?,
        passedInServiceType: WagServiceType
    ) {
        // Held in a var because the request can replace an unknown or meet-and-greet type before
        // it drives the name, icon, date branch and duration.
        var serviceType = passedInServiceType
        val context = serviceInfoTicketInclude.root.context
        // A null request leaves every ticket view unchanged.
        openPetParentMatchRequest?.let { openPetParentMatch ->

            if (serviceType == WagServiceType.UNKNOWN || serviceType == WagServiceType.MEET_AND_GREET) {
                // The resolved type comes from the request's serviceType and type strings, and it
                // replaces the passed-in type for the rest of this method.
                serviceType = WagServiceType.getWagServiceTypeViaSlugOrOtherString(
                    openPetParentMatch.serviceType,
                    openPetParentMatch.type
                )
            }

            with(serviceInfoTicketInclude) {

                walkServiceTypeNameTextView.text = serviceType.brandedDisplayData
                walkServiceLogoImageView.setImageResource(getNewIconsForServiceType(serviceType))

                updateDogPhotoAndName(context, openPetParentMatch.pets, serviceInfoTicketInclude)

                // The start instant is parsed once and feeds the date text and both time branches.
                val startInstant = DateUtil.jodaInstantParseStringToDate(openPetParentMatch.startTime)
                val startDate = DateUtil.getSimpleDayOfWeekMonthDay(startInstant)
                val startTimeNotOvernight = DateUtil.getDisplayTimeWithIgnoreZero(startInstant)
                startDateTextView.text = startDate

                if(serviceType.isOvernight()) {
                    val endInstant = DateUtil.jodaInstantParseStringToDate(openPetParentMatch.endTime)
                    val startTimeOvernight = DateUtil.getDisplayTimeWithIgnoreZero(startInstant)
                    val endTimeOvernight = DateUtil.getDisplayTimeWithIgnoreZero(endInstant)
                    val endDate = DateUtil.getSimpleDayOfWeekMonthDay(endInstant)

                    // Only the overnight branch shows the end views. The other branch hides just
                    // the arrow and leaves the end date and end time views as the layout has them.
                    endDateTextView.show()
                    bookingTimeFrameArrow.show()
                    endDateTextView.text = endDate
                    endTimeTextView.show()
                    // Both start and end are shown as a range ending three hours after the given
                    // instant; see makeTimeRange3HoursFromNow.
                    startTimeTextView.text =
                        makeTimeRange3HoursFromNow(startInstant, startTimeOvernight)
                    endTimeTextView.text = makeTimeRange3HoursFromNow(endInstant, endTimeOvernight)
                } else {
                    bookingTimeFrameArrow.gone()
                    val duration = serviceType.duration
                    // The duration comes from the resolved service type, not from the request, and
                    // appears in minutes in parentheses after the start time.
                    startTimeTextView.text = "$startTimeNotOvernight (${duration} min)"

                    // A recurring request with null days leaves the repeat text and its visibility
                    // unchanged.
                    if (openPetParentMatch.isRecurring) {
                        openPetParentMatch.days?.let {
                            repeatDaysInfoTextView.text = getRecurringDaysString(it, context)
                            repeatDaysInfoTextView.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cuts each day to its first three characters, raises the first letter, and joins the days
     * with ", " and then " and " before the last one. For example, monday, wednesday, friday gives
     * "Mon, Wed and Fri". An empty list gives an empty builder.
     */
    private fun getRecurringDaysString(
        recurringDays: List<String?>,
        context: Context
    ): String {
        val recurringDaysBuilder = StringBuilder()

        recurringDays.forEachIndexed { index, currentDay ->
            val validRecurringDay = currentDay?.take(3)?.uppercaseFirst()

            // The last index is checked first, so a one-element list gets no separator and a
            // two-element list gets only " and ". A null day appends the text null, as
            // StringBuilder.append does.
            when (index) {
                recurringDays.size - 1 -> recurringDaysBuilder.append(validRecurringDay)
                recurringDays.size - 2 -> {
                    recurringDaysBuilder.append(validRecurringDay)
                    recurringDaysBuilder.append(" and ")
                }
                else -> {
                    recurringDaysBuilder.append(validRecurringDay)
                    recurringDaysBuilder.append(", ")
                }
            }
        }
        // The built day list is the single format argument given to the repeats_every_dynamic_days
        // string, formatted with Locale.US.
        return String.format(
            Locale.US,
            context.getString(R.string.repeats_every_dynamic_days),
            recurringDaysBuilder
        )
    }

    /**
     * Adds three hours to the given date, not to the current time, and shows only the hour of the
     * result. For example, a 10 PM start ends at 1 AM on the next day, because Calendar rolls over
     * the date.
     */
    private fun makeTimeRange3HoursFromNow(date: Date, displayTime: String): String {
        // The calendar uses the device's default time zone; Locale.US affects only calendar
        // conventions such as the first day of the week.
        val calendarStartTimeCalendar = Calendar.getInstance(Locale.US)
        calendarStartTimeCalendar.time = date

        calendarStartTimeCalendar.add(Calendar.HOUR, 3)

        return "$displayTime" + " - " + DateUtil.getHourOnlyDisplayedTime(calendarStartTimeCalendar.time)
    }

    /*
    * Applies the pets' names and images to the ticket, showing up to three pet images.
    * */
    fun updateDogPhotoAndName(
        context: Context,
        dogList: List<PetImageInterface>?,
        serviceInfoTicketBinding: ServiceInfoTicketBinding
    ) {
        // A null or empty list leaves the ticket unchanged. With more than three pets no branch
        // below runs, so image visibility stays as it was, while the name text still lists every
        // pet.
        dogList?.takeIf { it.isNotEmpty() }?.let { dogs ->
            val listSize = dogs.size
            // The names string from formatForPetsString is placed into the for_multiple_names
            // resource.
            serviceInfoTicketBinding.serviceDogNameTextView.text =
                context.getString(R.string.for_multiple_names, formatForPetsString(listSize, dogs))

            // This sets visibility before the isVisible checks below, and for one or two pets it
            // stops those checks from indexing past the end of the list.
            when (listSize) {
                1 -> {
                    serviceInfoTicketBinding.dog1ImageView.show()
                    serviceInfoTicketBinding.dog2ImageView.gone()
                    serviceInfoTicketBinding.dog3ImageView.gone()
                }
                2 -> {
                    serviceInfoTicketBinding.dog1ImageView.show()
                    serviceInfoTicketBinding.dog2ImageView.show()
                    serviceInfoTicketBinding.dog3ImageView.gone()
                }
                3 -> {
                    serviceInfoTicketBinding.dog1ImageView.show()
                    serviceInfoTicketBinding.dog2ImageView.show()
                    serviceInfoTicketBinding.dog3ImageView.show()
                }
            }

            // Load the pet images if applicable
            if (serviceInfoTicketBinding.dog1ImageView.isVisible) {
                // Each visible slot loads the pet's imageUrl with dog_profile as the fallback
                // drawable and white for both colour arguments.
                serviceInfoTicketBinding.dog1ImageView.setCircularImageWithBorder(dogs[0].imageUrl, R.drawable.dog_profile, R.color.background_white, R.color.background_white)
            }

            if (serviceInfoTicketBinding.dog2ImageView.isVisible) {
                serviceInfoTicketBinding.dog2ImageView.setCircularImageWithBorder(dogs[1].imageUrl, R.drawable.dog_profile, R.color.background_white, R.color.background_white)
            }

            if (serviceInfoTicketBinding.dog3ImageView.isVisible) {
                serviceInfoTicketBinding.dog3ImageView.setCircularImageWithBorder(dogs[2].imageUrl, R.drawable.dog_profile, R.color.background_white, R.color.background_white)
            }
        }
    }

    /**
     * Examples: Rex, Bo, Max gives "Rex, Bo and Max", and a single pet gives just "Rex". Null
     * names become empty in the joined part, but the last name is inserted directly, so a null
     * there prints as null.
     */
    private fun formatForPetsString(
        listSize: Int,
        dogList: List<PetImageInterface>
    ): String {
        if (listSize > 1) {
            val allButLastName =
                dogList.subList(0, dogList.size - 1)
                    .joinToString(separator = ", ") { it.name.orEmpty() }
            val lastName = dogList.last().name

            return "$allButLastName and $lastName"
        } else {
            return dogList.joinToString(", ") { it.name.orEmpty() }
        }
    }

    /**
     * Maps nine specific service types to their drawables; every other type, including UNKNOWN,
     * falls to the generic custom-services icon.
     */
    private fun getNewIconsForServiceType(wagServiceType: WagServiceType): Int {
        return when (wagServiceType) {
            WagServiceType.WALK_20_MIN -> {
                R.drawable.ic_express_walk_icon
            }
            WagServiceType.WALK -> {
                R.drawable.ic_wag_walk_icon
            }
            WagServiceType.DELUXE_WALK -> {
                R.drawable.ic_deluxe_walk_icon
            }
            WagServiceType.EXPRESS_DROP_IN_VISIT -> {
                R.drawable.ic_express_drop_in_booking_icon
            }
            WagServiceType.DELUXE_DROP_IN_VISIT -> {
                R.drawable.ic_deluxe_drop_in_booking_icon
            }
            WagServiceType.WAG_DROP_IN_VISIT -> {
                R.drawable.ic_wag_drop_in_booking_icon
            }
            WagServiceType.SITTING -> {
                R.drawable.ic_sitting_booking_icon
            }
            WagServiceType.BOARDING -> {
                R.drawable.ic_boarding_booking_icon
            }
            WagServiceType.IN_HOME_TRAINING -> {
                R.drawable.ic_in_home_training_icon
            }
            else -> {
                R.drawable.ic_custom_services_generic_icon
            }
        }
    }

    /**
     * Running total of premium amounts with the sign flipped. Like the three fields below, it is
     * only ever added to, so its value carries across calls to updatePriceBreakDownSummaryList.
     */
    var serviceTotalDiscount = 0f
    /**
     * Sum of unit price times quantity over charge entries accepted by
     * addDiscountsForApplicableTags.
     */
    var totalServicePriceNoDiscount = 0f
    /**
     * Sum of the original prices of voided booking and on-demand fees.
     */
    var voidedBookingFee = 0f
    /**
     * Sum of unvoided booking and on-demand fee amounts; it is added to here but not returned.
     */
    var withoutPremiumBookingFee = 0f

    /**
     * Builds one summary row per breakdown entry in input order, pushes the rows to the adapter
     * and returns serviceTotalDiscount plus voidedBookingFee. For example, on a new instance a
     * premium entry of -500 cents and a voided fee with an original price of 299 cents return 5.0
     * plus 2.99, which is 7.99.
     */
    fun updatePriceBreakDownSummaryList(
        context: Context,
        breakdown: List<PetParentMatchPricingBreakdown>,
        priceBreakDownSummaryAdapter: PriceBreakDownSummaryV2Adapter
    ): Float {
        // The rows are collected in the second list and then copied in order into this one, which
        // is what the adapter receives.
        val priceBreakDownModelList = mutableListOf<PriceBreakDownSummaryModel>()
        val priceBreakDownSummaryModelList = mutableListOf<PriceBreakDownSummaryModel>()
        breakdown.forEach { addOn ->
            Timber.i("add on tag: ${addOn.tag}")
            // A voided fee's amount comes from its original price in cents; a null original price
            // counts as 0.
            val voidedFeeAmount = (if (addOn.originalUnitPriceInCents == null) 0f else addOn.originalUnitPriceInCents!! / 100f)
            val serviceAmount = addOn.unitPriceInCents / 100f
            // Builds the expected range as min and max in dollars, with null taken as 0. For
            // example, 1250 and 2000 cents give "12.5 - 20.0". This string is used only by charge
            // rows.
            val addOnBreakDownPriceString =
                ((addOn.minExpectedUnitPriceInCents
                        ?.let { it / 100f } ?: 0f
                        )
                        ).toString() + " - " + (
                        (addOn.maxExpectedUnitPriceInCents
                            ?.let { it / 100f } ?: 0f
                            )
                        ).toString()

            // The first matching case wins, so a booking-fee or premium tag never reaches the
            // charge case even if its type is charge. Fee tags are compared ignoring case, while
            // premium must match exactly.
            when {
                addOn.tag.equals("add_on:voided_booking_fee", true) ||
                        addOn.tag.equals("add_on:voided_on_demand_fee", true) ||
                        addOn.tag.equals("add_on:voided_booking_fee_recurring_service", true) -> {
                    // The total takes the original price, while the row gets both the current
                    // amount and the original amount, plus the capitalized change reason or an
                    // empty string.
                    voidedBookingFee +=
                        voidedFeeAmount

                    priceBreakDownSummaryModelList.add(
                        PriceBreakDownSummaryModel(
                            addOn.description, serviceAmount,
                            voidedFeeAmount,
                            normalPrice = addOn.changeReason?.capitalizeFirstLetter()?:"",
                            chargeVoided = true,
                            isPremium = true
                        )
                    )
                }
                addOn.tag.equals("add_on:booking_fee", true) ||
                        addOn.tag.equals("add_on:booking_fee_recurring_service", true) ||
                        addOn.tag.equals("add_on:booking_fee_last_minute_overnight_overnight", true) ||
                        addOn.tag.equals("add_on:on_demand_fee", true) -> {
                    // The row shows the zero_dollars_with_premium string as its normal price next
                    // to the real amount.
                    withoutPremiumBookingFee += serviceAmount
                    priceBreakDownSummaryModelList.add(
                        PriceBreakDownSummaryModel(
                            addOn.description,
                            serviceAmount,
                            normalPrice = context.getString(R.string.zero_dollars_with_premium)
                        )
                    )
                }
                addOn.tag == "premium" -> {
                    // The amount's sign is flipped, so a premium line of -500 cents adds 5.0 to
                    // the discount total.
                    serviceTotalDiscount += (-1) * serviceAmount
                    priceBreakDownSummaryModelList.add(
                        PriceBreakDownSummaryModel(
                            addOn.description,
                            serviceAmount,
                            chargeVoided = true,
                            isPremium = true
                        )
                    )
                }
                // Type is compared to charge ignoring case.
                addOn.type.equals("charge", true) -> {
                    // Total price before any discounts
                    if (addDiscountsForApplicableTags(addOn)) {
                        // Unlike the row, which shows the unit price, the total multiplies by
                        // quantity; for example, 1500 cents times 2 adds 30.0.
                        totalServicePriceNoDiscount += addOn.unitPriceInCents.toFloat() / 100 * addOn.quantity
                        Timber.i("total price before discounts: $totalServicePriceNoDiscount")
                    }

                    priceBreakDownSummaryModelList.add(
                        PriceBreakDownSummaryModel(
                            addOn.description,
                            serviceAmount,
                            null,
                            addOnBreakDownPriceString,
                            ""
                        )
                    )
                }
                else -> {
                    // Entries that match no case get a row with only their description and amount.
                    priceBreakDownSummaryModelList.add(
                        PriceBreakDownSummaryModel(
                            addOn.description,
                            serviceAmount,
                            null
                        )
                    )
                }
            }
        }
        priceBreakDownModelList.addAll(priceBreakDownSummaryModelList)

        priceBreakDownSummaryAdapter.updatePriceList(priceBreakDownModelList)

        // Because the fields persist, this sum includes amounts from earlier calls on the same
        // instance.
        return serviceTotalDiscount + voidedBookingFee
    }

    /**
     * Returns true for tags that contain base_price, add_on, additional_dog or extra_day_charge,
     * except the exact tag add_on:booking_fee. For example, base_price:per_night is true and
     * add_on:booking_fee is false. All the matching is case-sensitive.
     */
    private fun addDiscountsForApplicableTags(charge: PetParentMatchPricingBreakdown): Boolean {
        return (charge.tag != "add_on:booking_fee" && (
                charge.tag.contains("base_price")
                        || charge.tag.contains("add_on")
                        || charge.tag.contains("additional_dog")
                        || charge.tag.contains("extra_day_charge")
                ))
    }
}
