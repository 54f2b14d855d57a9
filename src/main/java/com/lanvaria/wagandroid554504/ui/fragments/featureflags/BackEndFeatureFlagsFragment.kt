package com.lanvaria.wagandroid554504.ui.fragments.featureflags

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse
import com.galtara.owner.api.response.Owner
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.adapters.FeatureFlagsItemAdapter
import com.lanvaria.wagandroid554504.databinding.FragmentCommonFeatureFlagsBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.model.feature_flags.FeatureFlagsItemModel
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.JSONMapper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/** The signed-in owner's back-end flags: listed from the database, toggled, or reset from the server. */
class BackEndFeatureFlagsFragment : BaseFragment(), FeatureFlagsItemAdapter.OnFragmentInteractionListener {

    /**
     * Valid only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentCommonFeatureFlagsBinding? = null
    private val binding get() = _binding!!

    @Inject lateinit var application: Application
    @Inject lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository
    @Inject lateinit var wagUserManager: WagUserManager
    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var persistentDataManager: PersistentDataManager
    @Inject lateinit var backEndFeaturFlagsDao: BackEndFeatureFlagsDao

    var owner: Owner? = null
    lateinit var featureFlagsItemAdapter: FeatureFlagsItemAdapter
    private var listener: OnBEFragmentInteractionListener? = null

    companion object {
        @JvmStatic
        fun newInstance() = BackEndFeatureFlagsFragment()
    }

    override fun onAttach(context: Context) {
        // The @Inject fields are lateinit and are first read in onCreateView.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
        // The host activity must implement OnBEFragmentInteractionListener; attaching to any other
        // context throws.
        listener = context as? OnBEFragmentInteractionListener
            ?: throw RuntimeException("$context must implement OnBEFragmentInteractionListener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCommonFeatureFlagsBinding.inflate(inflater, container, false)
        // Read again on every view creation. The load and the reset both use owner!!.id!!, so a
        // missing user or id throws.
        owner = wagUserManager.user
        featureFlagsItemAdapter = FeatureFlagsItemAdapter(this)
        binding.featureFlagsRecyclerView.adapter = featureFlagsItemAdapter
        // With no change animation, a toggled row is redrawn in place instead of cross-fading.
        binding.featureFlagsRecyclerView.itemAnimator?.changeDuration = 0
        binding.resetButton.setOnClickListener {
            showProgressDialog()
            // The fetch runs on io and its result is handled on the main thread.
            addDisposable(apiClient.getBackEndFeatureFlags(owner!!.id!!, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResetFeatureFlagsHandler(this)::invoke, ResetFetchErrorHandler(this)::invoke))
        }
        // Load errors are only logged, and the list stays empty.
        addDisposable(featureFlagsDBRepository.getBEFeatureFlags(owner!!.id!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FetchLatestFeatureFlagsHandler(this)::invoke, Timber::e))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is gone.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /** After a reset the app starts over from the launcher, so every screen reads the new flags. */
    fun verifySession() {
        startActivity(SplashActivity.createIntent(requireContext()))
    }

    /**
     * The toggled row replaces the row at position, then the whole list is saved as one record.
     */
    override fun onFeatureFlagsChanged(featureFlagsItemModel: FeatureFlagsItemModel, position: Int) {
        val rows = featureFlagsItemAdapter.featureFlagsItemModelList
        rows.removeAt(position)
        rows.add(position, featureFlagsItemModel)
        // Rows [a=true, b=false] give {a: true, b: false}. With duplicate names the last row wins.
        val responseMap = rows.associate { it.featureFlagsName to it.featureFlagsEnabled }
        // If the map can't be converted, nothing is saved and the listener is not told.
        val response = JSONMapper.convertIntoObject(responseMap, BackEndFeatureFlagsResponse::class.java) ?: return
        // Ties the saved flags to the signed-in owner.
        response.userId = owner!!.id!!
        // No observeOn here, so the listener is called on an io thread once the save completes.
        addDisposable(Completable.fromAction { featureFlagsDBRepository.saveAndReplaceOldDataBEFeatureFlags(response) }
            .subscribeOn(Schedulers.io())
            .subscribe({ listener?.onBEFragmentInteraction(featureFlagsItemModel, position) }, Timber::e))
    }

    interface OnBEFragmentInteractionListener {
        fun onBEFragmentInteraction(featureFlagsItemModel: FeatureFlagsItemModel, position: Int)
    }
}

/** Lists the flags map, one row a flag. */
internal class FetchLatestFeatureFlagsResultHandler(private val fragment: BackEndFeatureFlagsFragment) : (Map<String, Boolean>) -> Unit {
    /**
     * Rows follow the map's iteration order.
     */
    override fun invoke(responseMap: Map<String, Boolean>) {
        val rowItems = arrayListOf<FeatureFlagsItemModel>()
        for ((name, enabled) in responseMap) rowItems.add(FeatureFlagsItemModel(name, enabled))
        fragment.featureFlagsItemAdapter.updateFeatureFlags(rowItems)
    }
}
