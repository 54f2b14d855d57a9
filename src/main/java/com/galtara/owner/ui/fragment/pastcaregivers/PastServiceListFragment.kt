/*
 * Shows the owner's past services as a paged list and opens a detail screen when one is tapped.
 * onViewCreated attaches the adapter, loads the first page and installs a scroll listener that
 * loads the next page once the list hits bottom and the server reported more. Each successful page
 * is appended to serviceHistoryList and the whole list is handed to the adapter. An in-flight flag
 * keeps requests from overlapping. The offset and more-data flag carry paging state between calls.
 * The view binding is only valid between onCreateView and onDestroyView.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPastServiceListBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.StringUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.PastServiceAdapter
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.Walk
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.galtara.owner.ui.activity.PreTippingActivity
import com.galtara.owner.ui.activity.ReceiptActivity
import com.galtara.owner.ui.activity.booking.dropin.DropInDetailsActivity
import com.galtara.owner.ui.activity.booking.overnight.OvernightDetailsActivity
import com.galtara.owner.ui.activity.booking.training.TrainingDetailsActivity
import com.galtara.owner.ui.activity.booking.walk.WalkDetailsActivity
import com.galtara.owner.ui.activity.speciality.services.booking.CustomServiceDetailsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class PastServiceListFragment : BaseFragment(), PastServiceAdapter.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are only reachable while the
     * fragment has a view.
     */
    private var _binding: FragmentPastServiceListBinding? = null

    private var pastServiceAdapter: PastServiceAdapter? = null

    /**
     * Accumulates items across every page loaded so far; the adapter receives this whole list
     * after each page, not just the new items.
     */
    private val serviceHistoryList = mutableListOf<Walk>()

    /**
     * Copied from the server's has_more; the scroll listener only requests another page while this
     * is true.
     */
    private var hasMorePastServiceData = false

    /**
     * Offset sent with the next request; it starts at 0 and is reset to 0 after a failed request.
     */
    private var currentPastServiceOffSet = 0

    /**
     * False only while a request is running; the fetch method returns early in that case so
     * scrolling can't start a second request.
     */
    private var pastServiceDataRequestReturned = true

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var wagUserManager: WagUserManager

    @Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    /**
     * Obtained through the viewModels delegate, so it is created on first use in onResume and
     * scoped to this fragment.
     */
    private val wagEventsManager: WagEventsManager by viewModels()

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private fun checkPastServiceInfoEmptyOrNot() {
        // If the adapter is still null, itemCount is null, the comparison is false, and the list
        // is shown.
        if (pastServiceAdapter?.itemCount == 0) {
            binding.pastServiceRecyclerView.gone()
            binding.emptyPastServiceTextView.show()
        } else {
            binding.pastServiceRecyclerView.show()
            binding.emptyPastServiceTextView.gone()
        }
    }

    private fun fetchServiceHistoryAndUpdateUI() {

        if (!pastServiceDataRequestReturned) {
            //data request is running...
            return
        }

        pastServiceDataRequestReturned = false

        // The first call asks for offset 0 with limit 40; later calls use whatever offset the
        // previous successful page left.
        apiClient.getWalkHistory(currentPastServiceOffSet, PAST_SERVICE_LIMIT_EACH_TIME)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBarInclude.progressBarConstraintLayout?.show() }
            .subscribe({ walkHistoryResponse ->

                binding.progressBarInclude.progressBarConstraintLayout?.gone()

                if (walkHistoryResponse.success) {

                    hasMorePastServiceData = walkHistoryResponse.has_more

                    // The offset only moves when more data exists. For example, with offset 0, a
                    // returned limit of 40 and has_more true, the next request uses offset 40. On
                    // the last page the offset stays put.
                    if (hasMorePastServiceData) {
                        currentPastServiceOffSet += walkHistoryResponse.limit
                    }

                    // Digital-training items and items with no service type id are dropped, so a
                    // page can add fewer items than the limit.
                    walkHistoryResponse.walks?.let { walks ->
                        walks
                            .filter { it.walk_type_id != WagServiceType.DIGITAL_TRAINING.value }
                            .forEach { walk ->
                                if (walk.walk_type_id != null) {
                                    serviceHistoryList.add(walk)
                                }
                            }
                    }
                }

                // all data is fetched so, now we can set the request status as returned
                pastServiceDataRequestReturned = true

                pastServiceAdapter?.updatePastService(serviceHistoryList)

                checkPastServiceInfoEmptyOrNot()

            }, { throwable ->

                Timber.e(throwable)

                // in case of an error, set pastServiceDataRequestReturned back to true
                pastServiceDataRequestReturned = true

                binding.progressBarInclude.progressBarConstraintLayout?.gone()

                // Together with clearing the list, this makes the next fetch start again from the
                // first page.
                currentPastServiceOffSet = 0

                serviceHistoryList.clear()

                showErrorAlertDialog(
                    getString(R.string.ruh_roh_label),
                    getString(R.string.unable_to_fetch_walk_history_error_msg)
                )

                checkPastServiceInfoEmptyOrNot()

            }).also(this::addDisposable)
    }

    private fun navigateToServiceDetails(walk: Walk){
        // The photo URL is passed through opt, then URL-encoded, before it goes into the model
        // that the Report wraps.
        val photoUrl = StringUtil.encodeUrlFromString(StringUtil.opt(walk.photo_url))
        val thumbUrl = walk.walker.thumb
        val model = com.lanvaria.wagandroid554504.model.Walk.fromPastServicesPostPayment(walk, photoUrl, thumbUrl)
        val invoiceWebviewUrl = walk.invoice_webview
        val report = Report(model, "past_walks", invoiceWebviewUrl)
        report.tipAmount = walk.tip
        report.tipType = PreTippingActivity.TipType.FIXED_AMOUNT.tipType
        // The API encodes the recurring flag as an integer, and 1 means recurring.
        val isRecurring = walk.is_recurring == 1
        walk.walker?.reviews?.clear()
        activity?.let { fragmentActivity ->

            val serviceType = WagServiceType.getWagServiceType(walk.walk_type_id.toInt())
            // Branches are checked top to bottom and the first match wins; any type not matched
            // falls back to the walk details screen. Health services open a receipt instead of a
            // details screen.
            val intent = when {
                serviceType.isTraining() -> TrainingDetailsActivity.createIntent(fragmentActivity, walk.id.toInt(), isRecurring, report, false, true)
                serviceType.isDropIn() -> DropInDetailsActivity.createIntent(fragmentActivity, walk.id.toInt(), isRecurring, report, false, true)
                serviceType.isOvernight() -> OvernightDetailsActivity.createIntent(fragmentActivity, walk.id.toInt(), isRecurring, report, true, false, true)
                serviceType.isHealth() -> ReceiptActivity.createIntent(fragmentActivity, walk.id.toInt(), report)
                serviceType.isSpecialtyServices() -> CustomServiceDetailsActivity.createIntent(fragmentActivity, walk.id.toInt(), false, report, false, true)
                else -> WalkDetailsActivity.createIntent(fragmentActivity, walk.id.toInt(), isRecurring, report, false, true)
            }

            startActivity(intent)
        }
    }

    private fun pastServiceRecyclerViewScrollListener() {

        // The listener fires on scroll state changes. canScrollVertically(1) is false when the
        // list can't move further down. So a new page is requested when the user stops at the
        // bottom and the last response said more exists.
        binding.pastServiceRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && hasMorePastServiceData) {
                    fetchServiceHistoryAndUpdateUI()
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so apiClient and the other injected fields are set before
        // onViewCreated starts the first fetch.
        Injector.obtain().applicationComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPastServiceListBinding.inflate(inflater, container, false)
        // Opts into options-menu callbacks so onPrepareOptionsMenu runs and can enable up
        // navigation.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the first fetch so the fetch's result has an adapter to
        // update.
        pastServiceAdapter = PastServiceAdapter(this)
        binding.pastServiceRecyclerView.adapter = pastServiceAdapter
        fetchServiceHistoryAndUpdateUI()
        pastServiceRecyclerViewScrollListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment doesn't keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (activity != null) {
            // Up navigation is only switched on when the host is a DrawerActivity; other hosts are
            // left unchanged.
            if (activity is DrawerActivity) {
                val drawerActivity = activity as DrawerActivity?
                drawerActivity?.upNavigation()
                Timber.i("onPrepareOptionsMenu called")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail screen sets the source again.
        wagEventsManager.setUtmSource("past-services")
    }

    override fun onSelect(walk: Walk) {
        navigateToServiceDetails(walk)
    }

    companion object {
        /**
         * Requested page size; the offset itself advances by the limit the server returns.
         */
        private const val PAST_SERVICE_LIMIT_EACH_TIME = 40

        @JvmStatic
        fun newInstance(): PastServiceListFragment {
            return PastServiceListFragment()
        }
    }
}
