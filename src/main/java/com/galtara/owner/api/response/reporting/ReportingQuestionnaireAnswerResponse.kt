package com.galtara.owner.api.response.reporting

import com.google.gson.annotations.SerializedName

/**
 * success is Boolean?, so a missing key gives null, not false.
 */
data class ReportingQuestionnaireAnswerResponse(
    @field:SerializedName("success")
    val success: Boolean? = null
)
