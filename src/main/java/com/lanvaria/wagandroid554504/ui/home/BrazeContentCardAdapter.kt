/*
 * Shows one list that mixes custom cards and Braze cards. getItemViewType picks a holder type from
 * each item's runtime class, and onCreateViewHolder builds the matching holder. updateCards
 * filters the Braze cards by the SCREEN extra and orders them before it replaces the list.
 */
package com.lanvaria.wagandroid554504.ui.home

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.braze.models.cards.Card
import com.lanvaria.wagandroid554504.databinding.ItemLargeBrazeContentCardModuleBinding
import com.lanvaria.wagandroid554504.databinding.ItemLargeCustomContentCardModuleBinding
import com.lanvaria.wagandroid554504.ui.home.model.CustomContentCard

class BrazeContentCardAdapter(
    var cards: List<Any>,
    private val contentCardClick: (Uri, Any) -> Unit,
    private var screenToShow: String = ""
) : RecyclerView.Adapter<ContentCardViewHolder>() {

    /**
     * Each holder's bind returns early when the item is not its own card type.
     */
    override fun onBindViewHolder(holder: ContentCardViewHolder, position: Int) {
        holder.bind(cards[position])
    }

    /**
     * Both bindings are inflated on every call, and only the one that matches viewType is used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val brazeItemBinding =
            ItemLargeBrazeContentCardModuleBinding.inflate(inflater, parent, false)

        val customItemBinding =
            ItemLargeCustomContentCardModuleBinding.inflate(inflater, parent, false)

        return when (viewType) {
            BRAZE_CONTENT_CARD -> {
                BrazeContentCardViewHolder(brazeItemBinding, contentCardClick)
            }
            else -> CustomContentCardViewHolder(customItemBinding, contentCardClick)
        }
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (cards[position]) {
            is CustomContentCard -> CUSTOM_CONTENT_CARD
            is Card -> BRAZE_CONTENT_CARD
            else -> -1
        }
    }

    fun updateCards(newCards: List<Any>) {
        // Items that are not Card objects keep their incoming order and are not filtered by
        // screen.
        val cardWithoutExtras: List<Any> = newCards.filter { it !is Card }

        val brazeCards: List<Card> = newCards.filterIsInstance<Card>()

        // Keep cards meant for this screen and cards with no screen set
        val filteredCards = brazeCards.filter {
            // For example, a card whose SCREEN extra is "IN PROGRESS" is dropped when screenToShow
            // is "HOME".
            it.extras[BRAZE_SCREEN_KEY] == screenToShow || it.extras[BRAZE_SCREEN_KEY] == null
        }

        val cardsWithPriority = filteredCards.filter { it.extras[BRAZE_PRIORITY_KEY] != null }
        val cardsWithoutPriority = filteredCards.filter { it.extras[BRAZE_PRIORITY_KEY] == null }

        // Lower numbers come first, e.g. "1" before "3"; a non-numeric PRIORITY sorts after every
        // number instead of failing the whole update.
        val orderedCards = cardsWithPriority.sortedBy { it.extras[BRAZE_PRIORITY_KEY]?.toIntOrNull() ?: Int.MAX_VALUE }
            .toMutableList()

        // Cards without a priority are sorted by ascending updated time, so the oldest comes
        // first; sortedBy is stable, so equal times keep their input order.
        orderedCards.addAll(cardsWithoutPriority.sortedBy { it.updated })
        // Custom cards first, then prioritized Braze cards, then the rest by update time
        this.cards = (cardWithoutExtras + orderedCards)
    }

    companion object {
        private const val BRAZE_CONTENT_CARD = 1
        private const val CUSTOM_CONTENT_CARD = 2
        /**
         * The extras keys are compared to screenToShow exactly, including case and spaces.
         */
        const val BRAZE_PRIORITY_KEY = "PRIORITY"
        const val BRAZE_SCREEN_KEY = "SCREEN"
        const val BRAZE_HOME_SCREEN = "HOME"
        const val BRAZE_IN_PROGRESS_SCREEN = "IN PROGRESS"
    }
}
