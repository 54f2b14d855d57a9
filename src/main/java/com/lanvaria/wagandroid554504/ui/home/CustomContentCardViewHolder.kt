/*
 * Shows a custom card's drawable image and passes its parsed URL and the card to the click
 * callback.
 */
package com.lanvaria.wagandroid554504.ui.home

import android.net.Uri

import com.lanvaria.wagandroid554504.databinding.ItemLargeCustomContentCardModuleBinding
import com.lanvaria.wagandroid554504.ui.home.model.CustomContentCard

class CustomContentCardViewHolder(
    val itemBinding: ItemLargeCustomContentCardModuleBinding,
    val contentCardClick: (Uri, Any) -> Unit
) : ContentCardViewHolder(itemBinding.root, contentCardClick) {
    private val mainCardImage = itemBinding.howWagWorksImage

    override fun bind(card: Any) {
        if (card !is CustomContentCard) {
            return
        }

        mainCardImage.setImageResource(card.imageId)

        // The listener is set again on every bind, so a recycled view always reports the card it
        // currently shows.
        itemBinding.root.setOnClickListener {
            val uri: Uri = Uri.parse(card.url)
            contentCardClick(uri, card)
        }
    }
}
