/*
 * Binds a list of walker profiles to card rows, filling in each card's avatar, numbered name,
 * rating text and stars, review count, catchphrase, promoted and preferred markers, and a price.
 * onCreateViewHolder inflates a row binding, then onBindViewHolder fills it through the holder's
 * bind and wires a card tap that passes the row's WalkersItem to the optional listener. The list
 * can be replaced through setData. PersistentDataManager is read on every bind to pick which
 * service's price to show.
 */
package com.lanvaria.wagandroid554504.adapters.browse.book.map

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.BrowseBookListRowItemBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.ratingBarToggle
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setImageCircular
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.commons.util.numberFormatter
import com.galtara.commons.util.removeNonNumericChars
import com.galtara.owner.api.response.browsebook.ServicesItem
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.willy.ratingbar.ScaleRatingBar

import java.util.Locale

import kotlin.math.roundToInt

/**
 * clickListener may be null, in which case card taps are accepted but do nothing.
 */
class BrowseAndBookListAdapter(
    private var walkerProfileList: List<WalkersItem>,
    private val persistentDataManager: PersistentDataManager,
    private val clickListener: OnItemClickListener?,
) : RecyclerView.Adapter<BrowseAndBookListAdapter.BrowseAndBookViewHolder>() {

    /**
     * The click listener is set again on every bind because holders are recycled, so each card's
     * lambda must capture the item now shown rather than an earlier one.
     */
    override fun onBindViewHolder(holder: BrowseAndBookViewHolder, position: Int) {
        walkerProfileList[position]?.let {
            holder.bind(it, position)

            holder.caregiverCardView.setOnClickListener { _ ->
                clickListener?.onItemClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseAndBookViewHolder =
        BrowseAndBookViewHolder(BrowseBookListRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = walkerProfileList.size

    /**
     * Only the reference is swapped, and getItemCount and onBindViewHolder read whichever list is
     * current when they are called.
     */
    fun setData(browseBookCaregiversList: List<WalkersItem>) {
        walkerProfileList.toMutableList().clear()
        this.walkerProfileList = browseBookCaregiversList
    }

    /**
     * Yields null when the service has no price, which stops the formatting chain in bind before
     * any parsing.
     */
    private fun ServicesItem.getFormattedPrice() = this.price?.removeNonNumericChars()

    inner class BrowseAndBookViewHolder(val itemBinding: BrowseBookListRowItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val caregiverImageView: ImageView = itemBinding.caregiverImageView
        val caregiverName: TextView = itemBinding.caregiverNameTextView
        val caregiverRatingValue: TextView = itemBinding.caregiverRatingValue
        val caregiverReviewCounter: TextView = itemBinding.caregiverReviewCounter
        val caregiverCatchPhrase: TextView = itemBinding.caregiverCatchPhrase
        val caregiverRatingBar: ScaleRatingBar = itemBinding.caregiverRatingBar
        val caregiverPriceTextView: TextView = itemBinding.caregiverPriceTextView
        val caregiverPromotedImageView: ImageView = itemBinding.caregiverPromotedImageView
        val caregiverCardView: MaterialCardView = itemBinding.caregiverCardView

        // Non-null counts go through numberFormatter, and a null count falls back to the
        // zero_reviews string resource.
        private fun formatRatingCount(ratingCount: Int?): String {
            return ratingCount?.let { numberFormatter(it) } ?: caregiverReviewCounter.context.getString(R.string.zero_reviews)
        }

        // Both branches set the end drawable explicitly, so a recycled row never keeps a heart
        // from a previous walker; a null isPreferred counts as not preferred.
        private fun togglePreferredWalker(currentItem: WalkersItem) {
            if (currentItem.isPreferred == true) caregiverName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_heart_with_white_border, 0)
            else caregiverName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // A null isPromoted hides the badge, just like false.
        private fun toggledPromotedWalker(currentItem: WalkersItem) {
            if (currentItem.isPromoted == true) caregiverPromotedImageView.show()
            else caregiverPromotedImageView.gone()
        }

        @SuppressLint("SetTextI18n")
        fun bind(currentItem: WalkersItem, position: Int) {
            caregiverImageView.setImageCircular(
                defaultDog = R.drawable.ic_user_circular,
                imageUri = currentItem.picture
            )
            // The adapter position becomes a 1-based rank, for example position 0 gives "1. First
            // Last".
            caregiverName.text = "${position + 1}. ${currentItem.firstName} ${currentItem.lastName}"
            // Locale.US keeps a period as the decimal separator on every device, for example 4.26
            // is shown as "4.3".
            caregiverRatingValue.text = String.format(Locale.US, "%.1f", currentItem.rating)

            // The count selects the plural form and also fills the formatted number, and a null
            // count leaves the review text empty.
            val reviewCount = currentItem.ratingCount?.toInt()

            caregiverReviewCounter.text = reviewCount?.let { quantity ->
                caregiverReviewCounter.context.resources.getQuantityString(
                    R.plurals.review_count_plural, quantity, formatRatingCount(quantity)
                )
            }

            ratingBarToggle(currentItem.rating, caregiverRatingBar)
            // The catchphrase is shown inside literal double quotes.
            caregiverCatchPhrase.text = "\"${currentItem.catchphrase}\""
            toggledPromotedWalker(currentItem)
            togglePreferredWalker(currentItem)

            // The price text is set only when a service name contains the stored filter type; with
            // no match it stays empty. With several matches the last one wins.
            caregiverPriceTextView.text = ""
            currentItem.rates?.services?.forEach {
                if (it?.name?.contains(persistentDataManager.browseAndBookServiceFilterServiceType) == true) {
                    // The stripped price is parsed, rounded with roundToInt, and then given a
                    // dollar sign, for example "25.5" becomes 25.5f and then 26 before formatting.
                    caregiverPriceTextView.text = it.getFormattedPrice()?.toFloat()?.roundToInt()?.formatValueWithDollarSign()
                }
            }
        }
    }

    /**
     * Implemented by the host to receive the walker whose card was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(selectedWalker: WalkersItem)
    }
}
