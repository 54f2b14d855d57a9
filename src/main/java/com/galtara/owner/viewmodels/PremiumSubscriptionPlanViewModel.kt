/*
 * Fetches and cancels an owner's premium subscription through the API client and exposes the
 * results as LiveData for the UI. Every successful subscription response goes through
 * savePremiumSubscriptionResponse into the repository. The UI sees the saved state through
 * premiumSubscriptionLiveData, which reads from that repository, rather than from a posted value.
 * Every failed call posts its HTTP code and message to the one shared error LiveData. All work
 * runs in viewModelScope, so pending calls stop when the ViewModel is cleared.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.model.PremiumSubscription
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.WagPremiumAvailablePlan
import com.galtara.owner.api.response.WagPremiumSubscriptionRequest
import com.galtara.owner.api.response.WagPremiumSubscriptionResponse
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository

import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

class PremiumSubscriptionPlanViewModel(
    val apiClientKotlin: ApiClientKotlin,
    val v6premiumSubscriptionRepository: V6PremiumSubscriptionRepository,
    val persistentDataManager: PersistentDataManager
) : ViewModel() {

    val availablePlansMutableLiveData = MutableLiveData<List<WagPremiumAvailablePlan>>()
    /**
     * Starts false and is set true only after both steps of the discount flow succeed.
     */
    val discountAppliedLiveData = MutableLiveData<Boolean>(false)

    /**
     * The role id is read once, at construction, so later changes to it are not followed; new
     * values arrive whenever the repository stream emits after a save.
     */
    val premiumSubscriptionLiveData = v6premiumSubscriptionRepository
        .getPremiumSubscription(persistentDataManager.roleId)
        .asLiveData()

    /**
     * Shared by all four network calls, so observers see only the latest failure and cannot tell
     * which call produced it.
     */
    val premiumSubscriptionErrorCodeAndMessage = MutableLiveData<Pair<Int, String>>()

    private suspend fun savePremiumSubscriptionResponse(
        ownerId: String,
        response: Response<WagPremiumSubscriptionResponse>?
    ) {
        // A null response or a response with no body writes nothing.
        val responseBody = response?.body() ?: return
        val premiumSubscription = PremiumSubscription.fromResponse(ownerId, responseBody)
        // Writes the same subscription to both stores, new store first, then the legacy one.
        v6premiumSubscriptionRepository.insertPremiumSubscription(premiumSubscription)
        v6premiumSubscriptionRepository.insertIntoLegacyWagPremiumData(premiumSubscription)
    }

    fun cancelPremiumSubscription(ownerId: String) {
        viewModelScope.launch {
            val response = apiClientKotlin.deletePremiumSubscription(ownerId)
            if (response.isSuccessful) {
                savePremiumSubscriptionResponse(ownerId, response)
            } else {
                premiumSubscriptionErrorCodeAndMessage.postValue(Pair(response.code(), response.message()))
            }
        }
    }

    /**
     * Cancels with the promo flag, then subscribes again to planUuid. The update runs only if the
     * cancel succeeds. If the update fails, the cancelled state is already saved and only the
     * update's error is posted.
     */
    fun cancelPremiumSubscriptionForUpdatedDiscount(ownerId: String, promoDiscountApplied: Boolean, planUuid: String?) {
        viewModelScope.launch {
            val response = apiClientKotlin.deletePremiumSubscription(ownerId, promoDiscountApplied)
            if (response.isSuccessful) {
                savePremiumSubscriptionResponse(ownerId, response)
                val newPremiumSubscriptionRequest = WagPremiumSubscriptionRequest(planUuid, null)
                val updateResponse = apiClientKotlin.updatePremiumSubscription(ownerId, newPremiumSubscriptionRequest)
                if (updateResponse.isSuccessful) {
                    savePremiumSubscriptionResponse(ownerId, updateResponse)
                    discountAppliedLiveData.postValue(true)
                } else {
                    premiumSubscriptionErrorCodeAndMessage.postValue(Pair(updateResponse.code(), updateResponse.message()))
                }
            } else {
                premiumSubscriptionErrorCodeAndMessage.postValue(Pair(response.code(), response.message()))
            }
        }
    }

    fun getPremiumSubscriptionPlans(ownerId: String) {
        viewModelScope.launch {
            val responseListWagPremiumPlan = apiClientKotlin.getPremiumSubscriptionPlans(ownerId)
            if (responseListWagPremiumPlan.isSuccessful) {
                // Posts null if the body or its items list is null, so observers must accept a
                // null list.
                availablePlansMutableLiveData.postValue(responseListWagPremiumPlan.body()?.items)
            } else {
                premiumSubscriptionErrorCodeAndMessage.postValue(Pair(responseListWagPremiumPlan.code(), responseListWagPremiumPlan.message()))
            }
            // Logs the response whether or not the call succeeded.
            Timber.i("Results " + responseListWagPremiumPlan.toString())
        }
    }

    fun getPremiumSubscriptionStatusAndSaveToDb(ownerId: String) {
        viewModelScope.launch {
            val response = apiClientKotlin.getPremiumSubscription(ownerId)
            if (response.isSuccessful) {
                savePremiumSubscriptionResponse(ownerId, response)
            } else {
                premiumSubscriptionErrorCodeAndMessage.postValue(Pair(response.code(), response.message()))
            }
        }
    }


}
