/*
 * Shows one day's schedule entries as a list in a bottom sheet, hosted by the child fragment
 * manager of the fragment passed to show(). The entries travel in the fragment arguments. onAttach
 * picks the selection listener from the parent fragment or the activity. onViewCreated then adds a
 * non-recurring copy for each recurring entry and gives the list to a MultipleScheduleAdapter,
 * which receives both that listener and this sheet. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.adapters.MultipleScheduleAdapter
import com.lanvaria.wagandroid554504.databinding.BottomSheetFragmentMultipleServicesBinding
import com.lanvaria.wagandroid554504.util.FragmentUtils
import com.galtara.owner.api.response.UpcomingServicesResponse.ScheduleEntry
import com.galtara.owner.api.response.WagServiceType
import java.util.ArrayList

class MultipleServicesBottomSheetDialogFragment : BottomSheetDialogFragment(),
    MultipleScheduleAdapter.MultipleScheduleDialogListener {
    private var _binding: BottomSheetFragmentMultipleServicesBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding: BottomSheetFragmentMultipleServicesBinding
        get() = _binding!!

    private var specificWalkSelectedListener: ServiceSelectedListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first, so if both it and the activity implement
        // ServiceSelectedListener, the parent fragment receives selections; if neither does,
        // throwAttachError is called.
        when {
            parentFragment is ServiceSelectedListener -> {
                specificWalkSelectedListener = this.parentFragment as ServiceSelectedListener
            }
            activity is ServiceSelectedListener -> {
                specificWalkSelectedListener = activity as ServiceSelectedListener
            }
            else -> {
                FragmentUtils.throwAttachError(context, this::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFragmentMultipleServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called by the adapter through MultipleScheduleDialogListener so that it can close this
     * sheet.
     */
    override fun onDismiss() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the key, or a listener, the list gets no adapter, yet the cancel
        // button below is still wired.
        arguments?.let {
            if (it.containsKey(BUNDLE_SCHEDULE_ENTRIES)) {
                // The cast is unchecked; it relies on show() having stored an ArrayList of
                // ScheduleEntry under this key.
                val listItem = it.getSerializable(BUNDLE_SCHEDULE_ENTRIES) as ArrayList<ScheduleEntry>
                specificWalkSelectedListener?.let { listener ->
                    val adapter = MultipleScheduleAdapter(
                        listener,
                        this
                    )
                    val parsedList = parseSchedulesDayList(listItem)
                    adapter.addServices(parsedList)
                    binding.multipleServicesRecyclerView.adapter = adapter
                    binding.multipleServicesRecyclerView.isNestedScrollingEnabled = true
                }
            }
        }
        binding.multipleServicesCancelButton.setOnClickListener { dismiss() }
    }

    /**
     * TODO Cleanup so that all recurring logic is handled together
     *
     * Go through scheduleEntryInDayList looking for is_recurring = 1 entries. For each found:
     * 1. Duplicate that as a new entry in the list, with the same start_time, date, id, end_date
     *    and service_type, and is_recurring = 0
     * 2. Set walk_type_id for the new entry to the recurring drop-ins type for drop-in walk types,
     *    otherwise to the recurring walk type
     */
    private fun parseSchedulesDayList(scheduleEntryInDayList: ArrayList<ScheduleEntry>): List<ScheduleEntry> {
        // Originals keep their order and copies are appended after all of them, e.g.
        // [A(is_recurring "1"), B("0")] becomes [A, B, A'] with A' marked "0".
        val parsedList = ArrayList<ScheduleEntry>()
        parsedList.addAll(scheduleEntryInDayList)
        for (i in scheduleEntryInDayList.indices) {
            if (IS_RECURRING_TRUE == scheduleEntryInDayList[i].is_recurring) {
                val walkTypeId: Int? = scheduleEntryInDayList[i].walk_type_id
                scheduleEntryInDayList[i].walk_type_id = walkTypeId
                scheduleEntryInDayList[i].is_recurring = IS_RECURRING_TRUE
                // Only id, date, end_date, is_recurring, service_type, start_time and walk_type_id
                // are set on the copy; no other field of the original is carried over.
                val recurringEntry = ScheduleEntry()
                // TODO Double-check to ensure that duplicating id is actually the right action here
                recurringEntry.id = scheduleEntryInDayList[i].id
                recurringEntry.date = scheduleEntryInDayList[i].date
                recurringEntry.end_date = scheduleEntryInDayList[i].end_date
                recurringEntry.is_recurring = IS_RECURRING_FALSE
                recurringEntry.service_type = scheduleEntryInDayList[i].service_type
                recurringEntry.start_time = scheduleEntryInDayList[i].start_time
                // Any of the three drop-in service values, or an id already equal to the recurring
                // drop-ins type, maps to recurring drop-ins; every other id, including null, maps
                // to the recurring walk type.
                when (walkTypeId) {
                    WagServiceType.EXPRESS_DROP_IN_VISIT.value,
                    WagServiceType.DELUXE_DROP_IN_VISIT.value,
                    WagServiceType.WAG_DROP_IN_VISIT.value,
                    MultipleScheduleAdapter.WalkType.TYPE_RECURRING_DROP_INS.id -> {
                        recurringEntry.walk_type_id =
                            MultipleScheduleAdapter.WalkType.TYPE_RECURRING_DROP_INS.id
                    }
                    else -> recurringEntry.walk_type_id =
                        MultipleScheduleAdapter.WalkType.TYPE_RECURRING_WALK.id
                }
                parsedList.add(recurringEntry)
            }
        }
        return parsedList
    }

    interface ServiceSelectedListener {
        fun onServiceSelected(scheduleEntry: ScheduleEntry?)
    }

    companion object {
        const val TAG = "MultipleServicesBottomSheetDialogFragment"
        private const val BUNDLE_SCHEDULE_ENTRIES = "multiple_schedule_entries_list"
        /**
         * The recurring flag is compared as a string, so only exactly "1" counts as recurring;
         * values such as "true" do not.
         */
        private const val IS_RECURRING_FALSE = "0"
        private const val IS_RECURRING_TRUE = "1"

        /**
         * Private, so show() is the only way to build the sheet with its arguments.
         */
        @JvmStatic
        private fun newInstance(scheduleEntryInDayList: ArrayList<ScheduleEntry>):
                MultipleServicesBottomSheetDialogFragment {
            return MultipleServicesBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_SCHEDULE_ENTRIES, scheduleEntryInDayList)
                }
            }
        }

        @JvmStatic
        fun show(
            fragment: Fragment,
            scheduleEntryInDayList: ArrayList<ScheduleEntry>
        ) {
            val fm = fragment.childFragmentManager
            // The tag lookup means a second call while a sheet is already present does nothing,
            // and nothing is shown when the fragment is not added.
            var dialogFragment = fm.findFragmentByTag(TAG)
            if (fragment.isAdded && dialogFragment == null) {
                dialogFragment = newInstance(scheduleEntryInDayList)
                // showNow commits at once, so a findFragmentByTag call made right after this finds
                // the new sheet.
                dialogFragment.showNow(fm, TAG)
            }
        }
    }
}
