/*
 * Creates WagWellnessViewModel with the ApiClientKotlin and PersistentDataManager passed in, so a
 * ViewModelProvider can build it with both dependencies.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.api.ApiClientKotlin

class WagWellnessViewModelFactory(val apiClientKotlin: ApiClientKotlin,
                                  val persistentDataManager: PersistentDataManager) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is not checked, and every call returns this type.
        return WagWellnessViewModel(apiClientKotlin, persistentDataManager) as T
    }
}
