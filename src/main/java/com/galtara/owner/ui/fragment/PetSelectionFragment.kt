/*
 * Lists the owner's pets and reports each checked or unchecked pet to a host implementing
 * PetManagerInterface, which onAttach finds on the activity or else on the parent fragment.
 * onViewCreated may restyle the screen for a training flow based on the arguments, then render
 * attaches the adapter and observes the view model's pets response. onResume and a successful
 * add-pet result both call syncData, which collects the repository's pets with null entries
 * dropped. The firstLaunch flag makes the first successful response preselect every pet in both
 * the adapter and the host, and coming back from the add screen resets it so the list is
 * preselected again.
 */
package com.galtara.owner.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.PetManagerAdapter
import com.lanvaria.wagandroid554504.databinding.FragmentDogManagerNewUiBinding
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.FragmentUtils
import com.galtara.owner.api.response.services.Pet
import com.galtara.owner.persistence.repository.PetRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PetSelectionFragment : BaseFragment() {
    private var binding: FragmentDogManagerNewUiBinding? = null
    private var dogListRecyclerView: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var dogListCard: CardView? = null
    private var selectDogTextView: TextView? = null
    private var selectDogNoteTextView: TextView? = null
    internal var addPetClicked = false
    internal var parent: PetManagerInterface? = null
    /**
     * A fragment field, so it outlives the view. render sets it on each new RecyclerView, and its
     * checkbox changes reach onSelectionChange.
     */
    var adapter: PetManagerAdapter = PetManagerAdapter(listOf(), ::onSelectionChange)
    /**
     * Stays true until a successful pets response has been handled. While it is true, that
     * response selects every pet.
     */
    internal var firstLaunch = true

    internal val profileViewModel: ProfileViewModel by viewModels()

    interface PetManagerInterface {
        fun onPetSelected(petId: Int)
        fun onPetDeselected(petId: Int)
    }

    /**
     * Forwards the adapter's toggle to the host as an Int id. Pets with a null id are skipped, and
     * nothing happens if no host is set.
     */
    private fun onSelectionChange(checked: Boolean, pet: Pet) {
        if (checked) {
            pet.id?.toInt()?.let { parent?.onPetSelected(it) }
        } else {
            pet.id?.toInt()?.let { parent?.onPetDeselected(it) }
        }
    }

    private fun syncData() {
        // Tied to the view lifecycle, so collection stops when the view is destroyed. Because
        // onResume calls this method, each resume starts a fresh collection.
        viewLifecycleOwner.lifecycleScope.launch {
            petRepository.getAllPets().map { it.filterNotNull() }
                .catch(PetSelectionFragmentSyncDataClosure1x1())
                .collect(PetSelectionFragmentSyncDataClosure1x2(this@PetSelectionFragment))
        }
    }

    private fun onAddDogClicked() {
        val activity = activity ?: return
        val intent = AddEditDogActivity.newInstance(activity)
        // The request code lets onActivityResult recognise the add-pet screen's result.
        startActivityForResult(intent, ADD_DOG_REQUEST)
    }

    @Inject
    lateinit var petRepository: PetRepository

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so petRepository is set before syncData runs from onResume.
        Injector.obtain().applicationComponent().inject(this)
        // The activity is checked first, so it becomes the host even if the parent fragment also
        // implements the interface. If neither implements it, FragmentUtils.throwAttachError is
        // called.
        when {
            activity is PetManagerInterface -> {
                parent = activity as PetManagerInterface?
            }
            parentFragment is PetManagerInterface -> {
                parent = parentFragment as PetManagerInterface?
            }
            else -> {
                FragmentUtils.throwAttachError(context, PetManagerInterface::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDogManagerNewUiBinding.inflate(inflater, container, false)
        dogListRecyclerView = binding?.dogsRecyclerView
        progressBar = binding?.progressBar
        dogListCard = binding?.dogListCard
        selectDogTextView = binding?.dogManagerSelectDogTextView
        selectDogNoteTextView = binding?.selectDogNoteTextView
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        syncData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument counts as false. The price string is read only for training.
        arguments?.getBoolean(ARG_IS_TRAINING, false)?.let { isTraining ->
            if (isTraining) {
                val additionalDogPrice = arguments?.getString(ARG_TRAINING_ADDITIONAL_DOG_PRICE)

                updateUIForTraining(additionalDogPrice)
            }
        }

        render()
        binding?.addDogButton?.setOnClickListener {
            addPetClicked = true
            onAddDogClicked()
        }
    }

    private fun updateUIForTraining(additionalDogPrice: String?) {
        // Flatten the card and restyle the title for the training flow
        dogListCard?.cardElevation = 0f
        dogListCard?.radius = 0f
        selectDogTextView?.typeface = Typeface.DEFAULT_BOLD
        // getDimensionPixelSize already returns pixels, so the size is applied as PX to avoid a
        // second scaling.
        selectDogTextView?.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.font_medium_x).toFloat()
        )
        selectDogTextView?.context?.let {
            selectDogTextView?.setTextColor(ContextCompat.getColor(it, com.galtara.commons.R.color.wag_darkest_gray))
        }

        // The note is shown only when an additional dog price is given
        if (additionalDogPrice != null) {
            selectDogNoteTextView?.visibility = View.VISIBLE
            selectDogNoteTextView?.setText(R.string.select_up_to_3_pets)
        } else {
            selectDogNoteTextView?.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only an OK result from the add screen counts. firstLaunch is reset so the reloaded list,
        // including the new pet, is preselected again.
        if (requestCode == ADD_DOG_REQUEST && resultCode == Activity.RESULT_OK) {
            firstLaunch = true
            syncData()
        }
    }


    fun render() {
        // The layout manager is created only once, but the adapter is reassigned on every render.
        if (dogListRecyclerView?.layoutManager == null) {
            dogListRecyclerView?.layoutManager = LinearLayoutManager(context)
        }
        dogListRecyclerView?.adapter = adapter

        // The observer is bound to the view lifecycle and reads the response as a pair of (success
        // flag, pet list). A null or false flag, or a null list, changes nothing.
        profileViewModel.petsResponseLiveData.observe(viewLifecycleOwner) {
            val (success, baseResponse) = it

            success?.let { isSuccess ->
                if (isSuccess) baseResponse?.let { pets ->
                    if (firstLaunch) {
                        // For example, with pets [A id 5, null, B id 7], the host gets
                        // onPetSelected(5) and onPetSelected(7). A and B are added to the
                        // adapter's selection, and the list shows A and B.
                        pets.forEach { pet -> pet?.id?.toInt()?.let { parent?.onPetSelected(it) } }
                        adapter.getSelectedPets().addAll(pets.filterNotNull())
                        firstLaunch = false
                    }
                    adapter.updatePets(pets.filterNotNull())
                }
            }
        }
    }

    companion object {
        const val ARG_IS_TRAINING = "ARG_IS_TRAINING"
        const val ARG_TRAINING_ADDITIONAL_DOG_PRICE = "ARG_TRAINING_ADDITIONAL_DOG_PRICE"
        /**
         * Matched in onActivityResult to recognise the add-pet result.
         */
        private const val ADD_DOG_REQUEST = 1337

        /**
         * Builds a non-training instance.
         */
        fun newInstance(): Fragment = newInstance(false, "")

        fun newInstance(isTraining: Boolean, additionalDogPrice: String): Fragment = PetSelectionFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(ARG_IS_TRAINING, isTraining)
            bundle.putString(ARG_TRAINING_ADDITIONAL_DOG_PRICE, additionalDogPrice)
            // The arguments are set before the fragment is attached, and onViewCreated reads them
            // back.
            arguments = bundle
        }
    }

}
