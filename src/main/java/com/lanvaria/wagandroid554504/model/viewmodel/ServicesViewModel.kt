/*
 * Backs the owner's services screen: it checks vet chat requests through Rx calls on apiClient and
 * runs the pet parent match flow through coroutine calls on apiClientKotlin.
 * getPetParentMatchPendingRequests finds the first pending booking, stores it in
 * PetParentMatchData and loads its match count, which is posted to petParentMatchLiveData. The
 * walker list fetch splits walkers into suggested and requesting LiveData, and
 * startRecurringApiChecks can repeat the count and walker fetches every 30 seconds until the
 * stored expiry has passed. PetParentMatchData is shared static state that these methods both
 * write and read, and onCleared releases the Rx subscriptions and the polling job.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.within3HoursInMinutes
import com.lanvaria.wagandroid554504.util.booking.setFetchedServicesInfo
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.NewRelicErrorLogger
import com.galtara.owner.api.response.services.BookedServicesItems
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse
import com.galtara.owner.util.FillStrategy
import com.galtara.owner.util.PetParentMatchData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

class ServicesViewModel : ViewModel() {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    companion object {
        const val VET_CHAT = "vet_chat"
        const val PENDING = "pending"
        const val CONFIRMED = "confirmed"
        const val STARTED = "started"
        const val ENGAGED = "engaged"
        const val COMPLETED = "completed"
        /**
         * Pause between polling rounds in milliseconds, so 30000 is 30 seconds; the first round
         * also waits this long after polling starts.
         */
        const val REFRESH_DELAY = 30000L
    }

    /**
     * Holds the vet chat Rx subscriptions so that onCleared can clear them together.
     */
    private var compositeDisposable = CompositeDisposable()
    /**
     * Polling job from startRecurringApiChecks; the recurring check cancels it once the stored
     * expiry has passed.
     */
    private var syncWalkersMatchJob: Job? = null
    /**
     * Pending booking from the latest getPetParentMatchPendingRequests call; it is the second
     * element of each full match post, so it stays null if counts load before any booking is
     * found.
     */
    private var pendingMatch: BookedServicesItems? = null

    /**
     * These are inner-class LiveData, so their check methods can reach the outer apiClient and
     * compositeDisposable.
     */
    var hasPendingVetChat: PendingVetChatData =
        PendingVetChatData()
    var hasOpenVetChat: OpenVetChatData =
        OpenVetChatData()
    /**
     * Holds (has matches, pending booking, count response); it is (false, null, null) when no
     * pending request exists.
     */
    val petParentMatchLiveData: MutableLiveData<Triple<Boolean, BookedServicesItems?, PetParentMatchesCountResponse?>> =
        MutableLiveData()
    val walkersRequestingPetParentMatchLiveData: MutableLiveData<List<PetParentMatchWalkers>> = MutableLiveData()
    val suggestedWalkersRequestingPetParentMatchLiveData: MutableLiveData<List<PetParentMatchWalkers>> = MutableLiveData()
    val servicesLiveData: ServicesLiveData = ServicesLiveData()
    val selectedWalkerResults: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Starts false and becomes true when the walker list request fails.
     */
    val walkerErrorLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only the polling path posts here, so it gets counts without the booking triple.
     */
    var matchesResponseOnlyLiveData: MutableLiveData<PetParentMatchesCountResponse> = MutableLiveData()
    init {
        // Dagger fills the lateinit clients here; reading them before injection throws.
        Injector.obtain().applicationComponent().inject(this)
    }

    fun checkOpenVetChatRequests(ownerId: String) {
        // Builds a new OpenVetChatData for each call and runs its check on that instance.
        OpenVetChatData().checkOpenVetChatRequests(ownerId)
    }

    fun checkPendingVetChatRequests(ownerId: String) {
        PendingVetChatData().checkPendingVetChatRequests(ownerId)
    }

    fun getPetParentMatchPendingRequests(ownerId: String) {
        viewModelScope.launch {
            val response = apiClientKotlin.getPetParentMatchPendingRequest(
                ownerId,
                FillStrategy.PET_PARENT_CHOICE.slug,
                PENDING
            )

            // A null response, a failed response, a null body and an empty items list all give
            // null here, and null leads to the clear branch.
            val petParentMatch = response?.takeIf { it.isSuccessful }?.body()?.items?.firstOrNull()

            // let returns getMatchesCount's Unit, which is non-null, so the run block only runs
            // when no pending booking was found.
            petParentMatch?.let { booking ->
                pendingMatch = booking
                PetParentMatchData.openPetParentMatchRequest = booking
                PetParentMatchData.serviceId = booking.uuid
                // Store the booking before counting, because getMatchesCount puts pendingMatch in
                // the triple it posts.
                getMatchesCount(booking.uuid)
            } ?: run {
                // Clear the shared match data so that stale bookings or walkers are not reused,
                // for example by updateFromStoredData.
                PetParentMatchData.clear()
                petParentMatchLiveData.postValue(Triple(false, null, null))
            }
        }
    }

    fun getWalkersWhoRequestedPetParentMatch(serviceId: String) {
        // Runs on IO; the results reach the UI only through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            fetchWalkersWhoHaveRequested(serviceId)
        }
    }

    private suspend fun fetchWalkersWhoHaveRequested(serviceId: String) {
        val response = apiClientKotlin.getWalkersWhoRequestedPetParentMatch(serviceId)
        // On success, a null body or null items posts nothing and leaves the stored walker list as
        // it was.
        if (response.isSuccessful) {
            val walkersWhoRequestedPetParentMatchResponse = response.body()

            walkersWhoRequestedPetParentMatchResponse?.items?.let {
                // Cache the full list so updateFromStoredData can rebuild both LiveData lists
                // without a request.
                PetParentMatchData.walkerProfileList = it
                updateListWithRequestedAndRecommendedWalkers(it)
            }
        } else {
            walkerErrorLiveData.postValue(true)
        }
    }

    /**
     * A failed response or a null body posts nothing and keeps the previously stored counts.
     */
    private suspend fun getMatchesCount(serviceId: String, postOnlyMatches: Boolean = false) {
        val response = apiClientKotlin.getPetParentMatchesCount(serviceId)
        if (response.isSuccessful) {
            response.body()?.let {
                // A walker count of 0 gives hasMatches false; for example, a count of 2 posts
                // (true, pendingMatch, body).
                val hasMatches = it.currentWalkerCount > 0
                PetParentMatchData.hasMatches = hasMatches
                PetParentMatchData.matchesResponse = it
                if (postOnlyMatches) {
                    matchesResponseOnlyLiveData.postValue(it)
                } else {
                    petParentMatchLiveData.postValue(Triple(hasMatches, pendingMatch, it))
                }
            }
        }
    }

    private suspend fun getWalkersWhoRequestedPetParentMatchRecurringCheck(serviceId: String) {
        // This runs first because it refreshes PetParentMatchData.matchesResponse, which the next
        // line reads for the expiry; after a failed request, the older stored expiry is used.
        getMatchesCount(serviceId, postOnlyMatches = true)
        val expiredStringStored = PetParentMatchData.matchesResponse?.expiresAt
        if(!expiredStringStored.isNullOrEmpty()) {
            val dateExpiring = DateUtil.jodaInstantParseStringToDate(expiredStringStored).time
            val dateNow = Date().time

            // Cancels only when the expiry is at least 35 seconds in the past; with now = 100000
            // ms, an expiry of 60000 cancels (60000 <= 65000) and an expiry of 70000 logs instead.
            if (dateExpiring <= dateNow - 35000) {
                // The expiration date has passed, so cancel the job and stop the requests
                Timber.i("The expiration is null or in the past, no need to call more requests")
                // Cancelling only marks the job, and the loop stops at its next delay or isActive
                // check.
                syncWalkersMatchJob?.cancel()
            } else {
                Timber.i("ServicesViewModel.getWalkersWhoRequestedPetParentMatchRecurringCheck  ".plus("expiresAt: ".plus(expiredStringStored)).plus(" The expiration is null, we might see 1 for a user, if multiple, we need to check."))
                NewRelicErrorLogger.logError(
                    NewRelicErrorLogger.FeatureLoggingSource.PPM,
                    "ServicesViewModel",
                    "getWalkersWhoRequestedPetParentMatchRecurringCheck",
                    "expiresAt",
                    "The expiration is null or wrong: ".plus(expiredStringStored).plus(", we might see 1 for a user, if multiple, we need to check.")
                )
            }
        }

        // The walker list is fetched on every round, whichever expiry branch ran above.
        fetchWalkersWhoHaveRequested(serviceId)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        // viewModelScope is cancelled by the framework after this, but the job reference is
        // cancelled explicitly as well.
        syncWalkersMatchJob?.cancel()
        super.onCleared()
    }

    fun onSwipeRefreshSyncTimeAndWalkers(serviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // This runs without postOnlyMatches, so a successful count posts the full triple with
            // the current pendingMatch.
            getMatchesCount(serviceId)
            fetchWalkersWhoHaveRequested(serviceId = serviceId)
        }
    }

    fun selectWalkerForPetParentMatch(serviceId: String, walkerId: String) {
        viewModelScope.launch {
            val response = apiClientKotlin.selectWalkerForPetParentMatch(serviceId, walkerId)
            // A null or failed response posts false.
            selectedWalkerResults.postValue(response?.isSuccessful == true)
        }
    }

    fun startRecurringApiChecks(ppmRefreshSplit: Boolean, serviceId: String) {
        // When the flag is false, no polling happens and the screen depends on swipe refresh.
        if (ppmRefreshSplit) {
            // Poll every REFRESH_DELAY while the job is active
            syncWalkersMatchJob = viewModelScope.launch {
                // isActive turns false after cancel, which ends the loop.
                while (isActive) {
                    delay(REFRESH_DELAY)
                    getWalkersWhoRequestedPetParentMatchRecurringCheck(serviceId)
                }
            }
            syncWalkersMatchJob?.start()
        }
    }

    private fun updateListWithRequestedAndRecommendedWalkers(walkersWhoRequestedPetParentMatchResponse: List<PetParentMatchWalkers>) {
        // The list is split by the suggested flag; for example, three walkers with one suggested
        // post one suggested and two requesting.
        suggestedWalkersRequestingPetParentMatchLiveData.postValue(walkersWhoRequestedPetParentMatchResponse.filter { it.suggested })
        walkersRequestingPetParentMatchLiveData.postValue(walkersWhoRequestedPetParentMatchResponse.filter { !it.suggested })
    }

    fun updateFromStoredData(serviceId: String) {
        // Uses the cache only for the service it was stored for; a null cached list posts two
        // empty lists.
        if (serviceId == PetParentMatchData.serviceId) {
            updateListWithRequestedAndRecommendedWalkers(PetParentMatchData.walkerProfileList.orEmpty())
        }
    }

    inner class OpenVetChatData : MutableLiveData<Boolean>() {
        fun checkOpenVetChatRequests(ownerId: String) {
            // The second subscribe argument is RxJava's error consumer, and the first handles
            // results with the view model.
            compositeDisposable.add(
                apiClient
                    .getServices(ownerId, VET_CHAT, null, 1, 30, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ServicesViewModelOpenVetChatDataCheckOpenVetChatRequestsDisposableClosure(this@ServicesViewModel),
                        ServicesViewModelOpenVetChatDataCheckOpenVetChatRequestsDisposableClosure2
                    )
            )
        }
    }

    inner class PendingVetChatData : MutableLiveData<Boolean>() {
        fun checkPendingVetChatRequests(ownerId: String) {
            compositeDisposable.add(
                apiClient
                    .getServices(ownerId, VET_CHAT, PENDING, 1, 30, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ServicesViewModelPendingVetChatDataCheckPendingVetChatRequestsDisposableClosure(this@ServicesViewModel),
                        ServicesViewModelPendingVetChatDataCheckPendingVetChatRequestsDisposableClosure2
                    )
            )
        }
    }

    /**
     * ServicesLiveData fetches the booked services for a given owner and exposes
     * errors through [errorLiveData].
     */
    inner class ServicesLiveData : MutableLiveData<Boolean>() {
        val errorLiveData = MutableLiveData<String>()
        /**
         * Added to the launch context in fetchServicesDetails so that uncaught exceptions from
         * that coroutine reach this handler.
         */
        private val exceptionHandler: CoroutineExceptionHandler =
            ServicesViewModelServicesLiveDataSpecialInlinedCoroutineExceptionHandlerClosure(CoroutineExceptionHandler.Key, this)
        /**
         * Checks if the booked service is associated with a valid state ([CONFIRMED], [STARTED],
         * or [COMPLETED]).
         *
         * @param bookedService a booked service to check
         * @return true if the booked service is associated with a valid state, false otherwise
         */
        internal fun isValidServiceState(bookedService: BookedServicesItems): Boolean {
            // PENDING and ENGAGED bookings are treated as not valid here.
            val isValidState = (bookedService.state == CONFIRMED ||
                    bookedService.state == STARTED ||
                    bookedService.state == COMPLETED)
            return isValidState
        }

        internal fun isTimeWindow(bookedService: BookedServicesItems): Boolean {
            // Completed services are checked by their ended time and all other services by their
            // start time, both through within3HoursInMinutes.
            return (bookedService.state != COMPLETED &&
                    within3HoursInMinutes(bookedService.startTime)) ||
                    (bookedService.state == COMPLETED &&
                    within3HoursInMinutes(bookedService.endedTime))
        }

        internal fun isActiveServiceState(bookedService: BookedServicesItems): Boolean {
            // Only STARTED counts as active; ENGAGED does not.
            return (bookedService.state == STARTED)
        }
        internal fun onError(message: String){
            Timber.e(message)
            // Mark the services as not fetched before posting the error, so readers of that flag
            // see the failed state.
            setFetchedServicesInfo(false)
            errorLiveData.postValue(message)
        }
        /**
         * Fetches the details of booked services for a given owner on the IO dispatcher.
         *
         * @param ownerId the ID of the owner
         */
        fun fetchServicesDetails(ownerId: String?) {
            // The fetch runs on IO with the handler above; its body is the closure, which gets the
            // owner id and both outer instances.
            viewModelScope.launch(
                Dispatchers.IO + exceptionHandler,
                block = ServicesViewModelServicesLiveDataFetchServicesDetailsClosure(ownerId, this@ServicesViewModel, this@ServicesLiveData)
            )

        }

    }

}
