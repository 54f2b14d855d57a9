/*
 * Exposes a paged list of preferred walkers, plus the status of the request that fills it, and
 * derives both from one search-result holder. Construction injects the API client, DAO and user
 * manager, then builds the repository with them and the shared CompositeDisposable. The inject
 * call must therefore run first. Each fetchPreferredWalkerData call posts a new search result, and
 * both exposed LiveData streams move over to that result's own streams. Clearing the ViewModel
 * clears the disposable it shares with the repository.
 */
package com.lanvaria.wagandroid554504.ui.rebook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.datasource.PreferredWalkerSearchResult
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.repository.PreferredWalkerRepository
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.Walker
import com.galtara.owner.persistence.PreferredWalkerDao
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PreferredWalkersViewModel : ViewModel() {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var preferredWalkerDao: PreferredWalkerDao

    @Inject
    lateinit var wagUserManager: WagUserManager

    private lateinit var preferredWalkerRepository: PreferredWalkerRepository
    /**
     * Shared with the repository, so the subscriptions it adds are disposed in onCleared.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private val preferredWalkerSearchResult = MutableLiveData<PreferredWalkerSearchResult>()

    init {
        Injector.obtain().applicationComponent().inject(this)
        // This must follow the inject call, because the lateinit fields passed here are only set
        // by that call.
        preferredWalkerRepository = PreferredWalkerRepository(apiClient, preferredWalkerDao, wagUserManager, compositeDisposable)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the current subscriptions but leaves the container usable.
        compositeDisposable.clear()
    }

    /**
     * Whenever a new search result is posted, this switches to that result's paged list and stops
     * following the previous one.
     */
    val preferredWalkerLiveDataRepo: LiveData<PagedList<Walker>> = Transformations.switchMap(preferredWalkerSearchResult) {
        it.preferredWalkerDataItem
    }

    val apiRequestStatus: LiveData<LoadStatus> = Transformations.switchMap(preferredWalkerSearchResult) {
        it.apiRequestStatus
    }

    /**
     * postValue hands the value to the main thread, so this can be called from any thread; if it
     * is called twice before delivery, only the last result is delivered.
     */
    fun fetchPreferredWalkerData(sortType: PreferredAndPastCaregiversContainerFragment.CaregiverSortType){
        preferredWalkerSearchResult.postValue(preferredWalkerRepository.fetchPreferredWalkerSearchResult(sortType))
    }

    /**
     * Loading while the request runs, Loaded when done, and Error carrying the failure.
     */
    sealed class LoadStatus {
        object Loading : LoadStatus()

        object Loaded : LoadStatus()

        data class Error(val throwable: Throwable) : LoadStatus()
    }

}
