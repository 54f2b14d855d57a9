/*
 * The ViewModel fetches a promo offer for an owner, checks it, and copies its code, title,
 * subtitle and call-to-action into the shared MivoRixPromoDataHolder while publishing the response
 * through mivoRixLiveData. Applying the promo later reads the code back from that holder, so a
 * fetch must have succeeded before applyPromoCode sends anything. Both requests run on
 * Dispatchers.Default inside viewModelScope, so results are delivered with postValue and are
 * cancelled when the ViewModel is cleared. Error texts and thrown exceptions go to errorMessage
 * and to Timber.
 */
package com.lanvaria.wagandroid554504.model.viewmodel.mivorix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixPromoDataHolder
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixPromoDetails
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.mivorix.MivoRixResponse

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * ViewModel class used for fetching and applying the claim dog promo code.
 * **/

class MivoRixViewModel : ViewModel() {

    /**
     * Receives every error text from onError; it is posted rather than set because callers run off
     * the main thread.
     */
    private val errorMessage = MutableLiveData<String>()
    /**
     * Posted only when a fetched offer has a non-empty code that has not been applied yet.
     */
    val mivoRixLiveData = MutableLiveData<MivoRixResponse>()
    /**
     * Exceptions thrown inside fetchPromoCode and applyPromoCode are reported through onError
     * instead of crashing the app.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError("Exception handled: ${exception.localizedMessage}")
        }
    }

    internal fun onError(message: String) {
        errorMessage.postValue(message)
        Timber.e(message)
    }

    /**
     * The holder is filled before the LiveData post, so observers reacting to the post already
     * find the new details in the holder.
     */
    internal fun processResponse(it: MivoRixResponse) {
        setupData(it)
        mivoRixLiveData.postValue(it)
    }

    // Stores the promo details from the response in the shared holder
    private fun setupData(mivoRixResponse: MivoRixResponse){
        // Any missing details or field becomes an empty string, so the holder is non-null after
        // this call.
        MivoRixPromoDataHolder.mivoRixPromoDetails =
                    MivoRixPromoDetails(
                            mivoRixResponse?.details?.code ?: "",
                            mivoRixResponse?.details?.title ?: "",
                            mivoRixResponse?.details?.subtitle ?: "",
                            mivoRixResponse?.details?.cta ?: "")

        MivoRixPromoDataHolder.mivoRixPromoDetails?.promoCode =
                    mivoRixResponse?.details?.code ?: ""

        MivoRixPromoDataHolder.mivoRixPromoDetails?.title =
                    mivoRixResponse?.details?.title ?: ""

        MivoRixPromoDataHolder.mivoRixPromoDetails?.subTitle =
                    mivoRixResponse?.details?.subtitle ?: ""

        MivoRixPromoDataHolder.mivoRixPromoDetails?.cta =
                    mivoRixResponse?.details?.cta ?: ""

    }

    fun applyPromoCode(apiClient: ApiClientKotlin) {
        // A thrown API error is routed through onError by the exception handler.
        viewModelScope!!.launch( Dispatchers.Default + exceptionHandler) {
            val promoCode = MivoRixPromoDataHolder.mivoRixPromoDetails?.promoCode ?: ""
            // An empty code, for example when no fetch has filled the holder, returns without
            // calling the API.
            if (!(promoCode.length > 0)) return@launch
            // isClaimPromoApplied ends true only when the body reports success; a null response, a
            // null body or success false all set it to false, while a thrown exception leaves it
            // unchanged.
            apiClient?.addPromoCredit(promoCode)?.let { response ->
                response?.body()?.let {
                    if (it.success) {
                        Timber.i("claim dog received BE promo applied response")
                        MivoRixPromoDataHolder.isClaimPromoApplied = true
                    } else MivoRixPromoDataHolder.isClaimPromoApplied = false
                }?: kotlin.run { MivoRixPromoDataHolder.isClaimPromoApplied = false }
            }?: kotlin.run { MivoRixPromoDataHolder.isClaimPromoApplied = false }
        }
    }

    fun fetchPromoCode(apiClient: ApiClientKotlin, ownerId: String) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
             apiClient?.getMivoRixPromo(ownerId)?.let { response ->
                 response.body()?.let {
                     if (response.isSuccessful) {
                         val details = it.details
                         val code = it.details?.code
                         // If details or code is null, neither data nor an error is posted. An
                         // empty code, or hasBeenApplied being true or null, reports an error
                         // carrying the HTTP message. A null body skips every branch.
                         if (details != null && code != null) {
                             if(code.length > 0 && details.hasBeenApplied == false) processResponse(it) else onError("Error: ${response.message()} ")
                         }
                     } else {
                         onError("Error: ${response.message()} ")
                     }
                 }
            }
        }
    }
}
