/*
 * Shows a grid of bookable services for one walker and opens the matching booking screen when an
 * entry is tapped. onCreate creates a SpecialtyServicesViewModel and registers its LiveData
 * observers. It then calls syncUI, which reads the walker from the intent and sets up the header
 * and toolbar. syncUI also fills rebookServiceInfoList with fixed walk, drop-in and overnight
 * entries, followed by any training entries that apply. Later, when the view model delivers the
 * allowed specialty categories and then the services this walker offers, the matching entries are
 * appended to that same list and the adapter is refreshed. onSelect maps the tapped entry's
 * service type to a booking intent, using the walker and walkerItem fields.
 */
package com.galtara.owner.ui.activity.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.ActivityChooseARebookServiceScheduleBinding
import com.lanvaria.wagandroid554504.managers.SplitClientManager
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.setWalkerItem
import com.lanvaria.wagandroid554504.util.gone
import com.galtara.commons.util.ImageUtils
import com.galtara.commons.util.capitalizeEachWord
import com.galtara.commons.util.capitalizeFirstLetter
import com.galtara.commons.util.dropLastIfPeriod
import com.galtara.owner.adapters.RebookServicesAdapter
import com.galtara.owner.adapters.specialty.services.SpecialtyServicesNameAndDescriptionAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServiceItem
import com.galtara.owner.api.response.specialtyservices.customservice.OfferedCustomServicesResponse
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServicesResponse
import com.galtara.owner.models.RebookServiceInfo
import com.galtara.owner.ui.activity.booking.dropin.BookCustomDropInServiceActivity
import com.galtara.owner.ui.activity.booking.overnight.BookCreateCustomOvernightActivity
import com.galtara.owner.ui.activity.booking.training.BookScheduleTrainingV2Activity
import com.galtara.owner.ui.activity.booking.walk.BookCreateCustomWalkActivity
import com.galtara.owner.ui.activity.browse.book.map.ServiceSelectionBrowseBookActivity
import com.galtara.owner.ui.activity.speciality.services.booking.BookCreateCustomServiceActivity
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import timber.log.Timber
import java.util.ArrayList

/**
 * Intent extra key used for both the Parcelable Walker and the Serializable WalkersItem; syncUI
 * and the companion builders write the same text as a literal.
 */
const val ARG_WALKER_FOR_REBOOK = "ARG_WALKER_FOR_REBOOK"

/**
 * Declared open; addTrainingSelectionIfApplicable behaves differently when the runtime instance is
 * a ServiceSelectionBrowseBookActivity.
 */
open class ChooseAServiceScheduleActivity : BaseActivity(),
    RebookServicesAdapter.ServiceSelectionListener {
    /**
     * Set in onCreate from the application object; toggleTrainingHeader writes the split flag
     * result onto it.
     */
    var wagApp: WagApp? = null

    /**
     * Holds the Walker read from the intent, or one that syncUI builds from walkerItem; onSelect
     * passes it, possibly null, to most booking intents.
     */
    var walker: Walker? = null
    /**
     * Comes from the Serializable intent extra, or is derived from walker the first time a
     * specialty entry is tapped; when it is present, syncUI shows the "book" style header.
     */
    var walkerItem: WalkersItem? = null
    /**
     * Created in syncUI; the span lookup and addSpecialtyServices both reach the adapter through
     * this field.
     */
    var rebookServicesAdapter: RebookServicesAdapter? = null
    /**
     * getServiceList returns this very list to the adapter, and addSpecialtyServices later appends
     * to it before calling notifyDataSetChanged.
     */
    var rebookServiceInfoList: ArrayList<RebookServiceInfo> = ArrayList()

    /**
     * All specialty custom service items from the landing response; this is the pool that the
     * walker's offered services are matched against by uuid.
     */
    var specialtyServicesAllowedCategoriesItems: List<SpecialtyCustomServiceItems> = ArrayList()
    /**
     * The subset of the allowed items whose uuid appears among the walker's offered services;
     * addSpecialtyServices turns each one into a grid entry.
     */
    var offeredCustomServicesItems: List<SpecialtyCustomServiceItems> = ArrayList()

    var specialtyServicesViewModel: SpecialtyServicesViewModel? = null
    /**
     * Assigned first thing in onCreate after super; any access before that throws.
     */
    private lateinit var binding: ActivityChooseARebookServiceScheduleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseARebookServiceScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider scoped to this activity returns the same SpecialtyServicesViewModel
        // instance across configuration changes.
        val factory = SpecialtyServicesViewModelFactory(apiClientKotlin)
        specialtyServicesViewModel = ViewModelProvider(this, factory)[SpecialtyServicesViewModel::class.java]
        wagApp = application as WagApp
        // LiveData delivers to these observers only once the activity is started, so walker and
        // walkerItem, which syncUI sets below, are already in place when a response is handled.
        setupObserver()
        syncUI()
    }

    private fun syncUI() {
        ActionBarUtils.setupWithToolbarLegacy(
            this,
            "",
            binding.toolbar.root,
        )

        // Both reads use the same key; createIntent stores either a Walker or a WalkersItem under
        // it, and the code below branches on which of the two fields ends up non-null.
        walker = intent?.extras?.getParcelable("ARG_WALKER_FOR_REBOOK")
        walkerItem = intent?.extras?.getSerializable("ARG_WALKER_FOR_REBOOK") as WalkersItem?

        rebookServicesAdapter = RebookServicesAdapter(getServiceList(walker), this)
        // Two columns, used with the span lookup below. Example: the Walks header followed by
        // three walk items lays out as a full header row, then a row with two items, then a row
        // with one item, before the next header.
        val gridLayoutManager = GridLayoutManager(this, 2)
        // Headers take the full row, service items share it two by two
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The result is null only while the adapter field is unset; a null or unrecognised
                // view type falls back to a span of 1.
                val viewType = rebookServicesAdapter?.getItemViewType(position)
                return if (viewType != null && viewType == RebookServicesAdapter.ViewType.HEADER.ordinal) {
                    2
                } else if (viewType != null && viewType == RebookServicesAdapter.ViewType.DETAILS.ordinal) {
                    1
                } else {
                    1
                }
            }
        }

        binding.serviceListRecyclerView.layoutManager = gridLayoutManager
        binding.serviceListRecyclerView.adapter = rebookServicesAdapter

        // Walker path: setupWalkerInfo runs before the rebuild, so the header shows the raw name.
        // The walker is then recreated with a cleaned name and its other properties copied
        // unchanged.
        walker?.let {
            setupWalkerInfo()
            val walkerName = it.name().capitalizeEachWord().dropLastIfPeriod()
            Timber.i("walkerName is : $walkerName")
            walker = Walker.create(
                it.id(),
                walkerName,
                it.walksCompleted(),
                it.photo(),
                it.isPreferred,
                it.isTrainer,
                it.numOfCompletedTraining(),
                it.canRebookForInHomeTraining(),
            )
        } ?: run {
            // WalkersItem path: builds a Walker so onSelect always has one. A missing id or
            // service count becomes 0, missing flags become false, and the completed training
            // count is fixed at 0.
            walkerItem?.let {
                // The first name plus a space is joined with the last name after
                // capitalizeFirstLetter; dropLastIfPeriod is applied to the whole joined name
                // below.
                val walkerName = it.firstName?.plus(" ") + it.lastName?.capitalizeFirstLetter()
                walker =
                    Walker.create(
                        walkerItem?.id?.toInt() ?: 0,
                        walkerName.dropLastIfPeriod(),
                        it.serviceCountForOwner?.toInt() ?: 0,
                        it.thumb,
                        it.isPreferred ?: false,
                        it.isTrainer ?: false,
                        0,
                        it.canRebookForInHomeTraining ?: false,
                    )
            }
        }
        // Runs after either branch above whenever the intent carried a WalkersItem, so its "book"
        // header text and picture replace anything set earlier.
        walkerItem?.let {
            setupWalkerForSpecialtyServices()
        }
    }

    /**
     * Shows book_walker_name filled with the first name when the first name is non-empty, and
     * hides the label otherwise; the avatar is set in either case, with ic_user_circular passed as
     * the default image.
     */
    private fun setupWalkerForSpecialtyServices() {
        if (walkerItem != null && walkerItem?.firstName?.isNotEmpty() == true) {
            binding.rebookUser.text =
                String.format(getString(R.string.book_walker_name), walkerItem?.firstName)
        } else {
            binding.rebookUser.gone()
        }
        ImageUtils.setCircularImageView(binding.userImage, walkerItem?.picture, R.drawable.ic_user_circular)
    }

    /**
     * Same layout as setupWalkerForSpecialtyServices, but it uses the rebook_walker_name text and
     * the Walker's name and photo.
     */
    private fun setupWalkerInfo() {
        if (walker != null && walker?.name()?.isNotEmpty() == true) {
            binding.rebookUser.text =
                String.format(getString(R.string.rebook_walker_name), walker?.name())
        } else {
            binding.rebookUser.gone()
        }
        ImageUtils.setCircularImageView(binding.userImage, walker?.photo(), R.drawable.ic_user_circular)
    }

    /**
     * Each call appends to rebookServiceInfoList and returns that same list; syncUI calls it once
     * per onCreate. Order: Walks header and three walks, Drop-in header and three visits,
     * Overnight header with sitting and boarding, then any training entries.
     */
    private fun getServiceList(walker: Walker?): List<RebookServiceInfo> {
        // With no walker, both flags default to true, so the training entries depend only on the
        // signed-in user's own training data.
        val isTrainer: Boolean = walker?.isTrainer ?: true
        val canRebookForInHomeTraining: Boolean = walker?.canRebookForInHomeTraining() ?: true

        // Header rows carry WagServiceType.UNKNOWN, so a tap on one reaches the empty else branch
        // in onSelect.
        rebookServiceInfoList.add(
            RebookServiceInfo(WagServiceType.UNKNOWN, getString(R.string.walks_label), viewType = RebookServicesAdapter.ViewType.HEADER),
        )
        // Each detail row passes its service type, an empty string, an icon, a title and a
        // duration label; onSelect routes on the service type alone.
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.WALK_20_MIN,
                "",
                R.drawable.ic_20_min_walk_icon_for_rebook,
                getString(R.string.express_walk),
                getString(R.string.twenty_min),
            ),
        )
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.WALK,
                "",
                R.drawable.ic_30_min_walk_icon_for_rebook,
                getString(R.string.wag_exclamation_walk),
                getString(R.string.thirty_min),
            ),
        )
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.DELUXE_WALK,
                "",
                R.drawable.ic_60_min_icon_for_rebook,
                getString(R.string.deluxe_walk),
                getString(R.string.sixty_min),
            ),
        )

        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.UNKNOWN,
                getString(R.string.drop_in_visit_label),
                viewType = RebookServicesAdapter.ViewType.HEADER,
            ),
        )
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.EXPRESS_DROP_IN_VISIT,
                "",
                R.drawable.ic_express_drop_in_for_rebook,
                getString(R.string.express_drop_in),
                getString(R.string.twenty_min),
            ),
        )
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.WAG_DROP_IN_VISIT,
                "",
                R.drawable.ic_icon_drop_in_for_rebook,
                getString(R.string.wag_drop_in),
                getString(R.string.thirty_min),
            ),
        )
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.DELUXE_DROP_IN_VISIT,
                "",
                R.drawable.ic_deluxe_drop_in_rebook,
                getString(R.string.deluxe_drop_in),
                getString(R.string.sixty_min),
            ),
        )

        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.UNKNOWN,
                getString(R.string.overnight),
                viewType = RebookServicesAdapter.ViewType.HEADER,
            ),
        )
        // Overnight entries use a location label in the place where walks and drop-ins use a
        // duration.
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.SITTING,
                "",
                R.drawable.ic_icon_sitting_for_rebook,
                getString(R.string.sitting),
                getString(R.string.in_your_home),
            ),
        )
        rebookServiceInfoList.add(
            RebookServiceInfo(
                WagServiceType.BOARDING,
                "",
                R.drawable.ic_icon_boarding_for_rebook,
                getString(R.string.boarding),
                getString(R.string.in_caregiver_home),
            ),
        )

        // Training entries come last among the fixed rows; specialty entries appended later land
        // after them.
        addTrainingSelectionIfApplicable(isTrainer, canRebookForInHomeTraining)

        return rebookServiceInfoList
    }

    /*
     * Training items are not added when this screen runs as ServiceSelectionBrowseBookActivity.
     * */
    private fun addTrainingSelectionIfApplicable(isTrainer: Boolean, canRebookForInHomeTraining: Boolean) {
        if (this !is ServiceSelectionBrowseBookActivity) {
            addTraining(isTrainer, canRebookForInHomeTraining)
        }
    }

    /**
     * The header and the item are decided separately. The header needs a trainer, or a walker who
     * can rebook in-home training, plus the user's isTrainingServiceAvailable. The item needs
     * canRebookForInHomeTraining and a non-null inHomeTrainingServiceInfo. Example: isTrainer true
     * with canRebook false adds only the header.
     */
    private fun addTraining(isTrainer: Boolean, canRebookForInHomeTraining: Boolean) {
        if (isTrainer || canRebookForInHomeTraining) {
            // If there is no user manager or user, no header is added.
            mWagUserManager?.user?.let {
                if (it.isTrainingServiceAvailable) {
                    // The header text comes from toggleTrainingHeader, which also updates the
                    // app-wide specialtyServiceTreatment flag as a side effect.
                    rebookServiceInfoList.add(
                        RebookServiceInfo(
                            WagServiceType.UNKNOWN,
                            toggleTrainingHeader(),
                            viewType = RebookServicesAdapter.ViewType.HEADER,
                        ),
                    )
                }
            }
        }

        if (canRebookForInHomeTraining) {
            mWagUserManager?.user?.inHomeTrainingServiceInfo?.let {
                rebookServiceInfoList.add(
                    RebookServiceInfo(
                        WagServiceType.IN_HOME_TRAINING,
                        "",
                        R.drawable.ic_in_home_training_for_rebook,
                        getString(R.string.in_home_training),
                        getString(R.string.sixty_min),
                    ),
                )
            }
        }
    }

    // Adds one entry per offered custom service, with the icon of its category
    private fun addSpecialtyServices() {
        // An empty list appends nothing, but the adapter is still notified below.
        for (items in offeredCustomServicesItems) {
            // The category match ignores case; an item whose category is null or matches none of
            // the five types is skipped.
            if (items.category?.equals(WagServiceType.GROOMING.category, ignoreCase = true) == true) {
                // Every entry has the type SPECIALITY_SERVICES, a category-specific icon, the
                // category with its first letter capitalised as the title, the service name, and
                // the item itself, which onSelect passes on.
                rebookServiceInfoList.add(
                    RebookServiceInfo(
                        WagServiceType.SPECIALITY_SERVICES,
                        "",
                        R.drawable.ic_specialty_grooming,
                        items.category.toString().capitalizeFirstLetter(),
                        items.name.toString(),
                        items,
                    ),
                )
            } else if (items.category?.equals(WagServiceType.EXCURSION.category, ignoreCase = true) == true) {
                rebookServiceInfoList.add(
                    RebookServiceInfo(
                        WagServiceType.SPECIALITY_SERVICES,
                        "",
                        R.drawable.ic_specialty_excursion,
                        items.category.toString().capitalizeFirstLetter(),
                        items.name.toString(),
                        items,
                    ),
                )
            } else if (items.category?.equals(WagServiceType.MISC.category, ignoreCase = true) == true) {
                rebookServiceInfoList.add(
                    RebookServiceInfo(
                        WagServiceType.SPECIALITY_SERVICES,
                        "",
                        R.drawable.ic_specialty_miscellaneous,
                        items.category.toString().capitalizeFirstLetter(),
                        items.name.toString(),
                        items,
                    ),
                )
            } else if (items.category?.equals(WagServiceType.TRANSPORTATION.category, ignoreCase = true) == true) {
                rebookServiceInfoList.add(
                    RebookServiceInfo(
                        WagServiceType.SPECIALITY_SERVICES,
                        "",
                        R.drawable.ic_transportation,
                        items.category.toString().capitalizeFirstLetter(),
                        items.name.toString(),
                        items,
                    ),
                )
            } else if (items.category?.equals(WagServiceType.MEDICAL.category, ignoreCase = true) == true) {
                rebookServiceInfoList.add(
                    RebookServiceInfo(
                        WagServiceType.SPECIALITY_SERVICES,
                        "",
                        R.drawable.ic_medicine_admin,
                        items.category.toString().capitalizeFirstLetter(),
                        items.name.toString(),
                        items,
                    ),
                )
            }
        }
        // Notifies the adapter of a full data change because the entries were appended to the list
        // that the adapter was given.
        rebookServicesAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads the SPECIALTY_SERVICES_PP split on every call and stores the result on WagApp before
     * choosing the text. When it is on, the header uses the specialty services display name. When
     * it is off, or wagApp is null, the header uses the in-home training category with a capital
     * first letter.
     */
    private fun toggleTrainingHeader(): String {
        wagApp?.specialtyServiceTreatment = SplitClientManager.isSplitOn("SPECIALTY_SERVICES_PP")
        return if (wagApp?.specialtyServiceTreatment == true) {
            WagServiceType.SPECIALITY_SERVICES.displayName
        } else {
            WagServiceType.IN_HOME_TRAINING.category.capitalizeFirstLetter()
        }
    }

    /**
     * Builds a Walker from walkerItem, with both counts set to 0, and opens training for that
     * specific walker; it does nothing when walkerItem is null.
     */
    private fun triggerSpecialtyServiceTraining(serviceType: WagServiceType) {
        walkerItem?.let { item ->
            val walker = item.id?.let { id ->
                Walker.create(
                    id,
                    item.firstName,
                    0,
                    item.picture,
                    item.isPreferred ?: false,
                    item.isTrainer ?: false,
                    0,
                    item.canRebookForInHomeTraining ?: false,
                )
            }
            startActivity(
                walker?.let { BookScheduleTrainingV2Activity.createIntentForSpecificWalker(this, serviceType, it) },
            )
        }
    }

    /**
     * Walk types open the custom walk screen, drop-ins open the drop-in screen, and sitting and
     * boarding open the overnight screen, each with the walker as held; header rows fall into the
     * empty else branch.
     */
    override fun onSelect(rebookServiceInfo: RebookServiceInfo) {
        Timber.i("rebook walker: $walker")
        when (rebookServiceInfo.wagServiceType) {
            WagServiceType.WALK_20_MIN -> {
                startActivity(BookCreateCustomWalkActivity.createIntent(this, WagServiceType.WALK_20_MIN, walker))
            }
            WagServiceType.WALK -> {
                startActivity(BookCreateCustomWalkActivity.createIntent(this, WagServiceType.WALK, walker))
            }
            WagServiceType.DELUXE_WALK -> {
                startActivity(BookCreateCustomWalkActivity.createIntent(this, WagServiceType.DELUXE_WALK, walker))
            }
            WagServiceType.IN_HOME_TRAINING -> {
                // syncUI builds walker whenever walkerItem exists, so walker is null only when
                // walkerItem is also null, and in that case this call does nothing.
                if (walker == null) triggerSpecialtyServiceTraining(WagServiceType.IN_HOME_TRAINING)

                walker?.let {
                    startActivity(BookScheduleTrainingV2Activity.createIntentForSpecificWalker(this, WagServiceType.IN_HOME_TRAINING, it))
                } ?: run {
                    startActivity(BookScheduleTrainingV2Activity.createIntentForPreferredWalker(this, WagServiceType.IN_HOME_TRAINING, false))
                }
            }
            WagServiceType.SITTING -> {
                startActivity(BookCreateCustomOvernightActivity.createIntent(this, WagServiceType.SITTING, walker))
            }
            WagServiceType.BOARDING -> {
                startActivity(BookCreateCustomOvernightActivity.createIntent(this, WagServiceType.BOARDING, walker))
            }
            WagServiceType.EXPRESS_DROP_IN_VISIT -> {
                startActivity(BookCustomDropInServiceActivity.createIntent(this, WagServiceType.EXPRESS_DROP_IN_VISIT, walker))
            }
            WagServiceType.WAG_DROP_IN_VISIT -> {
                startActivity(BookCustomDropInServiceActivity.createIntent(this, WagServiceType.WAG_DROP_IN_VISIT, walker))
            }
            WagServiceType.DELUXE_DROP_IN_VISIT -> {
                startActivity(BookCustomDropInServiceActivity.createIntent(this, WagServiceType.DELUXE_DROP_IN_VISIT, walker))
            }
            WagServiceType.SPECIALITY_SERVICES -> {
                // A local copy of the mutable field, so the null check below holds for the
                // setWalkerItem call.
                val walker = walker
                // A Walker-based screen has no walkerItem, so one is derived here and kept in the
                // field for later taps.
                if (walker != null && walkerItem == null) {
                    walkerItem = setWalkerItem(walker)
                }
                walkerItem?.let {
                    startActivity(BookCreateCustomServiceActivity.createIntent(this, WagServiceType.SPECIALITY_SERVICES, it, rebookServiceInfo.specialtyServiceItem))
                }
            }
            else -> {}
        }
    }

    /**
     * Two-step chain: the landing response fills the allowed categories and, when that list is
     * non-empty, requests the walker's offered services. That second response filters the allowed
     * items by uuid and appends them to the grid.
     */
    private fun setupObserver() {
        specialtyServicesViewModel?.specialtyServicesLandingLiveData?.observe(
            this,
            Observer<SpecialtyCustomServicesResponse?> { response ->
                response?.let {
                    // Unchecked cast of the response items; an empty result stops the chain here,
                    // and no offered-services request is made.
                    specialtyServicesAllowedCategoriesItems = it.items as List<SpecialtyCustomServiceItems>
                    if (specialtyServicesAllowedCategoriesItems.isNotEmpty()) {
                        // The offered-services request uses walkerItem's id when walkerItem is
                        // set, and walker's id when walker is set.
                        walkerItem?.let { item ->
                            specialtyServicesViewModel?.fetchSpecialtyOfferedCustomServices(
                                item.id.toString(),
                            )
                        }
                        walker?.let { currentWalker ->
                            specialtyServicesViewModel?.fetchSpecialtyOfferedCustomServices(
                                currentWalker.id().toString(),
                            )
                        }
                    }
                }
            },
        )

        // Logs a fixed message for any error value; the value itself is cast to String? and
        // otherwise ignored.
        specialtyServicesViewModel?.errorLiveData?.observe(
            this,
            ChooseAServiceScheduleActivitySamAndroidxLifecycleObserverClosure0 { ChooseAServiceScheduleActivitySetupObserverClosure2(it as String?) },
        )

        specialtyServicesViewModel?.specialtyOfferedCustomServicesLiveData?.observe(
            this,
            Observer<OfferedCustomServicesResponse?> { response ->
                response?.let {
                    // Unchecked cast; an empty list leaves the grid and the description list
                    // unchanged.
                    val offeredCustomServices = it.items as List<OfferedCustomServiceItem>
                    if (offeredCustomServices.isNotEmpty()) {
                        // Example: allowed items with uuids A, B and C, and offered services
                        // naming B and C, keep B and C in the order of the allowed list.
                        val offeredUuidList = offeredCustomServices.map { item -> item.allowedCustomService }
                        val filteredServices =
                            specialtyServicesAllowedCategoriesItems.filter { item -> item.uuid in offeredUuidList }
                        // The field must be set before addSpecialtyServices runs, because that
                        // method reads the field.
                        offeredCustomServicesItems = filteredServices.toMutableList()
                        addSpecialtyServices()
                        Timber.i("custom service" + offeredCustomServicesItems.joinToString())
                        // A separate vertical list shows each filtered service's name and
                        // description; a new adapter is set on every non-empty response.
                        binding.customServiceNameDescriptionRecyclerView.layoutManager =
                            LinearLayoutManager(binding.customServiceNameDescriptionRecyclerView.context, LinearLayoutManager.VERTICAL, false)
                        val specialtyServicesNameAndDescriptionAdapter =
                            SpecialtyServicesNameAndDescriptionAdapter(filteredServices)
                        binding.customServiceNameDescriptionRecyclerView.adapter =
                            specialtyServicesNameAndDescriptionAdapter
                    }
                }
            },
        )

        // A second observer on errorLiveData with its own wrapper, logging the same fixed text.
        specialtyServicesViewModel?.errorLiveData?.observe(
            this,
            ChooseAServiceScheduleActivitySamAndroidxLifecycleObserverClosure0 { ChooseAServiceScheduleActivitySetupObserverClosure4(it as String?) },
        )
    }

    /**
     * Three ways to open the screen: with no walker, with a Parcelable Walker, or with a
     * Serializable WalkersItem, the last two stored under the key that syncUI reads.
     */
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ChooseAServiceScheduleActivity::class.java)

        @JvmStatic
        fun createIntent(context: Context, walker: Walker): Intent =
            Intent(context, ChooseAServiceScheduleActivity::class.java)
                .putExtra("ARG_WALKER_FOR_REBOOK", walker)

        fun createIntent(context: Context, walker: WalkersItem): Intent =
            Intent(
                context,
                ChooseAServiceScheduleActivity::class.java,
            ).also {
                // Stored with putSerializable so that syncUI's getSerializable read picks it up.
                val bundle = Bundle()
                bundle.putSerializable("ARG_WALKER_FOR_REBOOK", walker)
                it.putExtras(bundle)
            }
    }
}
