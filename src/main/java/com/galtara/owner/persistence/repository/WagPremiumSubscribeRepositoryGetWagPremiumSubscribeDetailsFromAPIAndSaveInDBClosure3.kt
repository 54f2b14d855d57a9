package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.SingleEmitter

/**
 * Passes the data converted from the API response on to the emitter.
 */
internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure3(
    private val singleEmitter: SingleEmitter<WagPremiumDataInfo>
) : (WagPremiumDataInfo) -> Unit {

    override fun invoke(wagPremiumData: WagPremiumDataInfo) {
        singleEmitter.onSuccess(wagPremiumData)
    }
}
