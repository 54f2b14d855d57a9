/*
 * Fills the shared Braze card layout according to the card's type. Images load through Glide,
 * scaled to fit, with rounded corners. A click logs it on the card and then forwards the parsed
 * URL together with the card.
 */
package com.lanvaria.wagandroid554504.ui.home

import android.net.Uri
import android.view.View

import com.braze.enums.CardType
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.BannerImageCard
import com.braze.models.cards.TextAnnouncementCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanvaria.wagandroid554504.databinding.ItemLargeBrazeContentCardModuleBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show

class BrazeContentCardViewHolder(
    val itemBinding: ItemLargeBrazeContentCardModuleBinding,
    val contentCardClick: (Uri, Any) -> Unit
) : ContentCardViewHolder(itemBinding.root, contentCardClick) {

    private val largeImageModuleImageView = itemBinding.comAppboyContentCardsCaptionedImageCardImage
    val title = itemBinding.comAppboyContentCardsCaptionedImageTitle
    val description = itemBinding.comAppboyContentCardsCaptionedImageDescription
    private val captionLayout = itemBinding.comAppboyContentCardsCaptionedImageLayout

    /**
     * Items that are not Braze Card objects leave the holder untouched, including any listener set
     * by an earlier bind.
     */
    override fun bind(card: Any) {
        if (card !is Card) {
            return
        }

        // Views are recycled, so each branch sets the caption layout or image visibility itself.
        // The text branch hides the image view, and the image branches show it again.
        when (card.cardType) {
            CardType.BANNER -> {
                (card as BannerImageCard).apply {
                    val iconUrl = this.imageUrl
                    // A banner is image only, so its title and description are hidden, and the
                    // image gets all four corners rounded by 16.
                    captionLayout.gone()
                    largeImageModuleImageView.show()
                    Glide.with(this@BrazeContentCardViewHolder.itemView.context)
                        .load(iconUrl)
                        .transform(
                            FitCenter(),
                            RoundedCorners(16)
                        ).into(largeImageModuleImageView)
                }
            }
            CardType.CAPTIONED_IMAGE -> {
                (card as CaptionedImageCard).apply {
                    val iconUrl = this.imageUrl
                    this@BrazeContentCardViewHolder.title.text = this.title
                    this@BrazeContentCardViewHolder.description.text = this.description
                    captionLayout.show()
                    largeImageModuleImageView.show()
                    Glide.with(this@BrazeContentCardViewHolder.itemView.context)
                        .load(iconUrl)
                        .transform(
                            FitCenter(),
                            GranularRoundedCorners(16f, 16f, 0f, 0f)
                        ).into(largeImageModuleImageView)
                }
            }
            CardType.TEXT_ANNOUNCEMENT -> {
                (card as TextAnnouncementCard).apply {
                    this@BrazeContentCardViewHolder.title.text = this.title
                    this@BrazeContentCardViewHolder.description.text = this.description
                    captionLayout.show()
                    largeImageModuleImageView.visibility = View.GONE
                }
            }
            else -> Unit
        }

        // The listener sits on the whole item, so a text announcement, whose image is hidden, is
        // still clickable. The click is logged before the URL check, so a click on a card with
        // no URL is still recorded.
        itemView.setOnClickListener {
            card.logClick()
            val destination: String? = card.url

            if (destination != null) {
                // The URL is read at click time, so the value the card holds then is used, not the
                // value at bind time.
                val uri: Uri = Uri.parse(destination)
                contentCardClick(uri, card)
            }
        }
    }
}
