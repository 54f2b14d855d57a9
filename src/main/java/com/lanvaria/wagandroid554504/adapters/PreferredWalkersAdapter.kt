/*
 * Shows a paged list of preferred walkers for an owner. DiffUtil decides which rows change when a
 * new page list arrives. Each row shows the walker's circular photo, first name, booked count and
 * optional service status. Every tap on share, chat, unprefer, photo or rebook is passed to the
 * optional fragment listener with the walker and its position. The adapter holds no state beyond
 * the owner and listener, which it hands to each holder on bind.
 */
package com.lanvaria.wagandroid554504.adapters

import android.annotation.SuppressLint
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemPastCaregiversBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setImage
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.parseColor
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.Walker
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastFragmentListener

import org.jetbrains.anko.textColor

import java.util.Locale

class PreferredWalkersAdapter(private val owner: Owner?,
                              private val onFragmentInteractionListener: PreferredAndPastFragmentListener?) : PagedListAdapter<Walker, PreferredWalkersAdapter.PreferredWalkerListViewHolder>(DIFF_CALLBACK) {

    companion object {
        var DIFF_CALLBACK: DiffUtil.ItemCallback<Walker> = object : DiffUtil.ItemCallback<Walker>() {
            // Walkers are identified by their id.
            override fun areItemsTheSame(oldItem: Walker,
                                         newItem: Walker): Boolean {
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Walker,
                                            newItem: Walker): Boolean {
                // Contents are compared with Walker's equals; an item with the same id but unequal
                // contents is rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(viewHolderHolder: PreferredWalkerListViewHolder, position: Int) {
        // getItem can return null for a placeholder while a page loads, which is why bind takes a
        // nullable walker.
        viewHolderHolder.bind(owner, getItem(position), position, onFragmentInteractionListener)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): PreferredWalkerListViewHolder {
        val binding = ItemPastCaregiversBinding.inflate(LayoutInflater.from(viewGroup.context),
                                                        viewGroup, false)
        return PreferredWalkerListViewHolder(binding)
    }

    /**
     * Returns the same nullable item as the binding path, so callers must handle a placeholder
     * position.
     */
    fun getWalker(position: Int): Walker? {
        return getItem(position)
    }

    class PreferredWalkerListViewHolder(val itemBinding: ItemPastCaregiversBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(owner: Owner?, walker: Walker?, position: Int, onFragmentInteractionListener: PreferredAndPastFragmentListener?) {
            ImageUtils.setCircularImageView(
                    itemBinding.petCaregiverThumbnailImageView,
                    walker?.thumb,
                    R.drawable.ic_user_circular)

            itemBinding.petCaregiverNameTextView.text = walker?.first_name

            // A null walker or a missing count becomes zero and hides the label; for example, 3
            // completed walks formats the booked_x_dynamic_value resource with 3 under Locale.US.
            val servicesCount = walker?.num_walks_completed_for_owner ?: 0
            if (servicesCount == 0) {
                itemBinding.bookedCountInfoTextView.gone()
            } else {
                itemBinding.bookedCountInfoTextView.show()
                itemBinding.bookedCountInfoTextView.text = String.format(Locale.US,
                        itemView.context.getString(R.string.booked_x_dynamic_value), servicesCount)
            }

            // Views are hidden here and shown in the let block below because a recycled holder
            // keeps the visibility of the row it last displayed.
            if (walker?.serviceStatus == null) {
                itemBinding.walkerServiceStatusTextView.gone()
                itemBinding.walkerServiceStatusImageView.gone()
            }

            walker?.serviceStatus?.let {
                itemBinding.walkerServiceStatusTextView.show()
                itemBinding.walkerServiceStatusImageView.show()
                itemBinding.walkerServiceStatusTextView.text = it.description
                itemBinding.walkerServiceStatusTextView.textColor = it.color.parseColor()
                val resources = itemBinding.walkerServiceStatusImageView.context.resources
                // The icon is requested as a square whose side is the _16dp dimension in pixels,
                // with circle_green2_10dp as the fallback drawable.
                val statusImageSize = resources.getDimensionPixelSize(R.dimen._16dp)
                itemBinding.walkerServiceStatusImageView.setImage(it.icon, Size(statusImageSize,
                        statusImageSize), R.drawable.circle_green2_10dp)
            }

            // Each callback receives the walker and the position captured when this row was bound,
            // and does nothing when no listener was given.
            itemBinding.shareFrameLayout.setOnClickListener { _ ->
                onFragmentInteractionListener?.onWalkerShareClick(walker, position)
            }

            itemBinding.walkerChatTextView.setOnClickListener { _ ->
                onFragmentInteractionListener?.onWalkerChatClick(walker, position)
            }

            // Rows in this list offer only the unprefer action, so the prefer control is hidden on
            // every bind.
            itemBinding.preferFrameLayout.gone()
            itemBinding.unpreferFrameLayout.show()
            itemBinding.unpreferFrameLayout.setOnClickListener { _ ->
                onFragmentInteractionListener?.onWalkerUnPreferClick(walker, position)
            }

            itemBinding.petCaregiverThumbnailImageView.setOnClickListener { _ ->
                onFragmentInteractionListener?.onWalkerProfileClick(walker, position)
            }

            itemBinding.rebookButton.setOnClickListener {
                onFragmentInteractionListener?.onRebookClick(walker, position)
            }

            itemView.contentDescription = "Preferred Walkers Adapter ViewGroup"
        }
    }
}
