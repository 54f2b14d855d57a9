/*
 * Shared logic for bottom-sheet dialogs that ask an owner to reconsider cancelling a service. A
 * subclass instance is handed to the companion newInstance, which packs the reasons, walk, fees,
 * service type and policy into the arguments Bundle. onCreate later unpacks those arguments into
 * the public fields. Subclass view code then reads the fields and calls the helpers here to wire
 * the two buttons, load the walker photo and choose the no-fee message.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.service.cancellation.prevention

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.ScheduleCancellationReasonsFragment
import com.galtara.commons.util.setImage
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.services.CancelReason
import com.galtara.owner.ui.util.ImageUtils

abstract class BaseServiceCancellationPreventionDialogFragment : BottomSheetDialogFragment() {
    var walk: Walk? = null
    /**
     * Holds the service type's displayName string, not the WagServiceType itself, because only the
     * name is put in the Bundle.
     */
    var serviceType: String = ""
    /**
     * Drives both the fallback illustration and the subclass's fee or no-fee layout; it stays 0
     * when no arguments were set, which selects the no-fee path.
     */
    var cancellationFee = 0F
    var cancellationCreditFee = 0F
    var cancellationPolicy = ""

    companion object {
        const val TAG = "ServiceCancellationPreventionDialogFragment"

        fun newInstance(
            cancellationReasons: List<CancelReason>,
            cancellationFee: Float,
            serviceType: WagServiceType,
            walk: Walk?,
            cancellationCreditFee: Float,
            cancellationPolicy: String = "",
            cancellationPreventionDialogFragment: BaseServiceCancellationPreventionDialogFragment,
        ): BaseServiceCancellationPreventionDialogFragment {
            // Nothing is constructed here: the caller's instance gets its arguments and that same
            // object is returned, so each subclass reuses this packing with its own type.
            cancellationPreventionDialogFragment.apply {
                arguments = setBundleData(
                    cancellationReasons,
                    walk,
                    cancellationFee,
                    serviceType,
                    cancellationCreditFee,
                    cancellationPolicy
                )
            }

            return cancellationPreventionDialogFragment
        }

        /**
         * These keys must match the reads in onCreate. The continue button also forwards this same
         * Bundle to ScheduleCancellationReasonsFragment.
         */
        private fun setBundleData(
            cancellingReasons: List<CancelReason>,
            walk: Walk?,
            cancellationFee: Float,
            serviceType: WagServiceType,
            cancellationCreditFee: Float,
            cancellationPolicy: String
        ): Bundle {
            val bundle = Bundle()
            bundle.apply {
                putSerializable("bundle_cancelling_reasons", arrayListOf(cancellingReasons))
                putSerializable("bundle_walk_object", walk)
                putFloat("bundle_cancellation_fee", cancellationFee)
                putFloat("bundle_cancellation_credit_fee", cancellationCreditFee)
                putString("bundle_service_type", serviceType.displayName)
                putString("bundle_cancellation_policy", cancellationPolicy)
            }

            return bundle
        }
    }

    /**
     * Example: a fee of 12.5 gives the labradoodle drawable, while a fee of 0 or less gives the
     * plain sad dog.
     */
    private fun toggleDefaultDogDrawable(): Int {
        return when {
            cancellationFee > 0.0F -> R.drawable.ic_illustration_sad_labradoodle
            else -> R.drawable.ic_illustration_sad_dog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments must be set before onCreate, as newInstance does; with no arguments every
        // field keeps its default.
        arguments?.apply {
            serviceType = "${getString("bundle_service_type")}"
            cancellationFee = getFloat("bundle_cancellation_fee")
            cancellationCreditFee = getFloat("bundle_cancellation_credit_fee")
            cancellationPolicy = "${getString("bundle_cancellation_policy")}"
            walk = getSerializable("bundle_walk_object") as Walk?
        }
    }

    fun setClickListeners(
        cancelButton: Button,
        continueButton: Button
    ) {
        cancelButton.setOnClickListener {
            dismiss()
        }
        // Continuing opens the cancellation reasons dialog with the same arguments
        continueButton.setOnClickListener {
            val dialogFragment = arguments?.let { ScheduleCancellationReasonsFragment.newInstance(it) }
            dialogFragment?.let {
                // If the fragment is not attached to an activity, the reasons dialog is not shown.
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    it.show(supportFragmentManager,
                        "RecurringCancellationReasonsFragment"
                    )
                }
            }
            // Dismissal runs after show is requested, so this sheet closes whether or not the next
            // dialog appeared.
            dismiss()
        }
    }

    fun setWalkerPhoto(imageView: ImageView?) {
        // A null ImageView makes this a no-op.
        imageView?.let {
            val picture: String? = walk?.walker?.picture
            val defaultWalkImageDrawable: Int = toggleDefaultDogDrawable()

            // A null walk, walker or picture, or an empty picture, shows the fee-based default
            // drawable directly. Otherwise the URL is loaded as a circular image, with the same
            // default passed along.
            when {
                walk?.walker?.picture.isNullOrEmpty() -> it.setImage(defaultWalkImageDrawable)
                else -> picture?.let { pic -> ImageUtils.setCircularImage(imageView, pic, defaultWalkImageDrawable)
                }
            }
        }
    }

    fun toggleNoFeeBodyMessage(textView: TextView) {
        // With no walk or walker the text is left untouched. The personalised message needs both a
        // non-empty picture and a non-empty first name; otherwise the generic no-fee text is used.
        walk?.walker?.let {
            textView.text = when {
                it.picture.isNotEmpty() && it.first_name.isNotEmpty() -> getString(
                    R.string.cancel_prevention_message_no_fee_with_walker,
                    it.first_name
                )
                else -> getString(R.string.cancel_prevention_message_no_fee)
            }
        }
    }
}
