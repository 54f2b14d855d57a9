/*
 * Shows the owner's past caregivers in a list that is fetched from the API each time the view is
 * created and sorted by a sort type. The sort type comes first from the fragment arguments and
 * later from persistent data. Adapter row callbacks start three network actions: marking a walker
 * as preferred, unmarking one, and blocking one. Each action shows the progress overlay, runs the
 * request on the io scheduler and returns to the main thread to update the adapter's list or show
 * an error dialog. The adapter is created only after a successful, non-empty fetch, so list
 * updates before then do nothing.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPastCaregiversBinding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.PastCaregiverAdapter
import com.galtara.owner.api.response.Walker
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PastCaregiversFragment : PreferredAndPastCaregiverBaseFragment() {
    private var _binding: FragmentPastCaregiversBinding? = null
    /**
     * Throws when _binding is null, so it can only be used between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var pastCaregiverAdapter: PastCaregiverAdapter? = null
    private val wagEventsManager: WagEventsManager by viewModels()
    /**
     * Holds the default until onCreate reads the argument, and onResume compares it with the
     * persisted sort type.
     */
    private var sortType = PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_SERVICES_BOOKED

    companion object {
        const val TAG = "PastCaregiversFragment"

        @JvmStatic
        fun newInstance(sortType: PreferredAndPastCaregiversContainerFragment.CaregiverSortType): PastCaregiversFragment {
            val fragment = PastCaregiversFragment()
            val args = Bundle()
            // This key must match the one read in onCreate, or the fragment falls back to the
            // default sort.
            args.putSerializable("ARG_SORT_TYPE", sortType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Picks the add or remove request for the current user and this walker. On success it updates
     * the walker's flag in the local list and re-sorts it, then either navigates to the preferred
     * screen (add) or deletes the walker from the local store (remove).
     */
    private fun addOrRemovePreferredCaregiver(walker: Walker, shouldAdd: Boolean) {
        val single =
            if (shouldAdd) {
                apiClient.addPreferredWalker(wagUserManager.user.id
                    .toInt(), walker.walkerId)
            } else {
                apiClient
                    .removePreferredWalker(wagUserManager.user.id.toInt(), walker.walkerId)
            }

        addDisposable(single
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The subscription's disposable is registered here when the request starts, as
                // well as by the outer addDisposable.
                addDisposable(it)
                binding.progressBarInclude.progressBarConstraintLayout?.show()
            }
            .subscribe({ response ->
                binding.progressBarInclude.progressBarConstraintLayout?.gone()
                // Success is judged by a walker in the response data, not by a status flag.
                response.data?.walker?.let {
                    updateWalker(walker, shouldAdd)
                    if (shouldAdd) {
                        fragmentListener?.navigateToPreferredCaregiverFragment(walker, shouldAdd)
                    } else {
                        removePreferredWalkerFromDB(walker)
                    }
                } ?: if (shouldAdd) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.unable_to_add_preferred_walker_error_msg))
                } else {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.unable_to_remove_preferred_walker_error_msg))
                }
            }) { throwable ->
                binding.progressBarInclude.progressBarConstraintLayout?.gone()
                if (shouldAdd) {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.unable_to_add_preferred_walker_error_msg))
                } else {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.unable_to_remove_preferred_walker_error_msg))
                }
                Timber.e(throwable)
            })
    }

    /**
     * Matches by walkerIdAsInt, so every entry with the blocked id is dropped. For example, ids
     * [3, 7, 9] with 7 blocked become [3, 9]. Filtering keeps the existing order, so no re-sort is
     * needed.
     */
    private fun blockWalker(walker: Walker, walkerPosition: Int) {
        val walkerList: List<Walker>? = pastCaregiverAdapter?.getWalkerList()
        // Keep every walker except the blocked one
        val updatedList = ArrayList<Walker>()
        walkerList?.forEach { current ->
            if (current.walkerIdAsInt != walker.walkerIdAsInt) {
                updatedList.add(current)
            }
        }
        pastCaregiverAdapter?.updateWalkerList(updatedList)
        // Only a walker flagged as preferred is passed on to the listener, together with its
        // position in this list.
        if (walker.is_preferred_walker == true) {
            fragmentListener?.removePreferredWalker(walker, walkerPosition)
        }
    }

    /**
     * Returns a new list and leaves the input unchanged. Kotlin's sortedBy is stable, so ties keep
     * their incoming order. For example, MOST_SERVICES_BOOKED turns completed counts 5, 12, 2 into
     * 12, 5, 2. Any other sort type returns the list as given.
     */
    private fun getSortedWalkerList(walkerList: List<Walker>): List<Walker> {
        return when (sortType) {
            PreferredAndPastCaregiversContainerFragment.CaregiverSortType.ASCENDING -> {
                walkerList.sortedBy { it.first_name }
            }
            PreferredAndPastCaregiversContainerFragment.CaregiverSortType.DESCENDING -> {
                walkerList.sortedByDescending { it.first_name }
            }
            PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_SERVICES_BOOKED -> {
                walkerList.sortedByDescending { it.num_walks_completed_for_owner }
            }
            PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_RECENTLY_BOOKED -> {
                walkerList.sortedByDescending { it.last_walk_completed }
            }
            else -> {
                walkerList
            }
        }
    }

    /**
     * A successful response with walkers builds a fresh adapter on every call before sorting the
     * walkers into it. An empty list shows the empty layout. A failed flag or an error still shows
     * the recycler, which keeps whatever adapter it had before.
     */
    private fun getWalkerAndUpdateUI() {
        addDisposable(apiClient.pastWalkers
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBarInclude.progressBarConstraintLayout?.show() }
            .subscribe({ response ->
                binding.progressBarInclude.progressBarConstraintLayout?.gone()
                if (response.success) {
                    if (!response.walkers.isNullOrEmpty()) {
                        binding.emptyLayout?.gone()
                        binding.pastCaregiverRecyclerView?.show()
                        pastCaregiverAdapter = PastCaregiverAdapter(wagUserManager.user,
                            this@PastCaregiversFragment)
                        binding.pastCaregiverRecyclerView?.adapter = pastCaregiverAdapter
                        sortAndUpdatePastCaregivers(response.walkers)
                    } else {
                        binding.emptyLayout?.show()
                        binding.pastCaregiverRecyclerView?.gone()
                    }
                } else {
                    binding.emptyLayout?.gone()
                    binding.pastCaregiverRecyclerView?.show()
                }
            }) { throwable ->
                Timber.e(throwable)
                binding.progressBarInclude.progressBarConstraintLayout?.gone()
                binding.emptyLayout?.gone()
                binding.pastCaregiverRecyclerView?.show()
            })
    }

    private fun removePreferredWalkerFromDB(walker: Walker?) {
        // A null walker does nothing. The delete runs on the io scheduler, and failures go to the
        // named error handler.
        walker?.let {
            Completable.fromAction { preferredWalkersDao.delete(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, PastCaregiversFragmentRemovePreferredWalkerFromDBClosure1x3)
        }
    }

    /**
     * Every list change goes through here, so the adapter always receives the list ordered by the
     * current sortType.
     */
    private fun sortAndUpdatePastCaregivers(walkerList: List<Walker>) {
        val sortedWalkerList = getSortedWalkerList(walkerList)
        pastCaregiverAdapter?.updateWalkerList(sortedWalkerList)
    }

    // ------------------------------ private methods ------------------------------ //
    private fun syncUI() {
        // The fetch that follows shows the overlay again when it subscribes.
        binding.progressBarInclude.progressBarConstraintLayout?.gone()
        getWalkerAndUpdateUI()
    }

    override fun onWalkerPreferClick(walker: Walker?, position: Int) {
        // A null walker is ignored. The position is not used by the preferred actions.
        if (walker != null) {
            addOrRemovePreferredCaregiver(walker, true)
        }
    }

    override fun onWalkerUnPreferClick(walker: Walker?, position: Int) {
        if (walker != null) {
            addOrRemovePreferredCaregiver(walker, false)
        }
    }

    override fun onBlockClick(walker: Walker?, position: Int) {
        walker?.let {
            // The block request sends the user id and the walker's integer id as a string.
            addDisposable(apiClient
                .blockWalker(wagUserManager.userId.toInt(),
                    walker.walkerIdAsInt.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBarInclude.progressBarConstraintLayout?.show() }
                .subscribe({ response ->
                    binding.progressBarInclude.progressBarConstraintLayout?.gone()
                    // The walker is removed locally only when the server reports success.
                    // Otherwise a retry message is shown.
                    if (response.success) {
                        blockWalker(walker, position)
                    } else {
                        showErrorAlertDialog(getString(R.string.ruh_roh_label),
                            getString(R.string.error_retry))
                    }
                }) { throwable ->
                    Timber.e(throwable)
                    binding.progressBarInclude.progressBarConstraintLayout?.gone()
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.error_retry))
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to MOST_SERVICES_BOOKED when the argument is missing or is not a
        // CaregiverSortType.
        sortType = (
            arguments?.getSerializable("ARG_SORT_TYPE")
                as? PreferredAndPastCaregiversContainerFragment.CaregiverSortType
                ?: PreferredAndPastCaregiversContainerFragment.CaregiverSortType.MOST_SERVICES_BOOKED
        )
    }

    // ------------------------------ Fragment lifecycle methods ------------------------------ //
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPastCaregiversBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Any later binding access would throw.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not only the first one.
        wagEventsManager.setUtmSource("past-caregivers")
        val newSortType = persistentDataManager.caregiverSortType
        // Re-sorts only when the persisted sort type differs from the current one.
        // sortWalkerAndUpdateUI then adopts the new value, so the next resume skips re-sorting.
        if (sortType != newSortType) {
            sortWalkerAndUpdateUI()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this view refetches the list and builds a
        // new adapter.
        syncUI()
    }

    override fun sortWalkerAndUpdateUI() {
        // sortType is updated even when no adapter exists yet, so a fetch that finishes later
        // sorts with the new value.
        sortType = persistentDataManager.caregiverSortType
        pastCaregiverAdapter?.let {
            sortAndUpdatePastCaregivers(it.getWalkerList())
        }
    }

    /**
     * Sets the flag in place on the same Walker objects the adapter holds, then re-sorts a copy of
     * the list. For example, preferring walker 7 in [3, 7, 9] flips only walker 7's flag before
     * sorting. Nothing happens when there is no adapter yet.
     */
    fun updateWalker(walker: Walker, isPreferred: Boolean) {
        val walkerList = pastCaregiverAdapter?.getWalkerList()
        val updatedList = arrayListOf<Walker>()
        if (walkerList != null) {
            walkerList.forEach { current ->
                if (current.walkerIdAsInt == walker.walkerIdAsInt) {
                    current.is_preferred_walker = isPreferred
                }
                updatedList.add(current)
            }
            sortAndUpdatePastCaregivers(updatedList)
        }
    }
}
