/*
 * Shows the add-ons that a caregiver offers and that the chosen service allows, records which ones
 * the user picks, then starts the next booking screen for that service. One createIntent overload
 * carries a rebook walker and the other a specialty walker plus service item, and onCreate reads
 * these extras and asks the view model for allowed add-ons by the item's uuid or by the service
 * type's slug. When the allowed add-ons arrive, the first observer requests the walker's offered
 * add-ons, and when those arrive the adapter is filled with both lists and the next button is
 * shown. Picks come back through onItemClicked and are mirrored into SpecialtyServicesData, and
 * the next button checks them against the backup schedule toggle, showing a dialog when they
 * conflict.
 */
package com.galtara.owner.ui.activity.speciality.services.booking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.specialty.services.SpecialtyServicesAddOnsAdapter
import com.lanvaria.wagandroid554504.databinding.ActivitySpecialtyServicesAddonsBinding
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo
import com.lanvaria.wagandroid554504.util.Dialogs
import com.lanvaria.wagandroid554504.util.show
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.api.response.specialtyservices.addons.AllowedAddonsItem
import com.galtara.owner.api.response.specialtyservices.addons.OfferedItem
import com.galtara.owner.api.response.specialtyservices.home.SpecialtyCustomServiceItems
import com.galtara.owner.ui.activity.booking.dropin.ReviewAndSubmitDropInBookingActivity
import com.galtara.owner.ui.activity.booking.overnight.OvernightInfoActivity
import com.galtara.owner.ui.activity.booking.overnight.OvernightInfoActivity.Companion.OVERNIGHT_INFO_REQUEST_CODE
import com.galtara.owner.ui.activity.booking.walk.ReviewAndSubmitWalkBookingActivity
import com.galtara.owner.ui.activity.booking.BaseServiceConfirmationActivity.Companion.REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
import com.galtara.owner.util.CustomTabHelper
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesData
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModel
import com.galtara.owner.viewmodels.specialty.services.SpecialtyServicesViewModelFactory
import javax.inject.Inject
import timber.log.Timber

/**
 * Registers itself as the adapter's click listener, so every change in the user's picks comes back
 * through onItemClicked.
 */
class SpecialtyOrStandardServicesAddOnsActivity : BaseActivity(), SpecialtyServicesAddOnsAdapter.SpecialtyServicesAddOnsClickListener {

    private lateinit var binding: ActivitySpecialtyServicesAddonsBinding
    /**
     * Stays null until offered add-ons arrive and both lists are non-empty; the conflict dialog
     * uses it to clear the user's picks.
     */
    private var adapter : SpecialtyServicesAddOnsAdapter? = null

    /**
     * The two walker fields come from the two createIntent overloads, and the observer uses
     * whichever one is set to fetch offered add-ons.
     */
    private var specialtyServicesWalker : WalkersItem? = null
    private var standardServiceRebookWalker : Walker? = null
    /**
     * Only the specialty overload puts this extra, and onNextButtonClicked uses its presence to
     * choose the custom service review over the standard screens.
     */
    private var specialtyServicesItem : SpecialtyCustomServiceItems? = null

    private var specialtyServicesViewModel: SpecialtyServicesViewModel? = null

    /**
     * Remains UNKNOWN until onCreate reads the service type extra.
     */
    private var wagServiceType: WagServiceType = WagServiceType.UNKNOWN

    /**
     * Holds the latest full selection from the adapter, replaced on each click rather than
     * appended to.
     */
    private var addOnTags : MutableList<String> = mutableListOf()
    /**
     * Keeps its previous value when a response has no items, so an empty reply never wipes an
     * earlier list.
     */
    private var specialtyServicesAllowedItems :List<AllowedAddonsItem> ? = mutableListOf()
    /**
     * Set only by the dialog's keep button, so that one next click gets past the conflict check;
     * onNextButtonClicked resets it once used.
     */
    private var isUserKeptAddons = false

    @Inject
    lateinit var overnightInfo: OvernightInfo

    @Inject
    lateinit var bookingOptions: BookingOptions

    companion object {
        /**
         * Used for walk, drop-in and overnight bookings. If rebookWalker is null, the key is still
         * written, the read in onCreate yields null, and no offered add-ons are fetched.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            rebookWalker: Walker? = null,
            serviceType: WagServiceType
        ) : Intent {
            //Support for simple dog walking (Regular) & Drop-in
            return Intent(context , SpecialtyOrStandardServicesAddOnsActivity::class.java)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER", rebookWalker)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
        }
        /**
         * Used for specialty bookings. The walker and item go in as Serializable extras and are
         * read back with getSerializableExtra.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            walker: WalkersItem?,
            specialtyServicesItem: SpecialtyCustomServiceItems?,
            serviceType: WagServiceType
        ) :Intent {
            //Support for specialty services booking
           return Intent(context, SpecialtyOrStandardServicesAddOnsActivity::class.java)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE", serviceType)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_SERVICES_WALKER", walker)
                .putExtra("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS", specialtyServicesItem)
        }

    }


    /**
     * Gives the activity and SpecialtyServicesData new empty lists, which also breaks the shared
     * reference that onItemClicked sets up.
     */
    private fun clearAddOnTags(){
        addOnTags = mutableListOf()
        SpecialtyServicesData.addOnTags = mutableListOf()
        Timber.i("clear addOnTags${addOnTags}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialtyServicesAddonsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each optional extra is read only when its key is present, so fields for the other
        // booking path keep their null defaults.
        intent?.let { intent->
            wagServiceType = intent.getSerializableExtra("com.galtara.owner.ui.activity.booking.EXTRA_SERVICE_TYPE") as WagServiceType
            if (intent.extras?.containsKey("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_SERVICES_WALKER") == true) {
                specialtyServicesWalker = intent.getSerializableExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_SERVICES_WALKER") as WalkersItem
            }
            if (intent.extras?.containsKey("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER") == true) {
                standardServiceRebookWalker = intent.getParcelableExtra<Parcelable>("com.galtara.owner.ui.activity.booking.EXTRA_REBOOK_WALKER") as? Walker
            }

            if (intent.extras?.containsKey("com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS") == true) {
                specialtyServicesItem = intent.getSerializableExtra(
                    "com.galtara.owner.ui.activity.booking.EXTRA_SPECIALTY_ITEMS") as SpecialtyCustomServiceItems
            }
        }

        val activityTitle = title.toString()
        ActionBarUtils.setupWithToolbarLegacy(this, activityTitle, binding.toolbar.root)

        val factory =
            SpecialtyServicesViewModelFactory(apiClientKotlin)
        // ViewModelProvider scopes the view model to this activity, so it is kept across
        // configuration changes.
        specialtyServicesViewModel = ViewModelProvider(
            this,
            factory
        )[SpecialtyServicesViewModel::class.java]

        // Observers are attached before the first fetch is started.
        setupObserver()
        // A specialty service is looked up by its item's uuid, and any other type by its slug.
        // With no uuid or an empty slug nothing is fetched, and this code never shows the next
        // button.
        if(wagServiceType.isSpecialtyServices()){
            specialtyServicesItem?.let { specialtyServicesItem ->
                specialtyServicesItem.uuid?.let { uuid ->
                    fetchSpecialtyServicesAllowedAddOns(allowedCustomServicesId = uuid)
                }
            }
        }else{
            if(wagServiceType.slug.isNullOrEmpty().not()){
                fetchSpecialtyServicesAllowedAddOns(serviceSlugType = wagServiceType.slug.toString())
            }
        }
        binding.nextButton.setOnClickListener { onNextButtonClicked() }
    }

    /**
     * fetch allowed add ons based on the selection of service
     * @param allowedCustomServicesId for composite service (service within services)
     * @param serviceSlugType for existing service type like dog walk, drop-in etc
     */
    private fun fetchSpecialtyServicesAllowedAddOns(allowedCustomServicesId: String?=null, serviceSlugType : String?=null) {
        specialtyServicesViewModel?.fetchSpecialtyServicesAllowedAddOns(allowedCustomServicesId,serviceSlugType )
    }

    /**
     * fetch added add ons
     * @param walkerId compulsory to fetch addon for the specific caregiver
     */
    private fun fetchSpecialtyServicesOfferedAddOns(walkerId: String) {
        specialtyServicesViewModel?.fetchSpecialtyServicesOfferedAddOns(walkerId)
    }

    private fun setupObserver() {
        // Chains the two requests: the offered add-ons are fetched only after an allowed add-ons
        // response arrives.
        specialtyServicesViewModel?.specialtyServicesAllowedAddOnsLiveData?.observe(this) {
            if (it != null) {
                if (it.items.isNullOrEmpty().not()) {
                    specialtyServicesAllowedItems = it.items as List<AllowedAddonsItem>
                }
                // The specialty walker takes priority, and return@observe stops the rebook walker
                // from also being fetched.
                specialtyServicesWalker?.id?.let { walkerId ->
                    fetchSpecialtyServicesOfferedAddOns(walkerId.toInt().toString())
                    return@observe
                }
                standardServiceRebookWalker?.let { walker ->
                    fetchSpecialtyServicesOfferedAddOns(walker.id().toString())
                }
            }
        }

        specialtyServicesViewModel?.specialtyServicesOfferedAddonsLiveData?.observe(this) {
            if (it != null) {
                val specialtyServicesOfferedItems = it.items as List<OfferedItem>
                Timber.i("specialtyServicesOfferedItems${
                    specialtyServicesOfferedItems.joinToString()
                }")
                // The list is built only when both lists have entries. Otherwise the screen keeps
                // its current contents and the next button is not shown here.
                if (specialtyServicesOfferedItems.isNotEmpty() && specialtyServicesAllowedItems.isNullOrEmpty().not()) {
                    binding.specialityServiceRecyclerView?.apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        // Each emission builds a new adapter and also stores it in the activity's
                        // field, so later clears reach the adapter now on screen.
                        adapter = SpecialtyServicesAddOnsAdapter(this@SpecialtyOrStandardServicesAddOnsActivity)
                            .also { this@SpecialtyOrStandardServicesAddOnsActivity.adapter = it }.apply {

                                //Creation of method which only show those addons which are allowed in this service
                                addItems(specialtyServicesOfferedItems,
                                    specialtyServicesAllowedItems!!
                                )
                                notifyDataSetChanged()
                            }
                        // Matching the view cache to the item count keeps every row's view without
                        // rebinding while the user scrolls.
                        setItemViewCacheSize(adapter!!.itemCount)
                        binding.nextButton.show()
                    }
                }
            }
        }

        specialtyServicesViewModel?.errorLiveData?.observe(this) {
        }
    }

    private fun onNextButtonClicked() {
        // Goes ahead when there is no conflict, or when the user has just chosen to keep the
        // add-ons in the dialog.
        if (isBackUpAddOnsConflict().not() || isUserKeptAddons) {
            isUserKeptAddons = false
            // The let block yields Unit whenever the item exists, so the elvis branch runs only
            // when specialtyServicesItem is null, that is, on the standard path.
            specialtyServicesItem?.let { specialtyServicesItem ->
                when {
                    wagServiceType.isSpecialtyServices() -> {
                        // Only the custom service review gets addOnTags in its intent; the
                        // standard screens below are started without them.
                        this.startActivityForResult(
                            ReviewAndSubmitCustomServiceBookingActivity.createIntent(
                                this,
                                specialtyServicesItem, addOnTags
                            ),
                            REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
                        )
                    }
                }
            } ?: when {
                wagServiceType.isWalk() -> {
                    this.startActivityForResult(
                        ReviewAndSubmitWalkBookingActivity.createIntent(this),
                        REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
                    )
                }
                wagServiceType.isDropIn() -> {
                    this.startActivityForResult(
                        ReviewAndSubmitDropInBookingActivity.createIntent(this),
                        REVIEW_AND_SUBMIT_SERVICE_BOOKING_REQUEST_CODE
                    )
                }
                // Overnight goes to the info screen first and uses its own request code instead of
                // the review code.
                wagServiceType.isOvernight() -> {
                    this.startActivityForResult(
                        OvernightInfoActivity.createIntent(this),
                        OVERNIGHT_INFO_REQUEST_CODE
                    )
                }
                else -> Unit
            }
        }else{
            // Reached only when there is a conflict and the user has not chosen to keep the
            // add-ons.
            triggerPCGConflictDialog()
        }
    }

    //check PCG conflict when backup addons are selected and
    // backup schedule toggle is enabled; a specialty service is never a conflict

    private fun isBackUpAddOnsConflict(): Boolean {
        // A conflict needs all three conditions. For example, a walk with tags ["a"] and backup
        // enabled gives true, while the same picks on a specialty service give false.
        return (addOnTags.isNotEmpty() && SpecialtyServicesData.isEnableScheduleBackup && wagServiceType.isSpecialtyServices().not())
            .also { Timber.i("isBackUpAddonsConflict: $it${SpecialtyServicesData.isEnableScheduleBackup}") }
    }

    private fun triggerPCGConflictDialog(){
        // Checks again, so the dialog appears only while the conflict still holds.
        if(isBackUpAddOnsConflict()){
            Dialogs.alert(this
                , getString(R.string.ruh_roh_label)
                , getString(R.string.pcg_caregiver_conflict)
                , getString(R.string.keep_add_ons)
                , { _, _ ->
                    isUserKeptAddons = true
                    // The click re-enters onNextButtonClicked with the flag set, so the next
                    // screen starts even though the conflict remains.
                    binding.nextButton.performClick()
                }
                , getString(R.string.pcg_backup)
                , { _, _ ->
                    showCircularProgressDialog()
                    isUserKeptAddons = false
                    // The adapter, the local list and the shared copy are all cleared before the
                    // click. The conflict check then sees no tags, starts the next screen, and
                    // this activity closes.
                    adapter?.clear()
                    clearAddOnTags()
                    binding.nextButton.performClick()
                    finish()
                }).setCancelable(false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_booking_flow, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The information item opens a help page in a custom tab and consumes the event; any
            // other item goes to the base class.
            R.id.information -> {
                menuItemClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun menuItemClicked() {
        val title = getString(R.string.help)
        CustomTabHelper.openWebPageWithLink(
            this, title,
            "https://support.petcare.example/en_us/categories/questions-about-my-service-pp-rkHt93X49"
        )
    }

    // Adapter callback with the currently selected add-on tags
    override fun onItemClicked(addOnTags: List<String>) {
        Timber.i("specialty service category clicked:${
            addOnTags.joinToString()
        }")

        // The copy is stored locally and in SpecialtyServicesData as the same list object, so both
        // hold one shared selection until clearAddOnTags replaces them.
        this.addOnTags= addOnTags.toMutableList()
        SpecialtyServicesData.addOnTags =this.addOnTags

    }

}
