/*
 * Bundles the paged walker list with the request status from the boundary callback, so a screen
 * can observe rows and loading state from a single object.
 */
package com.lanvaria.wagandroid554504.datasource

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel
import com.galtara.owner.api.response.Walker

data class PreferredWalkerSearchResult(
    val preferredWalkerDataItem: LiveData<PagedList<Walker>>,
    val apiRequestStatus: LiveData<PreferredWalkersViewModel.LoadStatus>
)
