/*
 * Builds the profile view model with its API client and persistent data manager, since the default
 * provider cannot pass constructor arguments.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.ApiClientKotlin

class PCGProfileViewModelFactory(
    val apiClientKotlin: ApiClientKotlin,
    val persistentDataManager: PersistentDataManager
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: every request returns a PCGProfileV4ViewModel, cast unchecked to
        // T.
        return PCGProfileV4ViewModel(apiClientKotlin, persistentDataManager) as T
    }
}
