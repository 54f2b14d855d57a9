/*
 * Builds fresh API objects for signup from inputs that may be null, so callers always get a
 * non-null value: a null input yields the no-argument instance of that class.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import com.lanvaria.wagandroid554504.model.SignUpAndFWETemplateResponse
import com.galtara.owner.api.registeration.BranchTriggers
import com.galtara.owner.api.response.social.Attribution

fun getAttribution(signUpAndFWETemplateResponse: SignUpAndFWETemplateResponse?): Attribution {
    // Copies the template's tracking fields one by one; the template's campaign field feeds
    // utmCampaign.
    return signUpAndFWETemplateResponse?.let {
        Attribution(
            utmCampaign = it.campaign,
            utmSource = it.utmSource,
            utmMedium = it.utmMedium,
            utmTerm = it.utmTerm,
            utmContent = it.utmContent,
            adid = it.adid,
            gclid = it.gclid,
            adGroup = it.adGroup,
            adCreative = it.adCreative
        )
    } ?: Attribution()
}

fun getBranchTriggers(branchTriggers: BranchTriggers?): BranchTriggers {
    // Copies every field unchanged except campaign, which goes through toString(); the result is a
    // new instance rather than the argument itself.
    return branchTriggers?.let {
        BranchTriggers(
            campaign = it.campaign.toString(),
            isReferral = it.isReferral,
            walkerId = it.walkerId,
            ownerId = it.ownerId,
            ownerContactId = it.ownerContactId,
            clickedBranchLink = it.clickedBranchLink,
            creditsReferred = it.creditsReferred,
            creditsReferrer = it.creditsReferrer,
            additionalProp1 = it.additionalProp1,
            promoCode = it.promoCode,
            referringLink = it.referringLink,
            feature = it.feature,
            isFirstSession = it.isFirstSession,
            applicantName = it.applicantName,
            applicantEmail = it.applicantEmail,
            clickTimestamp = it.clickTimestamp,
            channel = it.channel,
            signupFlow = it.signupFlow
        )
    } ?: BranchTriggers()
}
