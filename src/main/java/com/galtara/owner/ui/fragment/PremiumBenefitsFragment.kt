package com.galtara.owner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanvaria.wagandroid554504.databinding.FragmentWagPremiumBenefitsBinding

/** First page of the premium join pager: the overview of the premium benefits. */
class PremiumBenefitsFragment : Fragment() {
    /**
     * Only set between onCreateView and onDestroyView.
     */
    private var binding: FragmentWagPremiumBenefitsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentWagPremiumBenefitsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view. A kept binding would hold the
        // destroyed views.
        binding = null
    }
}
