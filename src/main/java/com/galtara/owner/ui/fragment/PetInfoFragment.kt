/*
 * Collects a dog's name, breed, age, gender, spay/neuter status and size, checks them, and creates
 * or updates the pet through PetInfoViewModel. onViewCreated requests breeds, sets up the age
 * slider, registers observers and wires the click and text listeners. onStart then reads the
 * arguments once per view and, when a dog id is present, switches to edit mode and fetches that
 * pet, whose result fills the form. The shared `pet` object gathers choices from clicks and from
 * validation, and is replaced by each server result. Successful creates and updates are handed to
 * the host's PetOnContinueButtonClicked callback.
 */
package com.galtara.owner.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.databinding.FragmentPetInfoBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.DateUtil
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import com.lanvaria.wagandroid554504.util.show
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.api.response.services.PetGender
import com.galtara.owner.api.response.services.PetSize
import com.galtara.owner.api.response.services.PetSterile
import com.galtara.owner.ui.fragment.dialogfragment.WagCommonBottomSheetDialog
import com.galtara.owner.viewmodels.PetCaller
import com.galtara.owner.viewmodels.PetInfoViewModel
import com.galtara.owner.viewmodels.PetInfoViewModelViewModelFactory
import retrofit2.HttpException
import timber.log.Timber
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PetInfoFragment : BaseFragment() {

    /**
     * Rebuilt each time a breed list arrives from breedsLiveData.
     */
    var adapter: ArrayAdapter<String>? = null
    internal val profileViewModel by viewModels<ProfileViewModel>()

    /**
     * The factory lambda runs only when the ViewModel is first created, so apiClientKotlin must
     * already be injected by then; onAttach injects before any view work touches the ViewModel.
     */
    private val petInfoViewModel: PetInfoViewModel by viewModels {
        PetInfoViewModelViewModelFactory(apiClientKotlin)
    }

    @Inject
    lateinit var apiClientKotlin: ApiClientKotlin

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    private var _binding: FragmentPetInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Backs the dropdown adapter, so item-click positions index into this array.
     */
    private var breedArray: Array<String> = arrayOf()
    private var parent: PetOnContinueButtonClicked? = null
    /**
     * Gathers user choices until a server response replaces it with the returned pet.
     */
    private var pet: Pet = Pet()
    /**
     * Set only by picking a dropdown item or by loading an existing pet; typing in the breed field
     * does not change it.
     */
    private var selectedBreed: String? = null
    /**
     * Holds a PetSize size string; it stays null until a size is tapped or loaded, which makes
     * validation fail.
     */
    private var petWeight: String? = null
    /**
     * Int.MIN_VALUE means no id was given; unBundleArgs treats any larger value as an existing
     * pet.
     */
    var petId = Int.MIN_VALUE //undefined
    private var existingPet = false
    /**
     * Guards onStart so the arguments are handled once per view; onDestroyView resets it.
     */
    private var argumentsLoaded = false

    /**
     * Shows the same removal-failure dialog whatever the HTTP error is.
     */
    private val deleteDogErrorObserver: Observer<HttpException> = Observer { e: HttpException ->
        showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_remove_dog_error_msg))
    }

    /**
     * Read from the arguments in unBundleArgs.
     */
    private var shouldAutoClickOnNextBtn = false

    /**
     * Implemented by the host activity or parent fragment found in onAttach; receives the pet
     * after a successful create or update.
     */
    interface PetOnContinueButtonClicked {
        fun onContinueButton(pet: Pet?, shouldCallDogPhotoUpdateScreen: Boolean)
    }

    /**
     * Called only from syncExistingPetToUi, so the remove button appears only for a loaded pet.
     * The confirm action of the bottom sheet is handled by the closure object built with this
     * fragment.
     */
    private fun displayRemovePetFlow() {
        binding.removePet.show()
        binding.removePet.setOnClickListener {
            WagCommonBottomSheetDialog.show(
                this,
                R.string.remove_pet_question,
                R.string.remove_pet_body,
                com.galtara.payments.R.string.cancel,
                com.galtara.commons.R.color.c1,
                R.drawable.background_transparent,
                R.string.remove_option,
                R.color.font_white,
                com.galtara.commons.R.drawable.btn_red,
                PetInfoFragmentDisplayRemovePetFlowClosure1x1(this)
            )
        }
    }

    /**
     * Starts on marker 2 with a matching "2 years" label. The listener skips changes that do not
     * come from the user, so a label set from a loaded birthday is not overwritten when
     * setProgress moves the thumb.
     */
    private fun setupAgeSlider() {
        binding.dogAgeSeekbar.setProgress(2.toFloat())
        binding.dogAgeTextView.text = String.format(
            Locale.US,
            resources.getString(R.string.dynamic_years),
            2
        )

        binding.dogAgeSeekbar.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean,
            ) {
                if (!isFromUser) return
                binding.dogAgeTextView.text = getDogAgeLabel(leftValue.toInt())
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // unused - required to compile
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                // unused - required to compile
            }
        })
    }

    /**
     * Turns the slider marker into an approximate birthday. It starts 14 days before now and then
     * subtracts 365 days per year, or 270, 180 or 90 days for markers 0, -1 and -2. For example,
     * marker 3 gives now minus 14 minus 1095 days. Any other marker leaves the date at 14 days
     * ago.
     */
    private fun getAPIReadableDogBDFromView(): String {
        var date = DateUtil.getDateFromDaysAgo(
            14,
            Date()
        )

        // Uses the value of the first thumb's state as the marker.
        val years = binding.dogAgeSeekbar.rangeSeekBarState[0].value.toInt()
        // markers below one year: 0 = 9 months, -1 = 6 months, -2 = 3 months
        if (years > 0) {
            val daysToRemove = 365 * years
            date = DateUtil.getDateFromDaysAgo(daysToRemove, date)
        } else if (years == 0) {
            date =
                DateUtil.getDateFromDaysAgo(270, date)
        } else if (years == -1) {
            date =
                DateUtil.getDateFromDaysAgo(180, date)
        } else if (years == -2) {
            date =
                DateUtil.getDateFromDaysAgo(90, date)
        }
        return DateUtil.getIso8601DateWithSeconds(date)
    }

    /**
     * Maps a birthday back to a slider marker. A null or unparseable date gives 2, the same
     * default as setupAgeSlider. Ages of a year or more return the year count, for example 5 gives
     * 5. Younger dogs use days / 30 as months: up to 3 gives -2, 4 to 6 gives -1 and 7 or more
     * gives 0. For example, 200 days is 6 months and gives -1.
     */
    private fun getDogAgeSliderMarker(dogBirthDate: String?): Int? {

        dogBirthDate?.let {
            val birthDate = DateUtil.getDateFromString(it) ?: return 2
            val dogAgeInYears = DateUtil.getDiffYears(birthDate, Date())

            return if (dogAgeInYears < 1) {
                val dogAgeInMonths = DateUtil.getDiffDays(birthDate, Date()) / 30
                return when {
                    dogAgeInMonths <= 3 -> -2
                    dogAgeInMonths in 4..6 -> -1
                    else -> 0
                }
            } else {
                dogAgeInYears
            }
        }
        return 2
    }

    /**
     * Builds the label shown while dragging. Markers 1 to 13 give "N year(s)", with the singular
     * string for 1. A marker of 0 or below indexes monthMarkers by its negation, so 0 gives 9
     * months, -1 gives 6 and -2 gives 3. Markers of 14 and up keep the fifteen-plus label.
     */
    private fun getDogAgeLabel(ageMarker: Int): String {
        var result = resources.getString(R.string.fifteen_plus_years)

        val monthMarkers = intArrayOf(9, 6, 3)
        if (ageMarker in 1..13) {
            val units =
                if (ageMarker == 1) resources.getString(R.string.dynamic_year) else resources.getString(
                    R.string.dynamic_years
                );
            result = String.format(Locale.US, units, ageMarker)
        } else if (ageMarker <= 0) {
            result = String.format(
                Locale.US,
                resources.getString(R.string.dynamic_months),
                monthMarkers[ageMarker * -1]
            )
        }
        return result
    }

    private fun manageBreedItemSelectionListener() {
        binding.dogBreedAutoComplete.setOnItemClickListener { _, _, position, _ ->
            if (position in breedArray.indices) {
                selectedBreed = breedArray[position]
            }
            activity?.hideSoftInputKeyboard()
        }
    }

    private fun manageTextChangeListeners() {
        binding.dogBreedAutoComplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // unused - required to compile
            }

            // Each change re-requests breeds filtered by the typed text; the response rebuilds the
            // adapter through breedsLiveData. It also clears any breed error left by validation.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filter = s?.toString()
                petInfoViewModel.getBreeds(name = filter)
                if (binding.dogBreedTitle.error != null) {
                    binding.dogBreedTitle.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // unused - required to compile
            }
        })

        binding.dogNameInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // unused - required to compile
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.dogNameTitle.error != null) {
                    binding.dogNameTitle.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // unused - required to compile
            }
        })
    }

    /**
     * Wires the next button and every selection listener once per view. A tap runs validation,
     * which writes the fields into `pet`. It then updates by petId in edit mode or creates under
     * the stored roleId, and the result comes back through petLiveData.
     */
    private fun syncUI() {
        binding.nextPetInfoFAB.isEnabled = true
        binding.nextPetInfoFAB.setOnClickListener {
            if (validateAllFieldsAndSetData()) {
                if (existingPet) {
                    petInfoViewModel.updatePet(petId.toString(), pet)
                } else {
                    petInfoViewModel.createPet(persistentDataManager.roleId, pet)
                }
            }
        }

        manageDogWeightClickListeners()
        managerGenderClickListener()
        manageSpayNeuterClickListener()
        manageTextChangeListeners()
        manageBreedItemSelectionListener()
    }

    /**
     * Fills the form from a fetched pet. Setting selectedBreed lets an unchanged breed pass
     * validation, and the size helpers set petWeight for the same reason. Each group checks the
     * matching button and highlights it. A value that matches no option only resets that group's
     * backgrounds.
     */
    private fun syncExistingPetToUi(pet: Pet) {
        binding.dogNameInputEditText.setText(pet.name)
        binding.dogBreedAutoComplete.setText(pet.breed)
        selectedBreed = pet.breed

        displayRemovePetFlow()

        val birthday = pet.birthday

        // With no birthday, the slider and label keep the defaults from setupAgeSlider.
        if (birthday != null) {
            binding.dogAgeTextView.text = DateUtil.getDogAgeToDisplay(binding.dogAgeTextView.context, birthday)
            val progressIdx = getDogAgeSliderMarker(birthday)
            progressIdx?.let { binding.dogAgeSeekbar.setProgress(it.toFloat()) }
        }

        val gender = pet.gender

        when {
            gender == PetGender.FEMALE.gender -> {
                binding.genderFemaleButton.isChecked = true
                femaleUI(binding.genderFemaleButton)
            }
            gender == PetGender.MALE.gender -> {
                binding.genderMaleButton.isChecked = true
                maleUI(binding.genderMaleButton)
            }
            else -> setToClicked(null, listOf(binding.genderFemaleButton, binding.genderMaleButton))
        }

        val isSterilized = pet.sterile

        when {
            isSterilized == PetSterile.YES.isSterilized -> {
                binding.yesSpayNeuteredButton.isChecked = true
                yesSpayedUI(binding.yesSpayNeuteredButton)
            }
            isSterilized == PetSterile.NO.isSterilized -> {
                binding.noSpayNeuteredButton.isChecked = true
                notSpayedUI(binding.noSpayNeuteredButton)
            }
            isSterilized == PetSterile.UNSPECIFIED.isSterilized -> {
                binding.notSureSpayNeuteredButton.isChecked = true
                notSureSpayedUI(binding.notSureSpayNeuteredButton)
            }
            else -> {
                setToClicked(
                    null,
                    listOf(
                        binding.yesSpayNeuteredButton, binding.noSpayNeuteredButton,
                        binding.notSureSpayNeuteredButton
                    )
                )
            }
        }

        val petSize = pet.size

        // Sizes are compared as the PetSize size strings stored on the pet.
        when (petSize) {
            PetSize.SMALL.size -> smallUI(binding.smallDogLayout)
            PetSize.MEDIUM.size -> mediumUI(binding.mediumDogLayout)
            PetSize.LARGE.size -> largeUI(binding.largeDogLayout)
            PetSize.EXTRA_LARGE.size -> extraLargeUI(binding.extraLargeDogLayout)
            else -> {
                setToClicked(
                    null,
                    listOf(
                        binding.smallDogLayout, binding.mediumDogLayout, binding.largeDogLayout,
                        binding.extraLargeDogLayout
                    )
                )
            }
        }
    }

    /**
     * Each size helper records its size and highlights the given layout, then resets the other
     * three to the plain border.
     */
    private fun smallUI(view: View) {
        petWeight = PetSize.SMALL.size
        setToClicked(view, listOf(binding.mediumDogLayout, binding.largeDogLayout, binding.extraLargeDogLayout))
    }

    private fun mediumUI(view: View) {
        petWeight = PetSize.MEDIUM.size
        setToClicked(view, listOf(binding.smallDogLayout, binding.largeDogLayout, binding.extraLargeDogLayout))
    }

    private fun largeUI(view: View) {
        petWeight = PetSize.LARGE.size
        setToClicked(view, listOf(binding.smallDogLayout, binding.mediumDogLayout, binding.extraLargeDogLayout))
    }

    private fun extraLargeUI(view: View) {
        petWeight = PetSize.EXTRA_LARGE.size
        setToClicked(view, listOf(binding.smallDogLayout, binding.mediumDogLayout, binding.largeDogLayout))
    }

    /**
     * A tap stores `gender` at once; validation later writes `petGender` from the checked radio
     * button.
     */
    private fun managerGenderClickListener() {
        binding.genderMaleButton.setOnClickListener {
            pet.gender = PetGender.MALE.gender
            maleUI(it)
        }
        binding.genderFemaleButton.setOnClickListener {
            pet.gender = PetGender.FEMALE.gender
            femaleUI(it)
        }
    }

    private fun manageDogWeightClickListeners() {
        binding.smallDogLayout.setOnClickListener { smallUI(it) }
        binding.mediumDogLayout.setOnClickListener { mediumUI(it) }
        binding.largeDogLayout.setOnClickListener { largeUI(it) }
        binding.extraLargeDogLayout.setOnClickListener { extraLargeUI(it) }
    }

    /**
     * A tap stores `sterile` at once, and validation sets it again from the radio group's checked
     * button.
     */
    private fun manageSpayNeuterClickListener() {
        binding.yesSpayNeuteredButton.setOnClickListener {
            pet.sterile = PetSterile.YES.isSterilized
            yesSpayedUI(it)
        }
        binding.noSpayNeuteredButton.setOnClickListener {
            pet.sterile = PetSterile.NO.isSterilized
            notSpayedUI(it)
        }
        binding.notSureSpayNeuteredButton.setOnClickListener {
            pet.sterile = PetSterile.UNSPECIFIED.isSterilized
            notSureSpayedUI(it)
        }
    }

    /**
     * Resets every view in uncheckList to the plain border, then highlights selectedLayout.
     * Passing null only resets, which is how unknown loaded values are shown.
     */
    private fun setToClicked(selectedLayout: View?, uncheckList: List<View>) {
        uncheckList.forEach {
            it.background = ContextCompat.getDrawable(
                it.context,
                R.drawable.bg_white_gray_borders_oval
            )
        }
        selectedLayout?.background =
            ContextCompat.getDrawable(
                selectedLayout!!.context,
                R.drawable.bg_lite_green_wag_green_borders_oval
            )
    }

    /**
     * Red borders mark a missing choice; they stay until setToClicked redraws those views after a
     * tap.
     */
    private fun setErrorBorder(viewList: List<View>) {
        viewList.forEach {
            it.background =
                ContextCompat.getDrawable(
                    it.context,
                    R.drawable.bg_white_red_borders_oval
                )
        }
    }

    private fun maleUI(view: View) =
        setToClicked(view, listOf(binding.genderFemaleButton))

    private fun femaleUI(view: View) =
        setToClicked(view, listOf(binding.genderMaleButton))

    private fun yesSpayedUI(view: View) =
        setToClicked(view, listOf(binding.noSpayNeuteredButton, binding.notSureSpayNeuteredButton))

    private fun notSpayedUI(view: View) =
        setToClicked(view, listOf(binding.yesSpayNeuteredButton, binding.notSureSpayNeuteredButton))

    private fun notSureSpayedUI(view: View) =
        setToClicked(view, listOf(binding.yesSpayNeuteredButton, binding.noSpayNeuteredButton))

    /**
     * Injection runs before super.onAttach so the injected fields exist before any lifecycle work.
     * The callback comes from the activity first, then the parent fragment; if neither implements
     * it, parent stays null and results are not passed on.
     */
    override fun onAttach(context: Context) {
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
        if (activity is PetOnContinueButtonClicked) {
            parent = activity as PetOnContinueButtonClicked
        } else if (parentFragment is PetOnContinueButtonClicked) {
            parent = parentFragment as PetOnContinueButtonClicked
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
     * are added again with the next view.
     */
    private fun setUpObservers() {
        petInfoViewModel.breedsLiveData.observe(viewLifecycleOwner) {
            setUpDogBreedAutoComplete(it.map { breedDetail -> breedDetail.name })
        }

        // The progress dialog is dismissed for every result. A null GET_PET result is ignored and
        // leaves the form as it is.
        petInfoViewModel.petLiveData.observe(viewLifecycleOwner) { (caller, result) ->
            dismissCircularProgressDialog()
            when (caller) {
                PetCaller.GET_PET -> if (result != null) {
                    pet = result
                    syncExistingPetToUi(pet)
                }
                PetCaller.CREATE_PET -> if (result != null) {
                    pet = result
                    parent?.onContinueButton(pet = pet, shouldCallDogPhotoUpdateScreen = false)
                } else {
                    //properly alert user via dialog
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.error_body, "add your pet"))
                }
                PetCaller.UPDATE_PET -> if (result != null) {
                    pet = result
                    parent?.onContinueButton(pet = pet, shouldCallDogPhotoUpdateScreen = false)
                } else {
                    showErrorAlertDialog(getString(R.string.ruh_roh_label),
                        getString(R.string.error_body, "update your pet"))
                }
                else -> { /*no-op*/
                }
            }
        }

        // The error carries the caller that failed; only a failed create gets the add-specific
        // message.
        petInfoViewModel.errorLiveData.observe(viewLifecycleOwner) {
            dismissCircularProgressDialog()

            if (it == PetCaller.CREATE_PET) {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "add your pet"))
            } else {
                showErrorAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body_generic))
            }
        }

        profileViewModel.deleteDogLiveData.observe(viewLifecycleOwner, deleteDogErrorObserver)

        // Requires the host to be AddEditDogActivity, since the cast is unchecked; the activity
        // finishes after a successful removal.
        profileViewModel.successDogDeletion.observe(viewLifecycleOwner) {
            if (it) {
                (activity as AddEditDogActivity).finish()
            }
        }
    }

    /**
     * Replaces both the backing array and the adapter, so dropdown positions always match
     * breedArray, and enables the breed field.
     */
    private fun setUpDogBreedAutoComplete(dogBreeds: List<String>) {
        breedArray = dogBreeds.toTypedArray()
        adapter = context?.let {
            ArrayAdapter(it, android.R.layout.simple_list_item_1, breedArray)
        }

        binding.dogBreedAutoComplete.setAdapter(adapter)
        binding.dogBreedAutoComplete.isEnabled = true
    }

    /**
     * Checks every field without stopping at the first failure, so all missing fields are marked
     * in one tap. Valid values are written into `pet` as they are checked. The birthday is always
     * written. The result is true only when name, breed, gender, spay/neuter status and size are
     * all present; a blank name alone gives false but still stores the other fields.
     */
    private fun validateAllFieldsAndSetData(): Boolean {
        var valid = true

        if (binding.dogNameInputEditText.text.isNullOrBlank()) {
            valid = false
            binding.dogNameTitle.error = getString(R.string.asterisk_required)
        } else {
            binding.dogNameTitle.error = null
            pet.name = binding.dogNameInputEditText.text.toString()
        }

        if (selectedBreed.isNullOrBlank()) {
            valid = false
            binding.dogBreedTitle.error = getString(R.string.valid_breed)
        } else {
            binding.dogBreedTitle.error = null
            pet.breed = selectedBreed
        }

        pet.birthday = getAPIReadableDogBDFromView()

        // A RadioGroup reports -1 when no button is checked.
        if (binding.genderGroup.checkedRadioButtonId == -1) {
            valid = false
            setErrorBorder(listOf(binding.genderMaleButton, binding.genderFemaleButton))
        } else {
            binding.genderGroup.checkedRadioButtonId.let {
                when (it) {
                    R.id.genderMaleButton -> pet.petGender = PetGender.MALE.gender
                    R.id.genderFemaleButton -> pet.petGender = PetGender.FEMALE.gender
                }
            }
        }

        if (binding.spayNeuteredGroup.checkedRadioButtonId == -1) {
            valid = false
            setErrorBorder(listOf(binding.yesSpayNeuteredButton, binding.noSpayNeuteredButton,
                binding.notSureSpayNeuteredButton))
        } else {
            when (binding.spayNeuteredGroup.checkedRadioButtonId) {
                R.id.yesSpayNeuteredButton -> pet.sterile = PetSterile.YES.isSterilized
                R.id.noSpayNeuteredButton -> pet.sterile = PetSterile.NO.isSterilized
                R.id.notSureSpayNeuteredButton -> pet.sterile = PetSterile.UNSPECIFIED.isSterilized
            }
        }

        if (petWeight.isNullOrEmpty()) {
            valid = false
            setErrorBorder(listOf(binding.smallDogLayout, binding.mediumDogLayout, binding.largeDogLayout,
                binding.extraLargeDogLayout))
        } else {
            pet.size = petWeight
        }

        return valid
    }

    /**
     * A missing id key falls back to Int.MIN_VALUE, so only a supplied id turns on edit mode. A
     * supplied id changes the titles and starts the fetch, whose result fills the form through
     * petLiveData.
     */
    private fun unBundleArgs() {
        arguments?.let {
            shouldAutoClickOnNextBtn =
                it.getBoolean(KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK, false)
            petId = it.getInt(KEY_DOG_ID, Int.MIN_VALUE)
        }
        if (petId > Int.MIN_VALUE) {
            existingPet = true
            binding.titleTextView.text = getString(R.string.pet_info)
            binding.titleSubTextView.text = getString(R.string.review_and_edit)
            petInfoViewModel.getPet(petId.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Arguments are read only when no saved dog is bundled. They are read once per view, so a
        // restart of the fragment does not fetch the pet again.
        if (argumentsLoaded) return
        argumentsLoaded = true
        if (arguments != null && arguments?.containsKey(BUNDLE_KEY_DOG) != true) {
            // onStart runs after onViewCreated, so the binding used by unBundleArgs already exists
            // here.
            unBundleArgs()
            return
        }
        Timber.i("we have a saved dog, do not fetch the dog.")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        _binding = FragmentPetInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.obtain().applicationComponent().inject(this)
        // Requests the unfiltered breed list before observers exist; LiveData delivers its latest
        // value once observe is called, so the result is not lost.
        petInfoViewModel.getBreeds()
        setupAgeSlider()
        setUpObservers()
        syncUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting argumentsLoaded to false makes the next view read the arguments again and fetch
        // the pet again.
        _binding = null
        argumentsLoaded = false
    }

    companion object {
        const val TAG = "PetInfoFragment"
        private const val KEY_DOG_ID = "key_dog_id"
        private const val BUNDLE_KEY_DOG = "key_dog"
        const val KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK = "KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK"

        /**
         * Same as the two-argument form with auto-click off.
         */
        fun newInstance(dogId: Int): PetInfoFragment? = newInstance(dogId, false)

        /**
         * Always returns a new fragment, even though the type is nullable; the id and auto-click
         * flag go into the arguments that unBundleArgs reads.
         */
        fun newInstance(dogId: Int, shouldAutoClickOnNextBtn: Boolean): PetInfoFragment? = PetInfoFragment().apply {
            val bundle = Bundle()
            bundle.putInt(KEY_DOG_ID, dogId)
            bundle.putBoolean(KEY_HAS_TO_AUTO_CALL_COMPLETE_BTN_CLICK, shouldAutoClickOnNextBtn)
            arguments = bundle
        }
    }
}
