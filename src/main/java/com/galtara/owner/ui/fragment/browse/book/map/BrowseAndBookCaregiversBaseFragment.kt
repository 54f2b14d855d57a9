/*
 * Loads caregivers for a browse-and-book screen from the API using distance, service and price
 * filters, and passes the result to the subclass through setupUI, or calls clearUI when no items
 * come back. On view creation, the stored filters are read from persistentDataManager and passed
 * to fetchBrowseAndBookPCG, which needs a roleId. The next step chooses the service type, and
 * getBrowseBookPCGAndSyncUI then runs the request. browseBookWalkerItems holds the latest
 * response, and one paginationManager is passed into every request. Injection in onAttach must run
 * before any of this.
 */
package com.galtara.owner.ui.fragment.browse.book.map

import android.content.Context
import android.os.Bundle
import android.view.View
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.helper.PaginationManager
import com.galtara.owner.api.response.browsebook.BrowseAndBookWalkerResponse
import com.galtara.owner.api.response.browsebook.WalkersItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Subclasses render the list in setupUI and reset their views in clearUI; this class owns fetching
 * and ordering.
 */
abstract class BrowseAndBookCaregiversBaseFragment : BaseFragment() {

    private var isSpecialtyServicesDeeplink = false

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    @Inject
    lateinit var apiClient: ApiClient

    private var wagApp: WagApp? = null
    /**
     * The same instance is handed to every request this fragment makes.
     */
    private val paginationManager = PaginationManager()
    /**
     * Replaced on each successful response, so readers see the last loaded and promoted-first
     * ordered items.
     */
    var browseBookWalkerItems: MutableList<WalkersItem>? = ArrayList()

    abstract fun clearUI()

    private fun getBrowseBookPCGAndSyncUI(
        userId: Int,
        selectedDistance: Int = 10,
        selectedService: String = "all",
        selectedPriceMin: Int = 100,
        selectedPriceMax: Int = 15000,
        isPagination: Boolean = false,
    ) {
        // The request runs on the io scheduler and results are observed on the main thread, so the
        // dialog calls and subclass callbacks happen there.
        val disposable = apiClient
            .getBrowseAndBookWalkers(
                userId,
                selectedDistance.toFloat(),
                selectedService,
                selectedPriceMin,
                selectedPriceMax,
                paginationManager,
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shown when subscription starts; both the success and error branches dismiss it.
                showProgressDialog()
            }
            .subscribe({
                dismissProgressDialog()
                it?.run {
                    setData(this)
                    browseBookWalkerItems?.run {
                        // This happens when the response had null or empty items: setData cleared
                        // the list and did not refill it, so clearUI is called instead of setupUI.
                        if (isEmpty()) clearUI()
                        else {
                            // The promoted-first list is stored back into browseBookWalkerItems
                            // before setupUI, so the stored list and the rendered list share one
                            // order.
                            sortByPromoted(this).map {
                                sortedByPrice(it)
                                it
                            }.also {
                                browseBookWalkerItems = it.toMutableList()
                                setupUI(it, isPagination)
                            }
                        }
                    }
                }
            }, {
                // On failure only logging and dismissal happen; browseBookWalkerItems and the UI
                // keep their previous state.
                Timber.e(it)
                dismissProgressDialog()
            })
        addDisposable(disposable)
    }

    private fun getSpecialtyServicesBrowseAndBookPCG(
        userId: String,
        isPagination: Boolean,
        selectedDistance: Int,
        selectedPriceMin: Int,
        selectedPriceMax: Int,
    ) {
        // When a stored service type exists it is sent with the given filters; otherwise the
        // default service is used with the given distance and price filters.
        persistentDataManager.getBrowseAndBookServiceFilterServiceType()?.also {
            getBrowseBookPCGAndSyncUI(
                userId = userId.toInt(),
                selectedDistance = selectedDistance,
                selectedService = it,
                selectedPriceMin = selectedPriceMin,
                selectedPriceMax = selectedPriceMax,
                isPagination = isPagination
            )
        } ?: getBrowseBookPCGAndSyncUI(
            userId = userId.toInt(),
            selectedDistance = selectedDistance,
            selectedPriceMin = selectedPriceMin,
            selectedPriceMax = selectedPriceMax,
            isPagination = isPagination
        )
    }

    /**
     * Clearing first means an empty or null response leaves no stale items. A non-empty one is
     * replaced with a new mutable copy, and a null list stays null.
     */
    private fun setData(dashboardItems: BrowseAndBookWalkerResponse) {
        browseBookWalkerItems?.clear()
        if (!dashboardItems.items.isNullOrEmpty())
            browseBookWalkerItems = dashboardItems.items?.toMutableList()
    }

    abstract fun setupUI(browseBookCaregiversList: List<WalkersItem>, isPagination: Boolean)

    /**
     * Does nothing when roleId is null, so no request and no callback happen.
     */
    fun fetchBrowseAndBookPCG(
        selectedDistance: Int = 10,
        selectedPriceMin: Int = 100,
        selectedPriceMax: Int = 15000,
        isPagination: Boolean = false,
    ) {
        persistentDataManager.roleId?.also {
            getSpecialtyServicesBrowseAndBookPCG(
                userId = it,
                isPagination = isPagination,
                selectedDistance = selectedDistance,
                selectedPriceMin = selectedPriceMin,
                selectedPriceMax = selectedPriceMax,
            )
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the lateinit fields are set before any
        // lifecycle code reads them.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            wagApp = application as WagApp
            // The stored distance goes through toInt here and back to Float in the request, e.g.
            // 10 becomes 10.0f.
            fetchBrowseAndBookPCG(
                selectedDistance = persistentDataManager.getBrowseAndBookDistanceFilter().toInt(),
                selectedPriceMin = persistentDataManager.getBrowseAndBookPriceMinFilter(),
                selectedPriceMax = persistentDataManager.getBrowseAndBookPriceMaxFilter()
            )
        }
    }

    fun sortedByPrice(price: WalkersItem) {
        price.rates?.also {
            it.services?.run {
                this.sortedBy {
                    it?.price
                }.reversed()
            }
        }
    }

    // Promoted caregivers come first
    fun sortByPromoted(browseBookList: List<WalkersItem>): List<WalkersItem> {
        // Sorting descending on a Boolean puts promoted items first; sortedByDescending is
        // stable, so the order within each group is kept.
        return browseBookList.sortedByDescending {
            // Example: [A(false), B(true), C(false)] becomes [B, A, C].
            it.isPromoted
        }
    }
}
