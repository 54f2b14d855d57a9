/*
 * Bundles a walker profile with its preferred-walker response so both are passed on as one
 * non-null value.
 */
package com.galtara.owner.api.response

import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse

data class WalkerProfileWithIsPreferredModel(
    val walkerProfileResponse: WalkerProfileResponse,
    val isPreferredWalkerResponse: IsPreferredWalkerResponse
)
