/*
 * Loads suggested tips for a service through ApiClientKotlin and posts them to
 * suggestedTipsLiveData. When the call is unsuccessful, it posts a (true, message) pair to
 * errorLiveData instead.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.SuggestedTips
import kotlinx.coroutines.launch

class SuggestedTipViewModel(val apiClientKotlin: ApiClientKotlin) : ViewModel() {
    val suggestedTipsLiveData = MutableLiveData<SuggestedTips>()
    val errorLiveData = MutableLiveData<Pair<Boolean, String>>()

    fun getSuggestedTips(serviceId: String) {
        // No dispatcher is given, so the call starts on viewModelScope's main dispatcher rather
        // than IO.
        viewModelScope.launch {
            apiClientKotlin.suggestedTips(serviceId).run {
                if (isSuccessful) {
                    body()?.run {
                        suggestedTipsLiveData.postValue(this)
                    }
                } else errorLiveData.postValue(Pair(true, this.message()))
            }
        }

    }
}
