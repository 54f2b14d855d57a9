package com.galtara.owner.api.response.reporting

import com.google.gson.annotations.SerializedName

/**
 * questionnaire is null, not an empty list, when the key is absent.
 */
data class ReportingQuestionnaireResponse(
    @field:SerializedName("questionnaire")
    val questionnaire: List<ReportingQuestionnaire>? = null
)
