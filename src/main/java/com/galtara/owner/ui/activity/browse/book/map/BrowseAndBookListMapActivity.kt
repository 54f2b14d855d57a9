/*
 * Hosts the caregiver list-and-map container fragment under a toolbar, with a horizontal row of
 * service-type filters and a filter menu item. Intent extras decide whether the filter row and
 * menu item appear and whether leaving opens the home screen. Picking a service type, or returning
 * from the filters screen with a result, re-flags every filter item against the service type
 * stored in mPersistentDataManager. It then asks both the list and the map fragment to fetch again
 * with distance and price bounds.
 */
package com.galtara.owner.ui.activity.browse.book.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.browse.book.map.ServiceFilterSelectionAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityBrowseBookListMapBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.browsebook.ServiceTypeSelectionLandingItems
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment
import java.lang.ref.WeakReference
import timber.log.Timber

class BrowseAndBookListMapActivity : BaseActivity(),
    ServiceFilterSelectionAdapter.ServiceTypeSelectionClickListener {

    companion object{
        const val KEY_SHOW_SERVICE_FILTER = "show_service_filter"
        const val KEY_GO_HOME = "go_home"
        const val BROWSE_BOOK_FILTER_ACTIVITY_REQUEST_CODE = 9001
        /**
         * Set only by the deeplink createIntent overload; the weak reference does not keep that
         * context alive.
         */
        var context: WeakReference<Context>? = null

        @JvmStatic
        fun createIntent(
            context: Context,
            showServiceFilter: Boolean = false,
            goHome: Boolean = false
        ): Intent {
            return Intent(context, BrowseAndBookListMapActivity::class.java)
                .putExtra(KEY_SHOW_SERVICE_FILTER, showServiceFilter)
                .putExtra(KEY_GO_HOME, goHome)
        }

        @JvmStatic
        fun createIntent(context: Context, isSpecialtyServicesDeeplink: Boolean = false): Intent {
            this.context = WeakReference(context)
            return Intent(context, BrowseAndBookListMapActivity::class.java)
                .putExtra(
                    "specialty_services_deeplink",
                    isSpecialtyServicesDeeplink
                )
                // its callers pick the service filter first: the screen shows that filter row
                .putExtra(KEY_SHOW_SERVICE_FILTER, isSpecialtyServicesDeeplink)
        }
    }

    private lateinit var binding: ActivityBrowseBookListMapBinding
    private var serviceFilterAdapter: ServiceFilterSelectionAdapter? = null
    var browseAndBookCaregiversContainerFragment: BrowseAndBookCaregiversContainerFragment? = null
    /**
     * Stays null when the activity has no intent; only a true value triggers the home navigation.
     */
    private var goHome: Boolean? = false

    /**
     * The defaults 10, 100 and 15000 are the same fallbacks onActivityResult uses for missing
     * extras. Each fetch is skipped when the container or its child fragment is null.
     */
    private fun fetchBrowseAndBookPCGData(
        selectedDistance: Int = 10, selectedPriceMin: Int = 100, selectedPriceMax: Int = 15000
    ) {
        browseAndBookCaregiversContainerFragment?.browseAndBookListFragment?.fetchBrowseAndBookPCG(
            selectedDistance, selectedPriceMin, selectedPriceMax
        )
        browseAndBookCaregiversContainerFragment?.browseAndBookMapFragment?.fetchBrowseAndBookPCG(
            selectedDistance, selectedPriceMin, selectedPriceMax
        )
    }

    /**
     * Opens the drawer activity on its home fragment, then finishes this one so it is not left on
     * the back stack.
     */
    private fun goHome() {
        startActivity(DrawerActivity.createIntent(this, DrawerActivity.FragmentEnum.HOME))
        finish()
    }

    private fun setupUi() {
        // Reuses the fragment already placed in the layout's container. The nullable cast yields
        // null when the container is empty.
        if (null == browseAndBookCaregiversContainerFragment) {
            browseAndBookCaregiversContainerFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                        as BrowseAndBookCaregiversContainerFragment?
        }
        if (null != browseAndBookCaregiversContainerFragment) {
            BrowseAndBookCaregiversContainerFragment.newInstance()
        }
        //setup recycler
        val rv = binding.serviceTypeRecyclerView
        rv?.let { recyclerView ->
            val context = recyclerView.context
            // Horizontal and not reversed, so the filter chips scroll sideways in natural order.
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            serviceFilterAdapter = ServiceFilterSelectionAdapter(
                this@BrowseAndBookListMapActivity, mPersistentDataManager
            ).apply {
                addServiceTypeSelectionLandingItems()
            }
            recyclerView.adapter = serviceFilterAdapter
        }
    }

    private fun showServiceFilterView(view: View) {
        // A missing intent or missing extra counts as false, which hides the row.
        if (intent?.getBooleanExtra(KEY_SHOW_SERVICE_FILTER, false) == true) {
            view.show()
        } else {
            view.gone()
        }
    }

    private fun toggleServiceFilterIcon(serviceTypeSelectionItem: ServiceTypeSelectionLandingItems) {
        // The category is lowercased before comparison because onItemClicked stores the type
        // lowercased. For example, a category "ABC" with a stored "abc" gets its toggle shown.
        if (serviceTypeSelectionItem.category?.lowercase() == mPersistentDataManager.browseAndBookServiceFilterServiceType) {
            serviceTypeSelectionItem.showToggle = true
        } else {
            serviceTypeSelectionItem.showToggle = false
        }
    }

    /**
     * Only this activity's filter request code is handled here; any other code goes to super. A
     * non-OK result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == BROWSE_BOOK_FILTER_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // When data is null, every value becomes null and falls back to 10, 100 and 15000
                // in the call below. Icons are re-flagged against the stored service type, and the
                // returned service type is only logged.
                val distance = data?.getIntExtra("distance_filter", 10)
                val priceMin = data?.getIntExtra("price_min_filter", 100)
                val priceMax = data?.getIntExtra("price_max_filter", 15000)
                val serviceType = data?.getStringExtra("service_type_filter")
                serviceFilterAdapter?.serviceTypeSelectionLandingItems?.forEachIndexed { index, serviceTypeSelectionItem ->
                    toggleServiceFilterIcon(serviceTypeSelectionItem)
                    serviceFilterAdapter?.setData(serviceTypeSelectionItem, index)
                }
                Timber.i("fetchBrowseAndBookPCGData: $distance $priceMin $priceMax $serviceType")

                fetchBrowseAndBookPCGData(
                    distance ?: 10,
                    priceMin ?: 100,
                    priceMax ?: 15000
                )
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseBookListMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            getString(R.string.caregivers),
            binding.toolbar.root
        )

        // Read once here and kept in the field, so the back callback and the menu handler share
        // it.
        goHome = intent?.getBooleanExtra(KEY_GO_HOME, false)
        setupUi()
        showServiceFilterView(binding.serviceTypeRecyclerView)
        // Registered with this activity as owner, so the callback lives only as long as the
        // activity. The extra is removed before navigating home.
        this.onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Timber.i("Back button pressed")
                    if (goHome == true) {
                        intent?.removeExtra(KEY_GO_HOME)
                        goHome()
                    } else {
                        finish()
                    }
                }
            })
    }

    /**
     * Reads the same show-filter extra as the filter row, then removes it from the intent.
     * onCreate reads it before this point.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_browse_book_caregivers_fragment, menu)
        if (intent?.getBooleanExtra(KEY_SHOW_SERVICE_FILTER, false) == true) {
            menu.findItem(R.id.browse_book_filter).isVisible = true
        } else {
            menu.findItem(R.id.browse_book_filter).isVisible = false
        }
        intent?.removeExtra(KEY_SHOW_SERVICE_FILTER)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onItemClicked(serviceCategory: String) {
        Timber.i("service filter clicked: $serviceCategory")
        // Stored lowercased so toggleServiceFilterIcon can compare it to lowercased categories.
        // Every item is then re-flagged and rebound by index.
        mPersistentDataManager?.browseAndBookServiceFilterServiceType = serviceCategory.lowercase()
        serviceFilterAdapter?.serviceTypeSelectionLandingItems?.forEachIndexed { index, it ->
            toggleServiceFilterIcon(it)
            serviceFilterAdapter?.setData(it, index)
        }
        // The stored distance is converted with toInt, which drops any fraction. The stored price
        // bounds are passed as they are.
        fetchBrowseAndBookPCGData(
            mPersistentDataManager.browseAndBookDistanceFilter.toInt(),
            mPersistentDataManager.browseAndBookPriceMinFilter,
            mPersistentDataManager.browseAndBookPriceMaxFilter
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item opens the filters screen for a result, which is handled in
        // onActivityResult. Any other item, including the toolbar's up button, goes home or
        // finishes the same way as back. Every item returns true, so selections are always
        // consumed here.
        if (item.itemId == R.id.browse_book_filter) {
            startActivityForResult(
                BrowseAndBookListMapFiltersActivity.createIntent(this),
                BROWSE_BOOK_FILTER_ACTIVITY_REQUEST_CODE
            )
        } else {
            if (goHome == true) {
                intent?.removeExtra(KEY_GO_HOME)
                goHome()
            } else {
                finish()
            }
        }
        return true
    }
}
