/*
 * Landing screen that loads custom specialty service categories from the view model and lists them
 * vertically in a RecyclerView. onCreate injects dependencies, inflates the binding, builds the
 * view model, registers the observers and only then starts the fetch. The progress dialog shown by
 * the fetch is dismissed by whichever observer fires, result or error. Tapping a listed category
 * stores it lowercased as the browse-and-book service filter and opens the browse map screen.
 * Tapping the training card opens training selection. Both paths finish this activity.
 */
package com.galtara.owner.ui.activity.speciality.services.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.adapters.specialty.services.SpecialtyServicesLandingAdapter
import com.lanvaria.wagandroid554504.databinding.ActivitySpecialtyServicesLandingBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity
import com.galtara.owner.ui.activity.browse.book.map.BrowseAndBookListMapActivity
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import timber.log.Timber

class SpecialtyServicesLandingActivity : BaseActivity(),
    SpecialtyServicesLandingAdapter.SpecialtyServicesLandingClickListener {

    private lateinit var binding: ActivitySpecialtyServicesLandingBinding
    private var wagApp: WagApp? = null
    private var specialtyServicesViewModel: SpecialtyServicesViewModel? = null
    private var adapter: SpecialtyServicesLandingAdapter? = null

    /**
     * The dialog is shown before the request, and only the observers in setupObserver dismiss it,
     * so they must already be registered.
     */
    private fun fetchSpecialtyServices() {
        showCircularProgressDialog()
        specialtyServicesViewModel?.fetchSpecialtyCustomServices()
    }

    private fun setupObserver() {
        specialtyServicesViewModel?.specialtyServicesLandingLiveData?.observe(
            this
        ) { specialtyCustomServicesResponse ->
            dismissCircularProgressDialog()
            // The dialog closes on every emission, but the list is built only for a non-null
            // response with at least one item; otherwise the RecyclerView is left as it was.
            if (specialtyCustomServicesResponse != null) {
                val items = specialtyCustomServicesResponse.items as List<SpecialtyCustomServiceItems>
                if (items.isNotEmpty()) {
                    binding.specialityServiceRecyclerView
                        ?.let {
                            it.layoutManager =
                                LinearLayoutManager(
                                    it.context,
                                    RecyclerView.VERTICAL,
                                    false
                                )
                            // A new adapter is made on each emission with this activity as its
                            // click listener, so taps on rows reach onItemClicked.
                            adapter = SpecialtyServicesLandingAdapter(this).apply {
                                addItems(items)
                            }
                            it.adapter = adapter
                        }
                }
            }
        }
        // An error emission only closes the dialog; nothing is shown to the user.
        specialtyServicesViewModel?.errorLiveData?.observe(
            this
        ) { dismissCircularProgressDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.obtain().applicationComponent().inject(this)
        binding = ActivitySpecialtyServicesLandingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            title.toString(),
            binding.toolbar.root
        )
        wagApp = application as WagApp
        // Scoping the view model to this activity keeps it and its LiveData across configuration
        // changes; the factory passes in apiClientKotlin.
        specialtyServicesViewModel = ViewModelProvider(this,
            SpecialtyServicesViewModelFactory(apiClientKotlin)
        )[SpecialtyServicesViewModel::class.java]
        setupObserver()
        fetchSpecialtyServices()
        binding.trainingCardView.setOnClickListener {
            startActivity(TrainingServiceSelectionActivity.createIntent(this))
            finish()
        }
        binding.trainingCardView.setOnClickListener {
            startActivity(TrainingServiceSelectionActivity.createIntent(this))
            finish()
        }
    }

    companion object {
        const val EXTRA_SPECIALTY_SERVICES_DEEPLINK = "specialty_services_deeplink"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SpecialtyServicesLandingActivity::class.java)
        }
    }

    override fun onItemClicked(serviceCategory: String) {
        Timber.i("specialty service category clicked: $serviceCategory")
        // The manager is copied to a local so the null check and the call see the same value. When
        // it is null, the filter is skipped but navigation still happens. For example, a category
        // of "Training" is stored as "training".
        val persistentDataManager = mPersistentDataManager
        if (persistentDataManager != null) {
            persistentDataManager.setBrowseAndBookServiceFilterServiceType(
                serviceCategory.lowercase()
            )
        }
        val startActivityIntent = BrowseAndBookListMapActivity.createIntent(this)
        startActivity(startActivityIntent)
        // Calling finish removes this screen from the back stack, so pressing back on the map
        // screen does not return here.
        finish()
    }
}
