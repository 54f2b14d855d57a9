/*
 * Bottom sheet that asks the user to pay by card or with Google Pay and reports the choice through
 * an ItemClickListener. show attaches at most one instance under TAG, using either an activity's
 * manager or a fragment's child manager. Each button gets a CardOrGPaySelectorClickListener built
 * from this dialog and an index. The companion click handlers notify the listener first, then
 * clear it and dismiss. Because the listener is cleared, onDismiss does not also report an outside
 * click.
 */
package com.galtara.payments.fragments.dialogfragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.payments.selector.CardOrGPaySelectorClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galtara.payments.databinding.DialogFragmentCardOrGpaySelectorBottomSheetBinding

class CardOrGPaySelectorBottomSheetDialog : BottomSheetDialogFragment() {

    private var _binding: DialogFragmentCardOrGpaySelectorBottomSheetBinding? = null

    /** This property is only valid between onCreateView and onDestroyView. */
    private val binding get() = _binding!!
    /**
     * Set by show right after construction and never saved in arguments, so a fragment recreated
     * by the system has no listener and fires no callbacks.
     */
    private var itemClickListener: ItemClickListener? = null

    /**
     * Any dismissal that reaches here while a listener is still set counts as an outside click,
     * for example a tap on the scrim or the back button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        itemClickListener?.onOutSideClick()
    }

    /**
     * Order matters: clearing before dismiss stops onDismiss from sending a second callback.
     */
    private fun closeDialog() {
        itemClickListener = null
        dismiss()
    }

    companion object {
        const val TAG = "CardOrGPaySelectorBottomShettDialog"

        @JvmStatic
        fun show(
            fragmentActivity: FragmentActivity,
            itemClickListener: ItemClickListener?
        ) {
            val fm = fragmentActivity.supportFragmentManager
            val fragmentByTag = fm.findFragmentByTag(TAG)
            // If a sheet with TAG already exists, nothing happens and the new listener is dropped,
            // so repeated taps never stack two sheets.
            if (fragmentByTag == null) {
                val fragment = newInstance()
                fragment.itemClickListener = itemClickListener
                // showNow commits synchronously, so a call made right after this one finds the tag
                // and returns.
                fragment.showNow(fm, TAG)
            }
        }

        @JvmStatic
        fun show(fragment: Fragment, itemClickListener: ItemClickListener?) {
            // Returns early when the host is not attached, because reading its
            // childFragmentManager would throw.
            if (!fragment.isAdded) return
            val fm = fragment.childFragmentManager
            val fragmentByTag = fm.findFragmentByTag(TAG)
            if (fragment.isAdded && fragmentByTag == null) {
                val dialog = newInstance()
                dialog.itemClickListener = itemClickListener
                dialog.showNow(fm, TAG)
            }
        }

        @JvmStatic
        fun onPayWithCardButtonClick(dialog: CardOrGPaySelectorBottomSheetDialog, view: View) {
            // The listener is notified before closeDialog clears it.
            dialog.itemClickListener?.onPayWithCardClick()
            dialog.closeDialog()
        }

        @JvmStatic
        fun onPayWithGPayButtonClick(dialog: CardOrGPaySelectorBottomSheetDialog, view: View) {
            dialog.itemClickListener?.onPayWithGPayClick()
            dialog.closeDialog()
        }

        @JvmStatic
        private fun newInstance(): CardOrGPaySelectorBottomSheetDialog {
            return CardOrGPaySelectorBottomSheetDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentCardOrGpaySelectorBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncUI()
    }

    private fun syncUI() {
        // Index 0 goes to the card row and index 1 to the Google Pay button inside the included
        // layout.
        binding.payWithCard.setOnClickListener(CardOrGPaySelectorClickListener(this, 0))
        binding.gPayButton.payButton.setOnClickListener(CardOrGPaySelectorClickListener(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be collected while the fragment instance
        // lives on.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the host's listener once detached, so the fragment keeps no reference to it.
        itemClickListener = null
    }

    /**
     * Each sheet sends at most one callback: card or Google Pay on a button press, or
     * onOutSideClick for any other dismissal while the listener is set.
     */
    interface ItemClickListener {
        fun onPayWithCardClick()
        fun onPayWithGPayClick()
        fun onOutSideClick()
    }
}
