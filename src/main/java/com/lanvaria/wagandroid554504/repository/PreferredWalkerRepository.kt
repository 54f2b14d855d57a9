/*
 * Builds a paged list of preferred walkers whose row order follows the chosen sort type. The list
 * is read from PreferredWalkerDao in pages, and a PreferredWalkerBoundaryCallback is attached. The
 * paging library calls it when the local rows are empty or their end is reached. It is given the
 * ApiClient, the DAO, the user manager and the shared CompositeDisposable. The caller receives the
 * LiveData list together with the callback's request status.
 */
package com.lanvaria.wagandroid554504.repository

import androidx.paging.LivePagedListBuilder

import com.lanvaria.wagandroid554504.datasource.PreferredWalkerBoundaryCallback
import com.lanvaria.wagandroid554504.datasource.PreferredWalkerSearchResult
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.galtara.owner.api.ApiClient
import com.galtara.owner.persistence.PreferredWalkerDao
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment

import io.reactivex.disposables.CompositeDisposable

class PreferredWalkerRepository(
  private val apiClient: ApiClient,
  private val preferredWalkerDao: PreferredWalkerDao,
  private val wagUserManager: WagUserManager,
  private val compositeDisposable: CompositeDisposable
) {

  companion object {
    /**
     * With the Paging default, the first load asks for three pages, so 150 rows, then 50 per
     * further page.
     */
    private const val DATABASE_PAGE_SIZE = 50
  }

  fun fetchPreferredWalkerSearchResult(sortType:PreferredAndPastCaregiversContainerFragment.CaregiverSortType): PreferredWalkerSearchResult {

    // The when is exhaustive over the enum, so adding a sort type will not compile until a DAO
    // query is mapped here.
    val livePagedListDataSourceFactory = when(sortType) {
      PreferredAndPastCaregiversContainerFragment.CaregiverSortType.NONE-> preferredWalkerDao.getAllPreferredWalkers()
      PreferredAndPastCaregiversContainerFragment.CaregiverSortType.ASCENDING -> preferredWalkerDao.getAllPreferredWalkersAscByName()
      PreferredAndPastCaregiversContainerFragment.CaregiverSortType.DESCENDING -> preferredWalkerDao.getAllPreferredWalkersDescByName()
      PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_SERVICES_BOOKED -> preferredWalkerDao.getAllPreferredWalkersByMostServiceBooked()
      PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_RECENTLY_BOOKED -> preferredWalkerDao.getAllPreferredWalkersByRecentBooked()
    }
    // A fresh callback is made per call, so the loadingState returned belongs only to this list.
    val boundaryCallback = PreferredWalkerBoundaryCallback(apiClient, preferredWalkerDao, wagUserManager, compositeDisposable)
    val loadingState = boundaryCallback.apiRequestStatus

    // build() returns LiveData; no rows are queried until it is observed.
    val data = LivePagedListBuilder(livePagedListDataSourceFactory, DATABASE_PAGE_SIZE)
      .setBoundaryCallback(boundaryCallback)
      .build()

    return PreferredWalkerSearchResult(data, loadingState)
  }
}
