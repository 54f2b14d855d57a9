/*
 * Holds pet parent match state in a single shared object whose fields any caller may read or set.
 * clear resets every field, and walkerProfileList goes back to an empty list rather than null.
 */
package com.galtara.owner.util

import com.galtara.owner.api.response.services.BookedServicesItems
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse
import timber.log.Timber

object PetParentMatchData {

    var matchesResponse: PetParentMatchesCountResponse? = null

    var openPetParentMatchRequest: BookedServicesItems? = null

    var hasMatches = false

    var walkerProfileList: List<PetParentMatchWalkers>? = emptyList()

    var serviceId: String? = null

    fun clear() {
        Timber.i("PetParentMatchData clear")
        serviceId = null
        matchesResponse = null
        openPetParentMatchRequest = null
        hasMatches = false
        walkerProfileList = emptyList()
    }
}
