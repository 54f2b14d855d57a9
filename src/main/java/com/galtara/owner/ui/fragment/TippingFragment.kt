/*
 * Runs a tip picker with three preset tip buttons filled from suggested tips and a fourth "other"
 * button paired with a service price field. Preset and "other" clicks go through
 * onPresetTipClicked or onOtherTipSelected, which toggle the highlight with highlightTipOption,
 * set tipAmount and report it to the host activity through TipClickedListener. onCustomTipChanged
 * and applyCustomTip take typed text and a confirmed custom tip. tipAmount, the selection flags on
 * tipOptionViews and the binding are shared state, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.galtara.owner.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtara.extensions.applyBackgroundColor
import com.galtara.extensions.applyTextColor
import com.galtara.owner.api.response.SuggestedTip
import com.galtara.owner.tipping.listener.ServicePriceEditorActionListener
import com.galtara.owner.tipping.listener.ServicePriceTextWatcher
import com.lanvaria.wagandroid554504.databinding.FragmentPreTipCardBinding
import com.galtara.commons.R as CommonsR
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal

/**
 * Shows the preset tip options and the custom service price input.
 * The hosting activity must implement [TipClickedListener].
 */
class TippingFragment : Fragment() {
    private var tipPercent: Float = 0f
    /**
     * Current tip in whole dollars for presets or the typed value for a custom tip, and 0.0 when
     * nothing is chosen.
     */
    private var tipAmount: Double = 0.0
    private var tipClickedListener: TipClickedListener? = null
    private val tipOptionViews = mutableListOf<View>()
    private var _binding: FragmentPreTipCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so callbacks that may run without
     * a view use _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Kept sorted by amount so index 0 to 2 lines up with the first three buttons.
     */
    private var suggestedTips: List<SuggestedTip> = emptyList()

    private var servicePriceText: String = ""

    fun calculateTipAmount(totalServicePrice: Float, percent: Float) : String {
        // Math.round on a Float gives an Int, so the tip is whole dollars, e.g. 40 and 0.18 give
        // 7.2, which rounds to 7.
        return Math.round(totalServicePrice * percent).formatValueWithDollarSign()
    }

    interface TipClickedListener {
        fun onTipItemClicked(view: View, tipAmount: Double, customTipSet: Boolean)
    }

    /**
     * Works as a toggle: the matching view is selected only if it was not already, so tapping a
     * selected option leaves every option unselected. Every other view is reset to the unselected
     * colors.
     */
    fun highlightTipOption(viewId: Int) {
        tipOptionViews.forEach {
            if (it.id == viewId && !it.isSelected) {
                it.isSelected = true
                it.applyBackgroundColor(CommonsR.color.daycare_gold1)
                it.applyTextColor(CommonsR.color.wagDsmWhite)
            } else {
                it.isSelected = false
                it.applyBackgroundColor(CommonsR.color.wagDsmWhite)
                it.applyTextColor(CommonsR.color.wag_green)
            }
        }
    }

    // Clears the custom amount only when the given view was not already selected, so re-tapping a
    // selected option leaves the typed price alone. Touches the binding's views, so call only
    // while the view exists.
    fun resetCustomTip(view: View) {
        if (!view.isSelected) {
            tipAmount = 0.0
            binding.servicePrice.text?.clear()
            binding.labelTipAmount.text = tipAmount.formatValueWithDollarSignAnd2Decimal()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TipClickedListener) {
            tipClickedListener = activity as TipClickedListener
        } else {
            throw RuntimeException("Must implement TipClickedListener")
        }
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPreTipCardBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tipOptionViews.add(binding.tipOne)
        tipOptionViews.add(binding.tipTwo)
        tipOptionViews.add(binding.tipThree)
        tipOptionViews.add(binding.tipFour)

        binding.tipOne.setOnClickListener(TippingClickListener(this, 0))
        binding.tipTwo.setOnClickListener(TippingClickListener(this, 1))
        binding.tipThree.setOnClickListener(TippingClickListener(this, 2))
        binding.tipFour.setOnClickListener(TippingClickListener(this, 3))
        binding.servicePrice.setOnEditorActionListener(ServicePriceEditorActionListener(this))
        binding.servicePrice.addTextChangedListener(ServicePriceTextWatcher(this))
        initTipAmounts(totalServicePrice, suggestedTips)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated adds the four views again, so without this the list would grow with stale
        // views from the destroyed layout.
        tipOptionViews.clear()
        _binding = null
    }

    private var totalServicePrice = 0f

    // The three preset buttons show the suggested tips in order, with their percentage below.
    fun initTipAmounts(totalServicePrice: Float, suggestedTips: List<SuggestedTip>?) {
        // Stored before the binding check so onViewCreated can apply the values when this is
        // called before the view exists.
        this.totalServicePrice = totalServicePrice
        // Suggested amounts are in cents; they are shown smallest first, in whole dollars.
        this.suggestedTips = suggestedTips?.sortedBy { it.tipAmount } ?: emptyList()
        // Without a view only the stored values change, and the buttons are filled later from
        // onViewCreated.
        val b = _binding ?: return
        listOf(b.tipOne to b.tipOneMessage, b.tipTwo to b.tipTwoMessage, b.tipThree to b.tipThreeMessage)
            .forEachIndexed { index, (button, message) ->
                this.suggestedTips.getOrNull(index)?.let {
                    // E.g. 550 cents becomes 5.5, which rounds to 6. The button is left unchanged
                    // when fewer than three tips are given.
                    button.text = Math.round(it.tipAmount / 100f).formatValueWithDollarSign()
                    message.text = "${it.percentage}%"
                }
            }
    }

    // Sends the current choice to the host again, e.g. after it rebuilt its price summary.
    fun preselectTipAmount() {
        // Does nothing when no option is selected, and reports a custom tip only when the "other"
        // button is the selected one.
        val selected = tipOptionViews.firstOrNull { it.isSelected } ?: return
        tipClickedListener?.onTipItemClicked(selected, tipAmount, selected === _binding?.tipFour)
    }

    private fun onPresetTipClicked(view: View, index: Int) {
        // Must run before highlightTipOption, because resetCustomTip reads the selection state
        // from before this tap.
        resetCustomTip(view)
        highlightTipOption(view.id)
        // The toggle leaves view.isSelected false when the option was tapped a second time, so the
        // tip drops to 0.0. A missing suggestion also gives 0.0.
        tipAmount = if (view.isSelected) Math.round((suggestedTips.getOrNull(index)?.tipAmount ?: 0) / 100f).toDouble() else 0.0
        tipClickedListener?.onTipItemClicked(view, tipAmount, false)
    }

    private fun onOtherTipSelected(view: View) {
        highlightTipOption(view.id)
        if (view.isSelected) binding.servicePrice.requestFocus() else binding.servicePrice.text?.clear()
        // Reuses the last typed text, and text that does not parse counts as 0.0.
        tipAmount = if (view.isSelected) servicePriceText.toDoubleOrNull() ?: 0.0 else 0.0
        tipClickedListener?.onTipItemClicked(view, tipAmount, view.isSelected)
    }

    fun onCustomTipChanged(text: String) {
        servicePriceText = text
        // E.g. "12.5" gives 12.5, while "" or "abc" gives 0.0.
        tipAmount = text.toDoubleOrNull() ?: 0.0
        // Uses _binding because text can change while no view is attached.
        _binding?.labelTipAmount?.text = tipAmount.formatValueWithDollarSignAnd2Decimal()
    }

    fun applyCustomTip(view: View) {
        val other = _binding?.tipFour ?: return
        // The check keeps the toggle in highlightTipOption from turning off an "other" button that
        // is already selected.
        if (!other.isSelected) highlightTipOption(other.id)
        tipClickedListener?.onTipItemClicked(view, tipAmount, true)
    }

    companion object {
        const val NO_SELECTION = 0

        @JvmStatic
        fun onFirstTipClicked(fragment: TippingFragment, view: View) = fragment.onPresetTipClicked(view, 0)

        @JvmStatic
        fun onSecondTipClicked(fragment: TippingFragment, view: View) = fragment.onPresetTipClicked(view, 1)

        @JvmStatic
        fun onThirdTipClicked(fragment: TippingFragment, view: View) = fragment.onPresetTipClicked(view, 2)

        @JvmStatic
        fun onOtherTipClicked(fragment: TippingFragment, view: View) = fragment.onOtherTipSelected(view)
    }
}
