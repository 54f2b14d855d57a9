/*
 * Shows a full-screen promo dialog whose title, subtitle and claim button label come from the
 * shared MivoRixPromoDataHolder, and records in that holder that the dialog has been shown.
 * Tapping the claim button hides it, reveals the book-now button and notifies the host through
 * MivoRixListener, which the host context must implement or attaching fails. Book now opens
 * WalkServiceSelectionActivity and dismisses, while close only dismisses. The view binding exists
 * only from onCreateView to onDestroyView.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DialogFragmentMivoRixBinding
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.AbstractFullScreenDialogFragment
import com.lanvaria.wagandroid554504.util.FragmentUtils
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.ui.activity.booking.walk.WalkServiceSelectionActivity
import javax.inject.Inject
import timber.log.Timber

class MivoRixDialogFragment : AbstractFullScreenDialogFragment() {

    interface MivoRixListener {
        fun onClaimPromoClicked()
    }

    companion object {
        val TAG: String = MivoRixDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): MivoRixDialogFragment {
            return MivoRixDialogFragment()
        }
    }

    /**
     * Nullable backing field so the views can be released in onDestroyView; the binding getter
     * throws if it is used outside that window.
     */
    private var _binding: DialogFragmentMivoRixBinding? = null
    private val binding
        get() = _binding!!

    private var mivoRixListener: MivoRixListener? = null

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the @Inject fields such as apiClientKotlin before the listener cast, so injection
        // has already run even when that cast fails.
        Injector.obtain().applicationComponent().inject(this)
        try {
            // The host context must implement MivoRixListener; otherwise attaching fails with a
            // RuntimeException naming the missing interface.
            mivoRixListener = context as MivoRixListener
        } catch (e: ClassCastException) {
            throw RuntimeException(
                FragmentUtils.getAttachErrorMessage(context, MivoRixListener::class.java)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentMivoRixBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on every view creation, including recreation after a configuration change, and never
        // reset in this class.
        MivoRixPromoDataHolder.isClaimDialogShown = true

        // With no promo details stored, each of the three texts is set to null, which a TextView
        // shows as empty.
        binding.flashSaleTextView.text = MivoRixPromoDataHolder.mivoRixPromoDetails?.title
        binding.flashSaleSubTitleTextView.text =
            MivoRixPromoDataHolder.mivoRixPromoDetails?.subTitle
        binding.claimPromoButton.text = MivoRixPromoDataHolder.mivoRixPromoDetails?.cta
        binding.claimPromoButton.setOnClickListener {
            binding.claimPromoButton.gone()
            binding.bookNowButton.show()
            // The host is told only after the buttons are swapped; this fragment does nothing else
            // to claim the promo.
            mivoRixListener?.onClaimPromoClicked()
        }
        binding.bookNowButton.setOnClickListener {
            Timber.i("claim dog book now clicked")
            // Without a context, as when the fragment is detached, neither the activity start nor
            // the dismiss runs.
            context?.let {
                startActivity(WalkServiceSelectionActivity.createIntent(it))
                dismiss()
            }
        }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    private fun showErrorAlert() {
        // A host that is not a BaseActivity gets no alert.
        if (activity is BaseActivity) {
            (activity as BaseActivity).showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.unable_to_add_promo_code_error_msg)
            )
        }
    }
}
