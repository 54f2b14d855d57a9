/*
 * Shows a bottom sheet where the owner picks a tip for a finished service, and reports the choice
 * to the host activity. onCreate reads the walker photo, walker name and report from the arguments
 * built by newInstance. onViewCreated expands the sheet, registers the four tip buttons, shows the
 * price and service description, and asks the view model for suggested tips for the walk. If the
 * tips arrive, the first three buttons show the server amounts; on error they show 15, 20 and 25
 * percent of the service cost, and only then are the click handlers wired. The preset buttons and
 * the custom-amount watcher all write the shared tipAmount, which the add-tip button sends to the
 * host unless it is under one dollar.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentTipReportCardBinding
import com.lanvaria.wagandroid554504.model.Walk
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.NumberUtil
import com.lanvaria.wagandroid554504.util.setButtonColor
import com.lanvaria.wagandroid554504.util.setButtonTextColor
import com.lanvaria.wagandroid554504.util.setCircularImageWithBorder
import com.galtara.commons.util.capitalizeEachWord
import com.galtara.commons.util.formatValueWith2Decimal
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.commons.util.keyboardHide
import com.galtara.commons.util.keyboardShow
import com.galtara.owner.api.response.SuggestedTips
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.viewmodels.SuggestedTipViewModel
import com.galtara.owner.viewmodels.SuggestedTipViewModelFactory
import timber.log.Timber
import kotlin.math.roundToInt
import com.galtara.commons.R as CommonsR

/**
 * Needs a host activity that implements TipClickedListener, because onAttach throws otherwise.
 */
class TippingBottomSheet : WagBottomSheetDialogFragment() {

    /**
     * Callbacks to the host activity: the no-tip button always passes true, and the add-tip button
     * passes the fragment's root view and the current tipAmount.
     */
    interface TipClickedListener {
        fun onNoTipClicked(noTipClicked: Boolean)
        fun onTipItemClicked(
            view: View,
            tipAmt: Float,
        )
    }

    /**
     * Filled in the order tipOne to tipFour by addTipItemButtons, and iterated by
     * toggleTipViewButtonState so that at most one button stays selected.
     */
    private val tipItems: MutableList<View> = ArrayList()
    private var customTipSet = false
    /**
     * Selected tip in dollars; it is 0 when nothing is selected or a selection was tapped off, and
     * it is the value the add-tip button checks and reports.
     */
    private var tipAmount = 0f
    private var walkerName: String? = null
    private var walkerPhotoUrl: String? = null
    private var report: Report? = null
    private var tipClickedListener: TipClickedListener? = null
    /**
     * Base for the percentage tips, set in onViewCreated from getServiceCost; it is 0 when the
     * report has no price.
     */
    private var serviceCost = 0f
    /**
     * Stays null until the server tips arrive; each preset click handler uses server amounts when
     * it is set and percentages otherwise.
     */
    private var suggestedTips: SuggestedTips? = null
    private var _binding: FragmentTipReportCardBinding? = null
    /**
     * Last text the watcher wrote into the custom field, so afterTextChanged can tell its own
     * rewrite from real user input.
     */
    private var inputString: String = ""

    private val suggestedTipViewModel: SuggestedTipViewModel by viewModels {
        SuggestedTipViewModelFactory(apiClientKotlin)
    }

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentTipReportCardBinding
        get() = _binding!!

    private fun addTipItemButtons() {
        tipItems.add(binding.tipOne)
        tipItems.add(binding.tipTwo)
        tipItems.add(binding.tipThree)
        tipItems.add(binding.tipFour)
    }

    /**
     * The isSelected flag set here is the state that the toggle and tip-amount methods read later,
     * so color and selection always change together.
     */
    private fun applySelectedColorScheme(view: View) {
        view.isSelected = true
        setButtonColor(view, CommonsR.color.daycare_gold1)
        setButtonTextColor(view, CommonsR.color.wagDsmWhite)
    }

    private fun applyUnSelectedColorScheme(view: View) {
        view.isSelected = false
        setButtonColor(view, CommonsR.color.wagDsmWhite)
        setButtonTextColor(view, CommonsR.color.wag_green)
    }

    /**
     * Rounds to whole dollars, e.g. serviceCost 37.5 at 0.15 gives 5.625, which rounds to 6.0.
     */
    private fun calculateTip(tipPercent: Float): Double {
        return (serviceCost * tipPercent).roundToInt().toDouble()
    }

    private fun clearCustomTipSettings() {
        customTipSet = false
        binding.servicePrice.visibility = View.GONE
        activity?.let {
            binding.servicePrice.keyboardHide(it)
        }
    }

    /**
     * Checks tipAmount whatever set it, so a deselected button or a preset that works out to 0
     * also counts as under one dollar.
     */
    private fun customTipUnderOneDollar(): Boolean {
        return tipAmount < 1
    }

    override fun getFragmentTag() = TAG

    private fun enabledCustomTipSettings() {
        customTipSet = true
        binding.servicePrice.visibility = View.VISIBLE
        activity?.let {
            binding.servicePrice.keyboardShow(it)
        }
    }

    /**
     * Fully expanded and fit to contents, so all the tip buttons show without the user dragging
     * the sheet.
     */
    private fun expandBottomSheetToContents() {
        val dialog = this.dialog
        if (dialog is BottomSheetDialog) {
            val behaviour = dialog.behavior
            behaviour?.let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.isFitToContents = true
            }
        }
    }

    private fun formattedTipAmountDisplayFromBE(
        suggestedTips: SuggestedTips,
        position: Int,
    ): String {
        return tipAmountFromBE(suggestedTips = suggestedTips, position).formatValueWithDollarSign()
    }

    private fun getCalculatedTipAmt(tipPercent: Float): Float {
        return calculateTip(tipPercent).toFloat()
    }

    /**
     * Prefers the price before discount, falls back to priceForReal, and returns 0 when both are
     * null; the chain is called again after each null check, which is why the !! is there.
     */
    private fun getServiceCost(): Float {
        return if (report?.walk?.cost()?.priceForRealBeforeDiscount() != null) {
            val cost = report?.walk?.cost()?.priceForRealBeforeDiscount()!!
            Timber.i("post service tip before all discount: $cost")
            cost
        } else if (report?.walk?.cost()?.priceForReal() != null) {
            val cost = report?.walk?.cost()?.priceForReal()!!
            Timber.i("post service tip: $cost")
            cost
        } else {
            0f
        }
    }

    /**
     * Fallback labels used when the suggested-tips request fails; tipFour keeps its layout text
     * because it opens the custom amount.
     */
    private fun setDefaultTip() {
        binding.tipOne?.text = setFormattedTipAmt(0.15f)
        binding.tipTwo?.text = setFormattedTipAmt(0.20f)
        binding.tipThree?.text = setFormattedTipAmt(0.25f)
        binding.servicePrice.visibility = View.GONE
        activity?.let {
            binding.servicePrice.keyboardHide(it)
        }
    }

    private fun setDefaultTipFromBE(suggestedTip: SuggestedTips) {
        binding.tipOne?.text = formattedTipAmountDisplayFromBE(suggestedTip, position = 0)
        binding.tipTwo?.text = formattedTipAmountDisplayFromBE(suggestedTip, position = 1)
        binding.tipThree?.text = formattedTipAmountDisplayFromBE(suggestedTip, position = 2)
        binding.servicePrice.visibility = View.GONE
        activity?.let {
            binding.servicePrice.keyboardHide(it)
        }
    }

    private fun setFormattedTipAmt(percent: Float): String {
        return calculateTip(percent).formatValueWithDollarSign()
    }

    /**
     * The price line shows priceForReal in locale currency with two decimals, even though
     * percentage tips use getServiceCost, which prefers the pre-discount price.
     */
    private fun setPriceData(walk: Walk) {
        val priceForReal: Float = walk.cost().priceForReal()
        binding.tipAmount.text = NumberUtil.toLocaleCurrency(priceForReal.toDouble(), 2)
        val numberOfDogs = walk.numberOfDogs()
        val resource = resources
        val serviceStr: String
        // Boarding and sitting share the overnight plural with their own labels, training has its
        // own plural, the three drop-in types and the fallback walk case use the walk length, and
        // specialty services use the custom name.
        if (walk.walkTypeId() == WagServiceType.BOARDING.value) {
            serviceStr = resource.getQuantityString(
                R.plurals.overnight_description_plural,
                numberOfDogs,
                getString(R.string.boarding),
                numberOfDogs,
            )
        } else if (walk.walkTypeId() == WagServiceType.SITTING.value) {
            serviceStr = resource.getQuantityString(
                R.plurals.overnight_description_plural,
                numberOfDogs,
                getString(R.string.sitting),
                numberOfDogs,
            )
        } else if (walk.walkTypeId() == WagServiceType.IN_HOME_TRAINING.value) {
            serviceStr = resource.getQuantityString(
                R.plurals.training_description_plural,
                numberOfDogs,
                getString(R.string.training_label),
                numberOfDogs,
            )
        } else if (walk.walkTypeId() == WagServiceType.EXPRESS_DROP_IN_VISIT.value ||
            walk.walkTypeId() == WagServiceType.DELUXE_DROP_IN_VISIT.value ||
            walk.walkTypeId() == WagServiceType.WAG_DROP_IN_VISIT.value
        ) {
            serviceStr = resource.getQuantityString(
                R.plurals.drop_in_visit_description_plural,
                numberOfDogs,
                walk.walkLength(),
                numberOfDogs,
            )
        } else {
            if (walk.walkTypeId() == WagServiceType.SPECIALITY_SERVICES.value) {
                serviceStr = toggleCustomServiceView(numberOfDogs)
            } else {
                serviceStr = resource.getQuantityString(
                    R.plurals.walk_description_plural,
                    numberOfDogs,
                    walk.walkLength(),
                    numberOfDogs,
                )
            }
        }
        binding.tipServiceType.text = serviceStr
    }

    /**
     * Sorts the entries in ascending order by tipAmount, so positions 0 to 2 map the smallest to
     * the largest onto tipOne to tipThree; the value is divided by 100 and rounded, e.g. 1250
     * gives 12.5, which rounds to 13. A null list gives 0, and a list with fewer entries than
     * position + 1 makes get throw.
     */
    private fun tipAmountFromBE(
        suggestedTips: SuggestedTips,
        position: Int,
    ): Float {
        val item = suggestedTips.suggestedTips?.sortedBy { it.tipAmount }?.get(position)
        return item?.let {
            (item.tipAmount / 100F).roundToInt().toFloat()
        } ?: 0F
    }

    private fun tipButtonHandler() {
        // The custom field hides its cursor, since the watcher always moves the selection to the
        // end.
        binding.servicePrice.isCursorVisible = false

        binding.tipOne.setOnClickListener { view ->
            suggestedTips?.let {
                updateSelectedTipAmountFromBE(
                    view,
                    position = 0,
                    suggestedTips = it,
                )
            } ?: updateSelectedTipAmount(view, tipPercent = 0.15f)
        }
        binding.tipTwo.setOnClickListener { view ->
            suggestedTips?.let {
                updateSelectedTipAmountFromBE(
                    view,
                    position = 1,
                    suggestedTips = it,
                )
            } ?: updateSelectedTipAmount(view, tipPercent = 0.20f)
        }
        binding.tipThree.setOnClickListener { view ->
            suggestedTips?.let {
                updateSelectedTipAmountFromBE(
                    view,
                    position = 2,
                    suggestedTips = it,
                )
            } ?: updateSelectedTipAmount(view, tipPercent = 0.25f)
        }
        // The custom button resets the tip and the field before toggling, then opens the field and
        // keyboard if the button became selected, or closes them if it was tapped off.
        binding.tipFour.setOnClickListener { view ->
            tipAmount = 0.0f
            binding.servicePrice.setText("0")
            toggleTipViewButtonState(view.id)
            if (view.isSelected) {
                enabledCustomTipSettings()
            } else {
                clearCustomTipSettings()
            }
        }

        binding.servicePrice.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // no op
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // no op
                }

                // Treats the digits as cents typed from the right: after removing the dollar sign,
                // commas and periods, "1.250" becomes 1250, which divided by 100 gives 12.50, and
                // deleting from "1.25" to "1.2" gives 0.12; empty text gives 0.
                override fun afterTextChanged(s: Editable) {
                    if (s.toString() != inputString) {
                        // The listener is detached while setText runs, so the rewrite does not
                        // fire this watcher again; it is attached again right after.
                        binding.servicePrice.removeTextChangedListener(this)

                        val cleanString = s.replace("[$,.]".toRegex(), "")

                        val parsed = if (cleanString.isEmpty()) {
                            "0.00"
                        } else {
                            cleanString
                        }.toDouble() / 100

                        tipAmount = parsed.toFloat()
                        inputString = parsed.formatValueWith2Decimal()

                        binding.servicePrice.setText(inputString)
                        // Keeps the cursor at the end, so the next digit is added on the right.
                        binding.servicePrice.setSelection(inputString.length)

                        binding.servicePrice.addTextChangedListener(this)
                    }
                }
            },
        )
    }

    /**
     * Uses the report's custom service name with each word capitalized, or the specialty service
     * display name when that name is missing.
     */
    private fun toggleCustomServiceView(numberOfDogs: Int): String {
        val serviceStr: String
        serviceStr = resources.getQuantityString(
            R.plurals.specialty_service_description_plural,
            numberOfDogs,
            getString(
                R.string.custom_service_label,
                report?.walk?.customServiceName()?.capitalizeEachWord() ?: WagServiceType.SPECIALITY_SERVICES.displayName,
            ),
            numberOfDogs,
        )
        return serviceStr
    }

    /**
     * Remove selected status from other views
     *
     * @param viewId view id of the updated view
     */
    private fun toggleTipViewButtonState(viewId: Int) {
        // The clicked button flips its own state and every other button is unselected, so after
        // the call either no button or only the clicked one is selected.
        for (v in tipItems) {
            if (v.id == viewId) {
                updateClickedItemsColorScheme(v)
            } else {
                applyUnSelectedColorScheme(v)
            }
        }
    }

    /**
     * Tapping a button that is already selected deselects it and clears tipAmount, so a second tap
     * removes the tip.
     */
    private fun updateClickedItemsColorScheme(view: View) {
        // change the color
        if (view.isSelected) {
            tipAmount = 0.0f
            applyUnSelectedColorScheme(view)
        } else {
            applySelectedColorScheme(view)
        }
    }

    /**
     * Closes any custom entry first; the tip is stored only if the button ended up selected,
     * otherwise tipAmount stays at the 0 set by updateClickedItemsColorScheme.
     */
    private fun updateSelectedTipAmount(
        view: View,
        tipPercent: Float,
    ) {
        clearCustomTipSettings()
        toggleTipViewButtonState(view.id)
        val tipAmt = getCalculatedTipAmt(tipPercent).roundToInt().toFloat()
        if (view.isSelected) tipAmount = tipAmt
        Timber.i("tip item clicked $tipAmt")
    }

    private fun updateSelectedTipAmountFromBE(
        view: View,
        position: Int,
        suggestedTips: SuggestedTips,
    ) {
        clearCustomTipSettings()
        toggleTipViewButtonState(view.id)
        val tipAmt = tipAmountFromBE(suggestedTips = suggestedTips, position = position)
        if (view.isSelected) tipAmount = tipAmt
        Timber.i("tip item clicked $tipAmt")
    }

    /**
     * The check runs on the context, but the value stored is the activity cast to the listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        tipClickedListener = if (context is TipClickedListener) {
            activity as TipClickedListener
        } else {
            throw RuntimeException("Must implement TipClickedListener")
        }
    }

    /**
     * Reads the keys written by newInstance; if there are no arguments, all three fields stay
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            walkerPhotoUrl = it.getString(BUNDLE_WALKER_PHOTO)
            walkerName = it.getString(BUNDLE_WALKER_NAME)
            report = it.getParcelable(BUNDLE_REPORT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTipReportCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Clears the background of the sheet's container, so only the inflated layout's own
        // background shows.
        val parent = view?.parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The buttons are registered before any tips are applied, so the toggle loop can reach
        // them once the click handlers are wired.
        expandBottomSheetToContents()
        addTipItemButtons()

        binding.walkerImage?.setCircularImageWithBorder(
            walkerPhotoUrl,
            placeholderDrawableId = R.drawable.ic_user_circular,
            bgColorId = R.color.background_white,
            borderColorId = R.color.background_white,
            7,
        )
        if (!walkerName.isNullOrEmpty()) {
            binding.walkerMessageHeader?.text =
                getString(R.string.walker_tip_message, walkerName)
        }

        // Success path: stores the tips so the click handlers pick server amounts, labels the
        // buttons, then wires the handlers.
        suggestedTipViewModel.suggestedTipsLiveData.observe(viewLifecycleOwner) {
            suggestedTips = it
            setDefaultTipFromBE(it)
            tipButtonHandler()
        }
        // Error path: only when the pair's first flag is true do the buttons fall back to
        // percentage labels and get wired.
        suggestedTipViewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it.first) {
                setDefaultTip()
                tipButtonHandler()
            }
        }
        // The request is made only when the report has a walk; without one, neither observer gets
        // a value from this call.
        report?.walk?.let {
            suggestedTipViewModel.getSuggestedTips(it.id().toString())
        }

        report?.walk?.let {
            setPriceData(it)
        }

        serviceCost = getServiceCost()
        // Reports no tip and closes the sheet, even if the state has already been saved.
        binding.noTip.setOnClickListener {
            tipClickedListener?.onNoTipClicked(true)
            dismissAllowingStateLoss()
        }

        // A tip under one dollar shows an alert and keeps the sheet open; otherwise the root view
        // and tipAmount go to the host and the sheet closes.
        binding.addTip.setOnClickListener {
            if (customTipUnderOneDollar()) {
                activity?.let { act ->
                    Dialogs.alert(
                        act,
                        getString(R.string.ruh_roh_label),
                        getString(R.string.cheap_tip),
                        null,
                    )
                }
            } else {
                tipClickedListener?.onTipItemClicked(view, tipAmount)
                dismiss()
            }
        }
    }

    companion object {

        const val TAG = "TippingBottomSheet"

        const val BUNDLE_WALKER_PHOTO = "bundle_walker_photo"
        const val BUNDLE_WALKER_NAME = "bundle_walker_name"
        const val BUNDLE_REPORT = "bundle_report"

        /**
         * Builds the arguments read in onCreate; any of the three values may be null, and the
         * fields then stay null.
         */
        fun newInstance(
            walkerPhotoUrl: String?,
            walkerName: String?,
            report: Report?,
        ): TippingBottomSheet {
            val arguments = Bundle().apply {
                putString(BUNDLE_WALKER_PHOTO, walkerPhotoUrl)
                putString(BUNDLE_WALKER_NAME, walkerName)
                putParcelable(BUNDLE_REPORT, report)
            }
            return TippingBottomSheet().apply {
                this.arguments = arguments
            }
        }
    }
}
