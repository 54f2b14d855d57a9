/*
 * Shows the owner's profile: name, email, phone, address, vet details and a horizontal pet list,
 * where each row opens an editing screen. onCreate sets up observers on ProfileViewModel's
 * LiveData and collects the pet repository's flow. onResume calls getUserToSetupUi, which reads
 * the owner from the user manager and asks the view model for address, pets and vet info, and the
 * observers then write those results into the views. Owner, address, apt and veterinarian are
 * cached in fields so the click listeners can pass current values as extras to the edit screens.
 * Pets reach setupRecyclerView from both the local flow and network responses.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.AddPetButton
import com.lanvaria.wagandroid554504.adapters.DogsListV2Adapter
import com.lanvaria.wagandroid554504.databinding.ActivityOwnerProfileV2Binding
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditAddress
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditEmail
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditName
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditPhoneNumber
import com.lanvaria.wagandroid554504.ui.activity.editprofilefields.EditVetInfo
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity
import com.galtara.owner.api.response.AddressV6Response
import com.galtara.owner.api.response.Dog
import com.galtara.owner.api.response.Owner
import com.galtara.owner.api.response.editProfile.VeterinarianInfo
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.ui.activity.TrustedContactActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

class OwnerProfileV2Activity : BaseActivity() {
    /**
     * Counts failed attempts to find the owner; getUserToSetupUi subscribes and refetches only
     * while it is below 3, and resets it to 0 once an owner is found.
     */
    private var retries = 0
    private var owner: Owner? = null
    private var dog: Dog? = null
    private lateinit var dogsAdapter: DogsListV2Adapter
    private var veterinarian: VeterinarianInfo? = null
    /**
     * Street, city, postal code and region joined by spaces, without the second address line; set
     * by updateAddressUi and sent to EditAddress.
     */
    var address: String? = null
    /**
     * Second address line, kept apart so EditAddress receives it as its own extra; may be null.
     */
    var apt: String? = null
    private var toolBarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    private lateinit var binding: ActivityOwnerProfileV2Binding
    private var isFromEditProfileDeepLink = false

    private val profileViewModel: ProfileViewModel by viewModels()

    companion object {
        private const val IS_EDIT_PROFILE_DEEP_LINK = "edit_profile"
        // Request code shared by the add-pet and edit-pet launches, so the two results cannot be
        // told apart by code.
        private const val ADD_DOG_REQUEST = 7331
        fun createIntent(context: Context) =
            Intent(context, OwnerProfileV2Activity::class.java)

        // Same as createIntent but sets the edit_profile extra to true, which onCreate copies into
        // isFromEditProfileDeepLink.
        fun createDeepLinkIntent(context: Context): Intent {
            val intent = Intent(context, OwnerProfileV2Activity::class.java)
            intent.putExtra(IS_EDIT_PROFILE_DEEP_LINK, true)
            return intent
        }
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        binding = ActivityOwnerProfileV2Binding.inflate(layoutInflater)
        // Extras are null when the activity is launched without any, and the flag then stays
        // false; getBoolean also returns false when the key is missing.
        intent.extras?.let {
            isFromEditProfileDeepLink = it.getBoolean(IS_EDIT_PROFILE_DEEP_LINK)
        }
        setContentView(binding.root)
        // Takes the inherited events manager from this activity's ViewModelProvider, so it is
        // scoped to this activity.
        wagEventsManager = ViewModelProvider(this).get(WagEventsManager::class.java)
        setupToolBar()
        // Collects stored pets for as long as the lifecycle scope lives; each emission rebuilds
        // the list, and an error is logged and ends the collection instead of crashing.
        lifecycleScope.launch {
            petRepository.getAllPets()
                .catch { Timber.e(it) }
                .collect { pets -> setupRecyclerView(pets) }
        }

        // The pair holds a network flag and the pets; results without the flag, or with a null
        // list, are ignored and leave the current list in place.
        profileViewModel.petsResponseLiveData?.observe(this) {
            val (hasNetworkResponse, pets) = it
            if (hasNetworkResponse && pets != null) {
                setupRecyclerView(pets)
            }
        }
        // Only network results update the vet; vetInfo may then be null, which makes both setters
        // show their placeholders.
        profileViewModel.vetV6LiveData?.observe(this) {
            val (hasNetworkResponse, vetInfo) = it
            if (hasNetworkResponse) {
                this.veterinarian = vetInfo
                setVetName()
                setVetPhone()
            }
        }

        // Null addresses are skipped, so the last shown address stays.
        profileViewModel.addressLiveData?.observe(this) { address ->
            address?.let { updateAddressUi(address) }
        }

        setTrustContactTextViewClickListener()
        setUpEditClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // getUserToSetupUi() function can be invoked in 2 difference
        // scenarios. 1: We want to populate information and
        // 2: When user edits some info and returns to this activity so
        // we want to update them.
        getUserToSetupUi()
    }

    /**
     * Passed to the adapter as the add-button callback; opens AddEditDogActivity without a pet id.
     */
    fun addPetButtonClicked() {
        startActivityForResult(AddEditDogActivity.newInstance(this), ADD_DOG_REQUEST)
    }

    /**
     * A pet without an id opens nothing; the id is converted with toInt before being passed to the
     * edit screen.
     */
    fun editPetButtonClicked(pet: Pet) {
        val petId = pet.id
        val intent = petId?.let {
            AddEditDogActivity.newInstance(
                this,
                it.toInt(),
            )
        }
        intent?.let {
            startActivityForResult(it, ADD_DOG_REQUEST)
        }
    }

    /**
     * This function initially attempts to get the WagUserManager user synchronously. If it can't
     * load the data, it subscribes to the owner observable and retries once the data is loaded.
     *
     * Once it gets the user data, it will see if a dog is present and set up the UI.
     */
    private fun getUserToSetupUi() {
        Timber.d("mWagUserManager " + (mWagUserManager == null))
        mWagUserManager?.let { manager ->
            owner = manager.user
            Timber.d("mOwner " + (owner == null))
            if (owner != null) {
                // These three requests answer through the LiveData observers set up in onCreate,
                // not through return values.
                profileViewModel?.getAddress(mWagUserManager.userId)
                profileViewModel?.getPets(mWagUserManager.userId)
                profileViewModel?.getVetInfo(mWagUserManager.userId)
                // dog is written only here, so it keeps its earlier value whenever the owner is
                // not found.
                dog = owner?.dog
                retries = 0
            } else {
                Timber.d("retries " + retries)
                // Example: with no owner on the first resume, retries goes from 0 to 1, a
                // subscription is added that reruns this method when the owner observable emits,
                // and fetchUser is requested; each attempt adds another subscription, and after
                // three misses nothing more is tried until a found owner resets the count.
                if (retries < 3) {
                    retries++
                    val ownerObservable = mWagUserManager.ownerObservable

                    addDisposable(
                        ownerObservable
                            .subscribe { getUserToSetupUi() }
                    )
                    profileViewModel?.fetchUser()
                }
            }
        }
        // dog is kept from an earlier call. An owner without a dog still fills the name, email
        // and phone views.
        if (dog != null && owner != null) {
            setupUi(dog!!, owner!!)
        } else {
            owner?.let {
                binding.emailTextView.text = it.email
                binding.nameTextView.text = it.first_name + " " + it.last_name
                binding.phoneTextView.text = it.phone
            }
        }
    }

    private fun launchVetInfoActivity() {
        val intent = Intent(this, EditVetInfo::class.java)
        // Only non-null values are added, so EditVetInfo gets no extra at all for a missing name
        // or phone.
        val vetLastName = veterinarian?.name
        val vetPhone = veterinarian?.phone
        if (vetLastName != null) {
            intent.putExtra("Name", vetLastName)
        }
        if (vetPhone != null) {
            intent.putExtra("Phone number", vetPhone)
        }
        startActivity(intent)
    }

    private fun setTrustContactTextViewClickListener() {
        // Reads the user from the manager at click time, not the cached owner field, so the
        // current dog list is used; with no user the click does nothing.
        val clickListener = View.OnClickListener { v ->
            mWagUserManager.user?.let { owner ->
                val petInfoText = StringBuilder()
                val dogImageUrl = StringBuilder()
                val dogList = owner.dogs

                // Example: dogs Rex and Max give the text "Rex, Max" and Rex's image URL; with no
                // dogs both strings are sent empty.
                if (!dogList.isNullOrEmpty()) {
                    dogImageUrl.append(dogList[0].image_url)

                    for (dog in dogList) {
                        if (petInfoText.isNotEmpty()) {
                            petInfoText.append(", ")
                        }
                        petInfoText.append(dog.name)
                    }
                }
                val dogNames = petInfoText.toString()
                val dogUrl = dogImageUrl.toString()

                startActivity(TrustedContactActivity.createIntent(this, dogNames, dogUrl))
            }
        }
        binding.trustedContactLayout.setOnClickListener(clickListener)
    }

    private fun setUpEditClickListeners() {
        binding.nameLayout.setOnClickListener {
            // Each extra is added only when the value is present, so the edit screen sees a
            // missing key rather than a null value.
            val editNameIntet: Intent = Intent(this, EditName::class.java)
            if (owner?.first_name != null) {
                editNameIntet.putExtra("First name", owner?.first_name)
            }
            if (owner?.last_name != null) {
                editNameIntet.putExtra("Last name", owner?.last_name)
            }
            startActivity(editNameIntet)
        }

        binding.vetPhoneLayout.setOnClickListener {
            launchVetInfoActivity()
        }
        binding.vetNameLayout.setOnClickListener {
            launchVetInfoActivity()
        }
        binding.phoneLayout.setOnClickListener {
            val editPhoneIntent: Intent = Intent(this, EditPhoneNumber::class.java)
            if (owner?.phone != null) {
                editPhoneIntent.putExtra("phone number", owner?.phone)
            }
            startActivity(editPhoneIntent)
        }

        binding.emailLayout.setOnClickListener {
            val editEmailIntent: Intent = Intent(this, EditEmail::class.java)
            if (owner?.email != null) {
                editEmailIntent.putExtra("email", owner?.email)
            }
            startActivity(editEmailIntent)
        }

        binding.addressLayout.setOnClickListener {
            val editAddressIntent: Intent = Intent(this, EditAddress::class.java)
            // address and apt come from the last updateAddressUi call; before any address arrives,
            // neither extra is added.
            if (this.address != null) {
                editAddressIntent.putExtra("street address", this.address)
            }
            if (this.apt != null) {
                editAddressIntent.putExtra("Suite # or Apt #", this.apt)
            }
            startActivity(editAddressIntent)
        }
    }

    private fun setVetName() {
        // A null or empty name shows the helper text in light gray; a real name is shown in the
        // darkest gray.
        if (veterinarian?.name == null || veterinarian?.name!!.isEmpty()) {
            binding.vetNameTextView.text = getString(R.string.vet_name_helper)
            binding.vetNameTextView.setTextColor(resources.getColor(R.color.wag_light_gray))

        } else {
            binding.vetNameTextView.text = veterinarian?.name
            binding.vetNameTextView.setTextColor(resources.getColor(R.color.wag_darkest_gray))
        }
    }

    private fun setVetPhone() {
        // Same rule as setVetName, with the blank phone format as the placeholder.
        if (veterinarian?.phone == null || veterinarian?.phone!!.isEmpty()) {
            binding.vetPhoneTextView.text = getString(R.string.phone_format_blank)
            binding.vetPhoneTextView.setTextColor(resources.getColor(R.color.wag_light_gray))
        } else {
            binding.vetPhoneTextView.text = veterinarian?.phone
            binding.vetPhoneTextView.setTextColor(resources.getColor(R.color.wag_darkest_gray))
        }
    }


    fun setupRecyclerView(petsList: List<Pet?>) {
        // Null pets are dropped, so the adapter holds only Pet objects plus one trailing
        // AddPetButton; an empty list yields just the button.
        val items: MutableList<Any> = ArrayList();
        petsList.forEach {
            if (it != null) {
                items.add(it)
            }
        }
        // Each pet is a pet item, then add the add pet button on the end.
        items.add(AddPetButton("Add Pet", R.drawable.ic_add_pet_btn))

        // A new adapter and layout manager are built on every call, replacing the earlier ones, so
        // whichever source, flow or network, arrives last decides what is shown.
        dogsAdapter = DogsListV2Adapter(
            dogsList = items,
            addDogClick = ::addPetButtonClicked,
            editPetClick = ::editPetButtonClicked
        )
        val dogsLayoutManager = LinearLayoutManager(this)
        dogsLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.myPetsRecyclerView.layoutManager = dogsLayoutManager
        binding.myPetsRecyclerView.adapter = dogsAdapter
    }

    @SuppressLint("RestrictedApi")
    private fun setupToolBar() {
        // The toolbar gets an empty title; its navigation arrow calls onBackPressed.
        toolBarViewHolder = ActionBarUtils.setupWithToolbar(this, "", binding.toolbar.root)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.android_flavor_green_back_arrow)
        toolBarViewHolder?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Writes the same three views as the dog-less branch of getUserToSetupUi, joining first and
     * last name with a space.
     */
    private fun setupUi(dog: Dog, owner: Owner) {
        binding.emailTextView.text = owner.email
        binding.nameTextView.text = owner.first_name + " " + owner.last_name
        binding.phoneTextView.text = owner.phone
    }

    /**
     * Used to update address UI after calling profileViewModel.getAddress('user_id').
     * @param addressV6Response Response of addressV6 api.
     */
    private fun updateAddressUi(addressV6Response: AddressV6Response) {

        address =
            "${addressV6Response.addressLine1} ${addressV6Response.city} ${addressV6Response.postalCode} ${addressV6Response.administrativeAreaLevel1}"

        apt = addressV6Response.addressLine2

        val addressText =
            "${addressV6Response.addressLine1} ${addressV6Response.addressLine2 ?: ""} ${addressV6Response.city} ${addressV6Response.postalCode} ${addressV6Response.administrativeAreaLevel1}"
        binding.addressTextView.text = addressText
    }
}
