/*
 * Converts a fetched feature-flags response into a map of Boolean values on an IO thread, then
 * passes the map to FetchLatestFeatureFlagsResultHandler on the main thread.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags

import com.lanvaria.wagandroid554504.util.JSONMapper
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class FetchLatestFeatureFlagsHandler(private val fragment: BackEndFeatureFlagsFragment) : (BackEndFeatureFlagsResponse) -> Unit {
    override fun invoke(response: BackEndFeatureFlagsResponse) {
        val d = JSONMapper.convertIntoMap<Boolean, BackEndFeatureFlagsResponse>(response, BackEndFeatureFlagsResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FetchLatestFeatureFlagsResultHandler(fragment)::invoke)
        // Hands the subscription to the fragment through addDisposable so it is tracked there.
        fragment.addDisposable(d)
    }
}
