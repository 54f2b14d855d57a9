/*
 * Shows premium benefits in a bottom sheet whose layout and call-to-action depend on two flags.
 * newInstance stores the flags in the fragment arguments, and onViewCreated reads them back.
 * onViewCreated then builds the list adapter, observes the view model's LiveData and starts the
 * API fetch, so the fetched benefits reach the list through that observer. onStart stretches the
 * sheet to full height. The binding is only usable between onCreateView and onDestroyView.
 */
package com.galtara.owner.ui.fragment.dialogfragment.premium

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityPremiumBenefitsBinding
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.PremiumBenefitsAdapter
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity
import com.galtara.owner.viewmodels.PremiumBenefitsViewModel
import com.galtara.owner.viewmodels.PremiumBenefitsViewModelFactory
import kotlinx.coroutines.launch

class PremiumBenefitsBottomSheet : WagBottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not held after
     * the view is destroyed.
     */
    private var _binding: ActivityPremiumBenefitsBinding? = null
    private var isPremium = false
    /**
     * When true, the call-to-action only closes the sheet and does not open the join activity.
     */
    private var justDismiss = false
    private lateinit var premiumBenefitAdapter: PremiumBenefitsAdapter
    /**
     * Created lazily on first access and scoped to this fragment, using
     * PremiumBenefitsViewModelFactory with apiClientKotlin and premiumBenefitsRepository.
     */
    private val premiumBenefitsViewModel by viewModels<PremiumBenefitsViewModel> {
        PremiumBenefitsViewModelFactory(apiClientKotlin, premiumBenefitsRepository)
    }

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding: ActivityPremiumBenefitsBinding
        get() = _binding!!

    override fun getFragmentTag(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ActivityPremiumBenefitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<View>(co.lorbemex.android.R.id.design_bottom_sheet)
            // The !! throws if the dialog has no view with this id.
            bottomSheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The 250 is raw pixels, not dp; for example, a 2000 px tall screen gives a peek
            // height of 1750 px.
            behavior.peekHeight = resources.displayMetrics.heightPixels - 250
            view?.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flags default to false, either when the key is absent or when arguments is null.
        isPremium = arguments?.getBoolean(IS_PREMIUM,false) ?: false
        justDismiss = arguments?.getBoolean(JUST_DISMISS,false) ?: false
        // Built only after isPremium is read, because the adapter takes the flag.
        premiumBenefitAdapter = PremiumBenefitsAdapter(wagEventsManager,isPremium)
        binding.premiumBenefitsRecyclerView.layoutManager =
            LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        binding.premiumBenefitsRecyclerView.adapter = premiumBenefitAdapter
        // Each list the view model emits is passed to the adapter's update.
        premiumBenefitsViewModel.premiumBenefitLiveData.observe(
            this@PremiumBenefitsBottomSheet,
            Observer { list ->
                premiumBenefitAdapter.update(list)
            })
        binding.wagPremiumTextView.text =
            getString(R.string.get_exclusive_offers)
        // The result is not read here; it reaches the list only through the LiveData observer
        // registered above.
        lifecycleScope.launch{
            premiumBenefitsViewModel.getPremiumBenefitsFromApi(isPremium)
        }
        binding.exitPremiumBenefits.setOnClickListener{
                dismiss()
        }
        binding.nonPremiumCTA.setOnClickListener{
            context?.let { context ->
                if (!justDismiss)
                    startActivity(
                        WagPremiumJoinTakeOverActivity.createIntent(context)
                    )
                dismiss()
            }
        }
        // Premium users see the banner image only, while other users see the header and the join
        // card instead.
        if (isPremium) {
            binding.nonPremiumHeader.gone()
            binding.wagPremiumCardView.gone()
            binding.premiumBenefitsBannerImageView.show()
        } else {
            binding.nonPremiumHeader.show()
            binding.wagPremiumCardView.show()
            binding.premiumBenefitsBannerImageView.gone()
        }
    }

    companion object {
        const val TAG = "PremiumBenefitsBottomSheet"
        const val IS_PREMIUM = "is_premium"
        const val JUST_DISMISS = "JUST_DISMISS"

        /**
         * With JvmOverloads, Java callers also get a one-argument overload in which justDismiss is
         * false.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            isPremium: Boolean,
            justDismiss: Boolean = false
        ): PremiumBenefitsBottomSheet {
            val bundle = Bundle()
            // Keeping the flags in arguments lets them survive when the fragment is recreated.
            bundle.run {
                putBoolean(IS_PREMIUM, isPremium)
                putBoolean(JUST_DISMISS, justDismiss)
            }
            return PremiumBenefitsBottomSheet().apply {
                arguments = bundle
            }
        }
    }
}
