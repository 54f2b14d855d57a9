/*
 * Describes one reporting entry, read with Gson rather than Moshi, with text, ids, type fields,
 * position and two boolean flags; every property is read-only.
 */
package com.galtara.owner.api.response.reporting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportingAnswer(


    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("subtitle")
    val subtitle: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("identifier")
    val identifier: String? = null,

    @field:SerializedName("object_type")
    val objectType: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("parent_id")
    val parentId: Int? = null,

    @field:SerializedName("category_id")
    val categoryId: Int? = null,

    @field:SerializedName("position")
    val position: Int? = null,

    @field:SerializedName("required")
    val required: Boolean? = null,

    @field:SerializedName("value")
    val value: Boolean? = null


) : Serializable
