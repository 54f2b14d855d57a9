/*
 * Recovers from an error by starting the repository's API fetch for the captured userId. The fetch
 * is given the same observable emitter and error callback.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.ObservableEmitter

internal class WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPIClosure1x2(
    private val repository: WagPremiumSubscribeRepository,
    private val userId: Int,
    private val observableEmitter: ObservableEmitter<WagPremiumDataInfo>,
    private val onObservableError: WagPremiumSubscribeRepository.OnObservableError
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // The Throwable is dropped here and is never forwarded to the emitter.
        repository.getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(
            userId,
            observableEmitter,
            onObservableError
        )
    }
}
