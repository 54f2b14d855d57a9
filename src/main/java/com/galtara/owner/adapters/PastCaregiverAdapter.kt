/*
 * Shows walkers as RecyclerView rows and forwards each row's clicks, with that walker and its
 * position, to an optional listener. The rows read from a private ArrayList that updateWalkerList
 * replaces as a whole. A DiffUtil pass matches old and new walkers by id and compares their
 * contents with equals. Each bind resets visibility, text and click handlers, so a recycled row
 * keeps nothing from the walker it showed before.
 */
package com.galtara.owner.adapters

import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import java.util.Locale
import org.jetbrains.anko.textColor

class PastCaregiverAdapter(
    private val owner: Owner?,
    private val onFragmentInteractionListener: PreferredAndPastFragmentListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getWalkerList returns this same instance, so changes made through it reach the rows only
     * after a notify call.
     */
    private val walkerList = ArrayList<Walker>()

    override fun getItemCount(): Int = walkerList.size

    fun getWalkerList(): ArrayList<Walker> = walkerList

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): RecyclerView.ViewHolder {
        val itemBinding: ItemPastCaregiversBinding = ItemPastCaregiversBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val walker = walkerList[position]
        // onCreateViewHolder ignores the view type and always builds this ViewHolder, so this
        // check passes for every row it creates.
        if (viewHolder is ViewHolder) {
            viewHolder.bind(walker, position)
        }
    }

    fun updateWalkerList(newData: List<Walker>) {
        // The diff must be computed before walkerList is cleared, because DiffCallback keeps a
        // reference to walkerList rather than a copy. If the list were cleared first, the old list
        // would equal the new one.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(walkerList, newData))
        walkerList.clear()
        walkerList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: ItemPastCaregiversBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(walker: Walker, position: Int) {
            ImageUtils.setCircularImageView(itemBinding.petCaregiverThumbnailImageView, walker.thumb, R.drawable.ic_user_circular)
            itemBinding.petCaregiverNameTextView.text = walker.first_name
            // A null count is treated as zero, which hides the label. A count of 3 is formatted
            // into the booked string under Locale.US, so the digits do not depend on the device
            // locale.
            val bookedCount: Int = walker.num_walks_completed_for_owner ?: 0
            if (bookedCount == 0) {
                itemBinding.bookedCountInfoTextView.gone()
            } else {
                itemBinding.bookedCountInfoTextView.show()
                itemBinding.bookedCountInfoTextView.text = String.format(
                    Locale.US,
                    itemBinding.root.context.getString(R.string.booked_x_dynamic_value), bookedCount
                )
            }
            // With no serviceStatus the status views are hidden.
            itemBinding.walkerServiceStatusTextView.gone(walker.serviceStatus == null)
            // Both status views are set on every bind, so a recycled row from a walker that had a
            // status is hidden again.
            itemBinding.walkerServiceStatusImageView.gone(walker.serviceStatus == null)
            walker.serviceStatus?.run {
                itemBinding.walkerServiceStatusTextView.text = description
                itemBinding.walkerServiceStatusTextView.textColor = color.parseColor()
                // The icon is loaded as a square using the pixel size of the _16dp dimension for
                // both width and height.
                val checkSize = itemBinding.walkerServiceStatusImageView.context.resources.getDimensionPixelSize(R.dimen._16dp)
                itemBinding.walkerServiceStatusImageView.setImage(icon, Size(checkSize, checkSize), com.galtara.commons.R.drawable.circle_green2_10dp)
            }
            // Each listener captures the walker and the position at bind time, and the listener
            // receives those values when clicked.
            itemBinding.shareFrameLayout.setOnClickListener(View.OnClickListener {
                onFragmentInteractionListener?.onWalkerShareClick(walker, position)
            })
            itemBinding.walkerChatTextView.setOnClickListener(View.OnClickListener {
                onFragmentInteractionListener?.onWalkerChatClick(walker, position)
            })
            // A null flag counts as not preferred. Each branch shows exactly one of the prefer and
            // unprefer frames and sets only that frame's click handler.
            if (walker.is_preferred_walker == true) {
                itemBinding.preferredImageView.show()
                itemBinding.unpreferFrameLayout.show()
                itemBinding.preferFrameLayout.gone()
                itemBinding.unpreferFrameLayout.setOnClickListener(View.OnClickListener {
                    onFragmentInteractionListener?.onWalkerUnPreferClick(walker, position)
                })
            } else {
                itemBinding.preferredImageView.gone()
                itemBinding.unpreferFrameLayout.gone()
                itemBinding.preferFrameLayout.show()
                itemBinding.preferFrameLayout.setOnClickListener(View.OnClickListener {
                    onFragmentInteractionListener?.onWalkerPreferClick(walker, position)
                })
            }
            // The block action is shown for every walker whatever its preferred state.
            itemBinding.blockFrameLayout.show()
            itemBinding.blockFrameLayout.setOnClickListener(View.OnClickListener {
                onFragmentInteractionListener?.onBlockClick(walker, position)
            })
            itemBinding.petCaregiverThumbnailImageView.setOnClickListener(View.OnClickListener {
                onFragmentInteractionListener?.onWalkerProfileClick(walker, position)
            })
            itemBinding.rebookButton.setOnClickListener(View.OnClickListener {
                onFragmentInteractionListener?.onRebookClick(walker, position)
            })
            itemBinding.root.contentDescription = "Past Walkers Adapter ViewGroup"
        }
    }

    //DiffUtil for efficiently rendering UI lists
    inner class DiffCallback(private val oldItemList : List<Walker>, private val newItemList : List<Walker>)
        : DiffUtil.Callback(){

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame has matched by id. Walker's
         * equals then decides whether the row must be rebound.
         */
        override fun areContentsTheSame(oldItemPosition : Int, newItemPosition : Int ): Boolean
                = oldItemList[oldItemPosition] == newItemList[newItemPosition]

        /**
         * Two walkers with the same id are treated as the same row, even when their other fields
         * differ.
         */
        override fun areItemsTheSame(oldItemPosition : Int, newItemPosition : Int ): Boolean
                = oldItemList[oldItemPosition].id == newItemList[newItemPosition].id

        override fun getNewListSize(): Int = newItemList.size

        override fun getOldListSize(): Int = oldItemList.size
    }
}
