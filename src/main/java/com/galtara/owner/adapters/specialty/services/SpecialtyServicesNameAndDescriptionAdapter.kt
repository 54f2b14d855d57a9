/*
 * Lists specialty custom services with a title and a description per row and no selection
 * handling. onCreateViewHolder inflates the row binding, and onBindViewHolder passes the item at
 * the given position to SelectCategoryViewHolder.bind. The list is fixed at construction.
 */
package com.galtara.owner.adapters.specialty.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.databinding.CustomServiceNameAndDescItemBinding
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.commons.util.capitalizeEachWord
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems

class SpecialtyServicesNameAndDescriptionAdapter(private val customServiceChosenCategoryList: List<SpecialtyCustomServiceItems>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): RecyclerView.ViewHolder {
        val itemBinding =
                CustomServiceNameAndDescItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SelectCategoryViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return customServiceChosenCategoryList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val customServiceChosenCategoryItem = customServiceChosenCategoryList[position]

        // Only SelectCategoryViewHolder instances are created, so binding always goes through the
        // true branch.
        when (viewHolder is SelectCategoryViewHolder) {
            true -> {
                viewHolder.bind(customServiceChosenCategoryItem, position)
            }

            else -> {

            }
        }
    }

    inner class SelectCategoryViewHolder(val itemBinding: CustomServiceNameAndDescItemBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(customServiceChosenCategoryItem: SpecialtyCustomServiceItems, position: Int) {

            // The name has each word capitalized, and a null name sets null text. The description
            // is shown unchanged.
            itemBinding.serviceCategoryNameTextView.text = customServiceChosenCategoryItem.name?.capitalizeEachWord()
            itemBinding.serviceNameDescTextView.text = customServiceChosenCategoryItem.description
            // Tapping read more raises the description's line limit to 20 and hides the read-more
            // view itself, so it can be used once per bound view.
            itemBinding.readMore.setOnClickListener { v ->
                itemBinding.serviceNameDescTextView.maxLines = 20
                v.gone()
            }
        }

    }

    /**
     * Callback for a chosen service, with the same shape as the one in
     * SpecialtyServicesChooseCategoryAdapter. This adapter's constructor takes no instance of it.
     */
    interface ServiceSelectionListener {
        fun onSelect(customServiceChosenCategoryItem: SpecialtyCustomServiceItems)
    }

}
