/*
 * Runs account-management network calls (social provider lookup, linking, unlinking, sign-out,
 * deactivation and owner deletion) on viewModelScope and publishes each outcome to its own
 * MutableLiveData for the screen to observe. Each public method takes the API client as an
 * argument, launches a coroutine, and either posts the result directly or goes through the
 * internal process and onError helpers. Every value is set with postValue, so results can be
 * delivered from background threads. The provider, link, unlink and sign-out calls run on
 * Dispatchers.IO with the shared exceptionHandler, while deactivateAccount and deleteOwner use
 * viewModelScope's default context without it.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.sociallogin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.request.DeactivateAccountRequest
import com.galtara.owner.api.response.owners.DeleteOwnerResponseError
import com.galtara.owner.api.response.owners.DeleteOwnersResponse
import com.galtara.owner.api.response.social.SocialLoginProviderResponse
import com.galtara.owner.api.response.social.SocialLoginUpdateRequest

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class SocialLoginUpdateViewModel : ViewModel() {

    /**
     * Added to the context of every IO launch below; it is built with this view model, so uncaught
     * failures in those coroutines reach it instead of propagating unhandled.
     */
    private val exceptionHandler: CoroutineExceptionHandler =
        SocialLoginUpdateViewModelSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)

    val socialLoginLinkAccountLivedata = MutableLiveData<Boolean>()
    val socialLoginUnLinkAccountLivedata = MutableLiveData<Boolean>()
    val socialLoginSignOutLivedata = MutableLiveData<Boolean>()
    val socialLoginSignOutEverywhereLivedata = MutableLiveData<Boolean>()
    val socialLoginGetLinkedProviderLivedata = MutableLiveData<SocialLoginProviderResponse>()
    val deactivateMyAccount = MutableLiveData<Boolean>()
    /**
     * Receives messages from onError and from deleteOwner's non-400 failure path.
     */
    val errorLiveData = MutableLiveData<String>()
    val deleteOwnerLiveData = MutableLiveData<DeleteOwnersResponse>()
    val deleteOwnerErrorLiveData = MutableLiveData<DeleteOwnerResponseError>()

    /**
     * Posts the message to observers first and then logs it at error level.
     */
    internal fun onError(message: String) {
        errorLiveData.postValue(message)
        Timber.e(message)
    }

    /**
     * The body is nullable, so observers can receive null when a successful response has no body.
     */
    internal fun processLinkAccountProviderResponse(providerResponse: SocialLoginProviderResponse?) {
        socialLoginGetLinkedProviderLivedata.postValue(providerResponse)
    }

    internal fun processLinkAccountResponse(selected: Boolean) {
        socialLoginLinkAccountLivedata.postValue(selected)
    }

    internal fun processSignOutEverywhereResponse(selected: Boolean) {
        socialLoginSignOutEverywhereLivedata.postValue(selected)
    }

    internal fun processSignOutResponse(selected: Boolean) {
        socialLoginSignOutLivedata.postValue(selected)
    }

    internal fun processUnLinkAccountResponse(selected: Boolean) {
        socialLoginUnLinkAccountLivedata.postValue(selected)
    }

    /**
     * Posts only the response's success flag, built from the DEACTIVATED and SELF_DEACTIVATION
     * constants; a null response posts nothing.
     */
    fun deactivateAccount(apiClientKotlin: ApiClientKotlin, userId: String, logoutUser: () -> Unit) {
        viewModelScope.launch {
            val response =
                apiClientKotlin.deactivateUser(userId, DeactivateAccountRequest(DEACTIVATED, SELF_DEACTIVATION))
            response?.let {
                deactivateMyAccount.postValue(it.isSuccessful)
            }
        }
    }

    /**
     * Handles three outcomes. On success the body is posted, and it may be null. A 400 with an
     * error body is parsed with Gson into DeleteOwnerResponseError. Any other failure, including a
     * 400 without a body, posts a fixed error text and records the status code. For example, a 500
     * posts "delete your account" and logs "500" against the owners path.
     */
    fun deleteOwner(apiClientKotlin: ApiClientKotlin, userId: String) {
        viewModelScope.launch {
            val response =
                apiClientKotlin.deleteOwner(userId)
            response?.let {
                if (it.isSuccessful) {
                    deleteOwnerLiveData.postValue(it.body())
                } else {
                    if (it.code() == 400 && it.errorBody() != null) {
                        try {
                            // The error body can be read only once, so it is captured here before
                            // parsing. A malformed payload throws, and the catch below logs it
                            // instead of posting anything.
                            val errorBody = it.errorBody()?.string()
                            val errorResponse = Gson().fromJson(errorBody, DeleteOwnerResponseError::class.java)
                            deleteOwnerErrorLiveData.postValue(errorResponse)
                        } catch (error: Throwable) {
                            NewRelicErrorLogger.recordNoUrlCustomEvent("Delete Account Failed", error.message ?: error.toString())
                        }
                    } else {
                        errorLiveData.postValue("delete your account")
                        NewRelicErrorLogger.recordCustomEvent(
                            "Delete Account Failed",
                            true,
                            it.message() ?: "",
                            "/api/v6/owners/$userId", it.code().toString()
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val SELF_DEACTIVATION = "userSelfDeactivation"
        const val DEACTIVATED = "deactivated"
        const val DELETE_STATE_INITIATED = "initiated"
        const val DELETE_STATE_IN_PROGRESS = "inProgress"
        const val DELETE_STATE_VERIFIED = "verified"
        const val DELETE_STATE_REVIEW = "review"
    }

    /**
     * A null response is ignored. An unsuccessful one goes through onError, for example "Error:
     * Not Found " with its trailing space.
     */
    fun getLinkedAccountProvider(apiClient: ApiClientKotlin, socialLoginProvider: String) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = apiClient.getSocialLoginProvider(socialLoginProvider)
            if (response != null) {
                if (response.isSuccessful) {
                    processLinkAccountProviderResponse(response.body())
                } else {
                    onError("Error: ${response.message()} ")
                }
            }
        }
    }

    /**
     * The coroutine body lives in the closure, which is given this view model so it can reach the
     * internal helpers above.
     */
    fun linkFacebookAccount(apiClient: ApiClientKotlin, socialLoginUpdateRequest: SocialLoginUpdateRequest) {
        viewModelScope.launch(
            Dispatchers.IO + exceptionHandler,
            block = SocialLoginUpdateViewModelLinkFacebookAccountClosure(apiClient, socialLoginUpdateRequest, this)
        )
    }

    fun linkGoogleAccount(apiClient: ApiClientKotlin, socialLoginUpdateRequest: SocialLoginUpdateRequest) {
        viewModelScope.launch(
            Dispatchers.IO + exceptionHandler,
            block = SocialLoginUpdateViewModelLinkGoogleAccountClosure(apiClient, socialLoginUpdateRequest, this)
        )
    }

    /**
     * Takes no request and follows the same IO-plus-handler pattern as the link calls.
     */
    fun signOut(apiClient: ApiClientKotlin) {
        viewModelScope.launch(
            Dispatchers.IO + exceptionHandler,
            block = SocialLoginUpdateViewModelSignOutClosure(apiClient, this)
        )
    }

    fun signOutEverywhere(apiClient: ApiClientKotlin) {
        viewModelScope.launch(
            Dispatchers.IO + exceptionHandler,
            block = SocialLoginUpdateViewModelSignOutEverywhereClosure(apiClient, this)
        )
    }

    fun unLinkAccountProvider(apiClient: ApiClientKotlin, socialLoginProvider: String) {
        viewModelScope.launch(
            Dispatchers.IO + exceptionHandler,
            block = SocialLoginUpdateViewModelUnLinkAccountProviderClosure(apiClient, socialLoginProvider, this)
        )
    }
}
