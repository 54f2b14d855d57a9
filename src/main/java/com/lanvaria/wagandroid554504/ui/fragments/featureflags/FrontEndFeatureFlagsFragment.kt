/*
 * Shows the front-end feature flags as a list of switches and saves each change through
 * FeatureFlagsDBRepository. onCreateView inflates the binding and calls syncUI, which wires the
 * reset button, installs the adapter and subscribes to the repository's stream of flag JSON. When
 * the adapter reports a toggle, onFeatureFlagsChanged rebuilds the full flag map and writes it
 * back on the io thread. Subscriptions tied to the view go into viewDisposables, which
 * onDestroyView clears before it drops the binding.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.FeatureFlagsItemAdapter
import com.lanvaria.wagandroid554504.databinding.FragmentCommonFeatureFlagsBinding
import com.lanvaria.wagandroid554504.model.feature_flags.FeatureFlagsItemModel
import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.JSONMapper
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class FrontEndFeatureFlagsFragment : BaseFragment(),
    FeatureFlagsItemAdapter.OnFragmentInteractionListener {

    private var _binding: FragmentCommonFeatureFlagsBinding? = null
    /**
     * The `!!` throws a NullPointerException outside the window between onCreateView and
     * onDestroyView, so only touch binding while the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var featureFlagsDBRepository: FeatureFlagsDBRepository

    lateinit var featureFlagsItemAdapter: FeatureFlagsItemAdapter
    private var listener: OnFEFragmentInteractionListener? = null
    private val viewDisposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance() = FrontEndFeatureFlagsFragment()
    }

    /**
     * Each emission from getFEFeatureFlags is decoded on the io thread into a name-to-Boolean map.
     * Each map entry becomes one FeatureFlagsItemModel, in map iteration order, and the adapter's
     * rows are replaced. For example, {a=true, b=false} gives two rows, a on and b off.
     */
    private fun fetchLatestFeatureFlagsAndUpdateRecyclerView() {
        viewDisposables.add(featureFlagsDBRepository
            .getFEFeatureFlags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { jsonResponse ->
                addDisposable(JSONMapper.convertIntoMap<Boolean, FrontEndFeatureFlagsResponse>(
                    jsonResponse,
                    FrontEndFeatureFlagsResponse::class.java
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ responseMap ->
                        val rowItems = arrayListOf<FeatureFlagsItemModel>()
                        for ((featureFlagsName, featureFlagsEnabled) in responseMap) {
                            rowItems.add(
                                FeatureFlagsItemModel(
                                    featureFlagsName,
                                    featureFlagsEnabled
                                )
                            )
                        }
                        featureFlagsItemAdapter.updateFeatureFlags(rowItems)
                    })
                )
            }
            .subscribe())
    }

    private fun onResetButtonClick() {
        binding
            .resetButton
            .setOnClickListener {
                // The context is read on the click, before the action runs on the io thread.
                val context = binding.root.context
                // Defaults are written on the io thread. The progress dialog is dismissed on the
                // main thread whether the write completes or fails. Only success shows the toast,
                // and errors are logged through Timber.
                viewDisposables.add(Completable
                    .fromAction {
                        featureFlagsDBRepository.saveDefaultFEFeatureFlagsConfigIntoDB(
                            context,
                            true
                        )
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete {
                        dismissProgressDialog()
                        Toast.makeText(
                            binding.root.context.applicationContext,
                            getString(R.string.successfully_reset_configuration),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    .doOnError{
                        dismissProgressDialog()
                    }
                    .subscribe({}, { Timber.e(it) }))
            }
    }

    private fun syncUI() {
        // With no context, syncUI logs and returns before the reset button, adapter or data
        // subscription are set up.
        context ?: run {
            Timber.e("context == null")
            return
        }
        onResetButtonClick()
        featureFlagsItemAdapter = FeatureFlagsItemAdapter(this)
        binding.featureFlagsRecyclerView.adapter = featureFlagsItemAdapter
        // A change duration of zero stops the default item animator from cross-fading a row whose
        // switch was toggled.
        binding.featureFlagsRecyclerView.itemAnimator?.changeDuration = 0
        fetchLatestFeatureFlagsAndUpdateRecyclerView()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so featureFlagsDBRepository is set before any
        // later lifecycle call uses it.
        Injector.obtain()
            .applicationComponent()
            .inject(this)
        super.onAttach(context)
        // A host that does not implement OnFEFragmentInteractionListener makes attach fail with a
        // RuntimeException.
        listener = if (context is OnFEFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFEFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommonFeatureFlagsBinding.inflate(inflater, container, false)
        syncUI()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the CompositeDisposable usable, so a recreated view can
        // add new subscriptions to it.
        viewDisposables.clear()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onFeatureFlagsChanged(
        featureFlagsItemModel: FeatureFlagsItemModel,
        position: Int
    ) {
        // The changed model replaces the one at position in the adapter's own list. The whole list
        // is then turned back into a map, so the saved record always holds every flag, not just
        // the toggled one. If two rows share a name, the later row's value wins.
        val featureFlagsItemModelList = featureFlagsItemAdapter.featureFlagsItemModelList
        featureFlagsItemModelList.apply {
            removeAt(position)
            add(position, featureFlagsItemModel)
        }

        val responseMap = mutableMapOf<String, Boolean>()
        for (itemModel in featureFlagsItemModelList) {
            responseMap[itemModel.featureFlagsName] = itemModel.featureFlagsEnabled
        }
        val response = JSONMapper.convertIntoObject(
            responseMap,
            FrontEndFeatureFlagsResponse::class.java
        )
        if (response != null) {
            // The package name is set on the decoded response before it replaces the stored flags.
            response.applicationId = "com.lanvaria.wagandroid554504"
            Completable.fromAction {
                featureFlagsDBRepository.saveAndReplaceOldDataFEFeatureFlags(
                    response
                )
            }
                .subscribeOn(Schedulers.io())
                .subscribe()
        }
    }

    /**
     * Hosting activities must implement this, since onAttach enforces it.
     */
    interface OnFEFragmentInteractionListener {
        fun onFEFragmentInteraction(featureFlagsItemModel: FeatureFlagsItemModel, position: Int)
    }
}
