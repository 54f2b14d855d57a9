/*
 * Shows a bottom sheet of actions for one saved credit card: make it the default, remove it, or
 * cancel. Either static show overload first looks in its fragment manager for a sheet already
 * shown under TAG, and only if none exists does it create one, put the card in the arguments
 * bundle, attach the caller's listener and show it synchronously. When the view is created, the
 * card is read back from the arguments and syncUI wires the controls. Choosing make-default or
 * remove hands the card to the listener, then clears the listener and dismisses.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.databinding.DialogFragmentGpayEditBottomSheetBinding
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard
import com.lanvaria.wagandroid554504.util.gone

class GPayEditBottomSheetDialog : BottomSheetDialogFragment() {
    private var itemClickListener: ItemClickListener? = null
    private var creditCard: CreditCard? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: DialogFragmentGpayEditBottomSheetBinding? = null

    /**
     * The listener is cleared before dismissing so that this instance sends no further callbacks
     * to the caller.
     */
    private fun closeDialog() {
        itemClickListener = null
        dismiss()
    }

    /**
     * The card goes into the arguments so the framework restores it if the fragment is recreated;
     * the listener is not saved there, so on a recreated sheet both actions only dismiss.
     */
    private fun setArguments(applicationContext: Context, creditCard: CreditCard) {
        arguments = Bundle().apply {
            putParcelable(ARG_CREDIT_CARD, creditCard)
        }
    }

    private fun syncUI() {
        // A card that is already the default hides the checkbox, so it cannot be selected again.
        if (creditCard?.isDefault == true)
            binding.makeDefaultCheckBox.gone()
        binding.makeDefaultCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed)
                creditCard?.let {
                    itemClickListener?.onMakeDefaultSelected(it)
                    closeDialog()
                }
        }
        binding.removeTextView.setOnClickListener {
            creditCard?.let {
                itemClickListener?.onDeleteCardSelected(it)
                closeDialog()
            }
        }
        // Cancel dismisses without notifying the listener; onDetach clears the reference
        // afterwards.
        binding.cancelTextView.setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentGpayEditBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here on each view creation, so syncUI always sees the card from the arguments; if
        // none were set, it stays null and remove and make-default do nothing.
        creditCard = arguments?.getParcelable(ARG_CREDIT_CARD)
        syncUI()
    }

    interface ItemClickListener {
        fun onMakeDefaultSelected(creditCard: CreditCard)
        fun onDeleteCardSelected(creditCard: CreditCard)
    }

    companion object {
        const val TAG = "GPayEditBottomSheetDialog"

        private const val ARG_CREDIT_CARD = "ARG_CREDIT_CARD"

        @JvmStatic
        fun show(
            supportFragment: Fragment,
            creditCard: CreditCard,
            itemClickListener: ItemClickListener
        ) {
            val fragmentManager = supportFragment.childFragmentManager
            val dialog =
                fragmentManager.findFragmentByTag(TAG)

            // The isAdded check avoids using the child manager of a fragment that is not attached,
            // and the null check keeps a second sheet from stacking on one already showing.
            if (supportFragment.isAdded && dialog == null) {
                val actionSheet =
                    newInstance().apply {
                        // Arguments are attached only when the fragment has a context.
                        supportFragment.context?.let { setArguments(it, creditCard) }
                        this.itemClickListener = itemClickListener
                    }
                // showNow commits immediately, so an immediate second call already finds the tag
                // and returns.
                actionSheet.showNow(fragmentManager, TAG)
            }
        }

        @JvmStatic
        fun show(
            fragmentActivity: FragmentActivity,
            creditCard: CreditCard,
            itemClickListener: ItemClickListener
        ) {
            val fragmentManager = fragmentActivity.supportFragmentManager
            val dialog =
                fragmentManager.findFragmentByTag(TAG)

            // Unlike the fragment overload, this one has no attachment check and always sets the
            // arguments.
            if (dialog == null) {
                val actionSheet =
                    newInstance().apply {
                        setArguments(fragmentActivity.applicationContext, creditCard)
                        this.itemClickListener = itemClickListener
                    }
                actionSheet.showNow(fragmentManager, TAG)
            }
        }

        @JvmStatic
        private fun newInstance() = GPayEditBottomSheetDialog()
    }
}
