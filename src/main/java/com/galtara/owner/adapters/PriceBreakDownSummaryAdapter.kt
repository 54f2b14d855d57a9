/*
 * Binds a list of price line items to rows that show a label, a formatted dollar price, an
 * optional extra line under the price and a credit question mark. updatePriceList refills the
 * shared priceList, and onBindViewHolder reads it by position. The bind step picks the price
 * format and decides whether the range line shows by matching each label, case-insensitively,
 * against the companion constants. Credit rows also get a row click that calls
 * OnItemClickListener.onCreditItemClick.
 */
package com.galtara.owner.adapters

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemViewServicePriceBreakdownSummaryBinding
import com.lanvaria.wagandroid554504.util.hide
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.models.PriceBreakDownSummaryModel
import java.util.Locale
import timber.log.Timber

class PriceBreakDownSummaryAdapter(private val clickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and filled in place by updatePriceList, so holders and DiffCallback all read this one
     * list object rather than a copy.
     */
    val priceList: MutableList<PriceBreakDownSummaryModel> = mutableListOf()

    override fun getItemCount(): Int {
        return priceList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = priceList[position]
        when (viewHolder) {
            is ViewHolder -> {
                viewHolder.bind(currentItem, position)
                // The click listener is only attached when the item is a credit; other rows get no
                // listener from this adapter.
                if (currentItem.isCredit) {
                    viewHolder.bindCreditItemListeners(viewHolder.itemView, clickListener)
                }

            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): RecyclerView.ViewHolder {
        val binding = ItemViewServicePriceBreakdownSummaryBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val itemBinding: ItemViewServicePriceBreakdownSummaryBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(priceBreakDownSummaryModel: PriceBreakDownSummaryModel, position: Int) {
            val context = itemBinding.root.context
            itemBinding.lineItemNameTextView.text = priceBreakDownSummaryModel.lineItemLabel

            // Discounts always use a minus-sign format, in its est_ variant when dynamic pricing
            // is on. Any other row uses the est_ format only when dynamic pricing is on and the
            // label matches none of the surcharge or fee names. For example, dynamic pricing with
            // the label "Holiday Surcharge" falls to the plain format.
            val priceFormat = when {
                priceBreakDownSummaryModel.isDiscountPrice -> {
                    if (priceBreakDownSummaryModel.shouldSupportDynamicPricing) context.getString(R.string.est_dollar_dynamic_2_digit_price_with_minus_sign)
                    else context.getString(R.string.dollar_dynamic_2_digit_price_with_minus_sign)
                }
                priceBreakDownSummaryModel.shouldSupportDynamicPricing &&
                        !isSurchargePricing(priceBreakDownSummaryModel) &&
                        !isOvernightStaySurcharge(priceBreakDownSummaryModel)
                        && !isLastMinuteBookingFee(priceBreakDownSummaryModel)
                        && !isOnDemandFee(priceBreakDownSummaryModel)
                        && !isOneTimeBookingFee(priceBreakDownSummaryModel) ->
                    context.getString(R.string.est_dollar_dynamic_2_digit_price)
                else -> context.getString(R.string.dollar_dynamic_2_digit_price)
            }

            // Discount amounts arriving negative are flipped because the chosen format already
            // adds a minus sign: -5.0 prints through the minus format as 5.0. Negative
            // non-discount prices pass through unchanged.
            val price = priceBreakDownSummaryModel.price.let { priceValue ->
                if (priceBreakDownSummaryModel.isDiscountPrice && priceValue < 0) priceValue * -1 else priceValue
            }

            // With an original price the row shows that price struck through, followed by the
            // zero-dollar text, and price itself is not displayed. For example, 4.99 gives "<4.99
            // formatted> <zero value>" with only the first part struck.
            priceBreakDownSummaryModel.originalPrice?.let { originalPriceValue ->
                val text = String.format(
                    Locale.US,
                    priceFormat,
                    originalPriceValue.toFloat()
                )

                val discountValue = ZERO_DOLLARS_BOOKING_FEE
                val combinedText = "$text $discountValue"
                val spannableString = SpannableString(combinedText)
                // The span runs from 0 to text.length, so the space and the appended zero value
                // stay unstruck.
                spannableString.setSpan(
                    StrikethroughSpan(),
                    0,  // Start index
                    text.length,  // End index
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                itemBinding.priceTextView.text = spannableString
                Timber.i("price testing: " + itemBinding.priceTextView.text + itemBinding.lineItemNameTextView.text)
            } ?: run {
                // The vararg receives price itself, so the format resource must accept this
                // numeric type.
                itemBinding.priceTextView.text = String.format(
                    Locale.US,
                    priceFormat,
                    price
                )
                // Clears any strike-through paint flag left on a recycled view. The struck branch
                // above uses a span, not this flag.
                itemBinding.priceTextView.paintFlags =
                    itemBinding.priceTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

            // Discounts take the daycare accent color, and every other row resets to dark gray so
            // recycled rows do not keep a discount color.
            val colorResId =
                if (priceBreakDownSummaryModel.isDiscountPrice) com.galtara.commons.R.color.wagDsmDaycare1 else com.galtara.commons.R.color.wag_darkest_gray

            itemBinding.priceTextView.setTextColor(
                ContextCompat.getColor(
                    context,
                    colorResId
                )
            )

            // && binds tighter than ||, so this reads (dynamic pricing and a non-empty range) or a
            // non-empty sub-text. Sub-text therefore shows even without dynamic pricing, unless
            // togglePriceRangeView hides it for a surcharge label.
            when {
                priceBreakDownSummaryModel.shouldSupportDynamicPricing && priceBreakDownSummaryModel.priceRange.isNotEmpty() ||
                        priceBreakDownSummaryModel.priceBelowSubText.isNotEmpty() -> {
                    togglePriceRangeView(this, priceBreakDownSummaryModel)


                    // Sub-text wins when both values are set. Each branch sets typeface, alpha and
                    // color again because the same TextView is reused for both styles.
                    if (priceBreakDownSummaryModel.priceBelowSubText.isNotEmpty()) {
                        itemBinding.priceRangeTextView.run {
                            text = priceBreakDownSummaryModel.priceBelowSubText
                            setTypeface(Typeface.DEFAULT, Typeface.BOLD)
                            alpha = 0.75f
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.galtara.commons.R.color.wagDsmDaycare1
                                )
                            )
                        }
                    } else {
                        itemBinding.priceRangeTextView.run {
                            text = priceBreakDownSummaryModel.priceRange
                            setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                            alpha = 1f
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.galtara.commons.R.color.wagDsmGrey2
                                )
                            )
                        }
                    }
                }
                else -> itemBinding.priceRangeTextView.hide()
            }

            // Every row gets the same fixed accessibility descriptions, whatever its content.
            itemBinding.apply {
                root.contentDescription = "Price Adapter Item"
                lineItemNameTextView.contentDescription = "line item name"
                priceTextView.contentDescription = "line item price"
                priceRangeTextView.contentDescription = "line item price range"
            }

            itemBinding.creditQuestionMark.visibility = if (priceBreakDownSummaryModel.isCredit) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }


        /**
         * The listener covers the whole row view passed in, not only the question-mark icon.
         */
        fun bindCreditItemListeners(view: View, clickListener: OnItemClickListener) {
            view.setOnClickListener {
                clickListener.onCreditItemClick()
            }
        }
    }

    /**
     * Hides the range line for holiday, morning, late-night or overnight-stay labels and shows it
     * otherwise. It is the only call to show(), so a line hidden in bind's else branch reappears
     * only through here.
     */
    private fun togglePriceRangeView(
        holder: ViewHolder,
        priceBreakDownSummaryModel: PriceBreakDownSummaryModel
    ) {
        when {
            isSurchargePricing(priceBreakDownSummaryModel) || isOvernightStaySurcharge(priceBreakDownSummaryModel) -> {
                holder.itemBinding.priceRangeTextView.hide()
            }
            else -> holder.itemBinding.priceRangeTextView.show()
        }
    }


    /**
     * calculateDiff must run before the clear below, because DiffCallback holds priceList itself
     * and would otherwise compare the new data with an empty list. The closing
     * notifyDataSetChanged rebinds every row after the diff updates are dispatched.
     */
    fun updatePriceList(newData: List<PriceBreakDownSummaryModel>) {
        // Calculate the difference between the old and new data
        val result = DiffUtil.calculateDiff(DiffCallback(priceList, newData))

        // Clear the oldData and set it to the new data
        priceList.also {
            it.clear()
            it.addAll(newData)
        }

        // Dispatch the calculated differences to the adapter
        result.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    /**
     * All label checks are case-insensitive substring matches, so "late night pricing (10pm)"
     * counts as a late-night surcharge.
     */
    private fun isSurchargePricing(priceBreakDownSummaryModel: PriceBreakDownSummaryModel) =
        isHolidaySurcharge(priceBreakDownSummaryModel) ||
                isMorningOrNightSurcharge(priceBreakDownSummaryModel)

    private fun isMorningOrNightSurcharge(priceBreakDownSummaryModel: PriceBreakDownSummaryModel) =
        priceBreakDownSummaryModel.lineItemLabel.contains(EARLY_MORNING_SURCHARGE, ignoreCase = true) ||
                priceBreakDownSummaryModel.lineItemLabel.contains(LATE_NIGHT_SURCHARGE, ignoreCase = true)

    private fun isHolidaySurcharge(priceBreakDownSummaryModel: PriceBreakDownSummaryModel) =
        priceBreakDownSummaryModel.lineItemLabel.contains(HOLIDAY_SURCHARGE, ignoreCase = true)

    private fun isOvernightStaySurcharge(priceBreakDownSummaryModel: PriceBreakDownSummaryModel) =
        priceBreakDownSummaryModel.lineItemLabel.contains(SITTER_STAY_OVER, ignoreCase = true)

    private fun isLastMinuteBookingFee(priceBreakDownSummaryModel: PriceBreakDownSummaryModel) =
        priceBreakDownSummaryModel.lineItemLabel.contains(LAST_MINUTE_BOOKING_FEE, ignoreCase = true)

    private fun isOnDemandFee(priceBreakDownSummaryModel: PriceBreakDownSummaryModel) =
        priceBreakDownSummaryModel.lineItemLabel.contains(ON_DEMAND_FEE, ignoreCase = true)

    private fun isOneTimeBookingFee(priceBreakDownSummaryModel: PriceBreakDownSummaryModel) =
        priceBreakDownSummaryModel.lineItemLabel.contains(ONE_TIME_BOOKING_FEE, ignoreCase = true)

    /**
     * Compares a snapshot of the new data against the current list; positions index straight into
     * each list.
     */
    inner class DiffCallback(
        private val oldItemList: List<PriceBreakDownSummaryModel>,
        private val newItemList: List<PriceBreakDownSummaryModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItemList.size
        }

        override fun getNewListSize(): Int {
            return newItemList.size
        }

        // Identity is the label alone, so two rows with the same label are taken to be the same
        // item moved or changed.
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemList[oldItemPosition].lineItemLabel == newItemList[newItemPosition].lineItemLabel
        }

        // Content equality is the model's equals over the whole object.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItemList[oldItemPosition] == newItemList[newItemPosition]
        }
    }

    companion object {

        /**
         * These names are searched for inside line-item labels, not compared whole, so any label
         * containing them matches.
         */
        const val EARLY_MORNING_SURCHARGE = "Morning Pricing"
        const val LATE_NIGHT_SURCHARGE = "Late Night Pricing"
        const val HOLIDAY_SURCHARGE = "Holiday Surcharge"
        const val SITTER_STAY_OVER = "Sitter Should Stay Over"
        const val LAST_MINUTE_BOOKING_FEE = "Last Minute Booking Fee"
        const val ONE_TIME_BOOKING_FEE = "One Time Booking Fee"
        const val ON_DEMAND_FEE = "On Demand Fee"

        /**
         * Formatted once, when the companion object is initialised. It is the text placed after a
         * struck-through original price.
         */
        val ZERO_DOLLARS_BOOKING_FEE = 0.0.formatValueWithDollarSignAnd2Decimal()

    }

    /**
     * Supplied by the adapter's creator and only called from rows bound with isCredit set.
     */
    interface OnItemClickListener {
        fun onCreditItemClick()
    }
}
