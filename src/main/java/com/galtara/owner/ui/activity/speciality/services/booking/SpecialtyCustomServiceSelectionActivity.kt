/*
 * Lets the user pick a specialty service to book with a given walker, then opens the matching
 * booking screen. onCreate starts a two-step load through the view model. The allowed custom
 * services arrive first and are stored, and only a non-empty result triggers the fetch of what the
 * walker offers. When that second response arrives, the allowed list is narrowed to the current
 * filter category and to the offered services, may gain an in-home training entry, and fills a
 * two-column grid and a name-and-description list. Tapping a grid item calls back into onSelect,
 * which sends training items and all other items to different activities.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ActivityCustomServiceSelectionBinding
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.commons.util.ImageUtils
import com.galtara.owner.adapters.specialty.services.SpecialtyServicesChooseCategoryAdapter
import com.galtara.owner.adapters.specialty.services.SpecialtyServicesNameAndDescriptionAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServiceItem
import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServicesResponse
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServicesResponse
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import timber.log.Timber

/**
 * Extra key under which createIntent stores the walker and syncUI reads it back.
 */
const val ARG_WALKER_FOR_REBOOK = "ARG_WALKER_FOR_REBOOK"
class SpecialtyCustomServiceSelectionActivity : BaseActivity(),
    SpecialtyServicesChooseCategoryAdapter.ServiceSelectionListener {

    /**
     * Set from the launching intent in syncUI, and stays null when the activity was started
     * through the createIntent overload without a walker.
     */
    private var walker: WalkersItem? = null
    private var specialtyServicesViewModel: SpecialtyServicesViewModel? = null
    /**
     * Replaced by the first response and read when the offered-services response arrives, so the
     * second step filters against the latest allowed list.
     */
    private var specialtyServicesAllowedCategoriesItems: List<SpecialtyCustomServiceItems> = ArrayList()

    private lateinit var binding: ActivityCustomServiceSelectionBinding

    companion object {
        /**
         * Matched in onSelect as a case-insensitive substring of an item's category.
         */
        const val TRAINING = "training"

        @JvmStatic
        fun createIntent(context: Context) = Intent(context, SpecialtyCustomServiceSelectionActivity::class.java)

        /**
         * Closes the progress dialog on every delivery, including a null response. The
         * offered-services request for the walker's id goes out only when the list has items, so
         * an empty list leaves both lists blank.
         */
        private fun onSpecialtyCustomServicesLoaded(
            activity: SpecialtyCustomServiceSelectionActivity,
            response: SpecialtyCustomServicesResponse?
        ) {
            activity.dismissCircularProgressDialog()
            response?.let { resp ->
                val items = resp.items as List<SpecialtyCustomServiceItems>
                activity.specialtyServicesAllowedCategoriesItems = items
                if (items.isNotEmpty()) {
                    activity.specialtyServicesViewModel?.fetchSpecialtyOfferedCustomServices(activity.walker?.id.toString())
                }
            }
        }

        /**
         * Does nothing for a null or empty response. Otherwise it builds both lists from the
         * allowed items stored by the first step, so it depends on onSpecialtyCustomServicesLoaded
         * having run first.
         */
        private fun onOfferedCustomServicesLoaded(
            activity: SpecialtyCustomServiceSelectionActivity,
            response: OfferedCustomServicesResponse?
        ) {
            response?.let { resp ->
                val items = resp.items as List<OfferedCustomServiceItem>
                if (items.isNotEmpty()) {
                    val allowedCustomServices = activity.specialtyServicesAllowedCategoriesItems
                    val offeredCustomServiceUuids = items.map { it.allowedCustomService }
                    // Example: allowed items A and B in category grooming and C in training, a
                    // stored filter of Grooming and offered uuids [A] give [A]. The filter is
                    // lowercased before the equality check, and B is dropped because it is not
                    // offered.
                    val allowedCustomServicesItemsForCategory =
                        allowedCustomServices.filter { it.category == activity.mPersistentDataManager.browseAndBookServiceFilterServiceType.lowercase() }
                            .filter { offeredCustomServiceUuids.contains(it.uuid) }

                    // Only the grid list can gain the extra training entry; the description list
                    // below still gets the unmodified filtered list.
                    val filteredOfferedCustomServicesItems =
                        activity.isTrainingFilterSelected(allowedCustomServicesItemsForCategory)
                    Timber.i("custom service${filteredOfferedCustomServicesItems.joinToString()}")

                    val numberOfColumns = 2
                    val customServiceGridLayoutManager =
                        GridLayoutManager(activity, numberOfColumns)
                    val customServicesAdapter =
                        SpecialtyServicesChooseCategoryAdapter(filteredOfferedCustomServicesItems, activity)
                    activity.binding.customServiceRecyclerView.layoutManager = customServiceGridLayoutManager
                    activity.binding.customServiceRecyclerView.adapter = customServicesAdapter

                    activity.binding.customServiceNameDescriptionRecyclerView.layoutManager =
                        LinearLayoutManager(
                            activity.binding.customServiceNameDescriptionRecyclerView.context,
                            LinearLayoutManager.VERTICAL, false
                        )
                    val customServiceDescriptionAdapter =
                        SpecialtyServicesNameAndDescriptionAdapter(allowedCustomServicesItemsForCategory)
                    activity.binding.customServiceNameDescriptionRecyclerView.adapter = customServiceDescriptionAdapter
                }
            }
        }

        @JvmStatic
        fun createIntent(context: Context, walker: WalkersItem?): Intent {
            return Intent(context, SpecialtyCustomServiceSelectionActivity::class.java).apply {
                val bundle = Bundle()
                // The walker is serialized into the extras, and a null walker is stored as null,
                // so syncUI then leaves walker null.
                bundle.putSerializable(ARG_WALKER_FOR_REBOOK, walker)
                putExtras(bundle)
            }
        }
    }

    /**
     * Works on a copy, so the caller's list is untouched. The entry is added only when the walker
     * allows in-home training rebooking and the signed-in user has in-home training info;
     * otherwise the copy comes back unchanged.
     */
    private fun addTrainingServiceIfApplicable(
        filteredOfferedCustomServicesItems: List<SpecialtyCustomServiceItems>
    ): List<SpecialtyCustomServiceItems> {
        val specialtyServicesLandingItems = filteredOfferedCustomServicesItems.toMutableList()
        walker?.let {
            if (it.canRebookForInHomeTraining == true) {
                val inHomeTrainingInfo = mWagUserManager?.user?.inHomeTrainingServiceInfo
                if (inHomeTrainingInfo != null) {
                    // The added item carries the localized duration text in its uuid field and the
                    // in-home training label as its category, and the category is what onSelect
                    // later matches on.
                    val trainingCategory = this.getString(R.string.in_home_training)
                    val trainingName = this.getString(R.string.sixty_min)
                    // In-home training goes right after the first custom service, or first when there is none
                    specialtyServicesLandingItems.add(
                        minOf(1, specialtyServicesLandingItems.size), SpecialtyCustomServiceItems(
                            uuid = trainingName,
                            category = trainingCategory
                        )
                    )
                }
            }
        }
        return specialtyServicesLandingItems
    }

    /**
     * Shows the progress dialog that onSpecialtyCustomServicesLoaded or the error observer later
     * dismisses.
     */
    private fun fetchSpecialtyServices() {
        showCircularProgressDialog()
        specialtyServicesViewModel?.fetchSpecialtyCustomServices()
    }

    private fun isTrainingFilterSelected(
        filteredOfferedCustomServicesItems: List<SpecialtyCustomServiceItems>
    ): List<SpecialtyCustomServiceItems> {
        // Compares the raw stored filter value, unlike the lowercased comparison in
        // onOfferedCustomServicesLoaded; only a match with the in-home training category can add
        // the extra entry.
        return when (mPersistentDataManager.browseAndBookServiceFilterServiceType) {
            WagServiceType.IN_HOME_TRAINING.category -> {
                addTrainingServiceIfApplicable(filteredOfferedCustomServicesItems)
            }

            else -> {
                filteredOfferedCustomServicesItems.toMutableList()
            }
        }
    }

    private fun setupObserver() {
        // Observing with this activity as lifecycle owner means callbacks arrive only while it is
        // started, and the observers are removed when it is destroyed.
        specialtyServicesViewModel?.specialtyServicesLandingLiveData?.observe(this) { response ->
            onSpecialtyCustomServicesLoaded(this, response)
        }
        specialtyServicesViewModel?.errorLiveData?.observe(this) {
            dismissCircularProgressDialog()
        }

        specialtyServicesViewModel?.specialtyOfferedCustomServicesLiveData?.observe(this) { response ->
            onOfferedCustomServicesLoaded(this, response)
        }
        // This is a second observer on the same error LiveData, so both run on each error: one
        // closes the dialog and this one logs.
        specialtyServicesViewModel?.errorLiveData?.observe(this) {
            Timber.i("fetch speciality services error.")
        }

    }

    private fun setupWalkerInfo() {
        // The let block yields Unit, which is non-null, so the label is hidden only when the first
        // name is null or empty.
        walker?.firstName.takeIf { it?.isNotEmpty() == true }?.let {
            binding.rebookUser.text = String.format(getString(R.string.book_walker_name), walker?.firstName)
        } ?: binding.rebookUser.gone()

        ImageUtils.setCircularImageView(binding.userImage, walker?.picture, R.drawable.ic_user_circular)
    }

    private fun syncUI() {
        ActionBarUtils.setupWithToolbarLegacy(this, "", binding.toolbar.root)
        // Read here, after fetchSpecialtyServices has already started; the walker id for the
        // second request is taken later, when the first response is handled.
        walker = (intent?.extras?.getSerializable(ARG_WALKER_FOR_REBOOK)) as WalkersItem?

        setupWalkerInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomServiceSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory hands the API client to the view model, and ViewModelProvider keeps one
        // instance for this activity across configuration changes.
        val viewModelFactory = SpecialtyServicesViewModelFactory(apiClientKotlin)
        specialtyServicesViewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(SpecialtyServicesViewModel::class.java)
        setupObserver()

        fetchSpecialtyServices()
        syncUI()
    }

    /**
     * Routing uses a when on a Boolean?. A category containing training in any case takes the
     * first branch, while a non-matching or null category falls to else and opens the
     * custom-service booking flow.
     */
    override fun onSelect(customServiceChosenCategoryItem: SpecialtyCustomServiceItems) {
        Timber.i("service selection$customServiceChosenCategoryItem")
        when (customServiceChosenCategoryItem.category?.contains(TRAINING, ignoreCase = true)) {
            true -> {
                // Rebuilt as a Walker with fixed zeros for two numeric fields and false for any
                // missing flag; the result is null when walker or its id is null.
                val updatedWalker =
                    walker?.let { walker ->
                        walker.id?.let { id ->
                            Walker.create(
                                id.toInt(),
                                walker.firstName,
                                0,
                                walker.picture,
                                walker.isPreferred ?: false,
                                walker.isTrainer ?: false,
                                0,
                                walker.canRebookForInHomeTraining ?: false
                            )
                        }
                    }

                // Only categories that also contain the in-home training display name start a
                // booking, so other training categories end here without navigating.
                if (customServiceChosenCategoryItem.category?.contains(WagServiceType.IN_HOME_TRAINING.displayName, ignoreCase = true) == true) {
                    val intent = updatedWalker?.let {
                        BookScheduleTrainingV2Activity.createIntentForSpecificWalker(
                            this, WagServiceType.IN_HOME_TRAINING, it
                        )
                    }
                    startActivity(intent)
                }
            }

            else -> {
                // The whole chosen item and the walker, which may be null, are handed on to the
                // next screen.
                val intent = BookCreateCustomServiceActivity.createIntent(
                    this,
                    WagServiceType.SPECIALITY_SERVICES,
                    walker,
                    customServiceChosenCategoryItem
                )
                startActivity(intent)
            }
        }
    }
}
