/*
 * Holds one questionnaire answer, with its JSON names set through Gson annotations.
 */
package com.galtara.owner.api.request

import com.google.gson.annotations.SerializedName

/**
 * The value defaults to 0 when it is not given.
 */
data class ReportingQuestionAnswered(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("value") val value: Int = 0
)
