/*
 * Shows quick-choice walker profiles with one highlighted at a time. The view holder fills in each
 * item's picture, first name and preferred badge, and toggleSelectedWalker then styles the row
 * against selectedItem. Tapping a row makes its position the selection, passes the walker to
 * OnItemClickListener and rebinds every row so the highlight follows.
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
import com.galtara.owner.api.response.quickchoice.QuickChoiceWalker

/**
 * A null QuickChoiceWalker still occupies a position but is left unbound and gets no click
 * listener.
 */
class WalkersProfileMatchAdapter(
    private val walkerProfileList: List<QuickChoiceWalker?>,
    private var clickListener: OnItemClickListener?
) : RecyclerView.Adapter<WalkersProfileMatchAdapter.WalkerProfileViewHolder>() {

    class WalkerProfileViewHolder(val itemBinding: LayoutWalkerProfileItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(currentItem: QuickChoiceWalker) {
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
        }

        /**
         * The preferred badge shows only when isPreferred is exactly true; null counts as not
         * preferred.
         */
        private fun togglePreferredWalker(currentItem: QuickChoiceWalker) {
            if (currentItem.isPreferred == true) {
                itemBinding.userPreferedImageView?.show()
            } else {
                itemBinding.userPreferedImageView?.gone()
            }
        }
    }

    /**
     * The highlighted position is 0 until the first tap, so the first walker starts selected.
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

    override fun getItemCount(): Int = walkerProfileList?.size ?: 0

    override fun onBindViewHolder(walkerProfileViewHolder: WalkerProfileViewHolder, position: Int) {
        val currentItem = walkerProfileList?.get(position)
        currentItem?.let {
            walkerProfileViewHolder.bind(it)
            // Replaces any listener from an earlier bind of this holder; the captured position
            // stays current because every tap triggers a full rebind.
            walkerProfileViewHolder.itemView.setOnClickListener {
                selectedItem = position
                clickListener?.onItemClick(currentItem)
                notifyDataSetChanged()
            }

            // Must come after bind so that the selection border is the last one drawn on the
            // image.
            toggleSelectedWalker(position, walkerProfileViewHolder, currentItem)
        }
    }

    private fun toggleSelectedWalker(
        position: Int,
        walkerProfileViewHolder: WalkerProfileViewHolder,
        currentItem: QuickChoiceWalker
    ) {
        // Example: with selectedItem 1, row 1 gets background_white for both colours and shows its
        // name, while rows 0 and 2 pass background_green as green and hide their names.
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
     * Called with the non-null walker that a tap selected, before the rows are rebound.
     */
    interface OnItemClickListener {
        fun onItemClick(currentItem: QuickChoiceWalker)
    }
}
