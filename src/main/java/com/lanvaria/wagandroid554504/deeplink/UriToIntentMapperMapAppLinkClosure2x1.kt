/*
 * Handles the cohort response for the past caregivers deep link. A successful response opens the
 * drawer activity on the past caregivers screen, then fetches the user again so that
 * UriToIntentMapperMapAppLinkClosure2x1x1 can store the fresh owner.
 */
package com.lanvaria.wagandroid554504.deeplink

import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.AddPastWalkRebookCohortResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class UriToIntentMapperMapAppLinkClosure2x1(
    private val mapper: UriToIntentMapper,
    private val apiClient: ApiClient,
    private val wagUserManager: WagUserManager
):  Function1<AddPastWalkRebookCohortResponse, Unit> {
    override fun invoke(it: AddPastWalkRebookCohortResponse) {
        // An unsuccessful response does nothing: no screen opens and the user is not fetched
        // again.
        if(it.success) {
            // The activity is requested before the user request is even subscribed, so storing the
            // new owner is not awaited before the screen opens.
            mapper.context.startActivity(
                DrawerActivity.createIntent(
                    mapper.context,
                    DrawerActivity.FragmentEnum.PAST_CAREGIVERS,
                    R.string.booking_specific_walker
                )
            )
            // The user request runs on the io scheduler and the result is stored on the main
            // thread; a failed request is only logged.
            apiClient.user
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer(
                    UriToIntentMapperMapAppLinkClosure2x1x1(
                        wagUserManager
                    )
                ), Consumer<Throwable> { error -> error.printStackTrace() } )
        }
    }
}
