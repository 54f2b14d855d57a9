/*
 * Lists the offered add-ons whose allowedCustomAddon tag appears among the allowed add-ons, with a
 * checkbox on each row and a category header at the start of each run of one category. addItems
 * builds tag-to-name and tag-to-category lookups from the allowed items and stores the filtered
 * offered items, which onBindViewHolder then reads by position. Checking or unchecking a row adds
 * or removes its tag in a shared list, which is handed to the listener after every change.
 */
package com.lanvaria.wagandroid554504.adapters.specialty.services

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.SpecialtyServicesAddonsRowItemBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.api.response.specialtyservices.addons.OfferedItem
import timber.log.Timber

class SpecialtyServicesAddOnsAdapter (
    private val specialtyServicesAddOnsClickListener: SpecialtyServicesAddOnsClickListener?
) : RecyclerView.Adapter<SpecialtyServicesAddOnsAdapter.SpecialtyServicesViewHolder>() {

    private var addOnCheckBox : CheckBox? =  null
    private var recyclerView: RecyclerView? = null
    private var offeredItemNames = HashMap<String, String>()
    private var offeredItemCategory = HashMap<String, String>()
    private var allowedItemsTags : List<String?> = emptyList()
    val map = HashMap<String, String>()
    private var specialtyServicesAllowedItems: MutableList<AllowedAddonsItem> = mutableListOf()
    private var specialtyServicesOfferedItems: MutableList<OfferedItem> = mutableListOf()
    var offeredCategory: String? = ""
    private val addOnTags: MutableList<String> = ArrayList()

    /**
     * Replaces both item lists but sends no change notification, so the caller must notify the
     * adapter afterwards. The name and category maps are only added to, so a tag from an earlier
     * call keeps its entry unless a new allowed item with the same tag overwrites it.
     */
    fun addItems(specialtyServicesOfferedItems: List<OfferedItem>, specialtyServicesAllowedItems: List<AllowedAddonsItem>) {

        this.specialtyServicesAllowedItems.clear()
        this.specialtyServicesOfferedItems.clear()

        allowedItemsTags = specialtyServicesAllowedItems.map { it.tag }

        // Offered items whose tag matches no allowed item are dropped here and never become rows.
        val filteredOfferedAddonsList = specialtyServicesOfferedItems.filter { it.allowedCustomAddon in allowedItemsTags }

        Timber.i("filteredOfferedAddonsList" + filteredOfferedAddonsList.joinToString())

        specialtyServicesAllowedItems.forEach {
                offeredItemNames[it.tag.toString()] = it.name.toString()
        }

        specialtyServicesAllowedItems.forEach {
            offeredItemCategory[it.tag.toString()] = it.category.toString()
        }

        this.specialtyServicesAllowedItems.addAll(specialtyServicesAllowedItems)
        this.specialtyServicesOfferedItems.addAll(filteredOfferedAddonsList)

    }

    /**
     * Empties only the offered list, leaving the allowed items and lookups in place for the next
     * addItems call.
     */
    fun clear() {
        specialtyServicesOfferedItems.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = specialtyServicesOfferedItems.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtyServicesViewHolder {
        val itemBinding = SpecialtyServicesAddonsRowItemBinding
                        .inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return SpecialtyServicesViewHolder(itemBinding)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so a holder created for one position is not recycled
     * into another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(viewHolder: SpecialtyServicesViewHolder, index: Int) {
        val specialtyServicesOfferedItem = specialtyServicesOfferedItems[index]
        val headerImageView = viewHolder.addOnImageView
        val headerTextView = viewHolder.addOnHeaderTextView
        // Overwritten on every bind, so it only refers to the checkbox of the most recently bound
        // row.
        addOnCheckBox = viewHolder.addOnCheckBox

        // Rebinding replaces the previous listener, so toggles always report the item currently
        // bound to this holder.
        viewHolder.addOnCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onAddOnCheckedChanged(this, specialtyServicesOfferedItem, buttonView, isChecked)
        }

        if (offeredItemNames.containsKey(specialtyServicesOfferedItem.allowedCustomAddon)) {

            viewHolder.specialtyServiceAddOnDescriptionTextView.text = specialtyServicesOfferedItem.description

            // The price is divided by 100 before formatting, so 1250 becomes 12.5.
            viewHolder.specialtyServicePriceTextView.text = specialtyServicesOfferedItem.price
                ?.toFloat()
                ?.div(100)
                ?.formatValueWithDollarSignAnd2Decimal()

            viewHolder.specialtyServiceAddOnNameTextView.text =
                offeredItemNames[specialtyServicesOfferedItem.allowedCustomAddon]

            // A category header is shown on the first row and wherever the category changes
            if (index != 0 &&
                offeredItemCategory[specialtyServicesOfferedItems[index - 1].allowedCustomAddon] ==
                offeredItemCategory[specialtyServicesOfferedItem.allowedCustomAddon]) {
                // Reached when this row has the same category as the previous row, so no header is
                // shown. For example, categories grooming, grooming, medical show headers on rows
                // 0 and 2 only.
                headerImageView.gone()
                headerTextView.gone()
            } else {

                // Kept so the header image can be chosen for this category.
                offeredCategory = offeredItemCategory[specialtyServicesOfferedItem.allowedCustomAddon]

                headerTextView.text = offeredCategory?.capitalizeFirstLetter()

                toggleHeaderImageByCategory(headerImageView)

                headerImageView.show()
                headerTextView.show()
            }

        } else {
            // Rows whose tag has no name entry show neither header nor image. Their name,
            // description and price text are left as the view already had them.
            headerTextView.gone()
            headerImageView.gone()
        }

    }

    /**
     * Checks the category text case-insensitively in this order and uses the first match. When
     * none matches, the image view keeps whatever image it already had.
     */
    private fun toggleHeaderImageByCategory(headerImageView: ImageView) {

        when {
            offeredCategory?.contains("grooming", ignoreCase = true) == true -> {
                headerImageView.setImageResource(R.drawable.ic_specialty_grooming)
            }
            offeredCategory?.contains("medical", ignoreCase = true) == true -> {
                headerImageView.setImageResource(R.drawable.ic_medicine_admin)
            }
            offeredCategory?.contains("excursion", ignoreCase = true) == true -> {
                headerImageView.setImageResource(R.drawable.ic_specialty_excursion)
            }
            offeredCategory?.contains("misc", ignoreCase = true) == true -> {
                headerImageView.setImageResource(R.drawable.ic_specialty_miscellaneous)
            }
            offeredCategory?.contains("home-care", ignoreCase = true) == true -> {
                headerImageView.setImageResource(R.drawable.ic_specialty_services_home_care)
            }
        }
    }

    inner class SpecialtyServicesViewHolder(val itemBinding: SpecialtyServicesAddonsRowItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        var specialtyServiceAddOnNameTextView: TextView = itemBinding.addOnNameTextView
        var specialtyServiceAddOnDescriptionTextView: TextView = itemBinding.addOnNameDescriptionTextView
        var specialtyServicePriceTextView: TextView = itemBinding.addOnPriceTextView
        var addOnHeaderTextView: TextView = itemBinding.addOnHeaderTextView
        var addOnImageView: ImageView = itemBinding.addOnImageView
        var addOnCheckBox: CheckBox = itemBinding.addOnSelectionCheckbox
    }

    companion object {
        /**
         * Uses buttonView.isChecked rather than the isChecked argument, and both reflect the new
         * state. A tag is appended on every check, and only its first occurrence is removed on
         * uncheck. Tags are stored as the string form of allowedCustomAddon.
         */
        private fun onAddOnCheckedChanged(
            adapter: SpecialtyServicesAddOnsAdapter,
            item: OfferedItem,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {

            if (buttonView.isChecked){
                adapter.addOnTags.add(item.allowedCustomAddon.toString())
            } else {
                adapter.addOnTags.remove(item.allowedCustomAddon.toString())
            }

            // The listener receives the adapter's own mutable list rather than a copy, so it also
            // sees later toggles.
            adapter.specialtyServicesAddOnsClickListener?.onItemClicked(adapter.addOnTags)
            Timber.i("addOnTags:" + adapter.addOnTags.joinToString())
        }
    }

    interface SpecialtyServicesAddOnsClickListener {
            fun onItemClicked(addOnTags: List<String>)
    }

}
