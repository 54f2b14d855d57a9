/*
 * Supplies a shared callback that accepts a Disposable and does nothing with it.
 */
package com.lanvaria.wagandroid554504.ui.activity

import io.reactivex.disposables.Disposable

internal object BaseWalkerProfileActivityFetchRecommendationDisposableClosure : Function1<Disposable, Unit> {
    /**
     * The body is empty, so the disposable is neither stored nor disposed.
     */
    override fun invoke(disposable: Disposable) {
    }

}
