/*
 * Shows a list of schedule entries as tappable rows, each with a formatted start time, a service
 * name and a leading icon. Callers fill it through addServices, which replaces the backing list
 * with a copy sorted by start time. RecyclerView then asks onCreateViewHolder for inflated rows
 * and onBindViewHolder to fill them. A tap reports the entry to the ServiceSelectedListener and
 * then asks the MultipleScheduleDialogListener to dismiss. Names and icons come from the nested
 * WalkType table, keyed by walk_type_id, unless the entry is flagged as recurring.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemMultipleServicesBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.galtara.owner.api.response.UpcomingServicesResponse.ScheduleEntry
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.fragment.dialogfragment.MultipleServicesBottomSheetDialogFragment.ServiceSelectedListener

class MultipleScheduleAdapter(
    private val listener: ServiceSelectedListener,
    private val adapterListener: MultipleScheduleDialogListener
    ) :
    RecyclerView.Adapter<MultipleScheduleAdapter.MultipleScheduleEntryViewHolder>() {
    /**
     * Declared inner so that binding can reach the adapter's private formatting and lookup
     * helpers.
     */
    inner class MultipleScheduleEntryViewHolder(val itemBinding: ItemMultipleServicesBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindViewListener(
            service: ScheduleEntry,
            listener: ServiceSelectedListener,
            adapterListener: MultipleScheduleDialogListener
        ) {
            // The whole row is the tap target; selection is reported first, and dismissal is
            // requested after it.
            itemBinding.multipleServicesItemConstraintLayout.setOnClickListener {
                listener.onServiceSelected(service)
                adapterListener.onDismiss()
            }
            itemBinding.multipleServicesTimeTextView.text = formatServiceTime(service.start_time)
            with(itemBinding.multipleServicesNameTextView) {
                text = context.getString(getServiceName(service))
            }
            // The icon goes in the start (left) slot; zero for the other three slots means no
            // drawable there.
            itemBinding.multipleServicesNameTextView.setCompoundDrawablesWithIntrinsicBounds(
                getServiceIcon(service), 0, 0, 0
            )
        }
    }

    /**
     * Owned by the adapter and changed only by addServices.
     */
    private val serviceList: MutableList<ScheduleEntry> = ArrayList()

    override fun onBindViewHolder(viewHolder: MultipleScheduleEntryViewHolder, position: Int) {
        val group: ScheduleEntry = serviceList[position]
        viewHolder.bindViewListener(group, listener, adapterListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleScheduleEntryViewHolder {
        val itemBinding = ItemMultipleServicesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MultipleScheduleEntryViewHolder(itemBinding)
    }

    /**
     * Replaces rather than appends, because the old entries are cleared first; no notify call is
     * made here.
     */
    fun addServices(serviceList: List<ScheduleEntry>) {
        this.serviceList.clear()
        formatAndSortServiceList(serviceList)
    }

    private fun formatAndSortServiceList(serviceList: List<ScheduleEntry>) {
        // sortedBy compares the start_time strings, so the order is lexicographic and matches time
        // order only when all strings share one zero-padded format; the caller's list is left
        // unmodified.
        this.serviceList.addAll(
            serviceList.sortedBy { it.start_time }
        )
    }

    private fun formatServiceTime(startTime: String): String {
        // Tries DateUtil.parseTime first and falls back to the Joda instant parser only when that
        // returns null.
        val date = DateUtil.parseTime(startTime)
        return DateUtil.getDisplayedTime(date ?: DateUtil.jodaInstantParseStringToDate(startTime))
    }

    private fun getServiceIcon(scheduleEntry: ScheduleEntry): Int {
        // is_recurring is compared with the string "1"; any other value takes the walk-type
        // branch.
        return if (scheduleEntry.is_recurring == "1") {
            R.drawable.ic_recurring_walk_type
        } else {
            // A null walk_type_id, or an id that matches no WalkType, falls back to the plain walk
            // icon; for example, DAYCARE's id gives ic_daycare_walk_type.
            scheduleEntry.walk_type_id?.let { WalkType.getServiceById(it) }?.imageResId
                ?: R.drawable.ic_walk_walk_type
        }
    }

    private fun getServiceName(scheduleEntry: ScheduleEntry): Int {
        return if (scheduleEntry.is_recurring == "1") {
            R.string.entire_recurring_schedule
        } else {
            // Uses the same lookup and fallbacks as getServiceIcon, so a row's name and icon come
            // from the same WalkType or the same default.
            scheduleEntry.walk_type_id?.let { WalkType.getServiceById(it) }?.stringId
                ?: R.string.wag_walk
        }
    }

    override fun getItemCount() = serviceList.size

    /**
     * Maps a service type id to its icon and label; several drop-in types share one icon, and the
     * two recurring entries use fixed negative ids rather than WagServiceType values.
     */
    enum class WalkType(val id: Int, @DrawableRes val imageResId: Int, @StringRes val stringId: Int) {
        TYPE_WALK(WagServiceType.WALK.value, R.drawable.ic_walk_walk_type, R.string.wag_walk),
        TYPE_IN_HOME_TRAINING(WagServiceType.IN_HOME_TRAINING.value, R.drawable.ic_training_walk_type,
                R.string.in_home_training),
        TYPE_EXPRESS_DROP_IN(WagServiceType.EXPRESS_DROP_IN_VISIT.value, R.drawable.ic_drop_in_walk_type,
                R.string.express_drop_in),
        TYPE_WAG_DROP_IN(WagServiceType.WAG_DROP_IN_VISIT.value, R.drawable.ic_drop_in_walk_type, R.string.drop_in),
        TYPE_DELUXE_DROP_IN(WagServiceType.DELUXE_DROP_IN_VISIT.value, R.drawable.ic_drop_in_walk_type,
            R.string.drop_in),
        TYPE_SITTING(WagServiceType.SITTING.value, R.drawable.ic_overnight_walk_type, R.string.sitting),
        TYPE_BOARDING(WagServiceType.BOARDING.value, R.drawable.ic_overnight_walk_type, R.string.boarding),
        TYPE_MEET_AND_GREET(WagServiceType.MEET_AND_GREET.value, R.drawable.ic_meet_and_greet_walk_type,
            R.string.meet_and_greet),
        TYPE_RECURRING_WALK(-4, R.drawable.ic_recurring_walk_type, R.string.single_walk),
        TYPE_RECURRING_DROP_INS(-5, R.drawable.ic_recurring_walk_type, R.string.single_drop_ins),
        TYPE_DAYCARE(WagServiceType.DAYCARE.value, R.drawable.ic_daycare_walk_type, R.string.daycare);

        companion object {
            /**
             * Linear scan over all constants: an unknown id yields null, and if two constants ever
             * share an id, the first one declared wins.
             */
            fun getServiceById(id: Int): WalkType? {
                return values().firstOrNull { it.id == id }
            }
        }
    }

    interface MultipleScheduleDialogListener {
        fun onDismiss()
    }
}
