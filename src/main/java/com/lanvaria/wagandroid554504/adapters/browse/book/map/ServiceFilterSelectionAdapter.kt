/*
 * Shows one row per service type, each with an icon chosen from its lowercased category and a
 * toggle view that marks the selected type. addServiceTypeSelectionLandingItems clears the item
 * list and refills it in a fixed order, while setData replaces one entry and redraws every row.
 * The adapter keeps no selection state of its own: each bind reads the stored filter type from
 * PersistentDataManager and may rewrite it. A tap passes the row's category to the optional click
 * listener.
 */
package com.lanvaria.wagandroid554504.adapters.browse.book.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FilterServicesItemBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.ImageUtils
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.ServiceTypeSelectionLandingItems
import java.util.ArrayList
import timber.log.Timber

/**
 * The listener may be null, in which case taps do nothing. The persistent data manager is both
 * read and written while rows are bound.
 */
class ServiceFilterSelectionAdapter(
    private val serviceTypeSelectionClickListener: ServiceTypeSelectionClickListener?,
    private val mPersistentDataManager: PersistentDataManager
) :
    RecyclerView.Adapter<ServiceFilterSelectionAdapter.SpecialtyServicesViewHolder>() {
    /**
     * Backing list for getItemCount and onBindViewHolder. It is public and mutable, so changes
     * made from outside show only after a notify call.
     */
    var serviceTypeSelectionLandingItems: MutableList<ServiceTypeSelectionLandingItems> =
        ArrayList<ServiceTypeSelectionLandingItems>()

    override fun onBindViewHolder(viewHolder: SpecialtyServicesViewHolder, index: Int) {
        val serviceTypeSelectionLandingItem = serviceTypeSelectionLandingItems[index]
        // The list's element type is non-null, so bind always runs here and decides this row's
        // toggle visibility.
        serviceTypeSelectionLandingItem?.let { viewHolder.bind(it) }
        // The listener is set again on every bind, so a recycled holder reports the category of
        // the row it now shows. A null category sends nothing.
        viewHolder.itemView.setOnClickListener {
            serviceTypeSelectionLandingItem.category?.let {
                serviceTypeSelectionClickListener?.onItemClicked(
                    it
                )
            }
        }
        // Despite its name this holds Resources, which is what ImageUtils.setImageDrawable
        // receives in each branch below.
        val context = viewHolder.serviceTypeSelectionImageView.resources

        val serviceType = serviceTypeSelectionLandingItem.category?.lowercase()

        // The lowercased category is compared with each constant as it stands. A category that
        // matches no branch sets no drawable in this call.
        when (serviceType) {
            WagServiceType.WALK.category -> {
                ImageUtils.setImageDrawable(
                    context,
                    viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_service_filter_walk
                )
            }

            // Boarding is matched on its slug, while every other branch compares against category.
            WagServiceType.BOARDING.slug -> {
                ImageUtils.setImageDrawable(
                    context,
                    viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_service_filter_boarding
                )
            }

            WagServiceType.SITTING.category -> {
                ImageUtils.setImageDrawable(
                    context,
                    viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_service_filter_sitting
                )
            }

            WagServiceType.WAG_DROP_IN_VISIT.category -> {
                ImageUtils.setImageDrawable(
                    context,
                    viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_service_filter_drop_in
                )
            }

            WagServiceType.GROOMING.category -> {
                ImageUtils.setImageDrawable(
                    context,
                    viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_service_filter_grooming
                )
            }

            WagServiceType.EXCURSION.category -> {
                ImageUtils.setImageDrawable(
                    context,
                    viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_service_filter_excursion
                )
            }

            WagServiceType.MISC.category -> {
                ImageUtils.setImageDrawable(
                    context,
                    viewHolder.serviceTypeSelectionImageView,
                    R.drawable.ic_service_filter_misc
                )
            }
        }
    }


    /**
     * Passes false so the inflated view is not attached to the parent, because RecyclerView adds
     * item views itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SpecialtyServicesViewHolder {
        val serviceTypeSelectionItemsBinding =
            FilterServicesItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        return SpecialtyServicesViewHolder(serviceTypeSelectionItemsBinding)
    }

    /**
     * Boarding is built from displayName, while the other six items use category. The order of the
     * add calls (walk, boarding, sitting, drop-in, grooming, excursion, misc) sets the row
     * positions, not the order in which the items are created.
     */
    private fun setupServiceTypeSelectionData() {
        val walks = ServiceTypeSelectionLandingItems(WagServiceType.WALK.category)
        val housesitting = ServiceTypeSelectionLandingItems(WagServiceType.SITTING.category)
        val boarding = ServiceTypeSelectionLandingItems(WagServiceType.BOARDING.displayName)
        val dropIn = ServiceTypeSelectionLandingItems(WagServiceType.WAG_DROP_IN_VISIT.category)
        val grooming = ServiceTypeSelectionLandingItems(WagServiceType.GROOMING.category)
        val excursions = ServiceTypeSelectionLandingItems(WagServiceType.EXCURSION.category)
        val misc = ServiceTypeSelectionLandingItems(WagServiceType.MISC.category)

        serviceTypeSelectionLandingItems.add(walks)
        serviceTypeSelectionLandingItems.add(boarding)
        serviceTypeSelectionLandingItems.add(housesitting)
        serviceTypeSelectionLandingItems.add(dropIn)
        serviceTypeSelectionLandingItems.add(grooming)
        serviceTypeSelectionLandingItems.add(excursions)
        serviceTypeSelectionLandingItems.add(misc)
    }

    /**
     * Clearing first stops repeated calls from duplicating rows, so two calls still leave seven
     * items. No notify call is made here.
     */
    fun addServiceTypeSelectionLandingItems() {
        serviceTypeSelectionLandingItems.clear()
        setupServiceTypeSelectionData()
    }

    override fun getItemCount(): Int {
        return serviceTypeSelectionLandingItems.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Keeps the attached RecyclerView in the field declared below.
        this.recyclerView = recyclerView
    }

    private var recyclerView: RecyclerView? = null

    /**
     * Inner so that bind can read and write the outer adapter's PersistentDataManager.
     */
    inner class SpecialtyServicesViewHolder(val itemBinding: FilterServicesItemBinding) :
        RecyclerView.ViewHolder(itemBinding.getRoot()) {
        var serviceTypeSelectionImageView: ImageView

        var serviceFilterToggle: View

        init {
            serviceTypeSelectionImageView = itemBinding.serviceTypeSelectionImageView
            serviceFilterToggle = itemBinding.serviceFilterToggle
        }

        fun bind(serviceTypeSelectionLandingItem: ServiceTypeSelectionLandingItems) {
            Timber.i("service type clicked: ${serviceTypeSelectionLandingItem.category} ${this@ServiceFilterSelectionAdapter.mPersistentDataManager.browseAndBookServiceFilterServiceType}")
            // The toggle shows when the item forces it through showToggle, or when its category
            // equals the stored filter type ignoring case. For example, category "Walk" with
            // stored "walk" shows it.
            if (serviceTypeSelectionLandingItem.showToggle == true || serviceTypeSelectionLandingItem.category?.lowercase() == this@ServiceFilterSelectionAdapter.mPersistentDataManager.browseAndBookServiceFilterServiceType.lowercase()) {
                serviceFilterToggle.show()
            } else {
                // A stored "all" filter falls back to walks
                if (this@ServiceFilterSelectionAdapter.mPersistentDataManager.browseAndBookServiceFilterServiceType.lowercase() == "all") {
                    // The stored value is overwritten during binding. The row being bound at that
                    // moment gets the toggle, and every row bound afterwards compares against the
                    // walk category instead of "all".
                    this@ServiceFilterSelectionAdapter.mPersistentDataManager.browseAndBookServiceFilterServiceType =
                        WagServiceType.WALK.category.lowercase()
                    serviceFilterToggle.show()
                } else {
                    serviceFilterToggle.gone()
                }
            }
        }
    }

    /**
     * index must lie in 0 until size, or the assignment throws. notifyDataSetChanged then rebinds
     * every row, which reruns the toggle logic for all of them.
     */
    fun setData(serviceTypeSelectionLandingItem: ServiceTypeSelectionLandingItems, index: Int) {
        serviceTypeSelectionLandingItems[index] = serviceTypeSelectionLandingItem
        notifyDataSetChanged()
    }

    /**
     * Receives the category exactly as held by the item, not lowercased.
     */
    interface ServiceTypeSelectionClickListener {
        fun onItemClicked(serviceCategory: String)
    }


}
