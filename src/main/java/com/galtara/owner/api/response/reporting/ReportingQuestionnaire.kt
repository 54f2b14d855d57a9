package com.galtara.owner.api.response.reporting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportingQuestionnaire(
    @field:SerializedName("answers")
    val answers: List<ReportingAnswer?>? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("id")
    val id: Int? = null
) : Serializable
