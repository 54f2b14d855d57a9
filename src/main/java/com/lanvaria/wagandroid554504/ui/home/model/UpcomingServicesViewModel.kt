/*
 * Loads the homepage "upcoming service" entry and exposes it to the UI. The UI observes
 * nextServiceLiveData, which is backed by the NextServiceRepository flow for the stored role id.
 * getModules fetches the modules from the API and writes either the matching upcoming-service
 * module or a fixed placeholder into that repository. The view never receives the network result
 * directly; it changes only through what the repository then emits.
 */
package com.lanvaria.wagandroid554504.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.model.NextService
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.repository.NextServiceRepository

import kotlinx.coroutines.launch
import java.io.IOException

class UpcomingServicesViewModel(
    val apiClientKotlin: ApiClientKotlin,
    private val nextServiceRepository: NextServiceRepository,
    val persistentDataManager: PersistentDataManager,
) : ViewModel() {

    /**
     * This is read once at construction, so it stays tied to the role id stored at that moment.
     */
    val nextServiceLiveData: LiveData<NextService?> =
        nextServiceRepository.getNextService(persistentDataManager.roleId).asLiveData()

    /**
     * This is the placeholder written when no upcoming-service module can be found. Its ownerId is
     * also fixed to the role id at construction time.
     */
    val nextServiceDefaultDisplay =
        NextService(
            id = 85,
            ownerId = persistentDataManager.roleId,
            name = "Upcoming Services None",
            type = "UpcomingServicesNoneModule",
            group = "homepage_lower",
            enabled = true,
            sticky = true,
            titleLeft = null,
            titleRight = null,
            title = "No upcoming services",
            subtitle = "Wag! Walk",
            icon = "https://assets.wagwalking.com/walk-type-icon-circled/img-wag-walk@2x.png",
            walkTypeId = null,
            walkIsRecurring = null,
            walkerId = null,
            walkerIsPreferred = null,
            ctaTitle = "Book now",
            deeplink = "",
            headTitle = null,
            backgroundColor = null,
            bookingRequestId = null,
            firstWalkId = null
        )

    /**
     * The ownerId passed in here is used for the request and for the parsed entry, but not for the
     * placeholder or the observed flow.
     */
    fun getModules(ownerId: String) {
        viewModelScope.launch {
            // Only IOException becomes null. Any other exception thrown by the client is not
            // caught inside this coroutine.
            val response = try {
                apiClientKotlin.getModules(ownerId)
            } catch (e: IOException) {
                null
            }
            // Every failure path ends in null: an HTTP error, a null body, success set to false,
            // or missing modules or homepage_lower.
            val homepageLower = if (response != null && response.isSuccessful) {
                response.body()?.takeIf { it.success }?.modules?.homepage_lower
            } else {
                null
            }
            // The first entry of either upcoming-service type wins, and any later matches are
            // ignored.
            homepageLower?.find {
                it.type == UpcomingServiceModuleType.UpcomingServicesNoneModule.type ||
                        it.type == UpcomingServiceModuleType.UpcomingServicesModule.type
            }?.let {
                nextServiceRepository.insertNextService(NextService.fromRawResponse(it, ownerId))

            } ?: run {
                // The placeholder replaces whatever was shown before whenever the fetch fails or
                // no module matches.
                nextServiceRepository.insertNextService(nextServiceDefaultDisplay)
            }
        }
    }
}
