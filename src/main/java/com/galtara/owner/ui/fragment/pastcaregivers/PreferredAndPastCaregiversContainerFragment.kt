/*
 * Hosts a two-tab pager with preferred walkers at position 0 and past caregivers at position 1,
 * both created with the sort type read from PersistentDataManager. onCreate checks the network and
 * may show a rebook notice. syncUI then builds the adapter, links the tabs and fills the pages,
 * reusing children the child manager already holds. Each child attaches with this fragment as its
 * listener. When a child reports a walker change, the pager flips to the other tab and passes the
 * walker to that page.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPreferredPastCaregiversContainerBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.CustomNotificationDialogFragment
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersFragment
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.galtara.owner.api.response.Walker

import javax.inject.Inject

import timber.log.Timber

class PreferredAndPastCaregiversContainerFragment : BaseFragment(), PastCaregiverFragmentListener {

    /**
     * Injected in onAttach and first read in syncUI, so it must not be touched before attach.
     */
    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    private var _binding: FragmentPreferredPastCaregiversContainerBinding? = null

    private lateinit var ctx: Context
    private var pastCaregiverFragmentAdapter: PastCaregiverFragmentAdapter? = null
    /**
     * Compared against a string resource id in onCreate; it stays 0 when the argument is absent.
     */
    private var supportSection = 0

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var preferredWalkersFragment: PreferredWalkersFragment? = null
    private var pastCaregiversFragment: PastCaregiversFragment? = null

    /**
     * Any position other than 0 maps to the past page; the result is null until loadChildFragments
     * has run.
     */
    private fun getFragmentByPos(pos: Int): PreferredAndPastCaregiverBaseFragment? {
        return if (pos == 0) preferredWalkersFragment else pastCaregiversFragment
    }

    companion object {
        private const val REBOOK_WALKER_DIALOG_ALERT_TAG = "REBOOK_WALKER_DIALOG_ALERT_TAG"

        @JvmStatic
        fun newInstance(supportSection: Int?): PreferredAndPastCaregiversContainerFragment {

            val fragment = PreferredAndPastCaregiversContainerFragment()
            val b = Bundle()
            // A null section is stored as 0.
            b.putInt("support_section", supportSection ?: 0)
            fragment.arguments = b

            return fragment
        }
    }

    enum class CaregiverSortType(val sortType: Int) {

        /**
         * These ints are what caregiverSortType persists, so changing them alters how saved values
         * read back.
         */
        ASCENDING(0), DESCENDING(1), MOST_SERVICES_BOOKED(2), MOST_RECENTLY_BOOKED(3), NONE(4);

        companion object {
            // Unknown values fall back to MOST_SERVICES_BOOKED
            @JvmStatic
            fun fromInt(sortType: Int) =
                values().firstOrNull { it.sortType == sortType } ?: MOST_SERVICES_BOOKED
        }
    }

    /**
     * Does nothing if the adapter is not yet built. A page found by tag keeps its existing
     * instance, so the passed sortType reaches only newly created pages.
     */
    private fun loadChildFragments(currentItemPos: Int, sortType: CaregiverSortType) {

        pastCaregiverFragmentAdapter?.apply {
            preferredWalkersFragment = findPagerChild(0) as? PreferredWalkersFragment
                ?: PreferredWalkersFragment.newInstance(sortType)
            preferredWalkersFragment?.let {
                addFragment(0, it, getString(R.string.preferred))
            }
            pastCaregiversFragment = findPagerChild(1) as? PastCaregiversFragment
                ?: PastCaregiversFragment.newInstance(sortType)
            pastCaregiversFragment?.let {
                addFragment(1, it, getString(R.string.past_label))
            }
            // The adapter is attached only after both pages are added, so the pager sees a count
            // of 2.
            binding.pastCaregiverViewPager.adapter = this
            binding.pastCaregiverViewPager.currentItem = currentItemPos
        }
    }

    // Pages the pager already added to the child manager are kept under this tag and reused.
    private fun findPagerChild(pos: Int): Fragment? =
        childFragmentManager.findFragmentByTag("android:switcher:${binding.pastCaregiverViewPager.id}:$pos")

    /**
     * Uses ctx, so it needs onAttach to have run.
     */
    private fun showErrorDialog(title: Int, errorMessageId: Int, confirmMessageId: Int) {
        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(errorMessageId)
            .setPositiveButton(confirmMessageId) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showCustomNotification(
        title: String?,
        message: String?,
        buttonText: String?,
        tag: String?
    ) {
        CustomNotificationDialogFragment.newInstance(
            title, message, buttonText,
            false
        ).apply {
            // Not cancelable, so the user must press the button to close it.
            isCancelable = false
            show(this@PreferredAndPastCaregiversContainerFragment.childFragmentManager, tag)
        }
    }

    /**
     * Runs for restored children too, so reused pages get this container as their listener again.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is PreferredAndPastCaregiverBaseFragment) {
            childFragment.setFragmentListener(this)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later callback
        // reads them.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
        ctx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportSection = arguments?.getInt("support_section") ?: 0

        // With no network it shows the dialog and returns early, skipping the rebook notice and
        // the screen event; the view is still created afterwards.
        if (!NetworkUtils.isNetworkAvailable(ctx)) {
            showErrorDialog(com.galtara.commons.R.string.error, R.string.error_connection, com.galtara.commons.R.string.ok)
            return
        }

        if (supportSection == R.string.booking_specific_walker) {
            showCustomNotification(
                getString(R.string.rebook_walker), getString(
                    R.string.you_can_rebook_your_past_walker
                ), getString(R.string.got_it), REBOOK_WALKER_DIALOG_ALERT_TAG
            )
        }

        ViewModelProviders.of(this).get(
            WagEventsManager::class.java
        ).postSegmentScreenEvent("", "View Past Walks", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreferredPastCaregiversContainerBinding.inflate(inflater, container, false)
        // Opting in is what makes onPrepareOptionsMenu get called.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Up navigation is applied only when the host is a DrawerActivity.
        if (activity != null && activity is DrawerActivity) {
            val drawerActivity = (activity as? DrawerActivity)

            drawerActivity?.upNavigation()
            Timber.i("onPrepareOptionsMenu called")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncUI()
    }

    private fun syncUI() {
        // A new adapter is built on each view creation, while pages already in
        // childFragmentManager are reused.
        pastCaregiverFragmentAdapter = PastCaregiverFragmentAdapter(childFragmentManager)
        // Tab labels come from the adapter's getPageTitle.
        binding.pastCaregiverTabLayout.setupWithViewPager(binding.pastCaregiverViewPager)
        val sortType = persistentDataManager.caregiverSortType
        // The pager always opens on tab 0, whichever tab was shown before.
        loadChildFragments(0, sortType)
    }

    /**
     * With this behavior, only the visible page reaches the resumed state.
     */
    inner class PastCaregiverFragmentAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * getCount uses the size, so positions must run from 0 with no gaps; re-adding a position
         * replaces that entry.
         */
        private val fragments = SparseArray<Fragment>()
        private val titles = SparseArray<String>()

        fun addFragment(position: Int, instance: Fragment, title: String) {
            fragments.put(position, instance)
            titles.put(position, title)
        }

        override fun getCount(): Int {
            return fragments.size()
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles.get(position)
        }
    }

    /**
     * Toggles the tab between 0 and 1. From tab 1 it moves to 0, sets the walker's preferred flag
     * and stores the walker in the preferred page. From tab 0 it moves to 1, the type check fails,
     * and only the tab changes.
     */
    override fun navigateToPreferredCaregiverFragment(updatedWalker: Walker, isPreferred: Boolean) {
        val switchToFragmentPosition = if (binding.pastCaregiverViewPager.currentItem == 0) 1 else 0
        binding.pastCaregiverViewPager.currentItem = switchToFragmentPosition

        getFragmentByPos(switchToFragmentPosition).let { fragment ->
            if (fragment is PreferredWalkersFragment) {
                updatedWalker.is_preferred_walker = isPreferred
                fragment.addPreferredWalkerToDB(updatedWalker)
            }
        }
    }
    /**
     * Mirror of the method above: from tab 0 it moves to 1 and updates the past page; from tab 1
     * only the tab changes.
     */
    override fun navigateToPastCaregiverFragment(updatedWalker: Walker, isPreferred: Boolean) {
        val switchToFragmentPosition = if (binding.pastCaregiverViewPager.currentItem == 0) 1 else 0
        binding.pastCaregiverViewPager.currentItem = switchToFragmentPosition

        getFragmentByPos(switchToFragmentPosition).let { fragment ->
            if (fragment is PastCaregiversFragment) {
                fragment.updateWalker(updatedWalker, isPreferred)
            }
        }
    }

    override fun removePreferredWalker(walker: Walker, position: Int) {
        // Has no effect until the preferred page exists.
        preferredWalkersFragment?.onBlockClick(walker, position)
    }
}

/**
 * The setter stores the enum's int, and the getter maps it back through fromInt.
 */
var PersistentDataManager.caregiverSortType: PreferredAndPastCaregiversContainerFragment.CaregiverSortType
    get() = PreferredAndPastCaregiversContainerFragment.CaregiverSortType.fromInt(getInt("caregiver_sort_type"))
    set(value) = setInt("caregiver_sort_type", value.sortType)
