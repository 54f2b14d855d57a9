/*
 * Coroutine body that sets servicesLiveData from an owner's booked services. With a non-null
 * ownerId it calls getServices, keeps items that pass isValidServiceState, and takes the first
 * that is active or inside its time window. A null ownerId does nothing.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import com.lanvaria.wagandroid554504.util.booking.setFetchedServicesInfo
import com.lanvaria.wagandroid554504.util.booking.setShowTrustSafety
import kotlinx.coroutines.CoroutineScope

class ServicesViewModelServicesLiveDataFetchServicesDetailsClosure(
    private val ownerId: String?,
    private val model: ServicesViewModel,
    private val data: ServicesViewModel.ServicesLiveData
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ownerId?.let {
            model.apiClientKotlin.getServices(it).run {
                if (this?.isSuccessful == true) {
                    this?.body()?.let { bookedServicesResponse ->
                        setFetchedServicesInfo(true)
                        val found = bookedServicesResponse.items.filter { item ->
                            // keep only services in a valid state
                            data.isValidServiceState(item)
                        }.find { item ->
                            // first one that is active or inside its time window
                            val isActive = data.isActiveServiceState(item)
                            val isTime = data.isTimeWindow(item)
                            isActive || isTime
                        }

                        // A match also turns on the trust and safety flag before true is posted.
                        found?.let {
                            setShowTrustSafety(true)
                            model.servicesLiveData.postValue(true)
                        }
                    } ?: run {
                        // Also runs when nothing matches, because found?.let then gives null as
                        // the block's result. For example, two valid items that are neither active
                        // nor in their window post false.
                        model.servicesLiveData.postValue(false)
                    }
                } else {
                    // A null response lands here as well, since null == true is false, and the
                    // message then reads "Error: null".
                    data.onError("Error: ${this?.message()}")
                }
            }
        }
    }
}
