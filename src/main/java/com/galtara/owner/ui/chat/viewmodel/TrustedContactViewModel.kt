/*
 * Fetches and updates the current user's trusted contact through the injected API client, and
 * sorts contact lists by first name. Each request posts its response to its own LiveData, or posts
 * null on failure. Injection in init fills apiClient and wagUserManager, which both request
 * methods read. Every subscription goes into one composite disposable, which is cleared with the
 * view model.
 */
package com.galtara.owner.ui.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.request.TrustedContactRequest
import com.galtara.owner.api.response.ContactsByFirstLetterResponse
import com.galtara.owner.api.response.TrustedContactResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

class TrustedContactViewModel : ViewModel() {

    init {
        Injector.obtain().applicationComponent().inject(this)
    }

    private val compositeDisposable = CompositeDisposable()

    val getTrustedContactLiveData = MutableLiveData<TrustedContactResponse>()

    val updateTrustedContactLiveData = MutableLiveData<TrustedContactResponse>()

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var wagUserManager: WagUserManager

    fun getTrustedContact() {
        // The user id is narrowed to Int for the call. The request runs on the io scheduler and
        // results arrive on the main thread.
        val disposable = apiClient.getTrustedContactList(wagUserManager.getUser().id.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                getTrustedContactLiveData.postValue(it)

            }, {
                Timber.e(it)
                // Observers must read a null value as a failed load.
                getTrustedContactLiveData.postValue(null)
            })

        compositeDisposable.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending subscriptions stops late responses from posting to LiveData after the
        // view model is gone.
        compositeDisposable.clear()
    }

    private fun compareContactsByFirstName(
        a: ContactsByFirstLetterResponse.ServerContact,
        b: ContactsByFirstLetterResponse.ServerContact
    ): Int {
        // If either first name is missing, the pair counts as equal, so "Bea" against null gives
        // 0.
        val aFN = a.first_name ?: return 0
        val bFN = b.first_name ?: return 0
        // The comparison is case-sensitive, so "bob" sorts after "Zed" because uppercase letters
        // have lower char codes.
        return aFN.compareTo(bFN)
    }

    fun sortContactByFirstName(contactList: MutableList<ContactsByFirstLetterResponse.ServerContact>) {
        // Sorts the caller's list in place, and stable sorting keeps equal pairs in their original
        // order.
        contactList.sortWith(::compareContactsByFirstName)
    }


    fun updateTrustedContact(trustedContactRequest: TrustedContactRequest) {
        val disposable = apiClient.uploadTrustedContact(wagUserManager.getUser().id.toInt(), trustedContactRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                updateTrustedContactLiveData.postValue(it)

            }, {
                Timber.e(it)
                // Null signals a failed update to observers.
                updateTrustedContactLiveData.postValue(null)
            })

        compositeDisposable.add(disposable)
    }

}
