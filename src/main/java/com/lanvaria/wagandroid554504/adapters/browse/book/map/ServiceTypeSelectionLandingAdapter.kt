/*
 * Shows seven service-type cards in a RecyclerView, each with a title, a short description and an
 * icon, and reports taps to an optional listener. The list stays empty, so getItemCount returns
 * zero, until addServiceTypeSelectionLandingItems clears it and refills it through
 * setupServiceTypeSelectionData with the companion descriptions. onBindViewHolder first lets the
 * view holder write the raw category and description, then overwrites the title through
 * getCategoryName and picks an icon by comparing the lowercased category with WagServiceType
 * values. Taps pass the raw category string, not the shown title, to the listener.
 */
package com.lanvaria.wagandroid554504.adapters.browse.book.map

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ServiceTypeSelectionLandingRowItemBinding
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.ServiceTypeSelectionLandingItems

/**
 * The listener may be null, in which case taps do nothing.
 */
class ServiceTypeSelectionLandingAdapter(
    private val serviceTypeSelectionLandingClickListener:
    ServiceTypeSelectionLandingClickListener?
) :
    RecyclerView.Adapter<ServiceTypeSelectionLandingAdapter.SpecialtyServicesViewHolder>() {

    /**
     * Receives the category exactly as stored in the item, before any capitalizing or replacement
     * by the photography title.
     */
    interface ServiceTypeSelectionLandingClickListener {
        fun onItemClicked(serviceCategory: String)
    }

    /**
     * Subtitle texts; setupServiceTypeSelectionData pairs each with one WagServiceType value, and
     * bind shows it under the title.
     */
    companion object {
        const val WALK_DESCRIPTION = "Get their steps in"
        const val SITTING_DESCRIPTION = "In your home"
        const val BOARDING_DESCRIPTION = "In Caregiver’s home"
        const val DROP_IN_DESCRIPTION = "Brief home visit"
        const val GROOMING_DESCRIPTION = "Complete Grooming, Bath"
        const val EXCURSION_DESCRIPTION = "Running, Swimming, Hiking"
        const val MISC_DESCRIPTION = "Pet Photography"
    }

    /**
     * Null until onAttachedToRecyclerView stores the RecyclerView this adapter was attached to.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Backing list for every row, so an adapter position is an index into it;
     * setupServiceTypeSelectionData sets its order.
     */
    private var serviceTypeSelectionLandingItems = mutableListOf<ServiceTypeSelectionLandingItems>()

    override fun onBindViewHolder(viewHolder: SpecialtyServicesViewHolder, index: Int) {
        val serviceTypeSelectionLandingItem = serviceTypeSelectionLandingItems[index]

        // The indexed item is non-null here, so bind always runs; it sets the title to the raw
        // category, which the next step replaces.
        serviceTypeSelectionLandingItem?.let {
            viewHolder.bind(it)
        }

        // Must come after bind, or bind would put the raw category back; a null category leaves
        // the title null.
        viewHolder.serviceTypeCategoryTextView.text = getCategoryName(
            serviceTypeSelectionLandingItem,
            viewHolder.serviceTypeCategoryTextView
        )

        // Each bind replaces the listener, so a recycled card reports its current item's category;
        // a null category or a null listener makes the tap do nothing.
        viewHolder.serviceTypeCardView.setOnClickListener {
            serviceTypeSelectionLandingItem.category?.let { category ->
                serviceTypeSelectionLandingClickListener?.onItemClicked(category)
            }
        }

        val iv = viewHolder.serviceTypeSelectionImageView
        // Matches on the lowercased category, so a branch hits only when its WagServiceType value
        // equals that lowercased text; BOARDING is compared by slug, every other branch by
        // category. The else branch leaves whatever drawable the view already shows.
        when(serviceTypeSelectionLandingItem.category?.lowercase()) {
            WagServiceType.WALK.category -> {
                ImageUtils.setImageDrawable(iv.resources, viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_walk_service_filter)
            }
            WagServiceType.BOARDING.slug -> {
                ImageUtils.setImageDrawable(iv.resources, viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_boarding_service_filter)
            }
            WagServiceType.SITTING.category -> {
                ImageUtils.setImageDrawable(iv.resources, viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_sitting_service_filter)
            }
            WagServiceType.WAG_DROP_IN_VISIT.category -> {
                ImageUtils.setImageDrawable(iv.resources, viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_drop_in_service_filter)
            }
            WagServiceType.GROOMING.category -> {
                ImageUtils.setImageDrawable(iv.resources, viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_grooming_service_filter)
            }
            WagServiceType.EXCURSION.category -> {
                ImageUtils.setImageDrawable(iv.resources, viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_excursion_service_filter)
            }
            WagServiceType.MISC.category -> {
                ImageUtils.setImageDrawable(iv.resources, viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_miscellaneous_service_filter)
            }
            else -> {}
        }
    }

    /**
     * Inflates [ServiceTypeSelectionLandingRowItemBinding]
     * @param viewGroup, ViewGroup
     * @param viewType, Int
     * @return [SpecialtyServicesViewHolder] inflated item binding
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): SpecialtyServicesViewHolder {

        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val itemBinding = ServiceTypeSelectionLandingRowItemBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )

        return SpecialtyServicesViewHolder(itemBinding)
    }

    /**
     * Uses contains rather than equality, so any category whose lowercased text includes
     * MISC.category gets the localized photography string; any other category gets its first
     * letter capitalized, and a null category yields null.
     */
    private fun getCategoryName(
        specialtyServicesLandingItem: ServiceTypeSelectionLandingItems,
        serviceTypeCategoryTextView: TextView
    ): String? {
        return if (specialtyServicesLandingItem.category?.lowercase()?.contains(WagServiceType.MISC.category) == true) {
            serviceTypeCategoryTextView.context.getString(R.string.photography)
        } else {
            specialtyServicesLandingItem.category?.capitalizeFirstLetter()
        }
    }

    /**
     * Appends rather than replaces, so a second call without clearing would add all seven rows
     * again. Boarding takes displayName as its category while the other six take category.
     */
    private fun setupServiceTypeSelectionData() {
        val walk = ServiceTypeSelectionLandingItems(WagServiceType.WALK.category, WALK_DESCRIPTION)
        val sitting = ServiceTypeSelectionLandingItems(
            WagServiceType.SITTING.category,
            SITTING_DESCRIPTION
        )
        val boarding = ServiceTypeSelectionLandingItems(
            WagServiceType.BOARDING.displayName,
            BOARDING_DESCRIPTION
        )
        val dropIn =
            ServiceTypeSelectionLandingItems(
                WagServiceType.WAG_DROP_IN_VISIT.category,
                DROP_IN_DESCRIPTION
            )
        val grooming = ServiceTypeSelectionLandingItems(
            WagServiceType.GROOMING.category,
            GROOMING_DESCRIPTION
        )
        val excursion = ServiceTypeSelectionLandingItems(
            WagServiceType.EXCURSION.category,
            EXCURSION_DESCRIPTION
        )
        val miscellaneous = ServiceTypeSelectionLandingItems(
            WagServiceType.MISC.category,
            MISC_DESCRIPTION
        )

        // Display order is walk, boarding, sitting, drop-in, grooming, excursion, miscellaneous,
        // which differs from the order the items are built in.
        serviceTypeSelectionLandingItems.add(walk)
        serviceTypeSelectionLandingItems.add(boarding)
        serviceTypeSelectionLandingItems.add(sitting)
        serviceTypeSelectionLandingItems.add(dropIn)

        serviceTypeSelectionLandingItems.add(grooming)
        serviceTypeSelectionLandingItems.add(excursion)
        serviceTypeSelectionLandingItems.add(miscellaneous)
    }

    /**
     * Clearing first keeps the count at seven however often this is called.
     */
    fun addServiceTypeSelectionLandingItems() {
        serviceTypeSelectionLandingItems.clear()
        setupServiceTypeSelectionData()
    }

    /**
     * Zero until addServiceTypeSelectionLandingItems has run, seven afterwards.
     */
    override fun getItemCount() = serviceTypeSelectionLandingItems.size

    /**
     * Caches the binding's four views so onBindViewHolder reaches them directly.
     */
    inner class SpecialtyServicesViewHolder(val itemBinding: ServiceTypeSelectionLandingRowItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var serviceTypeSelectionImageView: ImageView = itemBinding.serviceTypeSelectionImageView
        var serviceTypeCategoryTextView: TextView = itemBinding.serviceTypeCategoryTextView
        var serviceTypeDescriptionTextView: TextView = itemBinding.serviceTypeDescriptionTextView
        var serviceTypeCardView: MaterialCardView = itemBinding.serviceTypeCardView

        /**
         * Writes raw text only; onBindViewHolder later replaces the title.
         */
        fun bind(serviceTypeSelectionLandingItems: ServiceTypeSelectionLandingItems) {
            serviceTypeCategoryTextView.text = serviceTypeSelectionLandingItems.category
            serviceTypeDescriptionTextView.text = serviceTypeSelectionLandingItems.description
        }
    }

    /**
     * Calls super first, then keeps the reference in recyclerView.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }
}
