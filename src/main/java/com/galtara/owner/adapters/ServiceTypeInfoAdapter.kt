/*
 * Renders a selectable list of service types in a RecyclerView, one row per ServiceTypeInfoModel,
 * and reports row taps to the Listener passed in. New data comes in through updateServiceTypeList,
 * which diffs the incoming list against serviceTypeInfoModelList, replaces that list's contents
 * and then notifies the adapter. onBindViewHolder reads the model at the bound position, and
 * ViewHolder.bind styles the row from isActive, the price text, the service type and the range
 * text.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemServiceTypeSelectionListBinding
import com.lanvaria.wagandroid554504.util.getOnlyWholeNumberIfZeroAfterDecimal
import com.lanvaria.wagandroid554504.util.hide
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.lanvaria.wagandroid554504.util.showIf
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceTypeInfoModel
import java.util.Locale

class ServiceTypeInfoAdapter(private val listener: Listener) :
    RecyclerView.Adapter<ServiceTypeInfoAdapter.ViewHolder>() {

    /**
     * Callback for row taps. It receives the tapped model and the position the row had when it was
     * last bound.
     */
    interface Listener {
        fun onServiceTypeSelect(serviceTypeInfoModel: ServiceTypeInfoModel, position: Int)
    }

    /**
     * Backing list for every row. getItemCount and onBindViewHolder read it directly, and
     * updateServiceTypeList keeps this same list object while swapping its contents.
     */
    val serviceTypeInfoModelList = ArrayList<ServiceTypeInfoModel>()

    inner class ViewHolder(val itemBinding: ItemServiceTypeSelectionListBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(serviceTypeInfoModel: ServiceTypeInfoModel, position: Int) {
            val context = itemView.context

            // Active rows get activeIcon and, further down, the selection background color.
            // Inactive rows get inActiveIcon and a transparent background.
            itemBinding.serviceTypeImageView.setImageResource(if (serviceTypeInfoModel.isActive) {
                serviceTypeInfoModel.activeIcon
            } else {
                serviceTypeInfoModel.inActiveIcon
            })
            itemBinding.serviceTypeNameTextView.text = serviceTypeInfoModel.name
            itemBinding.root.contentDescription = serviceTypeInfoModel.name

            // Set service duration text
            itemBinding.serviceDurationTextView.showIf(serviceTypeInfoModel.duration)

            // When priceInfo is not a number text view will display it as it is.
            if (serviceTypeInfoModel.estTotalPriceInfo.toFloatOrNull() == null) {
                itemBinding.estimatePriceTextView.text = serviceTypeInfoModel.estTotalPriceInfo
            } else {
                // A numeric value such as "25.0" reaches here. It goes through
                // getOnlyWholeNumberIfZeroAfterDecimal and is inserted into est_dynamic_price when
                // hasEstimatedPriceRange is true, otherwise into dynamic_price. Locale.US fixes
                // the number formatting regardless of the device locale.
                val textToDisplay =
                    if (serviceTypeInfoModel.hasEstimatedPriceRange) {
                        context.getString(R.string.est_dynamic_price)
                    } else {
                        context.getString(R.string.dynamic_price)
                    }

                itemBinding.estimatePriceTextView.text =
                    String.format(
                        Locale.US,
                        textToDisplay,
                        serviceTypeInfoModel.estTotalPriceInfo
                            .getOnlyWholeNumberIfZeroAfterDecimal()
                    )
            }

            val backgroundColor =
                if (serviceTypeInfoModel.isActive) R.color.service_selection_background_color else com.galtara.payments.R.color.transparent
            itemBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    backgroundColor
                )
            )

            // The lambda captures the position passed to bind, so a row that moves without being
            // rebound reports the position it had at bind time.
            itemBinding.root.setOnClickListener {
                listener.onServiceTypeSelect(serviceTypeInfoModel, position)
            }

            // VET_CHAT rows show the premium label in place of the range text. All other rows set
            // the range text's visibility from priceRangeInfo.
            if (WagServiceType.VET_CHAT == serviceTypeInfoModel.serviceType) {
                itemBinding.premiumTextView.show()
                itemBinding.priceRangeTextView.gone()
            } else {
                itemBinding.premiumTextView.gone()
                itemBinding.priceRangeTextView.showIf(serviceTypeInfoModel.priceRangeInfo)
            }

            // Runs after the branch above, so for inactive rows it overrides whatever visibility
            // that branch gave priceRangeTextView.
            if (!serviceTypeInfoModel.isActive) {
                itemBinding.priceRangeTextView.hide()
            }

        }
    }

    override fun getItemCount(): Int {
        return serviceTypeInfoModelList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val data = serviceTypeInfoModelList[position]
        viewHolder.bind(data, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): ViewHolder {
        val itemBinding = ItemServiceTypeSelectionListBinding.inflate(
            LayoutInflater.from(viewGroup.context), viewGroup, false
        )
        return ViewHolder(itemBinding)
    }

    // Swap old data with new List
    fun updateServiceTypeList(newData: List<ServiceTypeInfoModel>) {
        // The diff must be computed before clear(), because the callback holds a reference to
        // serviceTypeInfoModelList itself; clearing first would make the old list appear empty.
        val diffResult = DiffUtil.calculateDiff(
            ServiceTypeInfoDiffCallback(
                serviceTypeInfoModelList,
                newData
            )
        )
        serviceTypeInfoModelList.clear()
        serviceTypeInfoModelList.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    /**
     * Rows count as the same item when their names match, so two models sharing a name share one
     * row identity. Contents are compared with the model's equals.
     */
    inner class ServiceTypeInfoDiffCallback(
        private val oldItemList: List<ServiceTypeInfoModel>,
        private val newItemList: List<ServiceTypeInfoModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = oldItemList.size

        override fun getNewListSize() = newItemList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemList[oldItemPosition].name == newItemList[newItemPosition].name

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItemList[oldItemPosition] == newItemList[newItemPosition]
    }
}
