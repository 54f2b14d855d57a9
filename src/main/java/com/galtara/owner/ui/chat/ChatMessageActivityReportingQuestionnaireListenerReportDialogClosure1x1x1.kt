/*
 * Click listener for the reporting bottom sheet. It sends the answer to the chosen questionnaire,
 * with the chat's reporting id and the activity's apiClient, through the activity's
 * reportingViewModel. When no reporting id came with the launch extras the report is not sent.
 */
package com.galtara.owner.ui.chat

import com.galtara.owner.api.response.reporting.ReportingAnswer
import com.galtara.owner.ui.fragment.dialogfragment.ReportingBottomSheetDialog

class ChatMessageActivityReportingQuestionnaireListenerReportDialogClosure1x1x1(private val activity: ChatMessageActivity) :
    ReportingBottomSheetDialog.ItemClickListener {

    override fun onReportNowClick(questionnaireId: Int, answeredReportingQuestion: ReportingAnswer) {
        val reportingId = activity.reportingId
        if (reportingId != null)
            activity.reportingViewModel?.sendAnsweredReport(
                reportingId,
                questionnaireId,
                answeredReportingQuestion,
                activity.apiClient
            )
    }
}
