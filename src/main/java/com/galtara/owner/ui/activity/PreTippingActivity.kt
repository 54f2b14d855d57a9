/*
 * Shows a tip picker (ten, twenty or thirty percent, a custom amount, or no tip) and hands the
 * choice back to the launching screen as an activity result. The companion's execute helpers hold
 * the click logic and act on the activity passed in. Each selection first clears every choice
 * through tipChoiceAllControlsDeselected, then marks one option and enables or disables the
 * set-tip button. onCreate must assign the binding before syncUI wires the listeners, because
 * every helper reads it. Both result builders echo back the scheduling info that arrived in the
 * launch intent.
 */
package com.galtara.owner.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityPreTippingBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.getin.SchedulingInfo
import com.galtara.commons.util.EnumCompanion
import com.galtara.commons.util.keyboardShow

class PreTippingActivity : BaseActivity() {
    companion object {
        const val PRE_TIPPING_REQUEST_CODE = 2001

        /**
         * These keys name the scheduling info extra in the launch intent and all four extras in
         * the result intent.
         */
        const val ARG_SCHEDULING_INFO = "ARG_SCHEDULING_INFO"
        const val ARG_TIP_TYPE = "ARG_TIP_TYPE"
        const val ARG_TIP_PERCENTAGE = "ARG_TIP_PERCENTAGE"
        const val ARG_TIP_AMOUNT = "ARG_TIP_AMOUNT"

        private fun executeSelectTenPercentage(activity: PreTippingActivity) {
            activity.tipChoiceAllControlsDeselected()

            activity.binding.tenPercentageTextView.isSelected = true

            activity.setTipButtonEnable(true)
        }
        private fun executeSelectTwentyPercentage(activity: PreTippingActivity) {
            activity.tipChoiceAllControlsDeselected()

            activity.binding.twentyPercentageTextView.isSelected = true

            activity.setTipButtonEnable(true)
        }
        private fun executeSelectThirtyPercentage(activity: PreTippingActivity) {
            activity.tipChoiceAllControlsDeselected()

            activity.binding.thirtyPercentageTextView.isSelected = true

            activity.setTipButtonEnable(true)
        }
        /**
         * The button stays disabled until the text watcher sees a non-empty field, so an empty
         * custom tip cannot be submitted.
         */
        private fun executeSelectCustomTip(activity: PreTippingActivity) {
            activity.tipChoiceAllControlsDeselected()

            activity.binding.customTipTextView.isSelected = true

            activity.binding.customTipLinearLayout.visibility = View.VISIBLE
            activity.setTipButtonEnable(false)

            activity.binding.customTipEditText.requestFocus()
            activity.binding.customTipEditText.keyboardShow(activity)
        }
        /**
         * Goes through onBackPressed, so "no thanks" and the back key return the same cancelled
         * result.
         */
        private fun executeOnNoThanks(activity: PreTippingActivity) {
            activity.onBackPressed()
        }
        private fun executeOnSetTipClick(activity: PreTippingActivity) {
            // Custom text wins over any percentage selection, but only while the custom field is
            // visible. Selecting a percentage hides it, so text left in the field is then ignored.
            // Text that is not a number, such as a lone ".", is treated as no custom tip.
            val customTip = activity.binding.customTipEditText.text?.toString()?.toFloatOrNull()
            if (activity.binding.customTipEditText.isShown && !TextUtils.isEmpty(activity.binding.customTipEditText.text) && customTip != null) {
                activity.setResult(customTip, TipType.FIXED_AMOUNT)
            } else if (activity.binding.tenPercentageTextView.isSelected) {
                activity.setResult(TipPercentage.TEN, TipType.PERCENTAGE)
            } else if (activity.binding.twentyPercentageTextView.isSelected) {
                activity.setResult(TipPercentage.TWENTY, TipType.PERCENTAGE)
            } else if (activity.binding.thirtyPercentageTextView.isSelected) {
                activity.setResult(TipPercentage.THIRTY, TipType.PERCENTAGE)
            } else {
                // This branch is reached when the custom field holds text that is not a number,
                // such as ".". The watcher enabled the button, but customTip is null, so the
                // result is a cancellation.
                activity.setResultCancelled()
            }
            // Every branch has set a result before this call.
            activity.finish()
        }

        /**
         * With this overload the result carries a null scheduling info.
         */
        @JvmStatic
        fun createIntent(context: Context) : Intent {
            return createIntent(context, null)
        }
        @JvmStatic
        fun createIntent(context: Context, schedulingInfo: SchedulingInfo?): Intent {
            return Intent(context, PreTippingActivity::class.java)
                    .putExtra(ARG_SCHEDULING_INFO, schedulingInfo)
        }
    }

    /**
     * Read once in onCreate and copied into every result intent.
     */
    var schedulingInfo : SchedulingInfo? = null
    private lateinit var wagEventsManager: WagEventsManager

    /**
     * Assigned in onCreate. Any listener or helper that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivityPreTippingBinding

    /**
     * This overload and the next fill the other slot with null, so exactly one of percentage or
     * amount is non-null. TipType says which one to read.
     */
    private fun setResult(tipPercentage: TipPercentage?, tipType: TipType) {
        setResult(tipPercentage, null, tipType)
    }
    private fun setResult(tipAmount: Float, tipType: TipType) {
        setResult(null, tipAmount, tipType)
    }

    /**
     * For example, choosing twenty percent sends TWENTY, a null amount and PERCENTAGE with
     * RESULT_OK.
     */
    private fun setResult(tipPercentage: TipPercentage?, tipAmount: Float?, tipType: TipType) {
        val data = Intent()
        data.putExtra(ARG_SCHEDULING_INFO, schedulingInfo)

        data.putExtra(ARG_TIP_PERCENTAGE, tipPercentage)
        data.putExtra(ARG_TIP_AMOUNT, tipAmount)
        data.putExtra(ARG_TIP_TYPE, tipType)

        setResult(RESULT_OK, data)
    }

    /**
     * Only the empty or non-empty state matters here. Typing "5" enables the button, and deleting
     * back to "" disables it again.
     */
    private fun customTipEditTextOnTextWatcher() {
        binding.customTipEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //Nothing to do
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Nothing to do
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setTipButtonEnable(s != null && s.isNotEmpty())
            }
        })
    }
    private fun noThanksOnClickListener() {
        binding.noThanksTextView.setOnClickListener {
            executeOnNoThanks(this)
        }
    }
    /**
     * The percentage and amount are written as Int 0, not as the enum and Float types that an OK
     * result carries.
     */
    private fun setResultCancelled() {
        val data = Intent()
        data.putExtra(ARG_SCHEDULING_INFO, schedulingInfo)

        data.putExtra(ARG_TIP_PERCENTAGE, 0)
        data.putExtra(ARG_TIP_AMOUNT, 0)
        data.putExtra(ARG_TIP_TYPE, TipType.NO_TIP)

        setResult(RESULT_CANCELED, data)
    }
    /**
     * The enabled flag, text color and background always change together, so the button's look
     * matches whether it responds.
     */
    private fun setTipButtonEnable(shouldEnable: Boolean) {
        binding.setTipButton.isEnabled = shouldEnable
        if (shouldEnable) {
            binding.setTipButton.setTextColor(ContextCompat.getColor(this, R.color.font_white))
            binding.setTipButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green)
        } else {
            binding.setTipButton.setTextColor(ContextCompat.getColor(this, com.galtara.commons.R.color.silver_gray))
            binding.setTipButton.setBackgroundResource(com.galtara.commons.R.drawable.btn_green_with_lighter_gray_disable)
        }
    }
    private fun setTipOnClickListener() {
        binding.setTipButton.setOnClickListener {
            executeOnSetTipClick(this)
        }
    }
    /**
     * The final call disables the button, so a fresh screen needs a choice before Set Tip works.
     */
    private fun syncUI() {
        setTipOnClickListener()
        noThanksOnClickListener()
        tipChoiceOnClickListener()
        customTipEditTextOnTextWatcher()
        setTipButtonEnable(false)
    }
    /**
     * Hiding the custom layout makes isShown false, which is how executeOnSetTipClick ignores
     * leftover custom text once a percentage is picked.
     */
    private fun tipChoiceAllControlsDeselected() {
        binding.customTipLinearLayout.visibility = View.GONE

        binding.tenPercentageTextView.isSelected = false
        binding.twentyPercentageTextView.isSelected = false
        binding.thirtyPercentageTextView.isSelected = false
        binding.customTipTextView.isSelected = false
    }
    /**
     * Clears the selection first, so the screen opens with no option chosen and the custom field
     * hidden.
     */
    private fun tipChoiceOnClickListener() {
        tipChoiceAllControlsDeselected()

        binding.tenPercentageTextView.setOnClickListener {
            executeSelectTenPercentage(this)
        }
        binding.twentyPercentageTextView.setOnClickListener {
            executeSelectTwentyPercentage(this)
        }
        binding.thirtyPercentageTextView.setOnClickListener {
            executeSelectThirtyPercentage(this)
        }
        binding.customTipTextView.setOnClickListener {
            executeSelectCustomTip(this)
        }
    }
    override fun onBackPressed() {
        setResultCancelled()
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPreTippingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        wagEventsManager = ViewModelProviders.of(this).get(WagEventsManager::class.java)

        // Stays null when the launch intent has no scheduling extra, for example when the
        // one-argument createIntent was used.
        schedulingInfo = intent?.getParcelableExtra(ARG_SCHEDULING_INFO)

        syncUI()
    }

    /**
     * The companion receives a map keyed by percentage, so 20 maps to TWENTY.
     */
    enum class TipPercentage(val percentage: Int) {
        TEN(10), TWENTY(20), THIRTY(30);

        companion object: EnumCompanion<Int, TipPercentage>(values().associateBy { it.percentage })
    }

    /**
     * The codes are 0 for no tip, 1 for a fixed amount and 2 for a percentage. The companion map
     * is keyed by these values.
     */
    enum class TipType(val tipType: Int) {
        NO_TIP(0), FIXED_AMOUNT(1), PERCENTAGE(2);

        companion object: EnumCompanion<Int, TipType>(values().associateBy { it.tipType })
    }
}
