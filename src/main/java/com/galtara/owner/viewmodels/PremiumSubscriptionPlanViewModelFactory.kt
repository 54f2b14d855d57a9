/*
 * Supplies the ViewModel provider with a PremiumSubscriptionPlanViewModel built from the API
 * client, subscription repository and persistent data manager passed in here.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository

@Suppress("UNCHECKED_CAST")
class PremiumSubscriptionPlanViewModelFactory(val apiClientKotlin: ApiClientKotlin, val v6PremiumSubscriptionRepository: V6PremiumSubscriptionRepository, val persistentDataManager: PersistentDataManager) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass and always builds this one ViewModel, so the factory must only be asked
     * for PremiumSubscriptionPlanViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PremiumSubscriptionPlanViewModel(apiClientKotlin, v6PremiumSubscriptionRepository, persistentDataManager) as T
    }

}
