/*
 * Shows a grouped list of server deployments in which header rows and detail rows share one
 * backing list. Each item's viewType decides its row kind: getItemViewType returns the enum's
 * ordinal, onCreateViewHolder maps that ordinal back to the enum to pick a layout, and
 * onBindViewHolder dispatches on the holder's class. Detail rows show the branch name and pass
 * clicks to the optional listener with the item and its position.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.databinding.ItemServersDeployDetailsBinding
import com.lanvaria.wagandroid554504.databinding.ItemServersDeployGroupHeaderBinding
import com.lanvaria.wagandroid554504.model.ServerDeployDetails

class ServersDeployAdapter(
    private var serverDeployDetailsList: ArrayList<ServerDeployDetails>,
    private var onItemClickListener: OnItemClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = serverDeployDetailsList[position]
        // Dispatches on the holder's class rather than on the view type, so a holder of any other
        // class is left unbound.
        when (viewHolder) {
            is DeployHeaderHolder -> {
                viewHolder.bind(item)
            }
            is DeployDetailsHolder -> {
                viewHolder.bind(item, position, onItemClickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return serverDeployDetailsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type id, so GROUP_HEADER gives 0 and GROUP_DETAILS gives 1;
        // reordering the enum changes these ids and the lookup in onCreateViewHolder together.
        return serverDeployDetailsList[position].viewType.ordinal
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): RecyclerView.ViewHolder {
        val itemServersDeployDetailsBinding =
            ItemServersDeployDetailsBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        // Turns the id back into the enum; an id outside the enum's range throws an index
        // exception.
        return when (ViewType.values()[viewTypeValue]) {
            ViewType.GROUP_HEADER -> {
                val itemServersDeployGroupBinding =
                    ItemServersDeployGroupHeaderBinding.inflate(
                        LayoutInflater.from(viewGroup.context),
                        viewGroup,
                        false
                    )
                DeployHeaderHolder(itemServersDeployGroupBinding)
            }
            ViewType.GROUP_DETAILS -> {
                // Uses the details binding inflated above, while the header case inflates its own
                // binding.
                DeployDetailsHolder(itemServersDeployDetailsBinding)
            }
        }
    }

    /**
     * Class used for A server group header
     */
    class DeployHeaderHolder(val itemBinding: ItemServersDeployGroupHeaderBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val view = itemBinding.root
        fun bind(serverDeployDetails: ServerDeployDetails) {
            // Header rows show only the header text; the item's deploy details are not read here.
            itemBinding.groupHeaderTextview.text = serverDeployDetails.header
        }
    }

    /**
     * Class used for a servers deploy details
     */
    class DeployDetailsHolder(val itemBinding: ItemServersDeployDetailsBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        private val view = itemBinding.root
        fun bind(
            serverDeployDetails: ServerDeployDetails,
            position: Int,
            itemClickListener: OnItemClickListener?
        ) {
            val branchButton = itemBinding.branchNameButton
            // A null deployDetails or branch sets the button text to null, which a TextView shows
            // as empty.
            branchButton.text = serverDeployDetails.deployDetails?.branch
            // The listener is set again on each bind, so a recycled row reports the item and
            // position it was last bound to; a null listener makes the tap do nothing.
            view.setOnClickListener {
                itemClickListener?.onItemClick(serverDeployDetails, position)
            }
        }
    }

    /**
     * The order of these constants matters because their ordinals serve as the RecyclerView view
     * type ids.
     */
    enum class ViewType {
        GROUP_HEADER,
        GROUP_DETAILS,
    }

    /**
     * Receives taps on detail rows only; header rows get no click handling in this adapter.
     */
    interface OnItemClickListener {
        fun onItemClick(serverDeployDetails: ServerDeployDetails, position: Int)
    }
}
