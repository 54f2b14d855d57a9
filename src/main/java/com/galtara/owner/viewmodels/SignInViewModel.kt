/*
 * Resends a sign-in code through ApiClientKotlin on the IO dispatcher and posts whether the
 * request succeeded to resendCodeSuccessLiveData.
 */
package com.galtara.owner.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.request.magiclogin.SignInCodeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException

class SignInViewModel(val apiClientKotlin: ApiClientKotlin) : ViewModel() {
    val resendCodeSuccessLiveData = MutableLiveData<Boolean>()

    fun reSendSignInCode(signInCodeRequest: SignInCodeRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val signInCodeLiveData = apiClientKotlin.sendSignInCode(signInCodeRequest)
                resendCodeSuccessLiveData.postValue(signInCodeLiveData.isSuccessful)
            } catch (e: IOException) {
                resendCodeSuccessLiveData.postValue(false)
            }
        }
    }
}
