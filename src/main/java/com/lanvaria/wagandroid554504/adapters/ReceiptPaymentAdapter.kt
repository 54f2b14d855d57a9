/*
 * Fills a RecyclerView with one receipt row per payment, showing "Billed to" next to the payment
 * type and last four digits. The adapter inflates a line-item binding for each row, and the view
 * holder sets the title, its weight and the amount on every bind, so a recycled row never keeps an
 * earlier row's values.
 */
package com.lanvaria.wagandroid554504.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.databinding.ItemReceiptLineItemBinding
import com.galtara.owner.api.response.ReceiptPaymentItems

class ReceiptPaymentAdapter(
    var payments: List<ReceiptPaymentItems>
) :
    RecyclerView.Adapter<ReceiptPaymentAdapter.ReceiptPaymentViewHolder>() {

    override fun onBindViewHolder(holder: ReceiptPaymentViewHolder, position: Int) {
        holder.bind(position, payments[position])
    }

    override fun getItemCount(): Int {
        return payments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptPaymentViewHolder {
        val itemReceiptLineItemBinding =
            ItemReceiptLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReceiptPaymentViewHolder(itemReceiptLineItemBinding)
    }

    class ReceiptPaymentViewHolder(val itemBinding: ItemReceiptLineItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        val title: TextView = itemBinding.lineItemTitleTextView
        val amount: TextView = itemBinding.lineItemDataTextView

        fun bind(position: Int, paymentItem: ReceiptPaymentItems) {
            title.text = "Billed to"
            // Sets the weight on every bind so a recycled row shows normal weight whatever was set
            // on it before.
            title.setTypeface(null, Typeface.NORMAL)
            // For a type of "Card" and last4 of "1234" this shows "Card *1234"; a null field is
            // printed as the text "null" by the string template.
            amount.text = "${paymentItem.type} *${paymentItem.last4}"
        }
    }
}
