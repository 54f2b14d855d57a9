/*
 * Loads one walker's profile through ApiClientKotlin on the IO dispatcher and posts the body of a
 * successful response to walkerProfileLiveData. Each getWalkerProfile call starts its own
 * coroutine in viewModelScope.
 */
package com.lanvaria.wagandroid554504.ui.walkerprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class WalkerProfileV2ViewModel(val apiClientKotlin: ApiClientKotlin) : ViewModel() {

    val walkerProfileLiveData: MutableLiveData<WalkerProfileResponse> = MutableLiveData()

    fun getWalkerProfile(walkerId: String){
        viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                apiClientKotlin.getWalkerProfile(walkerId)
            } catch (e: IOException) {
                // A call that throws posts nothing, the same as a failed response.
                return@launch
            }

            if(response.isSuccessful){
                // postValue hands the body, which may be null, over to the main thread, because
                // this coroutine runs on IO.
                walkerProfileLiveData.postValue(response.body())
            }
        }
    }
}
