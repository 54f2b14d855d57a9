package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagPremiumSubscribeResponse
import io.reactivex.SingleEmitter

/**
 * Completes a Single from the response body; a missing dataInfo fails it instead of emitting null.
 */
internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure3(
    private val singleEmitter: SingleEmitter<WagPremiumDataInfo?>
) : (WagPremiumSubscribeResponse) -> Unit {

    override fun invoke(wagPremiumSubscribeResponse: WagPremiumSubscribeResponse) {
        val wagPremiumData = wagPremiumSubscribeResponse.dataInfo
        // The error message is only the success flag as text, such as "false".
        if (wagPremiumData != null) singleEmitter.onSuccess(wagPremiumData) else singleEmitter.onError(
            Throwable(
                "" + wagPremiumSubscribeResponse.success
            )
        )
    }
}
