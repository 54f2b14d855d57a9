/*
 * Hosts a two-tab pager with a caregiver list page and a map page, and shows an error dialog at
 * creation when no network is available. Once the view exists, syncUI builds a pager adapter on
 * the child fragment manager and links the tab layout to the pager. loadChildFragments then
 * creates both pages, registers them at positions 0 and 1 with localized titles, and selects the
 * first one. Both pages and the tab layout are kept in public fields so outside code can reach
 * them, and getFragmentByPos maps a tab position back to its page.
 */
package com.galtara.owner.ui.fragment.browse.book.map

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentBrowseBookContainerBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.NetworkUtils
import javax.inject.Inject

class BrowseAndBookCaregiversContainerFragment : BaseFragment() {

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    companion object {
        @JvmStatic
        fun newInstance() = BrowseAndBookCaregiversContainerFragment()
    }

    private var _binding: FragmentBrowseBookContainerBinding? = null
    private val binding get() = _binding!!

    private var browseBookCaregiversContainerFragmentAdapter : BrowseBookCaregiversContainerFragmentAdapter? = null
    var browseAndBookListFragment: BrowseAndBookListFragment? = null
    var browseAndBookMapFragment: BrowseAndBookMapFragment? = null
    var tabLayout: TabLayout? = null

    private lateinit var ctx: Context

    /**
     * Injection runs before the superclass attach step so persistentDataManager is set early; ctx
     * is stored here because onCreate, which follows onAttach, reads it for the network check and
     * the dialog.
     */
    override fun onAttach(context: Context) {
        val appComponent = Injector.obtain()
        appComponent.applicationComponent().inject(this)
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!NetworkUtils.isNetworkAvailable(ctx)) showErrorDialog(R.string.ruh_roh_label, R.string.error_connection, com.galtara.commons.R.string.ok)
    }

    /**
     * Creates fresh list and map fragments on each call and stores them in the adapter at slots 0
     * and 1; if the adapter has not been built it does nothing, so syncUI must create the adapter
     * first.
     */
    private fun loadChildFragments(currentItemPos: Int) {
        val adapter = browseBookCaregiversContainerFragmentAdapter
        adapter?.apply {
            browseAndBookListFragment = BrowseAndBookListFragment.newInstance()
            browseAndBookListFragment?.apply {
                // The qualified this is needed because inside apply, this is the list fragment,
                // not the container.
                addFragment(0, this, "${this@BrowseAndBookCaregiversContainerFragment.getString(R.string.list_label)}")
            }

            browseAndBookMapFragment = BrowseAndBookMapFragment.newInstance()
            browseAndBookMapFragment?.apply {
                addFragment(1, this, "${this@BrowseAndBookCaregiversContainerFragment.getString(R.string.map_label)}")
            }

            // The adapter is set before currentItem because the pager can only select a page that
            // its adapter already holds.
            binding.browseBookViewPager.adapter = this
            binding.browseBookViewPager.currentItem = currentItemPos
        }
    }

    private fun showErrorDialog(title:Int, message:Int, buttonTitle: Int) {
        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonTitle) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Runs from onViewCreated, so each new view gets a new adapter and new page fragments on the
     * child fragment manager.
     */
    private fun syncUI() {
        // Initialize the adapter.
        browseBookCaregiversContainerFragmentAdapter = BrowseBookCaregiversContainerFragmentAdapter(childFragmentManager)

        // Link the tab layout to the viewPager.
        binding.browseBookTabLayout.setupWithViewPager(binding.browseBookViewPager)

        // Load the child fragments.
        loadChildFragments(0)

        // Store the tabLayout.
        tabLayout = binding.browseBookTabLayout
    }

    /**
     * _binding is valid only between this call and onDestroyView; binding throws if it is read
     * outside that window.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View = FragmentBrowseBookContainerBinding.inflate(inflater, container, false)
        .also {
            _binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncUI()
    }

    /**
     * Position 0 gives the list page and every other value, including out-of-range ones, gives the
     * map page; either can be null before syncUI has run.
     */
    fun getFragmentByPos(pos: Int): BrowseAndBookCaregiversBaseFragment? {
        return when (pos) {
            0 -> browseAndBookListFragment
            else -> browseAndBookMapFragment
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed and the other
     * page stays started.
     */
    inner class BrowseBookCaregiversContainerFragmentAdapter(fm: FragmentManager)
        : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragments: SparseArray<Fragment> = SparseArray()
        private val titles: SparseArray<String> = SparseArray()

        /**
         * Adding at a position that is already used replaces that page and its title rather than
         * adding a page, so two calls at positions 0 and 1 make getCount return 2.
         */
        fun addFragment(position: Int, instance: Fragment, title: String) {
            fragments.put(position, instance)
            titles.put(position, title)
        }

        override fun getCount() = fragments.size()

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles.get(position)
        }
    }
}
