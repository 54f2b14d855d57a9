/*
 * Bottom sheet that confirms a booking cancellation by showing the reason's confirmation text.
 * Callers build it with newInstance, which stores the reason and a walk flag in the arguments.
 * onCreate reads them back, and onViewCreated uses them to label the buttons and to choose what
 * the continue tap does. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentCancellationConfirmationDialogBinding
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.services.CancelReason
import com.galtara.owner.ui.activity.booking.dropin.DropInServiceSelectionV2Activity

class CancellationConfirmationDialog : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "CancellationConfirmationDialog"

        const val BUNDLE_CANCEL_REASON = "CANCEL_REASON"
        const val BUNDLE_IS_WALK = "BUNDLE_IS_WALK"
        const val CANCEL_REASON_TYPE_WEATHER = "Weather"

        /**
         * The reason and flag travel in the arguments Bundle rather than a constructor, so they
         * are restored when the system recreates the fragment; putSerializable requires
         * CancelReason to be Serializable.
         */
        fun newInstance(cancelReason: CancelReason, isWalk: Boolean): CancellationConfirmationDialog {
            return CancellationConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_CANCEL_REASON, cancelReason)
                    putBoolean(BUNDLE_IS_WALK, isWalk)
                }
            }
        }

    }

    private var _binding: FragmentCancellationConfirmationDialogBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding: FragmentCancellationConfirmationDialogBinding get() = checkNotNull(_binding)

    private var cancellationReason: CancelReason? = null
    /**
     * Defaults to true, and onCreate also falls back to true when the argument is absent.
     */
    private var isWalk = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isWalk = getBoolean(BUNDLE_IS_WALK, true)

            // API 33 added the class-checked getSerializable overload; older versions only have
            // the untyped one, whose result is cast.
            cancellationReason = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(BUNDLE_CANCEL_REASON, CancelReason::class.java)
            } else {
                @Suppress("DEPRECATION") getSerializable(BUNDLE_CANCEL_REASON) as CancelReason
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancellationConfirmationDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the views be released while the fragment instance itself
        // may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no reason, the subtitle is given null text.
        binding.cancellationDynamicSubtitle.text = cancellationReason?.confirmationText

        // For example, fullText "Weather" with isWalk true relabels continue as a drop-in booking
        // and shows cancel, while "Weather" with isWalk false, or any other reason, takes the else
        // branch; the match is exact and case-sensitive, so "weather" would not match.
        if (cancellationReason?.fullText == CANCEL_REASON_TYPE_WEATHER && isWalk) {
            binding.continueButton.text = getString(R.string.book_drop_in)
            binding.cancelButton.show()
        } else {
            binding.cancelButton.show(false)
        }

        binding.cancelButton.setOnClickListener { dismiss() }

        binding.continueButton.setOnClickListener {
            // This checks both the reason and isWalk, so only a weather cancellation on a walk
            // opens drop-in booking, matching the button text set above.
            if (cancellationReason?.fullText == CANCEL_REASON_TYPE_WEATHER && isWalk) {
                // activity is null when the fragment is detached, and then the tap does nothing.
                activity?.let {
                    startActivity(DropInServiceSelectionV2Activity.createIntent(context = it))
                }
            } else {
                dismiss()
            }
        }
    }
}
