/*
 * Error handler that passes the Throwable unchanged to the single emitter, so the Single ends with
 * that error.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.SingleEmitter

internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure4(
    private val singleEmitter: SingleEmitter<WagPremiumDataInfo>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        singleEmitter.onError(throwable)
    }
}
