/*
 * Shows promo entries in a RecyclerView. Each row is inflated from ItemWagPromosRowBinding, and
 * the view holder's bind fills it with the promo's title, subtitle, value and expiration text. The
 * list is held in a mutable field that updatePromoList replaces in one step.
 */
package com.lanvaria.wagandroid554504.ui.payments.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemWagPromosRowBinding
import com.galtara.owner.api.response.WagPromoDisplayInfo

/**
 * Adapter for displaying promos
 *
 * @property promoItemsList all [WagPromoDisplayInfo] list
 */
class PromoListAdapter(private var promoItemsList: List<WagPromoDisplayInfo>) :
    RecyclerView.Adapter<PromoListAdapter.PromoListItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromoListItemViewHolder {
        val binding =
            ItemWagPromosRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoListItemViewHolder(binding)
    }

    override fun getItemCount(): Int = promoItemsList.size

    override fun onBindViewHolder(holder: PromoListItemViewHolder, position: Int) {
        // This indexes the current list directly. RecyclerView passes positions below
        // getItemCount, and getItemCount reads the same list.
        holder.bind(promoItem = promoItemsList[position])
    }

    inner class PromoListItemViewHolder(private val binding: ItemWagPromosRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(promoItem: WagPromoDisplayInfo) {
            binding.wagPromoInfoTextView.text = promoItem.title
            binding.wagPromoSubTitleTextView.text = promoItem.subtitle
            binding.wagPromoValueTextView.text = promoItem.value
            binding.wagPromoExpirationTextView.text = promoItem.expiration
        }
    }

    fun updatePromoList(promoItemsList: List<WagPromoDisplayInfo>) {
        this.promoItemsList = promoItemsList
        // Every row is rebound after a swap because no difference between the old and new lists is
        // worked out. An empty list leaves zero rows.
        notifyDataSetChanged()
    }
}
