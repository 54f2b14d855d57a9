/*
 * Shows specialty service items as one RecyclerView row per category, and lists all add-on names
 * of that category on the row. addItems must run first: it rebuilds the shared name map and
 * reduces the list to the first item of each category. onBindViewHolder then reads both to show
 * the category and the joined names. It also picks an icon by lowercased category and reports
 * clicks by category to the optional listener.
 */
package com.lanvaria.wagandroid554504.adapters.specialty.services

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.SpecialtyServicesLandingRowItemBinding
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.dropLastIfCommaSpace
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import timber.log.Timber

class SpecialtyServicesLandingAdapter(private val specialtyServicesLandingClickListener: SpecialtyServicesLandingClickListener?) : RecyclerView.Adapter<SpecialtyServicesLandingAdapter.SpecialtyServicesViewHolder>() {
    /**
     * Holds only the first item seen for each category, in input order, so its size is the row
     * count.
     */
    private var specialtyCustomServiceItems: MutableList<SpecialtyCustomServiceItems> = ArrayList()
    private var recyclerView: RecyclerView? = null

    /**
     * Receives the raw category string of a tapped row; rows with a null category never call it.
     */
    interface SpecialtyServicesLandingClickListener {
        fun onItemClicked(serviceCategory: String)
    }

    inner class SpecialtyServicesViewHolder(val itemBinding: SpecialtyServicesLandingRowItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        var specialtyServiceImageView: ImageView = itemBinding.specialtyServiceImageView
        var specialtyServiceCategoryTextView: TextView = itemBinding.specialtyServiceCategoryTextView

        var specialtyServicesAddOnsTextView: TextView = itemBinding.specialtyServicesAddOnsTextView

        /**
         * Sets the plain category and this item's own name; onBindViewHolder later overwrites the
         * category text and, when the map has the category, the add-on text.
         */
        fun bind(specialtyCustomServiceItem: SpecialtyCustomServiceItems) {
            specialtyServiceCategoryTextView.text = specialtyCustomServiceItem.category

            specialtyServicesAddOnsTextView.text = specialtyCustomServiceItem.name
        }
    }

    /**
     * Entries are cleared and rebuilt from the given items on each addItems call.
     */
    val map: HashMap<String, String> = HashMap()

    // Appends "name, " per item to its category's entry; a missing entry starts as the text "null".
    private fun groupAddOnNamesByCategory(specialtyCustomServiceItems: List<SpecialtyCustomServiceItems>) {
        map.clear()
        // Grouping by category makes the key check below always match, so each name lands under
        // its own category; a null category is stored under the key "null".
        val groupWithoutParentIds = specialtyCustomServiceItems.groupBy { it.category }
        groupWithoutParentIds.forEach { (key, value) ->
            value.forEach {
                if (key == it.category) {
                    // Example: grooming items Bath and Nails, in that order, give the entry
                    // "nullBath, Nails, ".
                    map[it.category.toString()] = map[it.category.toString()] + "${it.name}, "
                }
            }

        }
    }

    fun addItems(specialtyCustomServiceItems: List<SpecialtyCustomServiceItems>) {
        // The row list and the names map are replaced on each call; no notify call
        // is made here, so the caller has to refresh the view.
        this.specialtyCustomServiceItems.clear()
        groupAddOnNamesByCategory(specialtyCustomServiceItems)
        val myFilteredList: ArrayList<SpecialtyCustomServiceItems> = ArrayList()
        // Set add returns false for a category already seen, so only the first item per category
        // is kept, and at most one item with a null category.
        val uniqueChecker = mutableSetOf<String?>()

        specialtyCustomServiceItems.forEach{ currentObject ->
            if(uniqueChecker.add(currentObject?.category)) {
                myFilteredList.add(currentObject)
            }
        }
        this.specialtyCustomServiceItems.addAll(myFilteredList)

        // Logs the list as passed in, not the filtered rows.
        Timber.i("specialtyServicesItems:${specialtyCustomServiceItems.joinToString()}")
    }

    override fun getItemCount(): Int {
        return specialtyCustomServiceItems.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtyServicesViewHolder {
        val specialtyServicesLandingRowItemBinding = SpecialtyServicesLandingRowItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)


        return SpecialtyServicesViewHolder(specialtyServicesLandingRowItemBinding)
    }

    override fun onBindViewHolder(viewHolder: SpecialtyServicesViewHolder, index: Int) {
        val specialtyServicesLandingItem = specialtyCustomServiceItems[index]
        specialtyServicesLandingItem.run {
            viewHolder.bind(this)
        }

        val category = specialtyServicesLandingItem.category
        viewHolder.specialtyServiceCategoryTextView.text = category?.capitalizeFirstLetter()


        // A null category never matches here, since its names were stored under the text "null",
        // so that row keeps the single name set by bind.
        if (map.containsKey(specialtyServicesLandingItem.category)) {
            // Example: "nullBath, Nails, " loses the "null" text and becomes "Bath, Nails, "
            // before being passed to dropLastIfCommaSpace.
            viewHolder.specialtyServicesAddOnsTextView.text = map[specialtyServicesLandingItem.category]?.replace("null", "")
                ?.dropLastIfCommaSpace()
        }

        // The lambda captures the item for this position at bind time; a null category makes the
        // click do nothing.
        viewHolder.itemView.setOnClickListener {
            specialtyServicesLandingItem.category?.let { category ->
                specialtyServicesLandingClickListener?.onItemClicked(category)
            }
        }



        // Lowercasing lets "Grooming" match GROOMING. In-home training, null and any unlisted
        // category set no drawable, so the view keeps whatever image it already shows.
        when (specialtyServicesLandingItem.category?.lowercase()) {
            HOME_CARE -> ImageUtils.setImageDrawable(viewHolder.specialtyServiceImageView.resources, viewHolder.specialtyServiceImageView, R.drawable.ic_specialty_services_home_care)
            EXCURSION -> ImageUtils.setImageDrawable(viewHolder.specialtyServiceImageView.resources, viewHolder.specialtyServiceImageView, R.drawable.ic_specialty_excursion)
            MEDICAL -> ImageUtils.setImageDrawable(viewHolder.specialtyServiceImageView.resources, viewHolder.specialtyServiceImageView, R.drawable.ic_medicine_admin)
            TRANSPORTATION -> ImageUtils.setImageDrawable(viewHolder.specialtyServiceImageView.resources, viewHolder.specialtyServiceImageView, R.drawable.ic_transportation)
            IN_HOME_TRAINING -> {}
            MISC -> ImageUtils.setImageDrawable(viewHolder.specialtyServiceImageView.resources, viewHolder.specialtyServiceImageView, R.drawable.ic_specialty_miscellaneous)
            GROOMING -> ImageUtils.setImageDrawable(viewHolder.specialtyServiceImageView.resources, viewHolder.specialtyServiceImageView, R.drawable.ic_specialty_grooming)
            null -> {}
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the attached RecyclerView in the adapter's field.
        this.recyclerView = recyclerView
    }

    companion object {

        /**
         * These are the lowercase forms that onBindViewHolder compares against the lowercased
         * category.
         */
        const val HOME_CARE = "home-care"
        const val EXCURSION = "excursion"
        const val TRANSPORTATION = "transportation"
        const val IN_HOME_TRAINING = "in-home training"
        const val MEDICAL = "medical"
        const val MISC = "misc"
        const val GROOMING = "grooming"
    }

}
