/*
 * Bottom sheet with promoted walker FAQ content whose only wired control is a dismiss button.
 * Callers open it through show, because newInstance is private, and show adds it only when no
 * fragment tagged TAG is already in the activity's fragment manager.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.databinding.DialogFragmentPromotedWalkerFaqBinding

class PromotedWalkerFaqBottomSheet : BottomSheetDialogFragment() {

    private var _binding: DialogFragmentPromotedWalkerFaqBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window fails
     * checkNotNull.
     */
    private val binding: DialogFragmentPromotedWalkerFaqBinding get() = checkNotNull(_binding)

    companion object {

        const val TAG = "PromotedWalkerFaqBottomSheet"

        @JvmStatic
        private fun newInstance(): PromotedWalkerFaqBottomSheet {
            return PromotedWalkerFaqBottomSheet()
        }

        @JvmStatic
        fun show(fragmentActivity: FragmentActivity) {
            fragmentActivity.supportFragmentManager.apply {
                if (findFragmentByTag(TAG) == null) {
                    // showNow commits the transaction immediately, so a second show call right
                    // after this one finds the tag and does not stack a duplicate sheet.
                    newInstance().showNow(this, TAG)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentPromotedWalkerFaqBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promotedWalkerInfoDismissButton.setOnClickListener { dismiss() }
    }
}
