/*
 * Used as the zipWith combiner in onBookNowClicked. It runs once both the profile request and the
 * preferred-walker request have answered and wraps the two responses, unchanged, in one
 * WalkerProfileWithIsPreferredModel for the success consumer.
 */
package com.galtara.owner.ui.chat

import com.galtara.owner.api.response.IsPreferredWalkerResponse
import com.galtara.owner.api.response.WalkerProfileWithIsPreferredModel
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse

/**
 * Combiner of [WalkerProfileResponse] and [IsPreferredWalkerResponse]
 */
internal object BaseChatMessagesActivityOnCreateCombinedObservableClosure1x1x1 :
    Function2<WalkerProfileResponse, IsPreferredWalkerResponse, WalkerProfileWithIsPreferredModel> {
    override fun invoke(
        walkerProfile: WalkerProfileResponse,
        isPreferredWalker: IsPreferredWalkerResponse
    ): WalkerProfileWithIsPreferredModel {
        return WalkerProfileWithIsPreferredModel(
            walkerProfile,
            isPreferredWalker
        )
    }
}
