/*
 * Holds one referral or campaign link payload decoded from JSON, with each property bound to its
 * JSON key through Gson's SerializedName, so Kotlin names need not match keys such as
 * "+clicked_branch_link" or "walker_uuid". Every property has a default, which gives the class a
 * no-argument constructor, and Gson then fills only the keys that are present.
 */
package com.galtara.owner.api.registeration

import com.google.gson.annotations.SerializedName

/**
 * Keys starting with "$" are written "\$" so Kotlin does not treat them as string templates.
 * isReferral is the only non-nullable property, so an absent key reads as false. isFirstSession is
 * nullable but also defaults to false.
 */
data class BranchTriggers(
    @SerializedName("additionalProp1") var additionalProp1: AdditionalProp1? = null,
    @SerializedName("owner_id") var ownerId: Int? = null,
    @SerializedName("+clicked_branch_link") var clickedBranchLink: Boolean? = null,
    @SerializedName("credits_referrer") var creditsReferrer: Int? = null,
    @SerializedName("walker_uuid") var walkerId: String? = null,
    @SerializedName("~campaign") var campaign: String? = null,
    @SerializedName("owner_contact_id") var ownerContactId: Int? = null,
    @SerializedName("credits_referred") var creditsReferred: Int? = null,
    @SerializedName("is_referral") var isReferral: Boolean = false,
    @SerializedName("\$og_title") val ogTitle : String? = null,
    @SerializedName("headline_text") val headlineText : String? = null,
    @SerializedName("+click_timestamp") val clickTimestamp : Int? = null,
    @SerializedName("promo_code") val promoCode : String? = null,
    @SerializedName("\$og_image_url") val ogImageUrl : String? = null,
    @SerializedName("~feature") val feature : String? = null,
    @SerializedName("applicant_name") val applicantName : String? = null,
    @SerializedName("+match_guaranteed") val matchGuaranteed : Boolean? = null,
    @SerializedName("+is_first_session") var isFirstSession: Boolean? = false,
    @SerializedName("\$desktop_url") val desktopUrl : String? = null,
    @SerializedName("~id") val id : String? = null,
    @SerializedName("~referring_link") val referringLink : String? = null,
    @SerializedName("~channel") val channel : String? = null,
    @SerializedName("applicant_email") val applicantEmail : String? = null,
    @SerializedName("signup_image") val signupImage : String? = null,
    @SerializedName("signup_flow") val signupFlow : String? = null

)
