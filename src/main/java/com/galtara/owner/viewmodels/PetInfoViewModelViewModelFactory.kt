/*
 * Lets ViewModelProvider build a PetInfoViewModel with the given ApiClientKotlin, returning it for
 * any requested class through an unchecked cast.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtara.owner.api.ApiClientKotlin

class PetInfoViewModelViewModelFactory(val apiClientKotlin: ApiClientKotlin) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PetInfoViewModel(apiClientKotlin) as T
    }
}
