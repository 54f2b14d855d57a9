/*
 * Gson model for one service extension, with JSON keys that match the property names. The amount
 * and payout fields are Int, so a fractional JSON number fails parsing. Every field is nullable
 * and stays null when its key is missing. serviceEdit nests a ServiceEdit.
 */
package com.galtara.owner.api.response.serviceextension

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceExtensionItems(
    @SerializedName("totalAmount")
    val totalAmount: Int? = null,
    @SerializedName("amount")
    val amount: Int? = null,

    @SerializedName("minutes")
    val minutes: Int? = null,

    @SerializedName("serviceEnd")
    val serviceEnd: String? = null,

    @SerializedName("serviceEdit")
    val serviceEdit: ServiceEdit? = null,

    @SerializedName("payout")
    val payout: Int? = null,

    @SerializedName("beforePremiumAmount")
    val beforePremiumAmount: Int? = null,

    @SerializedName("totalPayout")
    val totalPayout: Int? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("serviceUuid")
    val serviceUuid: String? = null,

    ) : Serializable
