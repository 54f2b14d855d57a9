package com.galtara.owner.ui.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galtara.core.format.NoteFormatter
import com.galtara.extensions.applyBackgroundColor
import com.galtara.extensions.applyTextColor
import com.galtara.owner.tipping.listener.TipFourClickListener
import com.galtara.owner.tipping.listener.TipOneClickListener
import com.galtara.owner.tipping.listener.ServicePriceEditorActionListener
import com.galtara.owner.tipping.listener.ServicePriceTextWatcher
import com.galtara.owner.tipping.listener.TipThreeClickListener
import com.galtara.owner.tipping.listener.TipTwoClickListener
import com.lanvaria.wagandroid554504.R
import com.galtara.commons.R as CommonsR
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import kotlinx.android.synthetic.main.fragment_pre_tip_card.*

/**
 * Shows the preset tip options and the custom service price input.
 * The hosting activity must implement [TipClickedListener].
 */
class TippingFragment : Fragment() {
    private var tipPercent: Float = 0f
    private var tipAmount: Double = 0.0
    private var tipClickedListener: TipClickedListener? = null
    private val tipOptionViews = mutableListOf<View>()

    private var servicePriceText: String = ""

    // Multiplies before rounding, so the percent must be a fraction: a price of 40 with 0.15 gives
    // 6 before formatting.
    fun calculateTipAmount(totalServicePrice: Float, percent: Float) : String {
        return NoteFormatter.roundValue(totalServicePrice * percent).formatValueWithDollarSign()
    }

    interface TipClickedListener {
        fun onTipClicked(view: View, tipAmount: Double)
    }

    // Toggles the option whose id matches viewId; tapping an already selected option deselects it,
    // so no option stays highlighted. Every other option is always reset to the unselected
    // colours.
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
    // selected option leaves the typed price alone. Touches the synthetic views, so call only
    // while the view exists.
    fun resetCustomTip(it: View) {
        if (!it.isSelected) {
            tipAmount = 0.0
            service_price.text?.clear()
            label_tip_amount.text = tipAmount.formatValueWithDollarSignAnd2Decimal()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check is on context but the cast is on activity, so the host activity must be the
        // object implementing the listener.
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
    ): View = inflater.inflate(R.layout.fragment_pre_tip_card, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These four views are the only ones highlightTipOption walks, so a new option must be
        // added here too.
        tipOptionViews.add(tip_one)
        tipOptionViews.add(tip_two)
        tipOptionViews.add(tip_three)
        tipOptionViews.add(tip_four)

        tip_one.setOnClickListener(TipOneClickListener(this))
        tip_two.setOnClickListener(TipTwoClickListener(this))
        tip_three.setOnClickListener(TipThreeClickListener(this))
        tip_four.setOnClickListener(TipFourClickListener(this))
        service_price.setOnEditorActionListener(ServicePriceEditorActionListener(this))
        service_price.addTextChangedListener(ServicePriceTextWatcher(this))
    }

    companion object {
        const val NO_SELECTION = 0
    }
}
