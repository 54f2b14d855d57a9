package com.galtara.owner.ui.fragment.dialogfragment.premium

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Premium upsell sheet: the subclass inflates its layout in [setupView] and hands over its two
 * buttons; "get premium" and "no thanks" go to the host activity or parent fragment.
 */
abstract class BasePremiumUpsellBottomSheet : BottomSheetDialogFragment() {
    interface PremiumClickedListener {
        fun getPremiumClicked()
        fun noThanksClicked()
    }

    var noThanks: Button? = null
    var getPremium: Button? = null
    private var listener: PremiumClickedListener? = null

    /**
     * Must be called from setupView, before onViewCreated runs. Otherwise both buttons stay null
     * and get no listeners.
     */
    abstract fun setParentButtons(noThanks: Button, getPremium: Button)

    abstract fun setupView(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity. If neither implements the interface, a tap
        // only dismisses the sheet.
        listener = parentFragment as? PremiumClickedListener ?: activity as? PremiumClickedListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        setupView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPremium?.setOnClickListener(BasePremiumUpsellBottomSheetClickListener(this, 0))
        noThanks?.setOnClickListener(BasePremiumUpsellBottomSheetClickListener(this, 1))
    }

    companion object {
        @JvmStatic
        fun onPrimaryButtonClicked(sheet: BasePremiumUpsellBottomSheet, view: View) {
            // The listener is told before the sheet is dismissed.
            sheet.listener?.getPremiumClicked()
            // Allowing state loss keeps a tap after the host saved its state from throwing.
            sheet.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun onSecondaryButtonClicked(sheet: BasePremiumUpsellBottomSheet, view: View) {
            sheet.listener?.noThanksClicked()
            sheet.dismissAllowingStateLoss()
        }
    }
}
