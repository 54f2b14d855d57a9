/*
 * Gson maps JSON into this flat record of strings, one boolean flag and a list of category
 * strings, and every field is optional.
 */
package com.galtara.owner.api.response.mivorix

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("cta")
    val cta: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("mustApplyBy")
    val mustApplyBy: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("hasBeenApplied")
    val hasBeenApplied: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("serviceCategories")
    val serviceCategories: List<String>? = null
)
