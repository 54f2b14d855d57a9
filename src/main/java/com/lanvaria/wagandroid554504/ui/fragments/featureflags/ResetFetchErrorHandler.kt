/*
 * Handles a failed fetch during a reset. It logs the error, then writes the default flag
 * configuration for the owner's id into the local store on an IO thread. On the main thread it
 * then dismisses the progress dialog and shows a success toast. If that write fails,
 * ResetDefaultErrorHandler only dismisses the dialog.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags

import android.widget.Toast
import com.lanvaria.wagandroid554504.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class ResetFetchErrorHandler(private val fragment: BackEndFeatureFlagsFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable, "Not able to fetch BackEnd Feature Flags data from server : ${throwable.message}")

        // Falls back to the default configuration when the server data could not be fetched
        Completable.fromAction {
                saveDefaultConfig(fragment)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { showResetSuccess(fragment) }
                .doOnError(ResetDefaultErrorHandler(fragment)::invoke)
                .subscribe({}, {})
    }

    private fun saveDefaultConfig(fragment: BackEndFeatureFlagsFragment) {
        // This runs inside fromAction, so a null owner or id throws there and is routed to
        // ResetDefaultErrorHandler instead of crashing.
        fragment.featureFlagsDBRepository!!.saveDefaultBEFeatureFlagsConfigIntoDB(fragment.requireContext(), fragment.owner!!.id!!.toInt(), true);
    }

    private fun showResetSuccess(fragment: BackEndFeatureFlagsFragment){
        fragment.dismissProgressDialog()
        Toast.makeText(fragment.requireContext().applicationContext, fragment.getString(R.string.successfully_reset_configuration), Toast.LENGTH_LONG).show()
    }
}
