/*
 * Builds UpcomingServicesViewModel with its API client, repository and persistent data manager, so
 * that ViewModelProvider can create it.
 */
package com.lanvaria.wagandroid554504.ui.home.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.persistence.repository.NextServiceRepository

class UpcomingServicesViewModelFactory(
    val apiClientKotlin: ApiClientKotlin,
    private val nextServiceRepository: NextServiceRepository,
    val persistentDataManager: PersistentDataManager,
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always builds UpcomingServicesViewModel. A request for any other
     * class gets this instance through an unchecked cast, which fails only where the result is
     * used as that other type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return UpcomingServicesViewModel(
            apiClientKotlin = apiClientKotlin,
            nextServiceRepository = nextServiceRepository,
            persistentDataManager = persistentDataManager,
        ) as T
    }
}
