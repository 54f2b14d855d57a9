/*
 * A RecyclerView adapter that lists credit cards with the default card first. updateCredCardList
 * replaces the whole list and redraws every row. Each view holder gets the same click callback and
 * sets it again on every bind.
 */
package com.lanvaria.wagandroid554504.ui.payments.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemPaymentOptionRowBinding
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard
import com.galtara.payments.util.CardUtils

class PaymentListAdapter(val creditCardClick: (CreditCard) -> Unit) : RecyclerView.Adapter<PaymentListAdapter.PaymentListItemViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until the first update.
     */
    private var creditCardList: List<CreditCard> = listOf()

    override fun onBindViewHolder(holder: PaymentListItemViewHolder, position: Int) {
        holder.bind(creditCardList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentListItemViewHolder {
        val binding = ItemPaymentOptionRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentListItemViewHolder(binding, creditCardClick)
    }

    override fun getItemCount(): Int {
        return creditCardList.count()
    }

    /**
     * sortedByDescending puts cards with isDefault true ahead of false ones, and the stable sort
     * keeps the rest in order, so [A, B(default), C] becomes [B, A, C]. notifyDataSetChanged then
     * redraws all rows without diffing.
     */
    fun updateCredCardList(creditCardList: List<CreditCard>) {
        this.creditCardList = creditCardList.sortedByDescending {
            it.isDefault
        }
        notifyDataSetChanged()
    }

    class PaymentListItemViewHolder constructor(private val binding: ItemPaymentOptionRowBinding, val creditCardClick: (CreditCard) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        fun bind(creditCard: CreditCard) {
            // Google Pay shows its own mark and label, other cards show brand and last four digits
            if (creditCard.isAndroidPay) {
                binding.paymentOptionImageView.setImageResource(R.drawable.ic_google_pay_mark)
                binding.paymentOptionInfoTextView.text =
                    binding.root.context.getString(R.string.google_pay_label)
            } else {
                val cardImage = CardUtils.getDrawableForCardType(creditCard.brand)
                binding.paymentOptionImageView.setImageResource(cardImage)
                binding.paymentOptionInfoTextView.text =
                    binding.root.context.getString(R.string.cc_last_four, creditCard.lastFour)
            }
            // Both branches are set so that a recycled row does not keep the check mark from a
            // card it showed before.
            binding.primaryOptionCheckTextView.visibility = if (creditCard.isDefault) View.VISIBLE else View.GONE

            // The listener is replaced on each bind, so a recycled row reports the card it
            // currently shows.
            binding.root.setOnClickListener {
                creditCardClick(creditCard)
            }
        }

    }

}
