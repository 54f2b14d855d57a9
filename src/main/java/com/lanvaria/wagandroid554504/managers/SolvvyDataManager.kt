/*
 * Holds user status flags in a shared companion object and fills two of them from background
 * requests. Each fetch runs on the IO scheduler, delivers its result on the Android main thread
 * and adds its subscription to one CompositeDisposable, which clearDisposable empties. On error
 * the flag keeps its prior value and the error is only logged.
 */
package com.lanvaria.wagandroid554504.managers

import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.UpcomingServicesResponse
import com.galtara.owner.api.response.WagPremiumDataInfo
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SolvvyDataManager {

    companion object {
        /**
         * All flags start false or empty and change only by direct assignment; in this code only
         * scheduledService and isPremiumSubscriber are set.
         */
        var isNewUser :Boolean = false
        var isPremiumSubscriber :Boolean = false
        var activeService  :Boolean = false
        var scheduledService  :Boolean = false
        var userId  :String =""

        private val disposables = CompositeDisposable()

        private fun addDisposable(disposable: Disposable) {
            disposables.add(disposable)

        }

        /**
         * Disposes every tracked subscription so that pending results stop updating the flags; the
         * container stays usable for later fetches.
         */
        fun clearDisposable() {
            disposables.clear()
        }


        /**
         * The flag becomes true only for a non-null, non-empty data list; a null response, null
         * data or an empty list all give false.
         */
        fun fetchUserScheduleStatusDetails(
            apiClient: ApiClient,
            userId: Int?) {
            addDisposable(
                apiClient.getUpcomingServices(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response: UpcomingServicesResponse? -> scheduledService = response?.data?.isNotEmpty() == true },
                        { throwable: Throwable? -> Timber.e(throwable) })
            )
        }

        /**
         * A null userId sends no request, leaves isPremiumSubscriber unchanged and adds nothing to
         * the disposables.
         */
        fun fetchUserPremiumServiceData(
            wagPremiumSubscribeRepository: WagPremiumSubscribeRepository,
            userId: Int?) {

            // Nothing is fetched when the user id is unknown
            val disposable = userId?.let { id ->
                val observable = wagPremiumSubscribeRepository
                    .getWagPremiumDetailsFromDbIfAvailableOrAPI(id, object : WagPremiumSubscribeRepository.OnObservableError {
                        override fun handleErrorCallback(throwable: Throwable) {
                            Timber.e(throwable)
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                observable
                    .subscribe(
                        { wagPremiumDataInfo: WagPremiumDataInfo -> isPremiumSubscriber = wagPremiumDataInfo.isSubscribed },
                        { throwable: Throwable? -> Timber.e(throwable) }
                    )
            }

            disposable?.let { addDisposable(it) }
        }
    }
}
