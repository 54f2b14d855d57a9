/*
 * Handles a successful fetch during a reset. It stamps the response with the owner's id and writes
 * it to the local feature-flag store on an IO thread. Then, on the main thread, it dismisses the
 * progress dialog, verifies the session again and shows a success toast. Save failures go to
 * ResetSaveErrorHandler.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags

import android.widget.Toast
import com.lanvaria.wagandroid554504.R
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ResetFeatureFlagsHandler(private val fragment: BackEndFeatureFlagsFragment) : (BackEndFeatureFlagsResponse) -> Unit {
    override fun invoke(baseResponse: BackEndFeatureFlagsResponse) {
        // message is the same object as baseResponse, so setting userId changes the received
        // response itself.
        val message = baseResponse
        // owner and its id are force-unwrapped, so a missing value throws here, before any save is
        // scheduled.
        message.userId = fragment.owner!!.id!!.toInt()

        val d = Completable.fromAction {
                saveFeatureFlags(fragment, message)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { onResetComplete(fragment) }
                .doOnError(ResetSaveErrorHandler(fragment)::invoke)
                .subscribe({}, {})
        fragment.addDisposable(d)
    }

    private fun saveFeatureFlags(fragment: BackEndFeatureFlagsFragment, message: BackEndFeatureFlagsResponse) {
        fragment.featureFlagsDBRepository!!.saveAndReplaceOldDataBEFeatureFlags(message);
    }

    private fun onResetComplete(fragment: BackEndFeatureFlagsFragment) {
        fragment.dismissProgressDialog()
        fragment.verifySession()
        Toast.makeText(fragment.requireContext().applicationContext, fragment.getString(R.string.successfully_reset_configuration), Toast.LENGTH_LONG).show()
    }
}
