/*
 * Shows a bottom sheet where the user picks a reason for cancelling a booked service, then reports
 * the choice to the host activity. onAttach takes both listener interfaces from the host, onCreate
 * reads the reasons, walk, fee and service type from the arguments, and onViewCreated hands the
 * first reason list to ScheduleCancellationQuestionsAdapter. The continue button then branches on
 * the selected reason. It can validate a free-text "Other" answer, open the date-time picker to
 * rebook, or submit the choice through CancellationConfirmationListener. The subtitle shows a fee
 * notice only for confirmed, non-overnight services that carry a fee.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.ScheduleCancellationQuestionsAdapter
import com.lanvaria.wagandroid554504.databinding.FragmentScheduleCancellationReasonsBinding
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.disable
import com.lanvaria.wagandroid554504.util.enable
import com.galtara.commons.util.formatValueWithDollarSignAnd2Decimal
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.api.response.services.CancelReason
import com.galtara.owner.ui.activity.CommonWebViewActivity
import com.galtara.owner.ui.activity.DateTimePickerForScheduleServiceActivity
import com.galtara.owner.util.PetParentMatchData
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ScheduleCancellationReasonsFragment : BottomSheetDialogFragment() {

    /**
     * Handed to the adapter together with the continue button, so the adapter can report each
     * reason the user taps.
     */
    interface CancellationReasonListener {
        fun cancellationReasonSelected(reason: CancelReason, cancelServiceButton: Button)
    }

    /**
     * Receives the final chosen reason, which may be null if the adapter holds no selection.
     */
    interface CancellationConfirmationListener {
        fun onCancellationConfirmed(confirmationText: CancelReason?)
    }

    companion object {
        const val TAG = "RecurringCancellationReasonsFragment"

        const val BUNDLE_CANCELLING_REASONS = "bundle_cancelling_reasons"
        const val BUNDLE_WALK_OBJECT = "bundle_walk_object"
        const val BUNDLE_CANCEL_FEE = "bundle_cancellation_fee"
        const val BUNDLE_CANCEL_CREDIT_FEE = "bundle_cancellation_credit_fee"
        const val BUNDLE_CANCELLATION_POLICY = "bundle_cancellation_policy"
        const val BUNDLE_SERVICE_TYPE = "bundle_service_type"
        /**
         * Matched exactly and case-sensitively against the selected reason's fullText to pick the
         * rebooking branch.
         */
        const val NEW_TIME_REQUEST_REASON = "I need to book for a different time"
        const val OTHER_REASON = "Other"
        const val HELP_URL = "https://support.example/en_us/what-is-the-cancellation-policy"

        fun newInstance(args: Bundle) = ScheduleCancellationReasonsFragment().apply {
            arguments = args
        }
    }

    private var questionListRecyclerView: RecyclerView? = null
    private var adapter: ScheduleCancellationQuestionsAdapter? = null
    /**
     * Nested lists of reasons; only the first inner list is ever shown.
     */
    private var cancellationReasons: ArrayList<ArrayList<CancelReason>>? = null
    private var walk: Walk? = null
    /**
     * Stays 0 when no fee is passed, which suppresses both fee subtitle variants.
     */
    private var cancellationFee = 0f
    private var serviceType: String = ""

    private var _binding: FragmentScheduleCancellationReasonsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Both listeners are lateinit and set in onAttach, which runs before onViewCreated reads them.
     */
    private lateinit var cancellationReasonListener: CancellationReasonListener
    private lateinit var confirmationListener: CancellationConfirmationListener

    /**
     * Uses a substring match, so any serviceType containing the sitting or boarding display name
     * counts as overnight.
     */
    private fun isOvernight(): Boolean {
        return serviceType.contains(WagServiceType.SITTING.displayName) ||
                serviceType.contains(WagServiceType.BOARDING.displayName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cancellationReasons = it.getSerializable(BUNDLE_CANCELLING_REASONS) as ArrayList<ArrayList<CancelReason>>
            walk = it.getSerializable(BUNDLE_WALK_OBJECT) as Walk
            cancellationFee = it.getFloat(BUNDLE_CANCEL_FEE)
            serviceType = it.getString(BUNDLE_SERVICE_TYPE).toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        expandBottomSheetToContents()
        questionListRecyclerView = binding.recurringQuestionsListRecyclerView
        if (questionListRecyclerView != null) {
            questionListRecyclerView?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

            // Falls back to UNKNOWN when there is no walk or no walk_type_id.
            val walkType = (walk?.walk_type_id?.let { WagServiceType.getWagServiceType(it.toInt()) }) ?: WagServiceType.UNKNOWN

            adapter = ScheduleCancellationQuestionsAdapter(cancellationReasonListener, binding.continueButton, ::toggleKeyBoard, walkType)
            questionListRecyclerView?.adapter = adapter

            cancellationReasons?.let {
                // For reasons [[a, b], [c]], only a and b are listed.
                adapter?.addQuestions(it[0])
            }
        }

        binding.questionnaireHeader.text = getString(R.string.cancel_a_service)

        toggleCancelFeeMessage()
        // No selection exists yet at this point, so the button starts disabled.
        toggleCancelServiceButtonState()
        binding.continueButton.setOnClickListener {
            // An "Other" reason is submitted only after the adapter validates it. On failure, the
            // selected row is redrawn with its error flag set, and the sheet stays open.
            if (adapter?.selectedResponse?.fullText == OTHER_REASON) {
                adapter?.selectedResponse?.let {
                    if (adapter?.meetsValidation(it) == true) {
                        submitCancellationAndDismiss()
                    } else {
                        // display error message
                        adapter?.apply {
                            selectedDisplayErrorMessage = true
                            notifyItemChanged(selectedQuestion)
                        }
                    }
                }
            } else if (adapter?.selectedResponse?.fullText == NEW_TIME_REQUEST_REASON){
                // Uses the current time when the walk date is empty or cannot be parsed.
                val walkDate: Date = if (!walk?.date.isNullOrEmpty()){
                    DateUtil.getDateFromString(walk?.date) ?: Date()
                } else {
                    Date()
                }

                // When the fragment is already detached, it just closes without launching the
                // picker.
                val context: Context = context ?: run {
                    dismiss()
                    return@setOnClickListener
                }

                // A walker id that is null, empty or "0" counts as having no provider.
                val hasProvider = walk?.walker_id?.toString().let { !it.isNullOrEmpty() && it != "0" }

                val intent = DateTimePickerForScheduleServiceActivity.createIntent(
                    context,
                    false,
                    walkDate,
                    hasProvider,
                    false,
                    0,
                    false,
                    0,
                    0,
                    0,
                    0,
                    true,
                    walk)
                // The sheet is dismissed before the picker starts; request code 102 tags the
                // result.
                dismiss()
                startActivityForResult(intent, 102)
            } else if (adapter?.selectionHasBeenMade == true){
                submitCancellationAndDismiss()
            }
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        launchHelpWebView()
    }

    /**
     * Forces the sheet open at full content height, so the reason list is not cut off in a
     * collapsed state.
     */
    private fun expandBottomSheetToContents() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Only attaches the click handler. The sheet closes first, and the web view opens only if the
     * host activity is still alive.
     */
    private fun launchHelpWebView() {
        binding.help.setOnClickListener {
            dismiss()
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                startActivity(
                    CommonWebViewActivity.createIntent(
                        requireContext(),
                        HELP_URL,
                        ""))
            }
        }
    }

    /**
     * Clears the shared PetParentMatchData when this walk matches the open request, by id or by
     * schedule id compared as strings. The listener is then notified before the sheet closes.
     */
    private fun submitCancellationAndDismiss() {
        // clear pet parent match data if the current booking is there
        if (walk?.id == PetParentMatchData.openPetParentMatchRequest?.id ||
            (walk?.schedule_id?.toString() == PetParentMatchData.openPetParentMatchRequest?.scheduleId?.toString())
        ) {
            Timber.i("PetParentMatchData clear called from ScheduleCancellationReasonsFragment")
            PetParentMatchData.clear()
        }

        confirmationListener.onCancellationConfirmed(adapter?.selectedResponse)
        dismiss()
    }

    /**
     * Chooses one of three subtitles. For example, a confirmed walk with fee 15 dated today gets
     * the within-24-hours text, then the fee text, then the subheader. The same walk on another
     * day drops the first part. Overnight, unconfirmed or fee-free services get only the
     * subheader.
     */
    private fun toggleCancelFeeMessage() {
        val cal: Calendar = Calendar.getInstance(Locale.US)
        val walkDate = DateUtil.getDateFromString(walk?.date)
        // Compares today's date against the walk's date, not a rolling 24-hour window.
        val sameDay: Boolean = DateUtil.isSameDay(cal.time, walkDate)
        Timber.i("service type:$serviceType")

        if (walk?.is_confirmed == 1 && cancellationFee > 0 && sameDay && !isOvernight()) {
            binding.questionnaireSubtitle.text = "${getString(R.string.cancel_reason_service_within_24hours)} ${getString(R.string.cancel_fee_subtitle, cancellationFee.toDouble().formatValueWithDollarSignAnd2Decimal())} ${getString(R.string.cancel_reason_subheader)}"
        } else if (walk?.is_confirmed == 1 && cancellationFee > 0 && !isOvernight()) {
            binding.questionnaireSubtitle.text = "${getString(R.string.cancel_fee_subtitle, cancellationFee.toDouble().formatValueWithDollarSignAnd2Decimal())} ${getString(R.string.cancel_reason_subheader)}"
        } else {
            binding.questionnaireSubtitle.text = getString(R.string.cancel_reason_subheader)
        }
    }

    /**
     * Reflects the adapter's selection state at the time of the call only.
     */
    private fun toggleCancelServiceButtonState() {
        if (adapter?.selectionHasBeenMade == true) {
            binding.continueButton.enable()
        } else {
            binding.continueButton.disable()
        }
    }

    /**
     * Passed to the adapter as a callback; does nothing once the fragment is detached.
     */
    private fun toggleKeyBoard() {
        val context = context ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement both interfaces, or attaching fails with an exception.
        if (context is CancellationReasonListener && context is  CancellationConfirmationListener) {
            cancellationReasonListener = activity as CancellationReasonListener
            confirmationListener = activity as CancellationConfirmationListener
        } else {
            throw RuntimeException("Must implement CancelReasonListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleCancellationReasonsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

}
