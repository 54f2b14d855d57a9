/*
 * Bottom sheet that shows a reporting questionnaire's answers as selectable reasons and hands the
 * chosen answer back to a listener, together with the questionnaire id. newInstance packs the
 * questionnaire into the arguments bundle and sets the listener directly on the instance. onCreate
 * unpacks the bundle, and onViewCreated builds the list, title and buttons from it. The adapter
 * reports a pick through onReportingReasonSelected, which stores it and enables the report button;
 * pressing that button calls the listener and closes the sheet. The listener is not in the bundle,
 * so a sheet recreated by the system has none, and its report button only closes it.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.databinding.DialogFragmentReportingBinding
import com.lanvaria.wagandroid554504.util.enabled
import com.galtara.owner.adapters.ReportingReasonAdapter
import com.galtara.owner.api.response.reporting.ReportingAnswer
import com.galtara.owner.api.response.reporting.ReportingQuestionnaire
import java.io.Serializable

class ReportingBottomSheetDialog : BottomSheetDialogFragment(), ReportingReasonAdapter.Listener {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * span.
     */
    private var _binding: DialogFragmentReportingBinding? = null
    private val binding get() = _binding!!
    private var reportingAnswers: List<ReportingAnswer>? = null
    private var reportingSubtitle: String? = null
    private var reportingTitle: String? = null
    private var reportingQuestionnaireId: Int? = null
    /**
     * Kept on the fragment rather than the view, so it survives a view rebuild, and syncUI then
     * leaves the button enabled.
     */
    private var selectedReportingAnswer: ReportingAnswer? = null
    private var reportingReasonAdapter: ReportingReasonAdapter? = null
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onReportNowClick(
            questionnaireId: Int,
            answeredReportingQuestion: ReportingAnswer
        )
    }

    companion object {
        
        /**
         * Each questionnaire field goes into the arguments bundle so that onCreate can read it
         * back after the system recreates the fragment; the listener is only set on this instance.
         */
        fun newInstance(
            reportingQuestionnaire: ReportingQuestionnaire,
            itemClickListener: ItemClickListener
        ): ReportingBottomSheetDialog {
            val bundle = Bundle()
            bundle.putSerializable(
                BUNDLE_REPORTING_ANSWERS,
                reportingQuestionnaire.answers as Serializable
            )
            bundle.putSerializable(
                BUNDLE_REPORTING_QUESTIONNAIRE_TITLE,
                reportingQuestionnaire.title as Serializable
            )
            bundle.putSerializable(
                BUNDLE_REPORTING_QUESTIONNAIRE_SUBTITLE,
                reportingQuestionnaire.subtitle as Serializable
            )
            bundle.putSerializable(
                BUNDLE_REPORTING_QUESTIONNAIRE_ID,
                reportingQuestionnaire.id as Serializable
            )
            return ReportingBottomSheetDialog().apply {
                arguments = bundle
                this.itemClickListener = itemClickListener
            }
        }

        const val BUNDLE_REPORTING_ANSWERS = "bundle_reporting_answers"
        const val BUNDLE_REPORTING_QUESTIONNAIRE_TITLE =
            "bundle_reporting_questionnaire_title"
        const val BUNDLE_REPORTING_QUESTIONNAIRE_SUBTITLE =
            "bundle_reporting_questionnaire_subtitle"
        const val BUNDLE_REPORTING_QUESTIONNAIRE_ID = "bundle_reporting_questionnaire_id"
        const val TAG = "ReportingBottomSheetDialog"
    }

    /**
     * Called by the adapter; a later pick replaces the earlier one.
     */
    override fun onReportingReasonSelected(reportingAnswer: ReportingAnswer) {
        selectedReportingAnswer = reportingAnswer
        binding.reportNowButton.enabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys and casts mirror newInstance; with no arguments every field stays null, and syncUI
        // skips the list, title and subtitle.
        arguments?.let { bundle ->
            reportingAnswers = bundle.getSerializable(BUNDLE_REPORTING_ANSWERS) as List<ReportingAnswer>
            reportingTitle = bundle.getSerializable(BUNDLE_REPORTING_QUESTIONNAIRE_TITLE) as String
            reportingSubtitle = bundle.getSerializable(BUNDLE_REPORTING_QUESTIONNAIRE_SUBTITLE) as String
            reportingQuestionnaireId = bundle.getSerializable(BUNDLE_REPORTING_QUESTIONNAIRE_ID) as Int
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentReportingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        syncUI(context)
    }

    /**
     * Drops the listener so a detached sheet keeps no reference to its caller.
     */
    override fun onDetach() {
        super.onDetach()
        itemClickListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun syncUI(context: Context) {
        // The button stays disabled until onReportingReasonSelected runs, so no report can be sent
        // without an answer.
        if (selectedReportingAnswer == null) {
            binding.reportNowButton.enabled(false)
        }
        reportingReasonAdapter = ReportingReasonAdapter(this)
        binding.reportReasonsRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.reportReasonsRecyclerView?.adapter = reportingReasonAdapter
        reportingAnswers?.let { reportingReasons ->
            reportingReasonAdapter?.updateReportingAnswers(reportingReasons)
        }
        reportingSubtitle?.let {
            binding.subtitleTextView.text = it
        }
        reportingTitle?.let {
            // Removes the marker wherever it appears; for example "Why are you reporting?
            // (required)" becomes "Why are you reporting? ", keeping the space before it.
            binding.titleTextView.text = it.replace("(required)", "")
        }
        cancelButtonClickListener()
        reportNowButtonClickListener()
    }

    private fun cancelButtonClickListener() {
        binding.cancelReportButton.setOnClickListener { closeDialog() }
    }

    private fun reportNowButtonClickListener() {
        binding.reportNowButton.setOnClickListener {
            // With no answer picked the tap does nothing; with no listener the answer goes
            // nowhere, but the sheet still closes.
            selectedReportingAnswer?.let { answer ->
                itemClickListener?.onReportNowClick(reportingQuestionnaireId!!, answer)
                closeDialog()
            }
        }
    }

    /**
     * The listener is cleared before dismiss, so this instance cannot send a second report to its
     * caller.
     */
    private fun closeDialog() {
        itemClickListener = null
        dismiss()
    }

}
