package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.galtara.owner.api.response.AddScheduleResponse
import com.lanvaria.wagandroid554504.R

/** Warns that a walk was already booked around the chosen time; "submit" lets the host book anyway. */
class DuplicateBookingDialogFragment : DialogFragment() {

    /** Host activities that can resend the booking without the duplicate check. */
    interface DuplicateBookingListener {
        fun onSubmitAnyway()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Null parts are dropped; with both missing the message gets no extra line.
        val existing = listOfNotNull(arguments?.getString(ARG_FIRST_WALK), arguments?.getString(ARG_START_TIME)).joinToString(" ")
        return AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.your_pup_already_booked_msg) + if (existing.isEmpty()) "" else "\n$existing")
            .setPositiveButton(R.string.submit) { _, _ -> submitAnyway() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> dismiss() }
            .create()
    }

    private fun submitAnyway() {
        (activity as? DuplicateBookingListener)?.onSubmitAnyway()
        // Allows state loss, so a tap after the host saved its state does not throw.
        dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_FIRST_WALK = "ARG_FIRST_WALK"
        private const val ARG_START_TIME = "ARG_START_TIME"

        /** The warning for a booking the server flagged as a possible duplicate, or null when it was booked. */
        @JvmStatic
        fun checkForDuplicateWalk(response: AddScheduleResponse?): DuplicateBookingDialogFragment? {
            val duplicate = response?.data?.possible_duplicate_schedule
            // Either the is_duplicate flag or a possible duplicate schedule is enough; a null
            // response gives null.
            if (response?.is_duplicate != true && duplicate == null) return null
            return DuplicateBookingDialogFragment().apply {
                // Either value may be null; the message then shows only what is present.
                arguments = bundleOf(ARG_FIRST_WALK to duplicate?.first_walk, ARG_START_TIME to duplicate?.start_time)
            }
        }

        /** The "book anyway" link. */
        @JvmStatic
        fun onTextViewClicked(fragment: DuplicateBookingDialogFragment, textView: TextView, view: View) = fragment.submitAnyway()

        /** The close button. */
        @JvmStatic
        fun onButtonClicked(fragment: DuplicateBookingDialogFragment, view: View) = fragment.dismiss()
    }
}
