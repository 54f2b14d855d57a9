/*
 * Shows a bottom-sheet retention offer with a discount percentage and a yearly price in cents, and
 * lets the user cancel premium or take the discounted yearly plan. The companion's show builds the
 * argument bundle. onViewCreated reads those arguments into formatted strings and wires both
 * buttons to PremiumSubscriptionPlanViewModel. Results come back through the view model's
 * LiveData. A true discount result dismisses the sheet and opens the payment screen, and any
 * reported error shows a generic alert.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.PremiumFragmentWagPremiumTakeOver50PercentOffBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseBottomSheetDialogFragment
import com.lanvaria.wagandroid554504.util.fromHtml
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository
import com.galtara.owner.util.PremiumAvailablePlan
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModel
import com.galtara.owner.viewmodels.PremiumSubscriptionPlanViewModelFactory
import javax.inject.Inject
import kotlin.math.roundToInt

class WagPremium50PercentOffBottomSheetDialog : BaseBottomSheetDialogFragment() {
    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @Inject
    lateinit var mPersistentDataManager: PersistentDataManager

    @Inject
    lateinit var eventManager: WagEventsManager

    @Inject
    lateinit var premiumSubscriptionRepository: V6PremiumSubscriptionRepository

    private var _binding: PremiumFragmentWagPremiumTakeOver50PercentOffBinding? = null
    /**
     * Non-null view of _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding: PremiumFragmentWagPremiumTakeOver50PercentOffBinding get() = _binding!!
    lateinit var premiumSubscriptionPlanViewModel: PremiumSubscriptionPlanViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to run here, before onViewCreated builds the view model factory from the
        // injected fields; otherwise those lateinit reads throw.
        Injector.obtain().applicationComponent().inject(this)

        _binding =
            PremiumFragmentWagPremiumTakeOver50PercentOffBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vmFactory = PremiumSubscriptionPlanViewModelFactory(
            apiClientKotlin,
            premiumSubscriptionRepository,
            mPersistentDataManager
        )
        premiumSubscriptionPlanViewModel = ViewModelProvider(this, vmFactory)
            .get(PremiumSubscriptionPlanViewModel::class.java)
        val discountPercent = arguments?.getInt(PERCENT_DISCOUNT)
        val premiumCostInCents = arguments?.getInt(PERCENT_AMOUNT_IN_CENTS)
        // Cents are divided by 100 and formatted as dollars with two decimals, e.g. 5999 becomes
        // 59.99 and is shown with a dollar sign.
        val premiumCost = premiumCostInCents?.div(100.toFloat())
            ?.formatValueWithDollarSignAnd2Decimal()
            .toString()
        // Yearly cost in cents spread over 12 months, in dollars
        val discountedPremiumCostInCents = premiumCostInCents?.div(1200f)

        // The monthly figure is rounded to whole dollars: 5999 / 1200 = 4.999, which rounds to 5
        // and is shown as "$5".
        val discountedPremiumCost = discountedPremiumCostInCents?.roundToInt().toString()
        val description = String.format(
            getString(R.string.keep_enjoying_premium_for_discount),
            premiumCost,
            "$$discountedPremiumCost"
        )
        // The percent argument is spliced into the title as text, e.g. 50 gives "50%".
        val title = String.format(
            getString(R.string._50_off_premium_special_offer),
            "$discountPercent%"
        )
        val subTitle = String.format(
            getString(R.string.by_tapping_out),
            premiumCost
        )

        binding.titleTextView.text = title
        // The by_tapping_out text goes into descriptionTextView, while the HTML-formatted offer
        // text goes into subTitleTextView.
        binding.descriptionTextView.text = subTitle
        binding.subTitleTextView.text = fromHtml(description)

        binding.cancelPremiumButton.setOnClickListener {
            premiumSubscriptionPlanViewModel.cancelPremiumSubscription(
                mPersistentDataManager.roleId
            )
        }

        binding.switchPlanButton.setOnClickListener {
            // Plans are requested first, and the observer below acts on whichever list the
            // LiveData then holds.
            premiumSubscriptionPlanViewModel.getPremiumSubscriptionPlans(mPersistentDataManager.roleId)
            // Each tap registers another observer on the same LiveData, scoped to the view
            // lifecycle.
            premiumSubscriptionPlanViewModel.availablePlansMutableLiveData.observe(this.viewLifecycleOwner) {
                val yearlyPlan = it.firstOrNull { plan ->
                    plan.term == PremiumAvailablePlan.YEARLY.planType
                }

                // If no plan has the yearly term, nothing is sent and the sheet stays open.
                yearlyPlan?.let { plan ->
                    premiumSubscriptionPlanViewModel.cancelPremiumSubscriptionForUpdatedDiscount(
                        mPersistentDataManager.roleId, true, plan.uuid
                    )
                }
            }
        }

        premiumSubscriptionPlanViewModel.discountAppliedLiveData.observe(this.viewLifecycleOwner) {
            // Only a true value acts. The sheet is dismissed before the payment screen opens, and
            // context is null-checked because the fragment may already be detached.
            if (it) {
                dismiss()
                context?.let { it ->
                    startActivity(
                        DrawerActivity.createIntent(
                            it,
                            DrawerActivity.FragmentEnum.PAYMENT
                        )
                    )
                }
            }
        }

        premiumSubscriptionPlanViewModel.premiumSubscriptionErrorCodeAndMessage.observe(viewLifecycleOwner) {
            // The error payload is not inspected; every emission shows the same generic message.
            showErrorAlertDialog(R.string.error_body_generic)
        }
    }

    companion object {
        const val PERCENT_DISCOUNT = "PERCENT_DISCOUNT"
        const val PERCENT_AMOUNT_IN_CENTS = "PERCENT_AMOUNT_IN_CENTS"
        const val TAG = "WagPremium50PercentOffBottomSheetDialog"

        private fun newInstance(): WagPremium50PercentOffBottomSheetDialog {
            return WagPremium50PercentOffBottomSheetDialog()
        }

        /**
         * discountCostInCents is stored under PERCENT_AMOUNT_IN_CENTS and read back in
         * onViewCreated as the yearly premium cost.
         */
        fun show(
            fragmentActivity: FragmentActivity,
            percentDiscount: Int,
            discountCostInCents: Int
        ) {
            val fm = fragmentActivity.supportFragmentManager
            val fragment = fm.findFragmentByTag(TAG)

            // The tag lookup keeps a second sheet from stacking on one already shown. showNow
            // commits synchronously, so an immediate repeat call finds the tag.
            if (fragment == null) {
                val addFundBottomSheetDialog = newInstance()
                val bundle = Bundle().apply {
                    putInt(PERCENT_DISCOUNT, percentDiscount)
                    putInt(PERCENT_AMOUNT_IN_CENTS, discountCostInCents)
                }
                addFundBottomSheetDialog.arguments = bundle
                addFundBottomSheetDialog.showNow(fm, TAG)
            }
        }
    }

}
