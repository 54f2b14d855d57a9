/*
 * Shows a list of service types headed by the user's dog names. When one is tapped, it saves the
 * type as the browse-and-book service filter, opens BrowseAndBookListMapActivity and closes
 * itself. onCreate inflates the binding, sets up the toolbar with an empty title and then builds
 * the UI, so binding is ready before setupUi runs or any tap arrives. The adapter reports taps
 * back through onItemClicked.
 */
package com.galtara.owner.ui.activity.browse.book.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.browse.book.map.ServiceTypeSelectionLandingAdapter
import com.lanvaria.wagandroid554504.databinding.ActivityServiceTypeLandingBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.setDogNames
import kotlin.jvm.JvmStatic
import timber.log.Timber

class ServiceTypeSelectionLandingActivity :
    BaseActivity(),
    ServiceTypeSelectionLandingAdapter.ServiceTypeSelectionLandingClickListener {

    private var adapter: ServiceTypeSelectionLandingAdapter? = null

    /**
     * This is assigned in onCreate before setupUi runs, and reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityServiceTypeLandingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceTypeLandingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(this, "", binding.toolbar.root)
        setupUi()
    }

    override fun onItemClicked(serviceCategory: String) {
        Timber.i("service type clicked: $serviceCategory")
        launchBrowseAndBookListMapActivity(serviceCategory)
    }

    /**
     * The category is lowercased before it is saved, so "Walking" is stored as "walking", and a
     * null category is saved as null.
     */
    private fun launchBrowseAndBookListMapActivity(serviceCategory: String?) {
        mPersistentDataManager?.setBrowseAndBookServiceFilterServiceType(
            serviceCategory?.lowercase()
        )
        // Finishing right after the launch means pressing Back on the list/map screen does not
        // return here.
        this.startActivity(BrowseAndBookListMapActivity.createIntent(this, true))
        this.finish()
    }

    private fun setDogNames() {
        val dogs = mWagUserManager?.user?.dogs
        // This calls the top-level helper by its full name to keep it apart from this class's own
        // setDogNames.
        val dogNames = com.lanvaria.wagandroid554504.ui.view.calendar.utils.setDogNames(dogs)
        // When the helper returns no names, the header uses the no-dog string filled with the
        // generic dog label.
        if (dogNames.isEmpty()) {
            binding.serviceTypeHeaderTextView.text = this.getString(
                R.string.service_type_header_no_dog,
                this.getString(R.string.dog_label)
            )

        } else {
            binding.serviceTypeHeaderTextView.text =
                this.getString(R.string.service_type_header, dogNames)
        }
    }

    private fun setupUi() {
        this.setDogNames()
        val view = binding.serviceTypeRecyclerView
        if (view != null) {
            val linearLayoutManager =
                LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
            view.layoutManager = linearLayoutManager
            // Passing this activity as the listener is how taps reach onItemClicked.
            this.adapter = ServiceTypeSelectionLandingAdapter(this)
            adapter?.addServiceTypeSelectionLandingItems()
            view.adapter = this.adapter
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(
                context,
                ServiceTypeSelectionLandingActivity::class.java
            )
        }
    }
}
