/*
 * Renders RebookServiceInfo rows as header or detail cells, choosing the cell for each item from
 * its viewType. getItemViewType hands RecyclerView the enum ordinal, and onCreateViewHolder turns
 * that number back into a ViewType to inflate the matching binding. Binding resets every field
 * with gone() first, then fills only what each holder handles: headers show a title only for
 * UNKNOWN, and details show icon, name and description only for known types. Tapping a detail row
 * passes its item to the caller's ServiceSelectionListener.
 */
package com.galtara.owner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.ItemRebookServiceInfoBinding
import com.lanvaria.wagandroid554504.databinding.ItemRebookServiceInfoHeaderBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.RebookServiceInfo

class RebookServicesAdapter(private val rebookServiceInfoList: List<RebookServiceInfo>, private val serviceSelectionListener:ServiceSelectionListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): RecyclerView.ViewHolder {
        // Indexing values() with the ordinal from getItemViewType works only while HEADER and
        // DETAILS keep their declared order.
        return when(ViewType.values()[viewTypeValue]) {
            ViewType.HEADER -> {
                val itemBinding = ItemRebookServiceInfoHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false)
                HeaderViewHolder(itemBinding)
            }
            ViewType.DETAILS -> {
                val itemBinding = ItemRebookServiceInfoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup,false)
                DetailsViewHolder(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return rebookServiceInfoList.size
    }

    override fun getItemViewType(position: Int): Int {
        return rebookServiceInfoList[position].viewType.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rebookServiceInfo = rebookServiceInfoList[position]
        when (viewHolder) {
            is HeaderViewHolder -> {viewHolder.bind(rebookServiceInfo, position)}
            is DetailsViewHolder -> {viewHolder.bind(rebookServiceInfo, position)}
        }

    }

    inner class HeaderViewHolder(val itemBinding: ItemRebookServiceInfoHeaderBinding): RecyclerView.ViewHolder(itemBinding.root) {
       fun bind(rebookServiceInfo: RebookServiceInfo, position: Int) {
           // The title is reset because holders are recycled, and it is shown again only for
           // UNKNOWN, so a header item with any known type binds with no visible title.
           itemBinding.titleTextView.gone()
           when(rebookServiceInfo.wagServiceType) {
               WagServiceType.UNKNOWN -> {
                   with(itemBinding.titleTextView) {
                       show()
                       itemBinding.titleTextView.text = rebookServiceInfo.title
                       contentDescription = "serviceCategoryTitle"
                       itemBinding.root.contentDescription = rebookServiceInfo.title
                   }
               }
               else -> {
               }
           }
       }
    }

    inner class DetailsViewHolder(val itemBinding: ItemRebookServiceInfoBinding): RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(rebookServiceInfo: RebookServiceInfo, position: Int) {
            // All three fields are reset before the check, so a recycled row that last showed a
            // known service does not keep that content when the new item is UNKNOWN.
            itemBinding.serviceIconImageView.gone()
            itemBinding.serviceNameTextView.gone()
            itemBinding.serviceNameDescTextView.gone()
            if (rebookServiceInfo.wagServiceType != WagServiceType.UNKNOWN) {
                   with(itemBinding.serviceIconImageView) {
                       show()
                   }
                   with(itemBinding.serviceNameTextView) {
                       show()
                   }
                   with(itemBinding.serviceNameDescTextView) {
                       show()
                   }
                   // serviceIcon is optional and is converted with toInt() to a drawable resource
                   // id; when it is null, the image is not changed.
                   rebookServiceInfo.serviceIcon?.let {
                       itemBinding.serviceIconImageView.setImageResource(it.toInt())
                   }
                   itemBinding.serviceNameTextView.text = rebookServiceInfo.serviceName
                   itemBinding.serviceNameDescTextView.text = rebookServiceInfo.serviceNameDesc
                   // The description is reset again after being shown, so an empty serviceNameDesc
                   // leaves only the icon and name visible.
                   if(rebookServiceInfo.serviceNameDesc.isEmpty()){
                       itemBinding.serviceNameDescTextView.gone()
                   }

                   with(itemBinding.serviceIconImageView) {
                       contentDescription = "serviceIcon"
                   }
                   with(itemBinding.serviceNameTextView) {
                       contentDescription = "serviceName"
                   }

                   itemBinding.root.contentDescription = rebookServiceInfo.serviceName
                   // The click handler is attached only for known service types, and it reports
                   // the item captured at bind time.
                   itemBinding.root.setOnClickListener {
                       serviceSelectionListener.onSelect(rebookServiceInfo)
                   }
           }
        }
    }
    interface ServiceSelectionListener {
        fun onSelect(rebookServiceInfo: RebookServiceInfo)
    }

    enum class ViewType {
        HEADER, DETAILS
    }
}
