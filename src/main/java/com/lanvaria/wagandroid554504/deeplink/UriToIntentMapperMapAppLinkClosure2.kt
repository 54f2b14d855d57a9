/*
 * Handles an owner value for a deep link to the past caregivers screen. With an owner it opens
 * that drawer screen at once. With null it asks the API to add the past walkers rebook cohort, and
 * UriToIntentMapperMapAppLinkClosure2x1 opens the screen only if that request succeeds.
 */
package com.lanvaria.wagandroid554504.deeplink

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.Owner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class UriToIntentMapperMapAppLinkClosure2(
    private val wagUserManager: WagUserManager,
    private val mapper: UriToIntentMapper,
    private val apiClient: ApiClient
): Function1<Owner?, Unit> {
    override fun invoke(owner: Owner?) {
        // Runs before the null check, so null also reaches setOwner.
        wagUserManager.setOwner(owner)
        if( owner != null ) {
            mapper.context.startActivity(
                DrawerActivity.createIntent(
                    mapper.context,
                    DrawerActivity.FragmentEnum.PAST_CAREGIVERS,
                    R.string.booking_specific_walker
                )
            )
        } else {
            // Errors from the cohort request are dropped by the empty consumer, leaving the user
            // on the current screen.
            apiClient.addPastWalkersRebookCohort()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(
                    UriToIntentMapperMapAppLinkClosure2x1(
                        mapper,
                        apiClient = apiClient,
                        wagUserManager = wagUserManager
                    )
                ), Consumer<Throwable> { } )
        }
    }
}
