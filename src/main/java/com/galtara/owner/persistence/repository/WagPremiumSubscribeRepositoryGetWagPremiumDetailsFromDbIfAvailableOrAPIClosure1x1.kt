/*
 * Handles a value that may be null. If the repository's hasValidUserId check passes, the value is
 * emitted on the observable emitter. Otherwise the API fetch runs for the captured userId instead.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.ObservableEmitter

internal class WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPIClosure1x1(
    private val repository: WagPremiumSubscribeRepository,
    private val observableEmitter: ObservableEmitter<WagPremiumDataInfo>,
    private val userId: Int,
    private val onObservableError: WagPremiumSubscribeRepository.OnObservableError
) : (WagPremiumDataInfo?) -> Unit {

    override fun invoke(wagPremiumDataInfo: WagPremiumDataInfo?) {
        if (repository.hasValidUserId(wagPremiumDataInfo)) {
            observableEmitter.onNext(wagPremiumDataInfo!!)
        } else {
            // The fallback gets this same emitter, so the subscriber's stream is fed from the API
            // path.
            repository.getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(
                userId,
                observableEmitter,
                onObservableError
            )
        }
    }
}
