/*
 * Shows a booking's price breakdown as a list of rows, each with a line-item label, a formatted
 * price and an optional grey range or orange sub-text under it. Callers push a new list through
 * updatePriceList, which diffs it against the held list, replaces the contents and notifies the
 * RecyclerView, and onBindViewHolder hands each model to the holder's bind. Row styling depends on
 * substring matches of the label against the companion's label constants. Outside discounts,
 * surcharge and fee rows never get the estimated template, and surcharge and overnight-stay rows
 * hide the range line.
 */
package com.galtara.owner.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemViewServicePriceBreakdownSummaryV2Binding
import com.lanvaria.wagandroid554504.util.hide
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.models.PriceBreakDownSummaryModel
import timber.log.Timber
import java.util.Locale

class PriceBreakDownSummaryV2Adapter :
    RecyclerView.Adapter<PriceBreakDownSummaryV2Adapter.PriceBreakDownSummaryV2ViewHolder>() {

    /**
     * The adapter reads rows from this list. updatePriceList replaces its contents in place, and
     * this same list object is passed to DiffCallback as the old list.
     */
    val priceList: MutableList<PriceBreakDownSummaryModel> = arrayListOf()

    companion object {
        const val HOLIDAY_SURCHARGE = "Holiday Surcharge"
        const val EARLY_MORNING_SURCHARGE = "Morning Pricing"
        const val LATE_NIGHT_SURCHARGE = "Late Night Pricing"
        const val SITTER_STAY_OVER = "Sitter Should Stay Over"
        const val ON_DEMAND_FEE = "On Demand Fee"
        const val ONE_TIME_BOOKING_FEE = "One Time Booking Fee"
        const val LAST_MINUTE_BOOKING_FEE = "Last Minute Booking Fee"
        // Shown in the main price slot of any row that has an originalPrice. It is formatted from
        // 0.0 once, when the companion loads.
        val ZERO_DOLLARS_BOOKING_FEE = 0.0.formatValueWithDollarSignAnd2Decimal()
    }

    /**
     * This check and the ones below use case-sensitive contains, so a label such as "Holiday
     * Surcharge (weekend)" also matches.
     */
    private fun isHolidaySurcharge(priceBreakDownSummaryModel: PriceBreakDownSummaryModel): Boolean {
        return priceBreakDownSummaryModel.lineItemLabel.contains(HOLIDAY_SURCHARGE)
    }

    private fun isLastMinuteBookingFee(priceBreakDownSummaryModel: PriceBreakDownSummaryModel): Boolean {
        return priceBreakDownSummaryModel.lineItemLabel.contains(LAST_MINUTE_BOOKING_FEE)
    }

    private fun isMorningOrNightSurcharge(priceBreakDownSummaryModel: PriceBreakDownSummaryModel): Boolean {
        return priceBreakDownSummaryModel.lineItemLabel.contains(EARLY_MORNING_SURCHARGE)
            || priceBreakDownSummaryModel.lineItemLabel.contains(LATE_NIGHT_SURCHARGE)
    }

    private fun isOnDemandFee(priceBreakDownSummaryModel: PriceBreakDownSummaryModel): Boolean {
        return priceBreakDownSummaryModel.lineItemLabel.contains(ON_DEMAND_FEE)
    }

    private fun isOneTimeBookingFee(priceBreakDownSummaryModel: PriceBreakDownSummaryModel): Boolean {
        return priceBreakDownSummaryModel.lineItemLabel.contains(ONE_TIME_BOOKING_FEE)
    }

    private fun isOvernightStaySurcharge(priceBreakDownSummaryModel: PriceBreakDownSummaryModel): Boolean {
        return priceBreakDownSummaryModel.lineItemLabel.contains(SITTER_STAY_OVER)
    }

    /**
     * Holiday, morning and late-night labels count as surcharges. Callers check overnight stays
     * separately.
     */
    private fun isSurchargePricing(priceBreakDownSummaryModel: PriceBreakDownSummaryModel): Boolean {
        return isHolidaySurcharge(priceBreakDownSummaryModel) || isMorningOrNightSurcharge(
            priceBreakDownSummaryModel
        )
    }

    /**
     * Sets only the visibility of the range line. bind calls this only when the line has content,
     * and hides the line directly otherwise.
     */
    private fun togglePriceRangeView(
        itemPricingViewHolder: PriceBreakDownSummaryV2ViewHolder,
        priceBreakDownSummaryModel: PriceBreakDownSummaryModel
    ) {
        when {
            isSurchargePricing(priceBreakDownSummaryModel) || isOvernightStaySurcharge(
                priceBreakDownSummaryModel
            ) -> {
                itemPricingViewHolder.itemBinding.priceRangeTextView.hide()
            }
            else -> {
                itemPricingViewHolder.itemBinding.priceRangeTextView.show()
            }
        }
    }


    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onBindViewHolder(
        viewHolder: PriceBreakDownSummaryV2ViewHolder,
        position: Int
    ) {
        viewHolder.bind(priceList[position], position)
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewTypeValue: Int
    ): PriceBreakDownSummaryV2ViewHolder {
        return PriceBreakDownSummaryV2ViewHolder(
            ItemViewServicePriceBreakdownSummaryV2Binding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    fun updatePriceList(newData: List<PriceBreakDownSummaryModel>) {
        // The diff must run before clear because DiffCallback reads priceList itself as the old
        // list. Clearing first would compare an empty list against newData.
        val diff = DiffUtil.calculateDiff(DiffCallback(priceList, newData))
        priceList.clear()
        priceList.addAll(newData)
        diff.dispatchUpdatesTo(this)
        // After the item-level updates, the whole list is also marked changed, so every visible
        // row is bound again.
        notifyDataSetChanged()
    }

    inner class PriceBreakDownSummaryV2ViewHolder(val itemBinding: ItemViewServicePriceBreakdownSummaryV2Binding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            priceBreakDownSummaryModel: PriceBreakDownSummaryModel,
            position: Int
        ) {
            with(itemBinding) {
                val context = root.context
                priceBreakDownSummaryModel.let {
                    lineItemNameTextView.text = it.lineItemLabel

                    // A discount always gets a minus-sign template, the estimated one if dynamic
                    // pricing is on. Any other row gets the estimated template only when dynamic
                    // pricing is on and the label matches none of the surcharges or fees. For
                    // example, a dynamic "Last Minute Booking Fee" row gets the plain template.
                    val template = when {
                        it.isDiscountPrice -> {
                            if (it.shouldSupportDynamicPricing) {
                                context.getString(R.string.est_dollar_dynamic_2_digit_price_with_minus_sign)
                            } else {
                                context.getString(R.string.dollar_dynamic_2_digit_price_with_minus_sign)
                            }
                        }
                        it.shouldSupportDynamicPricing
                                && !isSurchargePricing(it)
                                && !isOvernightStaySurcharge(it)
                                && !isLastMinuteBookingFee(it)
                                && !isOnDemandFee(it)
                                && !isOneTimeBookingFee(it) -> {
                            context.getString(R.string.est_dollar_dynamic_2_digit_price)
                        }
                        else -> context.getString(R.string.dollar_dynamic_2_digit_price)
                    }

                    // A negative discount is made positive before it goes into the minus-sign
                    // template, e.g. -5.0 becomes 5.0. A positive discount or a non-discount price
                    // is used as it is.
                    val price =
                        if (it.isDiscountPrice && it.price < 0) it.price * -1 else it.price

                    val originalPrice = it.originalPrice
                    // When there is an original price, the main slot shows the zero-dollar
                    // constant. The original price, formatted with the same template, goes into
                    // the savings view through strike_text.
                    if (originalPrice != null) {
                        val newPrice =
                            String.format(Locale.US, template, originalPrice.toFloat())
                        priceTextView.text = ZERO_DOLLARS_BOOKING_FEE
                        priceSavingsTextView.text = context.getString(R.string.strike_text, newPrice)
                        Timber.i("price testing: " + priceTextView.text + lineItemNameTextView.text)
                    } else {
                        priceTextView.text = String.format(Locale.US, template, price)
                        priceSavingsTextView.text = ""
                        // Clears only the strike-through bit and leaves the other paint flags
                        // unchanged.
                        priceTextView.paintFlags =
                            priceTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    }

                    // Discount prices are drawn in orange, and all other prices in the darkest
                    // grey.
                    val note = if (it.isDiscountPrice) com.galtara.commons.R.color.wagDsmOrange4 else
                        com.galtara.commons.R.color.wag_darkest_gray

                    priceTextView.setTextColor(ContextCompat.getColor(context, note))
                    // && binds tighter than ||. The range line is considered when dynamic pricing
                    // has a non-empty range, when there is sub-text, or when the row is a premium
                    // discount. A non-dynamic row with only a range goes to the else branch and is
                    // hidden.
                    if (it.shouldSupportDynamicPricing && it.priceRange.isNotEmpty()
                        || it.priceBelowSubText.isNotEmpty()
                        || priceBreakDownSummaryModel.isPremiumDiscount
                    ) {
                        // Even inside this branch, a surcharge or overnight-stay label keeps the
                        // range line hidden.
                        togglePriceRangeView(this@PriceBreakDownSummaryV2ViewHolder, it)
                        if (priceBreakDownSummaryModel.isPremiumDiscount) {
                            premiumCrownMark.visibility = View.VISIBLE
                        } else {
                            premiumCrownMark.visibility = View.GONE
                        }

                        // Sub-text takes precedence over the range unless the row is a premium
                        // discount. In that case the range text is shown, even if it is empty.
                        if (it.priceBelowSubText.isNotEmpty() && !it.isPremiumDiscount) {
                            priceRangeTextView.text = it.priceBelowSubText
                            priceRangeTextView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.galtara.commons.R.color.wagDsmOrange4
                                )
                            )
                        } else {
                            // Typeface, alpha and colour are all set here, so this branch restyles
                            // the view completely.
                            priceRangeTextView.text = it.priceRange
                            priceRangeTextView.setTypeface(
                                Typeface.DEFAULT,
                                Typeface.NORMAL
                            )
                            priceRangeTextView.alpha = 1f
                            priceRangeTextView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.galtara.commons.R.color.wagDsmGrey2
                                )
                            )
                        }
                    } else {
                        priceRangeTextView.hide()
                    }

                    // These accessibility descriptions are the same for every row.
                    root.contentDescription = "Price Adapter Item"
                    lineItemNameTextView.contentDescription = "line item name"
                    priceTextView.contentDescription = "line item price"
                    priceRangeTextView.contentDescription = "line item price range"
                }
            }
        }
    }

    /**
     * Compares the old and new price lists for updatePriceList.
     */
    inner class DiffCallback(
        private val oldItemList: List<PriceBreakDownSummaryModel>,
        private val newItemList: List<PriceBreakDownSummaryModel>
    ) : DiffUtil.Callback() {
        /**
         * Uses the model's equals to decide whether a matched row must be bound again.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemList[oldItemPosition] == newItemList[newItemPosition]
        }

        /**
         * Rows are matched by label, so two rows in one list that share a label cannot be told
         * apart.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemList[oldItemPosition].lineItemLabel == newItemList[newItemPosition].lineItemLabel
        }

        override fun getNewListSize(): Int {
            return newItemList.size
        }

        override fun getOldListSize(): Int {
            return oldItemList.size
        }
    }
}
