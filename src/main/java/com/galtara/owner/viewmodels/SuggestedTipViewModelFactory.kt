/*
 * Returns a SuggestedTipViewModel built with the ApiClientKotlin passed in, whatever ViewModel
 * class is requested.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galtara.owner.api.ApiClientKotlin

class SuggestedTipViewModelFactory(val apiClientKotlin: ApiClientKotlin) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so each call yields this type.
        return SuggestedTipViewModel(apiClientKotlin) as T
    }
}
