/*
 * Builds a SignInViewModel around the given ApiClientKotlin for any requested modelClass, with an
 * unchecked cast to T.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtara.owner.api.ApiClientKotlin

class SignInViewModelViewModelFactory(val apiClientKotlin: ApiClientKotlin) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SignInViewModel(apiClientKotlin) as T
    }
}
