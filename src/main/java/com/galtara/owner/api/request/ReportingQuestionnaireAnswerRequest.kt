/*
 * Groups answers under a questionnaire id, with JSON names set for Gson.
 */
package com.galtara.owner.api.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, and answers holds ReportingQuestionAnswered entries.
 */
data class ReportingQuestionnaireAnswerRequest(
    @SerializedName("questionnaire_id") val questionnaireId: Int? = null,
    @SerializedName("answers") val answers: List<ReportingQuestionAnswered>? = null
)
