/*
 * Maps a sign-up JSON payload into read-only nullable fields, mostly link-tracking metadata plus
 * applicant and promo details. Every parameter has a default, so Kotlin generates a no-argument
 * constructor that Gson can use, and any key missing from the JSON leaves its field null.
 */
package com.galtara.owner.api.registeration

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("\$og_title")
    val ogTitle: String? = null,
    @SerializedName("headline_text")
    val headlineText: String? = null,
    @SerializedName("+click_timestamp")
    val clickTimestamp: Int? = null,
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @SerializedName("walker_uuid")
    val walkerUuid: String? = null,
    @SerializedName("\$og_image_url")
    val ogImageUrl: String? = null,
    @SerializedName("~feature")
    val feature: String? = null,
    @SerializedName("applicant_name")
    val applicantName: String? = null,
    @SerializedName("+match_guaranteed")
    val matchGuaranteed: Boolean? = null,
    @SerializedName("\$desktop_url")
    val desktopUrl: String? = null,
    @SerializedName("+clicked_branch_link")
    val clickedBranchLink: Boolean? = null,
    @SerializedName("~id")
    val id: String? = null,
    @SerializedName("~campaign")
    val campaign: String? = null,
    @SerializedName("+is_first_session")
    val isFirstSession: Boolean? = null,
    @SerializedName("~referring_link")
    val referringLink: String? = null,
    @SerializedName("~channel")
    val channel: String? = null,
    @SerializedName("applicant_email")
    val applicantEmail: String? = null,
    @SerializedName("signup_image")
    val signupImage: String? = null,
    @SerializedName("signup_flow")
    val signupFlow: String? = null
)
