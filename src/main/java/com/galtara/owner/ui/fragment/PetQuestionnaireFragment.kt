/*
 * Shows a pet's walk-behavior questions and then its home-behavior questions in one list, and
 * submits the answers through DogProfileViewModel. newInstance stores the Pet in the arguments,
 * and onViewCreated reads it and requests both question sets. The behavior observer files each
 * response into walkQuestions or homeQuestions, and syncUi pushes the set chosen by displayType
 * into the shared adapter. Each tap on the button posts whatever the adapter holds. A successful
 * walk post moves displayType to the home set, and a successful home post hands the pet to the
 * parent callback.
 */
package com.galtara.owner.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentPetQuestionnaireBinding
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.galtara.owner.adapters.PetQuestionAdapter
import com.galtara.owner.adapters.QuestionType
import com.galtara.owner.api.response.WagQuestion
import com.galtara.owner.api.response.services.Pet

class PetQuestionnaireFragment :BaseFragment(){

    private var _binding: FragmentPetQuestionnaireBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because checkNotNull throws an
     * IllegalStateException while _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    private val dogProfileViewModel: DogProfileViewModel by viewModels()
    internal var parent: PetInfoFragment.PetOnContinueButtonClicked? = null

    var pet : Pet? = null
    var walkQuestions : List<WagQuestion> = listOf()
    var homeQuestions : List<WagQuestion> = listOf()
    /**
     * Starts on the walk set and changes only when a walk submission succeeds, which advances the
     * flow to the home set.
     */
    var displayType : QuestionType = QuestionType.WALK_QUESTION
    /**
     * The adapter is a property of the fragment rather than of the view, so syncUi and the submit
     * button read and write this same instance.
     */
    val adapter : PetQuestionAdapter = PetQuestionAdapter()
    companion object {
        const val TAG : String = "PetQuestionnaireFragment"
        const val PET : String = "PET_ID"
        const val WALK : String = "walk"
        const val HOME : String = "home"

        fun newInstance(pet : Pet) : PetQuestionnaireFragment {
            val args = Bundle().apply {
                putSerializable(PET, pet)
            }
            val fragment = PetQuestionnaireFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun setUpRecyclerView(){
        context?.let{
            binding.questionClicker.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding.questionClicker.adapter = adapter
        }
    }
    internal fun syncUi() {
        // Nothing happens without a pet name, so in that case the adapter never receives either
        // question list.
        pet?.name?.let {
            when(displayType){
                QuestionType.WALK_QUESTION -> {
                    binding.titleTextView.text = getString(R.string.x_s_walk_behaviors_include, it)
                    adapter.update(QuestionType.WALK_QUESTION, walkQuestions)
                }
                QuestionType.HOME_QUESTION -> {
                    binding.titleTextView.text = getString(R.string.x_s_home_behaviors_include, it)
                    adapter.update(QuestionType.HOME_QUESTION, homeQuestions)
                }
                else -> {}
            }
        }
    }
    /**
     * The suppression covers the untyped getSerializable call, which is used below API 33 where
     * the typed overload is unavailable.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pet =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(PET, Pet::class.java)
            } else {
                arguments?.getSerializable(PET) as Pet
            }

        // Both question sets are requested up front, and each result reaches the same
        // dogsBehaviorLiveData observer.
        pet?.id?.let{
            val petId = it.toInt()
            dogProfileViewModel.fetchDogBehaviors(WALK, petId)
            dogProfileViewModel.fetchDogBehaviors(HOME, petId)
        }



        // Sets only the title; the lists are still empty here, so the adapter is filled later by
        // syncUi.
        pet?.name?.let {
            when(displayType){
                QuestionType.WALK_QUESTION -> {
                    binding.titleTextView.text = getString(R.string.x_s_walk_behaviors_include, it)
                }
                QuestionType.HOME_QUESTION -> {
                    binding.titleTextView.text = getString(R.string.x_s_home_behaviors_include, it)
                }
                else -> {}
            }
        }

        setUpRecyclerView()


        // This observer is added once per view, so each post result is handled once.
        dogProfileViewModel.postDogQuestionnaireAnswersLiveData.observe(viewLifecycleOwner) { updateProfile ->
            if (updateProfile.second){
                // A successful walk post switches the same screen to the home questions, while a
                // successful home post finishes the flow through parent.
                when(updateProfile.first){
                    QuestionType.WALK_QUESTION -> {
                        displayType = QuestionType.HOME_QUESTION
                        syncUi()
                    }
                    QuestionType.HOME_QUESTION -> {
                        parent?.onContinueButton(pet, true)
                    }
                    else -> {}
                }
            }else{
                showAlertDialog(getString(R.string.ruh_roh_label), getString(R.string.error_body, "submit your answers"))
            }
        }

        dogProfileViewModel.dogsBehaviorLiveData.observe(viewLifecycleOwner) {
            // A response with no questions, or a failed response, sets neither flag, so its list
            // is stored nowhere but syncUi still runs.
            val isWalk = it.success && it.questions.firstOrNull()?.identifier == "dmWalk"
            val isHome = it.success && it.questions.firstOrNull()?.identifier == "dmHome"

            val mutable = it.questions.toMutableList()
            // Questions are shown in reverse of the received order, so [a, b, c] becomes [c, b,
            // a].
            mutable.reverse()
            if(isWalk){
                walkQuestions = mutable.toList()
            }else if (isHome){
                homeQuestions = mutable.toList()
            }
            syncUi()
        }
        binding.nextPetInfoFAB.setOnClickListener {
            pet?.id?.let{
                val petId = it.toInt()
                // Posts the type and the answers that are currently in the adapter, which belong
                // to whichever set is on screen; nothing is posted when the pet has no id.
                dogProfileViewModel.postDogQuestionnaireAnswers(petId, adapter.type, adapter.questionList)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first and the parent fragment second; if neither implements the
        // callback, parent stays null and a successful home post calls nothing.
        when{
            activity is PetInfoFragment.PetOnContinueButtonClicked -> {
                parent = activity as PetInfoFragment.PetOnContinueButtonClicked
            }
            parentFragment is PetInfoFragment.PetOnContinueButtonClicked -> {
                parent = parentFragment as PetInfoFragment.PetOnContinueButtonClicked
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPetQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so that the fragment does not hold the old view hierarchy after it is
        // destroyed.
        _binding = null
    }
}
