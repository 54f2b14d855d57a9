package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.DateUtil

/** Tells the owner a service is already booked at the chosen time: OK picks another time, cancel leaves the booking. */
class SingleWalkDuplicateBookingDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dateTime = arguments?.getString(ARG_DATE_TIME).orEmpty()
        // A missing argument becomes an empty string. When parsing fails the raw server string is
        // shown as it came.
        val booked = DateUtil.parseServerJodaTime(dateTime)?.toDate()
            ?.let { DateUtil.getSimpleDayOfWeekMonthDay(it) + " " + DateUtil.getDisplayTimeWithIgnoreZero(it) } ?: dateTime
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.your_pup_already_booked_msg) + "\n" + booked)
            .setPositiveButton(android.R.string.ok, SingleWalkDuplicateBookingDialogListener(this, 0))
            .setNegativeButton(android.R.string.cancel, SingleWalkDuplicateBookingDialogListener(this, 1))
            .create()
    }

    companion object {
        private const val ARG_DATE_TIME = "ARG_DATE_TIME"

        @JvmStatic
        fun newInstance(dateTime: String?) =
            SingleWalkDuplicateBookingDialogFragment().apply { arguments = bundleOf(ARG_DATE_TIME to dateTime) }

        @JvmStatic
        fun onPositiveClick(fragment: SingleWalkDuplicateBookingDialogFragment, dialog: DialogInterface, which: Int) = dialog.dismiss()

        /**
         * Cancel also finishes the host activity, leaving the booking screen, while OK only closes
         * so the owner can pick another time.
         */
        @JvmStatic
        fun onNegativeClick(fragment: SingleWalkDuplicateBookingDialogFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.activity?.finish()
        }
    }
}
