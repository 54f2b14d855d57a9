/*
 * Holds a new user's sign-up details as a mutable JSON body in which every field is optional and
 * each JSON key matches its property name.
 */
package com.galtara.owner.api.registeration

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.galtara.owner.api.response.social.Attribution

data class NewUserRegisterRequest(
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @Json(name = "branchTriggers")
    var branchTriggers: BranchTriggers? = null,
    @SerializedName("attribution")
    var attribution: Attribution? = null,
    @SerializedName("promoCode")
    var promoCode: String? = null,
    @SerializedName("email")
    var email: String? = null
)
