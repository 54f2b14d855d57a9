/*
 * Lets ViewModelProvider build SpecialtyServicesViewModel with an ApiClientKotlin; create ignores
 * modelClass, so use it only for that view model.
 */
package com.galtara.owner.viewmodels.specialty.services

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtara.owner.api.ApiClientKotlin

class SpecialtyServicesViewModelFactory(val apiClientKotlin: ApiClientKotlin) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SpecialtyServicesViewModel(apiClientKotlin) as T
    }
}
