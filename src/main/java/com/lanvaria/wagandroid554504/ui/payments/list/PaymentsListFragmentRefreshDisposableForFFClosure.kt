/*
 * Receives the backend feature flags and decides how the fragment's payment list is filled. With
 * both premium treatment flags off, it builds the adapter from the wallet with no premium info.
 * Otherwise it loads premium details from the repository on the IO scheduler and observes them on
 * the main thread. During the load it shows the progress bar, then hides it and builds the adapter
 * with the result, or with null on any error. Every view access is guarded by a non-null _binding
 * so that late results do not touch a destroyed view.
 */
package com.lanvaria.wagandroid554504.ui.payments.list

import android.view.View
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the premium subscription details when a premium treatment flag is on,
 * otherwise shows the payment list without them.
 */
internal class PaymentsListFragmentRefreshDisposableForFFClosure(
    private val fragment: PaymentsListFragment,
    private val safeUserId: Int,
    private val wallet: Wallet
) : (BackEndFeatureFlagsResponse) -> Unit {

    override fun invoke(backEndFeatureFlagsResponse: BackEndFeatureFlagsResponse) {
        // Premium details are fetched only when at least one treatment flag is on.
        if (!backEndFeatureFlagsResponse.isPremiumExistingUsersTreatment &&
            !backEndFeatureFlagsResponse.isPremiumNewUsersTreatment
        ) {
            if (fragment._binding != null) {
                fragment.setPaymentWithWagPremiumSubscribeAdapter(wallet, null)
            }
        } else {
            // If the repository is null, the whole chain evaluates to null, and that null is what
            // gets passed to addDisposable.
            val disposable = fragment.wagPremiumSubscribeRepository
                ?.getWagPremiumDetailsFromDbIfAvailableOrAPI(
                    safeUserId,
                    object : WagPremiumSubscribeRepository.OnObservableError {
                        // This repository-level error callback acts only while the fragment is
                        // visible. It falls back to the list without premium info, just like the
                        // stream error handler below.
                        override fun handleErrorCallback(throwable: Throwable) {
                            if (fragment.isVisible) {
                                Timber.e(throwable)
                                if (fragment._binding != null) {
                                    fragment.binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                                    fragment.setPaymentWithWagPremiumSubscribeAdapter(wallet, null)
                                }
                            }
                        }
                    }
                )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnSubscribe {
                    // The progress bar appears when the subscription starts, before any result
                    // arrives.
                    if (fragment._binding != null) {
                        fragment.binding.progressBarInclude.progressBarConstraintLayout.visibility = View.VISIBLE
                    }
                }
                ?.subscribe({ info: WagPremiumDataInfo? ->
                    if (fragment._binding != null) {
                        fragment.binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                        fragment.setPaymentWithWagPremiumSubscribeAdapter(wallet, info)
                    }
                }, { e: Throwable? ->
                    Timber.e(e)
                    if (fragment._binding != null) {
                        fragment.binding.progressBarInclude.progressBarConstraintLayout.visibility = View.GONE
                        fragment.setPaymentWithWagPremiumSubscribeAdapter(wallet, null)
                    }
                })
            // The subscription is registered with the fragment through addDisposable.
            fragment.addDisposable(disposable)
        }
    }
}
