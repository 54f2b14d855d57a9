/*
 * Shows walker profiles in a RecyclerView with one row highlighted at selectedItem.
 * onBindViewHolder has the view holder fill in the picture, first name and badges, then restyles
 * the row by whether its position is the selected one. A tap stores that position, hands the
 * walker to OnItemClickListener and rebinds every row so the highlight moves.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.LayoutWalkerProfileItemBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setCircularImageWithBorder
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.browsebook.WalkersItem

/**
 * Null entries count toward getItemCount but are never bound and get no click listener.
 */
class BrowseAndBookWalkerAdapter(
    private val walkerProfileList: List<WalkersItem?>,
    private var clickListener: OnItemClickListener?
) : RecyclerView.Adapter<BrowseAndBookWalkerAdapter.WalkerProfileViewHolder>() {

    class WalkerProfileViewHolder(val itemBinding: LayoutWalkerProfileItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(currentItem: WalkersItem) {
            itemBinding.walkerImage?.let {
                setCircularImageWithBorder(
                    imageView = it,
                    imageUrl = currentItem.picture,
                    defaultImage = R.drawable.ic_user_circular,
                    white = R.color.background_white,
                    green = R.color.background_white,
                    7
                )
            }
            itemBinding.walkerName.text = currentItem.firstName
            togglePreferredWalker(currentItem)
            toggledPromotedWalker(currentItem)
        }

        /**
         * Only an explicit true shows the badge; false and null both hide it, so a recycled row
         * never keeps an earlier walker's badge.
         */
        private fun togglePreferredWalker(currentItem: WalkersItem) {
            if (currentItem.isPreferred == true) {
                itemBinding.userPreferedImageView?.show()
            } else {
                itemBinding.userPreferedImageView?.gone()
            }
        }

        private fun toggledPromotedWalker(currentItem: WalkersItem) {
            if (currentItem.isPromoted == true) {
                itemBinding.userPromotedImageView?.show()
            } else {
                itemBinding.userPromotedImageView?.gone()
            }
        }
    }

    /**
     * Starts at 0, so the first walker is highlighted before any tap.
     */
    var selectedItem = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): WalkerProfileViewHolder {
        val binding = LayoutWalkerProfileItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return WalkerProfileViewHolder(binding)
    }

    override fun getItemCount(): Int = walkerProfileList.size

    override fun onBindViewHolder(walkerProfileViewHolder: WalkerProfileViewHolder, position: Int) {
        val currentItem = walkerProfileList[position]
        currentItem?.let {
            walkerProfileViewHolder.bind(it)

            walkerProfileViewHolder.itemView.setOnClickListener {
                selectedItem = position
                clickListener?.onItemClick(currentItem)
                // Only the new position is stored, so a full rebind is what resets the old row;
                // e.g. with row 0 selected, tapping row 2 sets selectedItem to 2, and the rebind
                // hides row 0's name and shows row 2's.
                notifyDataSetChanged()
            }

            // Runs after bind so that its border call is the last one drawn on the walker image.
            toggleSelectedWalker(position, walkerProfileViewHolder, currentItem)
        }
    }

    private fun toggleSelectedWalker(
        position: Int,
        walkerProfileViewHolder: WalkerProfileViewHolder,
        currentItem: WalkersItem
    ) {
        // The selected row passes background_white for both colours and shows the name; any other
        // row passes background_green as green and hides the name, so only one first name is
        // visible.
        if (selectedItem == position) {
            walkerProfileViewHolder.itemBinding.walkerImage?.let {
                setCircularImageWithBorder(
                    imageView = it,
                    imageUrl = currentItem.picture,
                    defaultImage = R.drawable.ic_user_circular,
                    white = R.color.background_white,
                    green = R.color.background_white,
                    7
                )
            }
            walkerProfileViewHolder.itemBinding.walkerName.show()
        } else {
            walkerProfileViewHolder.itemBinding.walkerImage?.let {
                setCircularImageWithBorder(
                    imageView = it,
                    imageUrl = currentItem.picture,
                    defaultImage = R.drawable.ic_user_circular,
                    white = R.color.background_white,
                    green = R.color.background_green,
                    7
                )
            }
            walkerProfileViewHolder.itemBinding.walkerName.gone()
        }
    }

    /**
     * Receives the tapped walker, which is never null, before the rows are rebound.
     */
    interface OnItemClickListener {
        fun onItemClick(currentItem: WalkersItem)
    }
}
