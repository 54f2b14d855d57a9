/*
 * create ignores modelClass and returns a WalkerProfileV2ViewModel built from the held
 * ApiClientKotlin, cast unchecked to T.
 */
package com.lanvaria.wagandroid554504.ui.walkerprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galtara.owner.api.ApiClientKotlin

class WalkerProfileV2ViewModelFactory(
    val apiClientKotlin: ApiClientKotlin
) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WalkerProfileV2ViewModel(apiClientKotlin) as T
    }
}
