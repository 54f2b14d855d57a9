/*
 * Lists credit expirations, one row each, with the expiration date, the amount formatted as local
 * currency and an optional "expiring soon" label. updateCreditsList replaces the list contents and
 * refreshes every row. onBindViewHolder formats the date itself and hands the amount and label to
 * helper methods on the view holder.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.setTextFromResource
import com.lanvaria.wagandroid554504.databinding.ItemWagCreditBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.NumberUtil
import com.galtara.owner.api.response.TempCreditExpirations

class WagCreditsListAdapter : RecyclerView.Adapter<WagCreditsListAdapter.CreditItemViewHolder>() {

    var creditsList = mutableListOf<TempCreditExpirations>()

    override fun getItemCount(): Int {
        return creditsList.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CreditItemViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding: ItemWagCreditBinding =
            ItemWagCreditBinding.inflate(layoutInflater, viewGroup, false)
        return CreditItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: CreditItemViewHolder, position: Int) {
        val item: TempCreditExpirations = creditsList[position]

        // The UTC string is parsed to a Joda date and then converted to a java.util.Date; if
        // parsing fails, the date text is set to null.
        DateUtil.parseJodaDateTimeFromUTCDateAndTimeString(item.expiration)?.toDate().also {
            viewHolder.expirationDateTextView.text = when(it == null){
                true -> null
                else -> DateUtil.getMonthAndDayYear(it)
            }
        }
        viewHolder.setPriceValue(item.amount)
        // The label is hidden on every bind because views are recycled, and it is shown again only
        // when expires_soon is exactly true, not false or null.
        viewHolder.expiringLabelTextView.visibility = View.GONE

        if(item.expires_soon == true){
            viewHolder.showExpireSoonLabel()
        }

    }

    inner class CreditItemViewHolder(val itemBinding: ItemWagCreditBinding) : RecyclerView.ViewHolder(itemBinding.getRoot()) {

        val expirationDateTextView : TextView = itemBinding.expirationDate
        val expiringLabelTextView : TextView = itemBinding.expiringTextView

        fun setPriceValue(valueString: String?){
            valueString?.let {
                val price = it.toDouble()
                // The amount is rounded to 2 decimal places in the device locale's currency
                // format.
                itemBinding.priceTextView.text = NumberUtil.toLocaleCurrency(price, 2)
            }
        }

        fun showExpireSoonLabel(){
            expiringLabelTextView.visibility = View.VISIBLE
            itemView.setTextFromResource(R.string.expiring_soon, expiringLabelTextView)
        }
    }


    /**
     * Copies the given credits into the existing list and redraws all rows.
     */
    fun updateCreditsList(credits: List<TempCreditExpirations>) {
        creditsList.clear()
        creditsList.addAll(credits)
        notifyDataSetChanged()
    }

}
