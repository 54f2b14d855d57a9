/*
 * Lists receipt line items, each showing a name and a dollar amount. The adapter reads items
 * straight from lineItems and applies one shared boldItems flag to every title. It does no diffing
 * or change notification.
 */
package com.lanvaria.wagandroid554504.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.databinding.ItemReceiptLineItemBinding
import com.galtara.owner.api.response.ReceiptLineItem

class ReceiptLineItemAdapter(
    var lineItems: List<ReceiptLineItem>,
    val boldItems: Boolean = true) :
    RecyclerView.Adapter<ReceiptLineItemAdapter.ReceiptLineItemsViewHolder>() {

    override fun onBindViewHolder(holder: ReceiptLineItemsViewHolder, position: Int) {
        holder.bind(lineItems[position], boldItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptLineItemsViewHolder {
        return ReceiptLineItemsViewHolder(ItemReceiptLineItemBinding.inflate(LayoutInflater.from(parent.context),
                                                                             parent, false))
    }

    override fun getItemCount(): Int {
        return lineItems.size
    }

    class ReceiptLineItemsViewHolder(val itemBinding: ItemReceiptLineItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        val title = itemBinding.lineItemTitleTextView
        val amount = itemBinding.lineItemDataTextView

        fun bind(lineItem: ReceiptLineItem, boldItems: Boolean = true) {
            title.text = lineItem.name
            // Both branches set the typeface so a recycled title never keeps the weight of its
            // previous item.
            if (boldItems) {
                title.setTypeface(null, Typeface.BOLD)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
            }
            // Amount is stored in cents.
            val amountString = String.format("%.2f", lineItem.amount.toFloat() / 100)
            amount.text = "$$amountString"
        }
    }

}
