/*
 * Runs the service-type selection screen: a RecyclerView list of service types, backed by
 * ServiceTypeInfoAdapter, sits above a tabbed ViewPager whose fragments each subclass supplies.
 * setupUI must be called first to bind the views, because every other method reaches the views
 * through nullable fields and does nothing while they are null. Tapping a type goes through
 * onServiceTypeSelect, which marks only that entry active and pushes the list back to the adapter.
 * getOneDogScheduleEstimatePriceInfoAndUpdateUI either uses the repository's cached price list or
 * loads one, then hands a non-empty list to the onAllServicesPriceAvailable hook on the main
 * thread.
 */
package com.galtara.owner.ui.activity.booking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.adapters.CommonFragmentArgViewPagerAdapter
import com.galtara.owner.adapters.ServiceTypeInfoAdapter
import com.galtara.owner.api.response.EstimatePriceAvailableService
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.models.ServiceTypeInfoModel
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

abstract class BaseServiceSelectionActivity : BaseActivity(), ServiceTypeInfoAdapter.Listener {

    /**
     * Set in onCreate; before that postSegmentEvent's safe call posts nothing.
     */
    var wagEventsManager: WagEventsManager? = null
    /**
     * Holds the model from the most recent onServiceTypeSelect call, or null if no type has been
     * chosen yet.
     */
    var serviceTypeInfoModel: ServiceTypeInfoModel? = null

    /**
     * One map is shared by every postSegmentEvent call, so keys stay between events and
     * walk_type_category is overwritten each time.
     */
    val params: HashMap<String, Any?> = HashMap()

    /**
     * These four view references are assigned only in setupUI and stay null until it runs.
     */
    private var serviceSelectionViewPager: ViewPager? = null
    private var serviceSelectionTabLayout: TabLayout? = null
    private var serviceTypeRecyclerView: RecyclerView? = null
    private var progressBarConstraintLayout: ConstraintLayout? = null

    /**
     * Filled by the inject call in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scheduleEstimatePriceRepository: ScheduleEstimatePriceRepository

    @Inject
    lateinit var wagPremiumSubscribeRepository: WagPremiumSubscribeRepository

    /**
     * Called on the main thread with a non-empty list, either cached or freshly loaded; the base
     * version does nothing.
     */
    open fun onAllServicesPriceAvailable(estimatePriceAvailableServiceList: List<EstimatePriceAvailableService>) {
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)

        // The ViewModel is scoped to this activity, so configuration changes get the same instance
        // back.
        wagEventsManager = ViewModelProviders.of(this).get<WagEventsManager>(WagEventsManager::class.java)

        Injector.obtain().applicationComponent().inject(this)
    }

    override fun onServiceTypeSelect(serviceTypeInfoModel: ServiceTypeInfoModel, position: Int) {
        this.serviceTypeInfoModel = serviceTypeInfoModel

        // If setupUI has not run or the adapter has another type, the list is empty and no update
        // happens.
        val adapter = serviceTypeRecyclerView?.adapter as? ServiceTypeInfoAdapter
        val serviceTypeInfoModelList = adapter?.serviceTypeInfoModelList ?: emptyList()
        val serviceTypeInfoModelListWithNewSelection = arrayListOf<ServiceTypeInfoModel>()

        // The same model objects are changed in place. Example: with 3 entries and position 1 the
        // flags become false, true, false. A position outside the list leaves every entry
        // inactive.
        serviceTypeInfoModelList.forEachIndexed { index, serviceTypeInfoModelFromList ->
            serviceTypeInfoModelFromList.isActive = false
            if (index == position) {
                serviceTypeInfoModelFromList.isActive = true
            }

            serviceTypeInfoModelListWithNewSelection.add(serviceTypeInfoModelFromList)
        }

        // A new list instance is passed, holding the same, now updated, objects.
        adapter?.updateServiceTypeList(serviceTypeInfoModelListWithNewSelection)
    }

    fun postSegmentEvent(wagServiceType: WagServiceType) {
        params["walk_type_category"] = wagServiceType.category

        wagEventsManager?.postSegmentScreenEvent(wagServiceType.category, getString(R.string.select_service_type), params)
    }

    fun selectDifferentServiceType(serviceType: WagServiceType) {
        val serviceTypeAdapter = serviceTypeRecyclerView?.adapter as? ServiceTypeInfoAdapter
        val serviceTypeInfoModelList = serviceTypeAdapter?.serviceTypeInfoModelList ?: emptyList()

        // Matches on serviceType. Example: if the type sits in entry 2, then onServiceTypeSelect
        // receives that entry with index 2.
        val index = serviceTypeInfoModelList.indexOfFirst { it.serviceType == serviceType }

        // indexOfFirst gives -1 when no entry matches, so only a found entry is selected here.
        if (index >= 0) {
            val updatedServiceTypeInfo = serviceTypeInfoModelList[index]
            onServiceTypeSelect(updatedServiceTypeInfo, index)
        }
    }

    /**
     * Call this after the views exist and before any method that touches the list or the pager.
     */
    fun setupUI(serviceSelectionViewPager: ViewPager,
                serviceSelectionTabLayout: TabLayout,
                serviceTypeRecyclerView: RecyclerView, progressBar: ConstraintLayout) {

        this.serviceSelectionViewPager = serviceSelectionViewPager
        this.serviceSelectionTabLayout = serviceSelectionTabLayout
        this.serviceTypeRecyclerView = serviceTypeRecyclerView
        this.progressBarConstraintLayout = progressBar

        // Neither init step sets the pager's adapter; fragments appear only after
        // updateViewPagerAdapter runs.
        initViewPager()
        initServiceTypeAdapter()
    }

    private fun initViewPager() {
        // With autoRefresh set to true, the tabs are rebuilt whenever the pager's adapter or its
        // data changes.
        serviceSelectionTabLayout?.setupWithViewPager(serviceSelectionViewPager, true)
    }

    private fun initServiceTypeAdapter() {
        // The activity is passed as the Listener, so taps on a list item reach
        // onServiceTypeSelect.
        val serviceTypeAdapter = ServiceTypeInfoAdapter(this)
        serviceTypeRecyclerView?.setAdapter(serviceTypeAdapter)
    }

    fun topCloseImageViewClickListener(view: View) {
        view.setOnClickListener {
            // REORDER_TO_FRONT brings an existing DrawerActivity in the task to the front instead
            // of stacking a new one.
            startActivity(DrawerActivity.createIntent(this).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    abstract fun getViewPagerChildFragments(): List<Fragment>

    /**
     * super is not called, so back does not finish this activity; it only brings DrawerActivity
     * forward.
     */
    override fun onBackPressed() {
        startActivity(DrawerActivity.createIntent(this).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    fun updateViewPagerAdapter() {
        serviceSelectionViewPager?.let { viewPager ->
            val adapter = CommonFragmentArgViewPagerAdapter(supportFragmentManager, getViewPagerChildFragments())
            viewPager.setAdapter(adapter)
        }
    }

    fun updateServiceTypeAdapter(serviceTypeInfoList: List<ServiceTypeInfoModel>) {
        val adapter = serviceTypeRecyclerView?.adapter as? ServiceTypeInfoAdapter
        adapter?.updateServiceTypeList(serviceTypeInfoList)
        // The type list and the pager are refreshed together, so pager tabs follow the new list.
        updateViewPagerAdapter()
    }

    fun getOneDogScheduleEstimatePriceInfoAndUpdateUI() {

        // With no network the method stops here: no cache check, no load and no progress
        // indicator.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            this.showErrorAlertDialog(
                getString(R.string.ruh_roh_label),
                getString(R.string.encountered_with_network_issue_try_again)
            )
            return
        }

        val allServiceScheduleEstimatePriceInfo = scheduleEstimatePriceRepository.estimatePriceResponse

        // A non-empty cached list skips the load; a null or empty cache falls through to the
        // fetch.
        if (allServiceScheduleEstimatePriceInfo?.isNotEmpty() == true) {
            progressBarConstraintLayout?.gone()
            scheduleEstimatePriceRepository.estimatePriceResponse?.let {
                onAllServicesPriceAvailable(it)
            }
            return
        }

        // The work runs on the IO scheduler and results arrive on the main thread, where the views
        // can be changed.
        val allServiceScheduleEstimatePriceInfoSingle = scheduleEstimatePriceRepository.get1Day1DogNonRecurringTypeAllServiceEstimatePriceListFromDbIfAvailableOrAPI()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        // doOnSubscribe sits downstream of subscribeOn, so the progress view is shown on the
        // thread that calls subscribe.
        val disposable = allServiceScheduleEstimatePriceInfoSingle.doOnSubscribe {
            progressBarConstraintLayout?.show()
        }.subscribe({ estimatePriceAvailableServiceList ->
            progressBarConstraintLayout?.gone()
            // A null or empty result is handled as a failure, with the same dialog the error
            // branch shows.
            if (estimatePriceAvailableServiceList?.isNotEmpty() == true) {
                onAllServicesPriceAvailable(estimatePriceAvailableServiceList)
            } else {
                Timber.e("Not able to get price info")
                this.showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_fetch_price_details_error_msg))
            }
        }, { throwable ->
            Timber.e(throwable)
            progressBarConstraintLayout?.gone()
            this.showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_fetch_price_details_error_msg))
        })
        // Registered through BaseActivity's addDisposable rather than being kept here.
        addDisposable(disposable)
    }
}
