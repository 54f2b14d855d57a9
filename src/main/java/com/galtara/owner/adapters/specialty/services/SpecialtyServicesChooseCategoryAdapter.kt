/*
 * Lists specialty custom services for the user to pick from, showing each one's category label,
 * name and a category icon. Rows are inflated in onCreateViewHolder and filled by
 * SelectCategoryViewHolder.bind, which onBindViewHolder reaches by position. Tapping a row reports
 * that row's item to the ServiceSelectionListener passed in the constructor. The adapter itself
 * keeps no selection state.
 */
package com.galtara.owner.adapters.specialty.services

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.CustomServiceCategorySelectItemBinding
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import timber.log.Timber

class SpecialtyServicesChooseCategoryAdapter(
    private val customServiceChosenCategoryList: List<SpecialtyCustomServiceItems>,
    private val serviceSelectionListener: ServiceSelectionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): RecyclerView.ViewHolder {
        val itemBinding =
            CustomServiceCategorySelectItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SelectCategoryViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return customServiceChosenCategoryList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val customServiceChosenCategoryItem = customServiceChosenCategoryList[position]

        // Every holder made by onCreateViewHolder is a SelectCategoryViewHolder, so the true
        // branch is the one taken and the empty else does nothing.
        when (viewHolder is SelectCategoryViewHolder) {
            true -> {
                viewHolder.bind(customServiceChosenCategoryItem, position)
            }

            else -> {

            }
        }
    }

    inner class SelectCategoryViewHolder(val itemBinding: CustomServiceCategorySelectItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(customServiceChosenCategoryItem: SpecialtyCustomServiceItems, position: Int) {

            // Categories that contain the localized training label, ignoring case, are shown as
            // given, and all others have their first letter capitalized. The let block yields Unit
            // rather than null, so the run branch below runs only when category is null, and then
            // it sets the text to null.
            customServiceChosenCategoryItem.category?.let {
                if (it.contains(itemBinding.serviceCategoryTextView.context.getString(R.string.training_label), ignoreCase = true)) {
                    itemBinding.serviceCategoryTextView.text = customServiceChosenCategoryItem.category
                } else {
                    itemBinding.serviceCategoryTextView.text =
                        customServiceChosenCategoryItem.category?.capitalizeFirstLetter()
                }
            } ?: run {
                itemBinding.serviceCategoryTextView.text =
                    customServiceChosenCategoryItem.category?.capitalizeFirstLetter()
            }
            itemBinding.serviceNameDescTextView.text = customServiceChosenCategoryItem.name
            // The listener captures the item bound here, so each rebind replaces it with the
            // current row's item.
            itemBinding.root.setOnClickListener {
                serviceSelectionListener.onSelect(customServiceChosenCategoryItem)
            }
            val serviceIcon = itemBinding.serviceIconImageView
            Timber.i("service category:" + customServiceChosenCategoryItem.category?.lowercase())
            // Matching uses the lower-cased category, so "Grooming" and "GROOMING" both pick the
            // grooming icon. A null category, or one that matches no case, sets no icon and leaves
            // the image view as it was. The "home-care" case reuses the grooming drawable.
            customServiceChosenCategoryItem.category?.lowercase()?.run {
                when (this) {
                    "in-home training" -> {
                        ImageUtils.setImageDrawable(
                            serviceIcon.resources,
                            serviceIcon,
                            R.drawable.ic_in_home_training_for_rebook
                        )
                    }

                    "misc" -> {
                        ImageUtils.setImageDrawable(
                            serviceIcon.resources,
                            serviceIcon,
                            R.drawable.ic_specialty_miscellaneous
                        )
                    }

                    "grooming" -> {
                        ImageUtils.setImageDrawable(serviceIcon.resources, serviceIcon, R.drawable.ic_specialty_grooming)
                    }

                    "medical" -> {
                        ImageUtils.setImageDrawable(serviceIcon.resources, serviceIcon, R.drawable.ic_medicine_admin)
                    }

                    "transportation" -> {
                        ImageUtils.setImageDrawable(serviceIcon.resources, serviceIcon, R.drawable.ic_transportation)
                    }

                    "excursion" -> {
                        ImageUtils.setImageDrawable(serviceIcon.resources, serviceIcon, R.drawable.ic_specialty_excursion)
                    }

                    "home-care" -> {
                        ImageUtils.setImageDrawable(serviceIcon.resources, serviceIcon, R.drawable.ic_specialty_grooming)
                    }

                    else -> {

                    }
                }
            }
        }

    }

    /**
     * Implemented by the host screen to receive the service the user tapped, and called once per
     * click.
     */
    interface ServiceSelectionListener {
        fun onSelect(customServiceChosenCategoryItem: SpecialtyCustomServiceItems)
    }

}
