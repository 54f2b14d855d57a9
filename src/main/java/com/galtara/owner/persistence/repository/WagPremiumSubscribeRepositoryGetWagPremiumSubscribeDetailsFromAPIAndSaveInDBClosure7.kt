package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.ObservableEmitter

/**
 * Passes the data converted from the API response on to the emitter.
 */
internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure7(
    private val observableEmitter: ObservableEmitter<WagPremiumDataInfo>
) : (WagPremiumDataInfo) -> Unit {

    override fun invoke(wagPremiumData: WagPremiumDataInfo) {
        observableEmitter.onNext(wagPremiumData)
    }
}
