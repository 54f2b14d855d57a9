package com.galtara.owner.ui.fragment.dialogfragment.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.DialogPremiumCancelledBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.showIf
import com.galtara.commons.util.getSpannedText

/**
 * BottomSheet shown to a user whose premium subscription was cancelled.
 * Create it with the companion's newInstance, passing the date the subscription ends.
 */
class PremiumCancelledBottomSheet : BasePremiumUpsellBottomSheet() {
    private var _binding: DialogPremiumCancelledBinding? = null
    /**
     * Only valid between setupView and onDestroyView; reading it outside that window throws,
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun setParentButtons(noThanks: Button, getPremium: Button) {
        this.noThanks = noThanks
        this.getPremium = getPremium
    }

    override fun setupView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        _binding = DialogPremiumCancelledBinding.inflate(inflater, container, false)
        val noThanks =
            binding.noThanks
        val getPremium =
            binding.getPremium
        setParentButtons(noThanks, getPremium)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null and an empty string skips parsing; either way the raw
        // value is passed to the message format unchanged.
        var endDate = arguments?.getString(END_DATE)
        if (!endDate.isNullOrEmpty()) {
            endDate = DateUtil.getDisplayDate(DateUtil.getDateFromString(endDate))
        }
        // The end date fills the resource's format argument; formatting the result again only
        // resolves stray format markers before it is turned into styled text.
        val message: String = getString(R.string.premium_dialog_cancelled_message, endDate)
        message?.let {
            String.format(
                    it
            ).getSpannedText()
        }?.let {
            // The message view is shown only when the spanned text is non-null.
            binding.premiumMessage.showIf(it)
        }
    }

    companion object {
        const val END_DATE = "EndDate"

        /**
         * Reference to the tag connected to this dialog. Used in conjunction with the show() call.
         */
        const val TAG = "PremiumUpsellBottomSheet"

        /**
         * Instantiate a newInstance of this dialog fragment
         * @param endDate date the user's premium subscription will end on
         *
         * @return a new instance of PremiumCancelledBottomSheet
         */
        fun newInstance(
            endDate: String = ""
        ): PremiumCancelledBottomSheet {
            // The end date travels in the arguments bundle so it survives the fragment being
            // recreated.
            return PremiumCancelledBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(END_DATE, endDate)
                }
            }
        }
    }
}
