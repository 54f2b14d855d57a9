/*
 * Fetches preferred walkers for the current user one page at a time, whenever the database-backed
 * paged list comes up empty or reaches its last item. Each page's pagination details and walkers
 * are written through PreferredWalkerDao, and it is the database, not this callback, that feeds
 * new rows into the list. lastRequestedPage, totalPage and isRequestInProgress together decide
 * whether a new request may start. Loading, Loaded and Error states are published through
 * apiRequestStatus.
 */
package com.lanvaria.wagandroid554504.datasource

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.PreferredWalkersResponse
import com.galtara.owner.api.response.Walker
import com.galtara.owner.persistence.PreferredWalkerDao
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class PreferredWalkerBoundaryCallback(
    private val apiClient: ApiClient,
    private val preferredWalkerDao: PreferredWalkerDao,
    private val wagUserManager: WagUserManager,
    private val compositeDisposable: CompositeDisposable
) : PagedList.BoundaryCallback<Walker>() {

    /**
     * Advances only after a response that carries data, so a failed request or one without data
     * asks for the same page again next time.
     */
    private var lastRequestedPage = 1L
    /**
     * Starting at 1 lets the first request through. It is then replaced by the server's lastPage.
     */
    private var totalPage = 1
    /**
     * Blocks overlapping requests while repeated boundary events arrive. It is cleared on both the
     * success path and the error path.
     */
    private var isRequestInProgress = false
    private val _apiRequestStatus = MutableLiveData<PreferredWalkersViewModel.LoadStatus>()
    val apiRequestStatus: LiveData<PreferredWalkersViewModel.LoadStatus> get() = _apiRequestStatus

    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    override fun onZeroItemsLoaded() {
        requestAndSavePreferredWalkerData()
    }

    /**
     * When all items in the database were loaded, we need to query backend for more items.
     */
    override fun onItemAtEndLoaded(itemAtEnd: Walker) {
        requestAndSavePreferredWalkerData()
    }

    @SuppressLint("CheckResult")
    private fun requestAndSavePreferredWalkerData() {
        // With lastPage 3, pages 1, 2 and 3 are fetched. After the third, lastRequestedPage
        // becomes 4, and 4 > 3 stops any further calls.
        if (isRequestInProgress || lastRequestedPage > totalPage) return
        isRequestInProgress = true
        val userId = wagUserManager.getUserId()
        apiClient.getPreferredWalkers(userId.toInt(), lastRequestedPage, DATA_SIZE_PER_PAGE)
            .doOnSubscribe {
                // Registering the subscription lets the owner cancel an in-flight request by
                // clearing the shared CompositeDisposable.
                compositeDisposable.add(it)
                _apiRequestStatus.postValue(PreferredWalkersViewModel.LoadStatus.Loading)
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                Completable.fromAction {
                    // When data is null nothing is saved and the counters stay put, yet Loaded is
                    // still posted.
                    response.data?.let { paginationDetail ->
                        totalPage = paginationDetail.lastPage.toInt()
                        lastRequestedPage++

                        preferredWalkerDao.insertOrUpdatePaginationDetail(paginationDetail)

                        val walkerList = paginationDetail.walkerList
                        // An empty walker page still stores its pagination detail.
                        if (walkerList != null && walkerList.size > 0) {
                            preferredWalkerDao.insertOrUpdatePreferredWalkers(walkerList)
                        }
                    }
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // This runs on the main thread because of the observeOn just before it.
                        isRequestInProgress = false
                        _apiRequestStatus.postValue(PreferredWalkersViewModel.LoadStatus.Loaded)
                    }
            }, {
                // The page number is unchanged, so the next boundary event retries the same page.
                _apiRequestStatus.postValue(PreferredWalkersViewModel.LoadStatus.Error(it))
                isRequestInProgress = false
            })
    }

    companion object {
        /**
         * Number of walkers asked for in each page request.
         */
        private const val DATA_SIZE_PER_PAGE = 50
    }
}
