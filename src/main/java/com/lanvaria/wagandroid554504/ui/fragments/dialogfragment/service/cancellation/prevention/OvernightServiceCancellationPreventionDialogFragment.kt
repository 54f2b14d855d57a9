/*
 * Shows the cancellation-prevention sheet for overnight services, switching its layout between a
 * fee breakdown and a plain confirmation. newInstance delegates to the base factory with a fresh
 * instance of this class, so the base onCreate fills the fee, credit, policy and walk fields
 * before onViewCreated reads them. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.service.cancellation.prevention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentOvernightScheduleCancellationPreventionBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.services.CancelReason

class OvernightServiceCancellationPreventionDialogFragment :
    BaseServiceCancellationPreventionDialogFragment() {
    private var _binding: FragmentOvernightScheduleCancellationPreventionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    companion object {
        const val TAG = "OvernightServiceCancellationPreventionDialog" +
                "Fragment"

        /**
         * Reasons default to an empty list, so callers can pass only the fee, type, walk and
         * credit.
         */
        fun newInstance(
            cancellationReasons: List<CancelReason> = emptyList(),
            cancellationFee: Float,
            serviceType: WagServiceType,
            walk: Walk?,
            cancellationCreditFee: Float,
            cancellationPolicy: String = ""
        ): BaseServiceCancellationPreventionDialogFragment {
            return BaseServiceCancellationPreventionDialogFragment.newInstance(
                cancellationReasons,
                cancellationFee,
                serviceType,
                walk,
                cancellationCreditFee,
                cancellationPolicy,
                OvernightServiceCancellationPreventionDialogFragment()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOvernightScheduleCancellationPreventionBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            setClickListeners(cancelButton, continueButton)

            setWalkerPhoto(sadDogCancelImageView)

            // Only a positive fee selects the breakdown. For example, a fee of 15 with a credit of
            // 5 shows both amounts, while a fee of 0 takes the confirmation branch whatever the
            // credit is.
            when {
                cancellationFee > 0.0 -> {
                    serviceChargeCreditView.show()

                    cancellationPreventionBodyTextView.gone()

                    // Uses the policy text from the arguments, which is empty when the caller
                    // passed none.
                    cancellationPreventionBodyChargeCreditTextView.text =
                        cancellationPolicy

                    cancellationPreventionBodyChargeCreditTextView.show()

                    infoImageView.show()

                    cancellationPreventionHeaderTextView.text =
                        getString(R.string.review_cancellation)

                    val netFeeAmount: String = cancellationFee.formatValueWithDollarSignAnd2Decimal()
                    val creditAmount: String = cancellationCreditFee.formatValueWithDollarSignAnd2Decimal()

                    serviceChargeAmount.text = netFeeAmount

                    // The credit row is considered only inside the fee branch, and it appears only
                    // when the credit is above zero.
                    when {
                        cancellationCreditFee > 0.0 -> {
                            serviceCreditLabel.show()

                            serviceCreditAmount.show()

                            serviceCreditAmount.text = creditAmount
                        }
                        else -> {
                            serviceCreditLabel.gone()

                            serviceCreditAmount.gone()
                        }
                    }
                }
                else -> {
                    // Each branch sets the visibility of every shared view explicitly, so neither
                    // layout depends on the XML defaults for those views.
                    cancellationPreventionHeaderTextView.text =
                        getString(R.string.are_you_sure_you_want_to_cancel)

                    serviceChargeCreditView.gone()

                    cancellationPreventionBodyChargeCreditTextView.gone()

                    infoImageView.gone()

                    cancellationPreventionBodyTextView.show()

                    // If the walk or walker is null, this leaves the body text as the layout
                    // defines it.
                    toggleNoFeeBodyMessage(cancellationPreventionBodyTextView)
                }
            }
        }
    }
}
