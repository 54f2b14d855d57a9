/*
 * Recovers from an error by starting the repository's API fetch for the captured userId. The fetch
 * is given the same single emitter and error callback.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.SingleEmitter

internal class WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPISingleClosure1x2(
    private val repository: WagPremiumSubscribeRepository,
    private val userId: Int,
    private val singleEmitter: SingleEmitter<WagPremiumDataInfo>,
    private val onObservableError: WagPremiumSubscribeRepository.OnObservableError
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The Throwable itself is discarded and never reaches the single emitter.
        repository.getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(
            userId,
            singleEmitter,
            onObservableError
        )
    }
}
