/*
 * Shows the caregivers who answered an owner's pet parent match request and a countdown bar for
 * how long the request stays open. The request and its match counts come from intent extras, then
 * from the shared PetParentMatchData when the service or schedule id matches, and otherwise from a
 * pending-requests fetch through ServicesViewModel. ServicesViewModel LiveData observers then fill
 * two walker lists, the service ticket and the timer. Swipe-to-refresh and recurring API checks
 * keep the same view model streams updated, and every result or error stops the refresh spinner.
 */
package com.galtara.owner.ui.activity.booking

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.PetParentMatchInProgressBinding
import com.lanvaria.wagandroid554504.managers.SplitClientManager
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.PetParentMatchWalkerAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.services.BookedServicesItems
import com.galtara.owner.api.response.services.PetParentMatchWalkers
import com.galtara.owner.api.response.services.PetParentMatchesCountResponse
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.util.TicketUIServiceAndWalkerInfoHelper
import com.galtara.owner.util.PetParentMatchData
import timber.log.Timber
import java.util.Date

/**
 * Needs either a service id or a schedule id in its intent; anything else it lacks it recovers
 * through PetParentMatchData or the view model.
 */
class PetParentMatchActivity : BaseActivity() {

    companion object {
        const val TAG = "PetParentMatchActivity"

        const val SERVICE_ID = "SERVICE_ID"
        const val SCHEDULE_ID = "SCHEDULE_ID"
        const val OPEN_PET_PARENT_MATCH_REQUEST = "OPEN_PET_PARENT_MATCH_REQUEST"
        const val MATCHES_RESPONSE = "MATCHES_RESPONSE"

        /**
         * Full launch: the request and match counts go in as Serializable extras, so no fallback
         * or fetch is needed for them.
         */
        fun createIntent(context: Context, serviceId: String, openPetParentMatchRequest: BookedServicesItems, matchesResponse: PetParentMatchesCountResponse): Intent {
            val intent = Intent(context, PetParentMatchActivity::class.java)
            intent.putExtra(SERVICE_ID, serviceId)
            intent.putExtra(OPEN_PET_PARENT_MATCH_REQUEST, openPetParentMatchRequest)
            intent.putExtra(MATCHES_RESPONSE, matchesResponse)
            return intent
        }

        /**
         * Id-only launch: the request and match counts are resolved later in onCreate, from
         * PetParentMatchData or the pending-requests fetch.
         */
        fun createIntent(context: Context, serviceUUID: String?, scheduleId: String): Intent {
            val intent = Intent(context, PetParentMatchActivity::class.java)
            intent.putExtra(SERVICE_ID, serviceUUID)
            intent.putExtra(SCHEDULE_ID, scheduleId)
            return intent
        }
    }

    private lateinit var binding: PetParentMatchInProgressBinding
    /**
     * Set only by the id-only intent; used to match the scheduleId held in PetParentMatchData.
     */
    private var scheduleId: String? = null
    private var serviceId: String? = null
    private var openPetParentMatchRequest: BookedServicesItems? = null
    private var matchesResponse: PetParentMatchesCountResponse? = null
    private val servicesViewModel: ServicesViewModel by viewModels()
    private val ticketHelper = TicketUIServiceAndWalkerInfoHelper()
    /**
     * Stays UNKNOWN until a request is known; each adapter captures it at construction.
     */
    private var serviceType = WagServiceType.UNKNOWN
    private lateinit var walkerAdapter: PetParentMatchWalkerAdapter
    private lateinit var suggestedWalkerAdapter: PetParentMatchWalkerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PetParentMatchInProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ActionBarUtils.setupWithToolbar(
            this,
            getString(R.string.pet_parent_match),
            binding.toolbar.root
        )
        serviceId = intent.getStringExtra(SERVICE_ID)
        serviceId?.run {
            servicesViewModel.updateFromStoredData(this)
            servicesViewModel.getWalkersWhoRequestedPetParentMatch(this)
        }

        scheduleId = intent.getStringExtra(SCHEDULE_ID)
        // On API 33 and above the typed getSerializable overload is used; older versions fall back
        // to the untyped call and a cast.
        openPetParentMatchRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable(OPEN_PET_PARENT_MATCH_REQUEST, BookedServicesItems::class.java)
        } else {
            intent.extras?.getSerializable(OPEN_PET_PARENT_MATCH_REQUEST) as BookedServicesItems?
        }
        openPetParentMatchRequest ?: run {
            // This is Kotlin equality, so two nulls also match, for example when serviceId and
            // PetParentMatchData.serviceId are both absent.
            if (serviceId == PetParentMatchData.serviceId || scheduleId == PetParentMatchData.openPetParentMatchRequest?.scheduleId?.toString()) {
                openPetParentMatchRequest = PetParentMatchData.openPetParentMatchRequest
                // On a schedule-id launch, walkers are loaded by the request's uuid, as serviceId
                // may not be set.
                if (scheduleId != null && openPetParentMatchRequest?.uuid != null) {
                    openPetParentMatchRequest?.uuid?.run {
                        servicesViewModel.updateFromStoredData(this)
                        servicesViewModel.getWalkersWhoRequestedPetParentMatch(this)
                    }
                }
            }
        }

        matchesResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable(MATCHES_RESPONSE, PetParentMatchesCountResponse::class.java)
        } else {
            intent.extras?.getSerializable(MATCHES_RESPONSE) as PetParentMatchesCountResponse?
        }

        // Uses the same id match as the request fallback above, so the request and its counts come
        // from the same stored entry.
        matchesResponse ?: run {
            if (serviceId == PetParentMatchData.serviceId || scheduleId == PetParentMatchData.openPetParentMatchRequest?.scheduleId?.toString()) {
                matchesResponse = PetParentMatchData.matchesResponse
            }
        }

        // Check to see if we don't have info and then pull it
        pullMatchesIfDataIsMissing()
        // Must run after the fallback and fetch setup above, since it reads the request's
        // serviceType and type.
        serviceType = WagServiceType.getWagServiceTypeViaSlugOrOtherString(openPetParentMatchRequest?.serviceType, openPetParentMatchRequest?.type)
        walkerAdapter = PetParentMatchWalkerAdapter(emptyList(), serviceType, ::onWalkerClicked)
        suggestedWalkerAdapter = PetParentMatchWalkerAdapter(emptyList(), serviceType, ::onWalkerClicked, true)
        setUpWalkerRecyclerViewAndAdapter()
        // LiveData delivers to these observers only once the activity is started, which is after
        // both adapters exist.
        servicesViewModel.walkersRequestingPetParentMatchLiveData.observe(this) { walkers ->
            dismissSwipeRefeshing()
            if (walkers.isNotEmpty()) {
                binding.petParentMatchesLayout.show()
                binding.noFoundCaregiversMessage.gone()
                binding.stillSearchingMessageTextView.text = getString(R.string.finding_more_caregivers)
            } else {
                // An empty list only hides its own section; the no-caregivers message is not shown
                // again here.
                binding.petParentMatchesLayout.gone()
            }
            walkerAdapter.updateWalkerList(walkers)
        }
        servicesViewModel.suggestedWalkersRequestingPetParentMatchLiveData.observe(this) { walkers ->
            dismissSwipeRefeshing()
            if (walkers.isNotEmpty()) {
                binding.suggestedPetParentMatchesLayout.show()
                binding.noFoundCaregiversMessage.gone()
                binding.stillSearchingMessageTextView.text = getString(R.string.finding_more_caregivers)
            } else {
                binding.suggestedPetParentMatchesLayout.gone()
            }
            suggestedWalkerAdapter.updateWalkerList(walkers)
        }
        // Runs even with a null request; the helper receives whatever is known now, and the
        // petParentMatchLiveData observer calls it again later.
        ticketHelper.syncTicketUi(binding.serviceInfoTicketInclude, openPetParentMatchRequest, serviceType)
        // Does nothing when matchesResponse is still null; the timer then waits for an observer to
        // supply it.
        checkIfMatchesResponseAndUpdateUi()
        binding.ppmSwipeRefreshLayout.setColorSchemeResources(com.galtara.commons.R.color.wag_green)
        // If neither serviceId nor PetParentMatchData.serviceId is set, no refresh request is
        // sent.
        binding.ppmSwipeRefreshLayout.setOnRefreshListener {
            serviceId?.run {
                servicesViewModel.onSwipeRefreshSyncTimeAndWalkers(
                    this
                )
            } ?: run {
                PetParentMatchData.serviceId?.let {
                    servicesViewModel.onSwipeRefreshSyncTimeAndWalkers(
                        it
                    )
                }
            }
        }

        // Passes whether the PET_PARENT_MATCH_REFRESH split is on, together with the same id
        // fallback used for swipe refresh.
        serviceId?.run {
            servicesViewModel.startRecurringApiChecks(SplitClientManager.isSplitOn("PET_PARENT_MATCH_REFRESH"), this)
        } ?: run {
            PetParentMatchData.serviceId?.run {
                servicesViewModel.startRecurringApiChecks(SplitClientManager.isSplitOn("PET_PARENT_MATCH_REFRESH"), this)
            }
        }
    }

    /**
     * isRecurring defaults to false, so an unknown request gets the walk or overnight wait time.
     */
    private fun checkIfMatchesResponseAndUpdateUi() {
        matchesResponse?.run {
           syncProgressBar(this, serviceType, openPetParentMatchRequest?.isRecurring ?: false)
        }
    }

    private fun dismissSwipeRefeshing() {
        binding.ppmSwipeRefreshLayout.setRefreshing(false)
    }
    /**
     * Passed as a function reference into both adapters, so taps in either list open the same
     * profile screen.
     */
    internal fun onWalkerClicked(walker: PetParentMatchWalkers) {
        val serviceId = serviceId ?: openPetParentMatchRequest?.uuid
        // Local copies of the mutable properties let Kotlin smart-cast them after the null check;
        // a tap with either value missing is ignored.
        val openPetParentMatchRequest = openPetParentMatchRequest
        if(serviceId != null && openPetParentMatchRequest != null){
            Timber.i("onWalkerClicked: $walker")
            val intent = PCGProfileActivity.createIntent(this, serviceId, walker.uuid, walker, openPetParentMatchRequest)
            startActivity(intent)
        }
    }

    /**
     * All three observers are registered every time, but the pending-requests fetch starts only
     * when the request or counts are still missing and a user id exists.
     */
    private fun pullMatchesIfDataIsMissing() {
        servicesViewModel.matchesResponseOnlyLiveData.observe(this) { matchResponse ->
            matchesResponse = matchResponse
            dismissSwipeRefeshing()
            checkIfMatchesResponseAndUpdateUi()
        }
        // A walker error closes both the spinner and the progress dialog opened for the fetch
        // below.
        servicesViewModel.walkerErrorLiveData.observe(this) {
            dismissSwipeRefeshing()
            dismissProgressDialog()
        }
        if (openPetParentMatchRequest == null || matchesResponse == null ) {
            mWagUserManager?.userId?.let { userId ->
                showProgressDialog()
                servicesViewModel.getPetParentMatchPendingRequests(userId)
            }
        }
        // The triple's second item is the most recent open request and its third is the match
        // counts; its first item is not used here.
        servicesViewModel.petParentMatchLiveData.observe(this) { mostRecentMatchAndMatchesResponse ->
            dismissProgressDialog()
            dismissSwipeRefeshing()
            openPetParentMatchRequest = mostRecentMatchAndMatchesResponse.second
            matchesResponse = mostRecentMatchAndMatchesResponse.third
            val newServiceType = WagServiceType.getWagServiceTypeViaSlugOrOtherString(openPetParentMatchRequest?.serviceType, openPetParentMatchRequest?.type)
            // Adapters are rebuilt only when the service type changes, because the type is fixed
            // at construction and the lists need the new instances attached.
            if (newServiceType != serviceType) {
                serviceType = newServiceType
                walkerAdapter = PetParentMatchWalkerAdapter(emptyList(), serviceType, ::onWalkerClicked)
                suggestedWalkerAdapter = PetParentMatchWalkerAdapter(emptyList(), serviceType, ::onWalkerClicked, true)
                setUpWalkerRecyclerViewAndAdapter()
            }
            ticketHelper.syncTicketUi(binding.serviceInfoTicketInclude, openPetParentMatchRequest, serviceType)
            checkIfMatchesResponseAndUpdateUi()
            // Walkers are fetched by the new request's uuid so both lists follow the request that
            // was just loaded.
            openPetParentMatchRequest?.uuid?.run {
                servicesViewModel.getWalkersWhoRequestedPetParentMatch(this)
            }
        }
    }

    /**
     * Called again after adapters are rebuilt so both RecyclerViews point at the current
     * instances.
     */
    private fun setUpWalkerRecyclerViewAndAdapter() {
        binding.petParentMatchesRecyclerView.layoutManager =
            LinearLayoutManager(binding.petParentMatchesRecyclerView.context, RecyclerView.VERTICAL, false)
        binding.petParentMatchesRecyclerView.adapter = walkerAdapter
        binding.suggestedPetParentMatchesRecyclerView.layoutManager =
            LinearLayoutManager(binding.petParentMatchesRecyclerView.context, RecyclerView.VERTICAL, false)
        binding.suggestedPetParentMatchesRecyclerView.adapter = suggestedWalkerAdapter
    }

    /**
     * Remaining time is the gap between expiresAt and now, divided by the wait time chosen from
     * the user's settings or a default.
     */
    private fun syncProgressBar(matchesResponse: PetParentMatchesCountResponse, serviceType: WagServiceType, isRecurring: Boolean) {
        //building in defaults in the event that nothings' pulled from the API response
        val ownerChoiceBackendMinutes = mWagUserManager?.user?.owner_choice_wait_walk_type_minutes
        // The overnight check comes first, so an overnight request that is also recurring uses the
        // sitting value, with 60 as its default.
        val waitTime = when {
            serviceType.isOvernight() -> ownerChoiceBackendMinutes?.sitting ?: 60
            isRecurring -> ownerChoiceBackendMinutes?.recurring ?: 360
            else -> ownerChoiceBackendMinutes?.walk ?: 30
        }
        val expirationMillis = DateUtil.jodaInstantParseStringToDate(matchesResponse.expiresAt).time
        val currentMillis = Date().time
        val millisDifference = expirationMillis - currentMillis

        val secondsTotal = millisDifference / 1000
        val minutesTotal = secondsTotal / 60
        // This value is whole hours, derived from minutesTotal.
        val minutesLeft = minutesTotal / 60
        // This value is the minutes left after whole hours. For example, 90 minutes left gives
        // minutesTotal 90, minutesLeft 1 and secondsLeft 30, so the timer shows 1:30.
        val secondsLeft = minutesTotal % 60
        val timeLeft = minutesTotal
        // Percent of the wait time still left. For a recurring request with 90 minutes left, 90 /
        // 360 * 100 gives 25.
        val percentLeft = timeLeft.toFloat() / waitTime * 100
        // Anything from one hour up gets the hours label; below that, for example at 25 minutes,
        // minutesLeft is 0 and the timer shows 0:25 with the mins label.
        if (minutesLeft > 0) {
            binding.petParentMatchTimeFrame.setText(getString(R.string.hours))
        } else {
            binding.petParentMatchTimeFrame.setText(getString(R.string.mins))
        }
        Timber.i("syncProgressBar timeLeft: $timeLeft, waitTime: $waitTime, percentLeft: $percentLeft")
        // An expired or zero-length window shows a full bar and the zero-time text.
        if (percentLeft <= 0f) {
            binding.petParentMatchTimerProgress.max = 100
            binding.petParentMatchTimerProgress.progress = 100
            binding.petParentMatchTimer.setText(getString(R.string.zero_time_left))
        } else {
            val minutesLeftText = minutesLeft
            // Pads single digits, so 5 becomes 05.
            val secondsLeftText = "$secondsLeft".padStart(2, '0')
            binding.petParentMatchTimer.text = "$minutesLeftText:$secondsLeftText"
        }

        val progressIndicator = binding.petParentMatchTimerProgress
        // The bar fills as time runs out: 25 percent left gives progress 75.
        val remainingSeconds = 100 - percentLeft.toInt()
        progressIndicator.apply {
            max = 100
            progress = remainingSeconds
        }.run {
            this.setTrackColor(when {
                // Ranges are checked in order, so 75 falls in the red range. For a 30-minute walk,
                // 6 minutes left gives 80 (red), 15 minutes gives 50 (yellow), and 20 minutes
                // gives 34 (green).
                remainingSeconds in 75..100 -> this.resources.getColor(com.galtara.commons.R.color.wagDsmRed4)
                remainingSeconds in 50..75 -> this.resources.getColor(com.galtara.commons.R.color.wagDsmYellow1)
                else -> this.resources.getColor(com.galtara.commons.R.color.wag_green)
            })

        }
    }

}
