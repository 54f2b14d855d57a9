package com.lanvaria.wagandroid554504.ui.rebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.PreferredWalkersAdapter
import com.lanvaria.wagandroid554504.databinding.FragmentPreferredCaregiversBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel.LoadStatus
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.newrelic.agent.android.NewRelic
import com.galtara.owner.api.response.Walker
import com.galtara.owner.ui.fragment.dialogfragment.PreferredWalkerBottomSheetDialogFragment
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment.CaregiverSortType
import com.galtara.owner.ui.fragment.pastcaregivers.caregiverSortType
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Shows the owner's preferred walkers in a paged list and reacts to the list's bottom-sheet
 * callbacks (unprefer, block, add success). Every full reload first empties the local walker
 * cache, then builds a new adapter and asks the view model for data in the current sort order.
 * Results arrive through two LiveData streams: one carries the paged list, the other the load
 * status.
 */
class PreferredWalkersFragment : PreferredAndPastCaregiverBaseFragment(), PreferredWalkerBottomSheetDialogFragment.BottomSheetDialogInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter is valid only
     * between them. Async callbacks therefore read _binding with safe calls instead.
     */
    private var _binding: FragmentPreferredCaregiversBinding? = null
    internal val binding: FragmentPreferredCaregiversBinding
        get() = _binding!!
    /**
     * Replaced in onCreate from the fragment arguments, and in sortWalkerAndUpdateUI from the
     * persisted sort type.
     */
    private var sortType: CaregiverSortType = CaregiverSortType.MOST_SERVICES_BOOKED
    private val preferredWalkersViewModel: PreferredWalkersViewModel by viewModels()
    private lateinit var preferredWalkerAdapter: PreferredWalkersAdapter
    internal var hasWalkerRemoved = false
    /**
     * True from initAdapter until the first paged list is submitted. This keeps that first,
     * possibly still-empty list from showing the empty view.
     */
    private var initialDataLoad = false
    private val wagEventsManager: WagEventsManager by viewModels()

    companion object {
        const val TAG = "PreferredWalkersFragment"
        private const val ARG_SORT_TYPE = "ARG_SORT_TYPE"

        // The sort type goes into the arguments Bundle as a Serializable, so it survives fragment
        // recreation and is read back in onCreate.
        @JvmStatic
        fun newInstance(sortType: CaregiverSortType) =
            PreferredWalkersFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SORT_TYPE, sortType)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast means a missing or mistyped argument falls back to MOST_SERVICES_BOOKED
        // rather than throwing.
        sortType = arguments?.getSerializable(ARG_SORT_TYPE) as? CaregiverSortType
            ?: CaregiverSortType.MOST_SERVICES_BOOKED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPreferredCaregiversBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the spinner while the cache is cleared. initAdapter shows it again once the clear
        // completes.
        binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.gone()
        refreshPreferredWalkers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onError() {
        showFatalError()
    }

    override fun onResume() {
        super.onResume()
        wagEventsManager.setUtmSource("preferred-caregivers")
        // Another screen may change the persisted sort type. If it now differs from ours (for
        // example, ours is MOST_SERVICES_BOOKED and the stored one is not), the list is fetched
        // again in the new order.
        if (sortType != persistentDataManager.caregiverSortType) {
            sortWalkerAndUpdateUI()
        }
    }

    /**
     * Runs a full refresh, clearing the cache and rebuilding the adapter, then shows the success
     * dialog.
     */
    override fun onSuccess() {
        refreshPreferredWalkers()
        showAlertDialog(
            getString(R.string.success),
            getString(R.string.added_preferred_walker_successfully_msg)
        )
    }

    /**
     * Unpreferring goes to the backend first. The local database is untouched at this point.
     */
    override fun onWalkerUnPreferClick(walker: Walker?, position: Int) {
        removePreferredWalkerFromBEAndDBAndNotifyListener(walker)
    }

    /**
     * Order matters here. The adapter must be assigned before the observers fire, because
     * submitPreferredWalkerList uses it. The fetch comes last so its results reach observers that
     * are already registered.
     */
    private fun initAdapter() {
        binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.show()

        initialDataLoad = true
        preferredWalkerAdapter = PreferredWalkersAdapter(wagUserManager.user, this)

        binding.preferredWalkerRecyclerView.apply {
            // With no item animator, resubmitted lists replace rows without change animations.
            itemAnimator = null
            adapter = preferredWalkerAdapter
        }

        preferredWalkersViewModel.preferredWalkerLiveDataRepo.observe(
            viewLifecycleOwner,
            Observer { preferredWalkerList ->
                submitPreferredWalkerList(preferredWalkerList)
            }
        )

        preferredWalkersViewModel.apiRequestStatus.observe(viewLifecycleOwner, Observer { status ->
            handleLoadStatus(status)
        })
        preferredWalkersViewModel.fetchPreferredWalkerData(sortType)
    }

    private fun submitPreferredWalkerList(preferredWalkers: PagedList<Walker>) {
        preferredWalkerAdapter.submitList(preferredWalkers)
        // Example: the first emission after initAdapter is empty while initialDataLoad is true, so
        // no empty view appears. The flag is then cleared, so a later empty list does show it.
        val shouldDisplayEmptyView = preferredWalkers.isEmpty() && !initialDataLoad
        initialDataLoad = false
        displayNoPreferredWalkerViewIfApplicable(shouldDisplayEmptyView)
    }

    private fun handleLoadStatus(loadStatus: LoadStatus) {
        when (loadStatus) {
            is LoadStatus.Loaded -> {
                if (hasWalkerRemoved) hasWalkerRemoved = true

                // After a load finishes, the adapter's item count decides the empty state: 0 shows
                // the empty layout, and any other count hides it.
                displayNoPreferredWalkerViewIfApplicable(preferredWalkerAdapter.itemCount == 0)
                binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.gone()
            }
            is LoadStatus.Error -> {
                showErrorAlertDialog(R.string.retrieving_preferred_walker_generic_error)
                binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.gone()
                // The empty layout stays hidden on error, so the error dialog is not paired with a
                // "no walkers" message.
                displayNoPreferredWalkerViewIfApplicable(false)
                hasWalkerRemoved = false
                Timber.e(loadStatus.throwable, "Message : ${loadStatus.throwable.message}")
            }

            else -> {
                // Any status other than Loaded or Error is logged and sent to New Relic as a
                // custom event with no attributes.
                Timber.e("PreferredWalkerFragment.initAdapter No Load Status", "Message : No load status")
                NewRelic.recordCustomEvent("PreferredWalkerFragment.initAdapter No Load Status", mapOf())
            }
        }
    }

    /**
     * A null walker does nothing. Otherwise the DAO delete runs on the IO scheduler and the result
     * is handled on the main thread. On success the spinner is hidden and, unless
     * shouldNotifyListener is false, the listener navigates with the walker and false. On failure
     * only the spinner is hidden.
     */
    internal fun removePreferredWalkerFromDBAndNotifyListener(walker: Walker?, shouldNotifyListener: Boolean = true) {
        walker?.run {
            Completable.fromAction { preferredWalkersDao.delete(walker) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                _binding?.progressBarConstraintLayoutInclude?.progressBarConstraintLayout?.gone()
                if (shouldNotifyListener) {
                    fragmentListener?.navigateToPastCaregiverFragment(walker, false)
                }
            }, {
                _binding?.progressBarConstraintLayoutInclude?.progressBarConstraintLayout?.gone()
            })
        }
    }

    // Clears the cached walkers, then rebuilds the list if the view is still bound.
    private fun refreshPreferredWalkers() {
        // Hides any stale empty state before the cache is cleared and reloaded.
        displayNoPreferredWalkerViewIfApplicable(false)
        Completable.fromAction { preferredWalkersDao.deleteAllWalkerDetails() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable ->
                    this.addDisposable(disposable)
                }
                .doOnComplete {
                // The cache clear can finish after onDestroyView. Without this check, initAdapter
                // would reach the null binding and throw.
                if (_binding != null) {
                    initAdapter()
                }
            }
                .subscribe()
    }

    /**
     * Adopts the persisted sort and fetches again. The observers registered in initAdapter deliver
     * the re-sorted list.
     */
    override fun sortWalkerAndUpdateUI() {
        sortType = persistentDataManager.caregiverSortType
        preferredWalkersViewModel.fetchPreferredWalkerData(sortType)
    }

    /**
     * Inserts or updates the walker on the IO scheduler. Null input is ignored, and the spinner is
     * hidden whether the write succeeds or fails.
     */
    fun addPreferredWalkerToDB(walker: Walker?) {
        if (walker != null) {
            Completable.fromAction { preferredWalkersDao.insertOrUpdatePreferredWalker(walker) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                _binding?.progressBarConstraintLayoutInclude?.progressBarConstraintLayout?.gone()
            }, {
                _binding?.progressBarConstraintLayoutInclude?.progressBarConstraintLayout?.gone()
            })
        }
    }

    /**
     * Blocking removes the walker from the local database only and suppresses navigation.
     */
    override fun onBlockClick(walker: Walker?, position: Int) {
        removePreferredWalkerFromDBAndNotifyListener(walker, false)
    }

    private fun displayNoPreferredWalkerViewIfApplicable(shouldDisplayEmptyView: Boolean) {
        // Hidden states use GONE rather than INVISIBLE, so the empty layout takes no space.
        binding.emptyLayout.visibility = if (shouldDisplayEmptyView) View.VISIBLE else View.GONE
    }

    /**
     * A null walker does nothing. The request is registered through addDisposable, and the spinner
     * appears as soon as it is subscribed. Success is handed to a separate consumer built from the
     * walker id, this fragment and the walker. Failure is logged, hides the spinner and shows an
     * error dialog.
     */
    private fun removePreferredWalkerFromBEAndDBAndNotifyListener(walker: Walker?) {
        walker?.run {
            // The owner id comes from the currently signed-in user held by wagUserManager.
            val ownerId = wagUserManager.user.id
            val walkerId = walker.walkerId
            addDisposable(
                apiClient.removePreferredWalker(ownerId, walkerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.show()
                    }
                    .subscribe(
                        PreferredWalkersFragmentRemovePreferredWalkerFromBEAndDBAndNotifyListenerDisposableClosure1x2(
                            walkerId,
                            this@PreferredWalkersFragment,
                            walker
                        ),
                        { error ->
                            Timber.e(error, "Message: ${error.message}")
                            binding.progressBarConstraintLayoutInclude.progressBarConstraintLayout?.gone()
                            showErrorAlertDialog(
                                getString(R.string.ruh_roh_label),
                                getString(R.string.unable_to_remove_preferred_walker_error_msg)
                            )
                        })
            )
        }
    }
}
