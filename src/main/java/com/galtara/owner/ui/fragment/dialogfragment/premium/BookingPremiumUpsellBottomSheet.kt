package com.galtara.owner.ui.fragment.dialogfragment.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentBookingPremiumUpsellBinding

/** Upsell shown before a booking is sent: how much the owner would save with premium. */
class BookingPremiumUpsellBottomSheet : BasePremiumUpsellBottomSheet() {
    private var _binding: FragmentBookingPremiumUpsellBinding? = null
    /**
     * Valid only from setupView until onDestroyView. Any other access throws.
     */
    private val binding get() = _binding!!

    override fun setParentButtons(noThanks: Button, getPremium: Button) {
        this.noThanks = noThanks
        this.getPremium = getPremium
    }

    override fun setupView(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = FragmentBookingPremiumUpsellBinding.inflate(inflater, container, false)
        // Done here so the base onViewCreated finds both buttons when it sets their listeners.
        setParentButtons(binding.noThanks, binding.getPremium)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super runs first to wire the buttons. A missing TOTAL_SAVED argument puts an empty
        // string in the header.
        binding.premiumHeader.text = getString(R.string.save_with_wag_premium, arguments?.getString(TOTAL_SAVED).orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TOTAL_SAVED = "TotalSaved"

        fun newInstance(totalSaved: String): BookingPremiumUpsellBottomSheet =
            BookingPremiumUpsellBottomSheet().apply { arguments = Bundle().apply { putString(TOTAL_SAVED, totalSaved) } }
    }
}
