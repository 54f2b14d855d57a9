package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.service.cancellation.prevention

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentScheduleCancellationPreventionBinding
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.services.CancelReason

/** The cancellation prevention sheet of walks and drop-ins, on fragment_schedule_cancellation_prevention. */
class ServiceCancellationPreventionDialogFragment : BaseServiceCancellationPreventionDialogFragment() {
    private var _binding: FragmentScheduleCancellationPreventionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(
            cancellationReasons: List<CancelReason>,
            cancellationFee: Float,
            serviceType: WagServiceType,
            walk: Walk?,
            cancellationCreditFee: Float
        ): BaseServiceCancellationPreventionDialogFragment = BaseServiceCancellationPreventionDialogFragment.newInstance(
            cancellationReasons, cancellationFee, serviceType, walk, cancellationCreditFee,
            cancellationPreventionDialogFragment = ServiceCancellationPreventionDialogFragment()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleCancellationPreventionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view is not held once destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // These calls must come after onCreateView, since they read views from the binding.
            setClickListeners(cancelButton, continueButton)
            setWalkerPhoto(sadDogCancelImageView)
            cancellationPreventionHeaderTextView.text =
                getString(if (cancellationFee > 0.0F) R.string.review_cancellation else R.string.are_you_sure_you_want_to_cancel)
            toggleNoFeeBodyMessage(cancellationPreventionBodyTextView)
        }
    }
}
