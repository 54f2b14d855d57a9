/*
 * Shows a RecyclerView list of past walks. updatePastService swaps in a copy of the given list and
 * redraws every row, onCreateViewHolder inflates one row binding, and onBindViewHolder hands the
 * walk at that position to ViewHolder.bind. bind fills in the caregiver photo, preferred badge,
 * first name, completion date, service label and price, and sets a row click that calls
 * Listener.onSelect with that walk. The service label comes from getServiceName, and
 * toggleServiceName adds the extension when the walk was extended. Rows are read only from
 * walkList, so changes show only after they go through updatePastService.
 */
package com.galtara.owner.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ViewPastServiceItemBinding
import com.lanvaria.wagandroid554504.ui.getDisplayNameForSpecialtyCustomServiceType
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import java.util.Locale

/**
 * Lists past walks and passes the tapped walk to the listener.
 */
class PastServiceAdapter(private val listener: Listener) :
    RecyclerView.Adapter<PastServiceAdapter.ViewHolder>() {
    /**
     * Starts empty, so the list has no rows until updatePastService is called.
     */
    private var walkList: List<Walk> = mutableListOf()

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(walkList[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewTypeValue: Int): ViewHolder {
        val itemBinding = ViewPastServiceItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(itemBinding)
    }

    override fun getItemCount(): Int = walkList.size

    /**
     * Copies the list, so later edits to the caller's list do not change the rows, then
     * notifyDataSetChanged rebinds every visible row.
     */
    fun updatePastService(walkList: List<Walk>) {
        this.walkList = walkList.toMutableList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemBinding: ViewPastServiceItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The thumbnail URL is used unless it is null or empty, in which case the full picture URL
         * is used, and a null walker gives a null URL. The date text is set only when
         * walk_completed is present and DateUtil parses it.
         */
        fun bind(walk: Walk) {
            // pet caregiver details
            walk.walker.let { walker ->
                val url = if (walker?.thumb.isNullOrEmpty()) {
                    walker?.picture
                } else {
                    walker?.thumb
                }

                // With no usable URL the placeholder is shown.
                ImageUtils.setCircularImage(
                    itemBinding.petCaregiverThumbnailImageView,
                    url,
                    R.drawable.ic_user_circular
                )

                // Preferred pet caregiver
                if (walk.walker?.is_preferred_walker == true) {
                    // Only an is_preferred_walker of exactly true shows the badge; false, null or
                    // a null walker all take the gone branch.
                    itemBinding.preferredImageView.show()
                } else {
                    itemBinding.preferredImageView.gone()
                }

                // Pet Caregiver first name
                itemBinding.petCaregiverNameTextView.text = walk.walker?.first_name ?: ""

                // date and time of visit
                walk.walk_completed?.let { dateString ->
                    DateUtil.parseJodaDate(dateString)?.let { time ->
                        itemBinding.dateTimeTextView.text = DateUtil.getMonthDayYearAndTime(time)
                    }
                }

                // service type
                toggleServiceName(walk)

                // show card payment if set or total due amount
                val duePrice = if (walk.card_payment.toFloat() > 0.0f) {
                    // card_payment is used only when it is above zero; for example, card_payment 0
                    // and total 18.5 fall through to total.
                    walk.card_payment
                } else {
                    walk.total
                }
                // Locale.US keeps the decimal separator a dot on any device locale, and %.2f pads
                // or rounds to two places, so 18.5 shows as "$18.50".
                itemBinding.priceTextView.text = String.format(Locale.US, "$%.2f", duePrice)

                //Walk selection
                itemBinding.root.setOnClickListener {
                    // The listener is set again on every bind, so a recycled row reports the walk
                    // it currently shows.
                    listener.onSelect(walk)
                }
            }
        }

        /**
         * For an extension_duration above zero, for example 15, the label is
         * R.string.walk_type_header_extended_duration filled with the service name and "15"; zero
         * or less shows the plain name.
         */
        private fun toggleServiceName(walk: Walk) {
            with(itemBinding.root.context) {
                val serviceName = getServiceName(this, walk)

                // this is a extended service
                if (walk.extension_duration > 0) {
                    itemBinding.serviceNameTextView.text =
                        itemBinding.root.context
                            .getString(
                                R.string.walk_type_header_extended_duration,
                                serviceName,
                                walk.extension_duration.toString()
                            )
                } else {
                    itemBinding.serviceNameTextView.text = serviceName
                }
            }
        }

        private fun getServiceName(context: Context, walk: Walk): String {
            // walk_type_id is converted with toInt() before the lookup, and each listed type then
            // maps to its own string resource.
            val serviceType = WagServiceType.getWagServiceType(walk.walk_type_id.toInt())
            return when (serviceType) {
                WagServiceType.SITTING -> {
                    context.getString(R.string.sitting)
                }

                WagServiceType.BOARDING -> {
                    context.getString(R.string.boarding)
                }

                WagServiceType.WALK_20_MIN -> {
                    context.getString(R.string.express_walk)
                }

                WagServiceType.WALK -> {
                    context.getString(R.string.wag_walk)
                }

                WagServiceType.DELUXE_WALK -> {
                    context.getString(R.string.deluxe_walk)
                }

                WagServiceType.IN_HOME_TRAINING -> {
                    context.getString(R.string.in_home_training)
                }

                WagServiceType.DELUXE_DROP_IN_VISIT -> {
                    context.getString(R.string.deluxe_drop_in)
                }

                WagServiceType.WAG_DROP_IN_VISIT -> {
                    context.getString(R.string.wag_drop_in)
                }

                WagServiceType.EXPRESS_DROP_IN_VISIT -> {
                    context.getString(R.string.express_drop_in)
                }

                WagServiceType.VET_CHAT -> {
                    context.getString(R.string.vet_chat_label)
                }

                WagServiceType.SPECIALITY_SERVICES -> {
                    // Specialty labels come from the type id together with the walk's
                    // allowedCustomService and the shared
                    // SpecialtyServicesData.allowedCustomServiceItems, so the result depends on
                    // that shared list at bind time.
                    getDisplayNameForSpecialtyCustomServiceType(
                        walk.walk_type_id.toInt(),
                        walk.allowedCustomService,
                        SpecialtyServicesData.allowedCustomServiceItems
                    )
                }

                else -> {
                    // Any type not listed above falls back to the enum's own displayName.
                    serviceType.displayName
                }
            }
        }
    }

    /**
     * Whoever creates the adapter implements this, and onSelect receives the Walk of the tapped
     * row.
     */
    interface Listener {
        fun onSelect(walk: Walk)
    }
}
