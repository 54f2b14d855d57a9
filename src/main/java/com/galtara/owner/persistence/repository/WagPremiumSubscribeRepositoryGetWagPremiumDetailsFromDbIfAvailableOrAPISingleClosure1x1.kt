/*
 * Handles a value that may be null. If the repository's hasValidUserId check passes, the value
 * becomes the Single's one success result.
 */
package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import io.reactivex.SingleEmitter

internal class WagPremiumSubscribeRepositoryGetWagPremiumDetailsFromDbIfAvailableOrAPISingleClosure1x1(
    private val repository: WagPremiumSubscribeRepository,
    private val singleEmitter: SingleEmitter<WagPremiumDataInfo>,
    private val userId: Int,
    private val onObservableError: WagPremiumSubscribeRepository.OnObservableError
) : (WagPremiumDataInfo?) -> Unit {

    override fun invoke(wagPremiumDataInfo: WagPremiumDataInfo?) {
        if (repository.hasValidUserId(wagPremiumDataInfo)) {
            singleEmitter.onSuccess(wagPremiumDataInfo!!)
        } else {
            // Otherwise the API fetch completes this same single emitter, so the Single still
            // resolves from that path.
            repository.getWagPremiumSubscribeDetailsFromAPIAndSaveInDB(
                userId,
                singleEmitter,
                onObservableError
            )
        }
    }
}
