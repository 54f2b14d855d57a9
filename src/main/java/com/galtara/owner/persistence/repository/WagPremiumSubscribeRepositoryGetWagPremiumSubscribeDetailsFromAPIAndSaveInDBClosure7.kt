package com.galtara.owner.persistence.repository

import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.api.response.WagPremiumSubscribeResponse
import io.reactivex.ObservableEmitter

/**
 * Observable form: emits dataInfo as the next item, or ends the stream with an error when it is
 * null.
 */
internal class WagPremiumSubscribeRepositoryGetWagPremiumSubscribeDetailsFromAPIAndSaveInDBClosure7(
    private val observableEmitter: ObservableEmitter<WagPremiumDataInfo?>
) : (WagPremiumSubscribeResponse) -> Unit {

    override fun invoke(wagPremiumSubscribeResponse: WagPremiumSubscribeResponse) {
        val wagPremiumData = wagPremiumSubscribeResponse.dataInfo
        if (wagPremiumData != null) observableEmitter.onNext(wagPremiumData) else observableEmitter.onError(
            Throwable(
                "" + wagPremiumSubscribeResponse.isSuccess
            )
        )
    }
}
