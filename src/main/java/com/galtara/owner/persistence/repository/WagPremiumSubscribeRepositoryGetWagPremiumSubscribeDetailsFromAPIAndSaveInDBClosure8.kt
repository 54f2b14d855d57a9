/*
 * Error handler that passes the Throwable straight to the observable emitter's onError, which ends
 * that observable stream.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.ObservableEmitter

internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure8(
    private val observableEmitter: ObservableEmitter<WagPremiumDataInfo>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        observableEmitter.onError(throwable)
    }
}
