/*
 * Shows a non-cancelable dialog about referral walk credits, with a single button that notifies a
 * weakly held listener and then closes. showDialog adds a new instance under TAG to the activity's
 * fragment manager unless one is already present. The listener is set on the instance before it is
 * shown and is read only when the button is clicked. The text and the button handler are bound in
 * syncUI once the view exists.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DialogFragmentGiveWalkGetWalkBinding
import com.galtara.commons.WagDialogFragment
import com.galtara.commons.util.changeColor
import java.lang.ref.WeakReference

class GiveWalkGetWalkDialogFragment : WagDialogFragment() {
    /**
     * Held weakly so the dialog does not keep the listener alive; if it has been collected, the
     * button only dismisses.
     */
    private var itemClickListener: WeakReference<ItemClickListener>? = null
    private var _binding: DialogFragmentGiveWalkGetWalkBinding? = null
    private val binding get() = _binding!!

    private fun syncUI() {
        // The plain string is replaced by what changeColor returns for the view's context, the two
        // offsets and the color resource.
        binding.firstDescriptionTextView.text =
            getString(R.string.you_will_receive_a_free_walk_20_credits_every_time_a_new_user_books_a_free_walk)
                .changeColor(
                    binding.firstDescriptionTextView.context,
                    17,
                    27,
                    com.galtara.commons.R.color.wagDsmYellow3,
                    true
                )

        binding.secondDescriptionTextView.setText(R.string.there_is_no_limit_to_the_number_of_credits_you_can_earn_for_referrals_booking_free_walks)
        binding.gotItTextView.setOnClickListener {
            itemClickListener?.get()?.onGotItClick()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentGiveWalkGetWalkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog window exists by then; the dialog fills the screen
        // width and wraps its content height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncUI()
    }

    interface ItemClickListener {
        fun onGotItClick()
    }

    companion object {
        const val TAG = "GiveWalkGetWalkDialogFragment"

        fun showDialog(
            fragmentActivity: FragmentActivity,
            itemClickListener: WeakReference<ItemClickListener>
        ) {
            (fragmentActivity.supportFragmentManager.beginTransaction()).let {
                // Repeated calls while the dialog is showing add nothing.
                if (fragmentActivity.supportFragmentManager.findFragmentByTag(TAG) == null) {
                    newInstance().apply {
                        this.itemClickListener = itemClickListener
                        // Back and outside touches cannot close it, so the button is the only way
                        // out.
                        isCancelable = false
                    }.run {
                        // show adds the fragment to the given transaction and commits it.
                        show(it, TAG)
                    }
                }
            }
        }

        private fun newInstance() = GiveWalkGetWalkDialogFragment().apply {
            arguments = Bundle()
        }
    }
}
