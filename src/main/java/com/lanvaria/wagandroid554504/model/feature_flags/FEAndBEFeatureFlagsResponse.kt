/*
 * Pairs the front-end flags with the back-end flags so both sets travel together as one value.
 */
package com.lanvaria.wagandroid554504.model.feature_flags

import com.galtara.owner.api.response.BackEndFeatureFlagsResponse

data class FEAndBEFeatureFlagsResponse (
    val frontEndFeatureFlagsResponse : FrontEndFeatureFlagsResponse,
    val backEndFeatureFlagsResponse : BackEndFeatureFlagsResponse
)
