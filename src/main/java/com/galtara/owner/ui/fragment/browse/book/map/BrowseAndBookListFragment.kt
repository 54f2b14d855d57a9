/*
 * Shows the caregiver list page as a vertical RecyclerView, swapping to an empty-state layout when
 * cleared and opening a caregiver profile screen when a row is tapped. The base class supplies
 * data through setupUI and empties the page through clearUI. The first setupUI call builds the
 * layout manager and adapter, and later calls reuse that adapter. A tap passes the chosen walker's
 * id together with the base class's browseBookWalkerItems to the profile activity.
 */
package com.galtara.owner.ui.fragment.browse.book.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.adapters.browse.book.map.BrowseAndBookListAdapter
import com.lanvaria.wagandroid554504.databinding.FragmentBrowseBookCaregiversListBinding
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.ui.activity.browse.book.map.BrowseBookCaregiverProfileActivityV2
import timber.log.Timber

class BrowseAndBookListFragment : BrowseAndBookCaregiversBaseFragment(), BrowseAndBookListAdapter.OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): BrowseAndBookListFragment {
            return BrowseAndBookListFragment()
        }

        const val TAG = "BrowseAndBookListFragment"
    }

    private var _binding: FragmentBrowseBookCaregiversListBinding? = null
    private val binding get() = _binding!!
    private var adapter: BrowseAndBookListAdapter? = null

    /**
     * Keeps exactly one of the list and the empty layout visible: true shows the empty layout,
     * false shows the list.
     */
    private fun toggleEmptyStateUI(showEmptyState: Boolean) {
        when (showEmptyState) {
            true -> {
                binding.browseBookListRecyclerView.gone()
                binding.emptyLayout.show()
            }

            else -> {
                binding.browseBookListRecyclerView.show()
                binding.emptyLayout.gone()
            }
        }
    }

    /**
     * Adapter data is left as it is; only visibility changes, and the next setupUI call shows the
     * list again.
     */
    override fun clearUI() {
        Timber.i("clear ui")
        toggleEmptyStateUI(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View = FragmentBrowseBookCaregiversListBinding.inflate(inflater, container, false)
        .also {
            _binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The profile opens only while the fragment has a context and browseBookWalkerItems is
     * non-null; otherwise the click is silently ignored.
     */
    override fun onItemClick(selectedWalker: WalkersItem) {
        Timber.i("selectedWalker clicked")
        val context = context
        context?.let { context ->
            browseBookWalkerItems?.let { browseBookWalkerItems ->
                startActivity(
                    BrowseBookCaregiverProfileActivityV2.createIntent(
                        context,
                        walkerId = selectedWalker.id.toString(),
                        browseBookWalkerItems
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The included progress bar is hidden as soon as the view exists, and nothing in this
        // class shows it again.
        binding.progressBarInclude.progressBarConstraintLayout.gone()
    }

    /**
     * isPagination is not read here; each call replaces the whole data set shown by the adapter.
     */
    override fun setupUI(browseBookCaregiversList: List<WalkersItem>, isPagination: Boolean) {
        Timber.i("browseBookCaregiversList updated")

        toggleEmptyStateUI(false)

        // An existing adapter gets the new list and a full refresh; the trailing () invokes the
        // lambda after ?:, so that block runs only while adapter is still null.
        adapter?.also {
            it.setData(browseBookCaregiversList)
            it.notifyDataSetChanged()
        } ?: {
            binding.browseBookListRecyclerView?.also { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
                // The adapter also receives persistentDataManager from the base class, and this
                // fragment as click listener, so row taps reach onItemClick.
                adapter = BrowseAndBookListAdapter(browseBookCaregiversList, persistentDataManager, clickListener = this)
                recyclerView.adapter = adapter
            }
        }()
    }
}
