/*
 * Shows a fixed list of service choices, each row filled with the icon, title and subtitle of a
 * ServiceSelectionModel. The list comes in through the constructor and cannot be changed
 * afterwards. Tapping a row passes only that model's wagServiceType to
 * ServiceSelectionListener.onSelect.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemServiceSelectionViewBinding
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceSelectionModel

class ServiceSelectionAdapter(
    private val serviceSelectionList: List<ServiceSelectionModel>,
    private val listener: ServiceSelectionListener
) : RecyclerView.Adapter<ServiceSelectionAdapter.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(position, serviceSelectionList[position])
    }

    /** This adapter has only one row layout, so the view type is not used. */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemServiceSelectionViewBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )

    override fun getItemCount(): Int {
        return serviceSelectionList.size
    }

    inner class ViewHolder(val itemBinding: ItemServiceSelectionViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(position: Int, serviceSelectionModel: ServiceSelectionModel) {
            // iconRes is a drawable resource id and is applied directly.
            itemBinding.serviceTypeIconImageView.setImageResource(serviceSelectionModel.iconRes)
            itemBinding.serviceNameTextView.text = serviceSelectionModel.title
            // Title and subtitle are written on every bind, so a recycled row never keeps text
            // from an earlier model; a null subtitle shows as empty.
            itemBinding.subTitleTextView.text = serviceSelectionModel.subTitle
            // The listener is on the whole row layout, so a tap anywhere in the row counts as a
            // choice.
            itemBinding.mainConstraintLayout.setOnClickListener {
                onItemClick(
                    this@ServiceSelectionAdapter,
                    serviceSelectionModel, it
                )
            }
        }

        private fun onItemClick(
            adapter: ServiceSelectionAdapter,
            model: ServiceSelectionModel,
            view: View
        ) {
            // Only the service type reaches the listener; the title, subtitle and icon stay in the
            // adapter.
            adapter.listener.onSelect(model.wagServiceType)
        }
    }

    /**
     * Implemented by the host screen; onSelect receives the chosen WagServiceType.
     */
    interface ServiceSelectionListener {
        fun onSelect(wagServiceType: WagServiceType)
    }
}
