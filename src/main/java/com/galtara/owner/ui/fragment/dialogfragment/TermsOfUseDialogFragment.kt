/*
 * Shows a terms-of-use dialog whose accept button stays disabled until the checkbox is ticked.
 * onAttach finds the callback in the host activity or else in the parent fragment, onViewCreated
 * makes links in the description tappable and wires both controls, and accepting calls
 * acceptedTerms before the dialog is dismissed. The view binding exists only between onCreateView
 * and onDestroyView.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvaria.wagandroid554504.databinding.DialogFragmentTermsOfUseBinding
import com.lanvaria.wagandroid554504.util.enabled

class TermsOfUseDialogFragment : BaseWagDialogFragment() {
    private var _binding: DialogFragmentTermsOfUseBinding? = null

    /**
     * Throws when read outside the view's lifetime; all reads happen in view callbacks or click
     * handlers.
     */
    private val binding get() = _binding!!

    /**
     * Non-null after onAttach, since that method throws rather than leave it unset.
     */
    private var parent: TermsOfUseDialogFragmentInterface? = null

    interface TermsOfUseDialogFragmentInterface{
        fun acceptedTerms()
    }

    companion object {
        const val TAG = "TermsOfUseDialogFragment"

        fun newInstance(): TermsOfUseDialogFragment {
            return TermsOfUseDialogFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){
            // LinkMovementMethod makes link spans in the description respond to taps.
            termsOfUseDescription?.movementMethod = LinkMovementMethod.getInstance()
            // Starts disabled, so the terms can be accepted only after the checkbox is ticked.
            acceptButton?.enabled(false)
            acceptButton?.setOnClickListener { onAcceptButtonClick(it) }
            termsCheckbox?.setOnClickListener { onTermsCheckboxClick(it) }
        }

    }

    private fun onTermsCheckboxClick(v: View){
        // A click listener fires after the checkbox has toggled, so isChecked already holds the
        // new state: ticking an empty box enables the button, and tapping it again disables the
        // button.
        if(binding.termsCheckbox.isChecked){
            binding.acceptButton?.enabled(true)
        }
        else{
            binding.acceptButton?.enabled(false)
        }
    }

    private fun onAcceptButtonClick(v: View){
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where dismiss would throw.
        parent?.acceptedTerms()
        dismissAllowingStateLoss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so when both implement the interface
        // the activity receives the callback; if neither does, attaching fails.
        parent = when {
            activity is TermsOfUseDialogFragmentInterface -> activity as TermsOfUseDialogFragmentInterface
            parentFragment is TermsOfUseDialogFragmentInterface -> parentFragment as TermsOfUseDialogFragmentInterface
            else -> throw RuntimeException(
                "The parent class need to implement ${TermsOfUseDialogFragmentInterface::class.java}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = DialogFragmentTermsOfUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
