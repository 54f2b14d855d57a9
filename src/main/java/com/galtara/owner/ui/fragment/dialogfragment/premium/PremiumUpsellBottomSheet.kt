package com.galtara.owner.ui.fragment.dialogfragment.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.lanvaria.wagandroid554504.databinding.FragmentPremiumUpsellBinding

/**
 * BottomSheet intended to be shown to a user flagged for premium upsell.
 * Use show(fragment), which adds it only while the fragment is added and no sheet
 * with [TAG] is already shown.
 */

class PremiumUpsellBottomSheet : BasePremiumUpsellBottomSheet() {
    private var _binding: FragmentPremiumUpsellBinding? = null
    /**
     * Only valid between setupView and onDestroyView; reading it at any other time throws.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setParentButtons(noThanks: Button, getPremium: Button) {
        this.noThanks = noThanks
        this.getPremium = getPremium
    }

    override fun setupView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        _binding = FragmentPremiumUpsellBinding.inflate(inflater, container, false)
        val noThanks =
            binding.noThanks
        val getPremium =
            binding.getPremium
        // Hands the inflated buttons to the base class, which owns their behaviour.
        setParentButtons(noThanks, getPremium)

        return binding.root
    }

    companion object {
        /**
         * Reference to the tag connected to this dialog. Used in conjunction with the show() call.
         */
        const val TAG = "PremiumUpsellBottomSheet"

        /**
         * Instantiate a newInstance of this dialog fragment
         *
         * @return a new instance of PremiumUpsellBottomSheet
         */
        fun newInstance(): PremiumUpsellBottomSheet {
            return PremiumUpsellBottomSheet().apply {
                arguments = Bundle().apply {

                }
            }
        }

        @JvmStatic
        fun show(fragment: Fragment) {
            val childFragmentManager = fragment.childFragmentManager
            val premiumUpsellFrag = childFragmentManager.findFragmentByTag(TAG)
            // Returns without showing when the host is detached, because its child manager cannot
            // take a transaction then, or when a sheet with this tag already exists, so repeated
            // calls never stack copies.
            if (!fragment.isAdded || premiumUpsellFrag != null) {
                return
            }
            // The sheet is added to the host's child manager, so it belongs to that fragment's
            // lifecycle rather than the activity's.
            newInstance().show(childFragmentManager, TAG)
        }
    }
}
