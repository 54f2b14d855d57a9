package com.lanvaria.wagandroid554504.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentDogProfileBinding
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel
import com.galtara.owner.adapters.QuestionType
import com.galtara.owner.api.response.DogQuestionnaireResponse
import com.galtara.owner.api.response.DogV2
import com.galtara.owner.ui.activity.ProfileDogActivity

/**
 * Shows one dog (a DogV2 in the arguments under ProfileDogActivity.DOG_ID): picture, details,
 * notes and the walk and home behaviors the owner answered yes to.
 */
class DogProfileFragment : BaseFragment() {

    companion object {
        const val TAG = "DogProfileFragment"

        @JvmStatic
        fun onQuestionnaireResponse(fragment: DogProfileFragment, response: DogQuestionnaireResponse) {
            fragment.showBehaviors(response)
        }

        @JvmStatic
        fun onViewClicked(fragment: DogProfileFragment, view: View) {
            // The button text is chosen after updateState, so it matches the new state: collapsed
            // notes offer "read more".
            fragment.binding.dogProfileNotes.updateState()
            fragment.binding.dogNotesReadMoreButton.setText(
                if (fragment.binding.dogProfileNotes.isCollapsed) R.string.read_more else R.string.read_less
            )
        }
    }

    private var _binding: FragmentDogProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!
    private val dogProfileViewModel: DogProfileViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDogProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or non-DogV2 argument leaves the screen unfilled instead of throwing.
        val dog = arguments?.getSerializable(ProfileDogActivity.DOG_ID) as? DogV2 ?: return
        binding.dogProfileName.text = dog.name
        binding.dogProfileBreed.text = dog.breed
        binding.dogProfileAge.text = dog.birthday
        binding.dogProfileWeight.text = dog.weight?.toString()
        // Only codes 1 and 2 are known; any other value, null included, shows blank.
        binding.dogGenderTextView.text = when (dog.gender) { 1 -> "Male"; 2 -> "Female"; else -> "" }
        // Only sterile == 1 reads as yes; null or any other value shows no.
        binding.dogProfileSpayedNeutered.setText(if (dog.sterile == 1) R.string.yes else R.string.no)
        binding.dogProfileNotes.text = dog.notes
        binding.dogNotesReadMoreButton.setOnClickListener { onViewClicked(this, it) }
        // imageUrl is preferred, with image_url as the fallback.
        GlideApp.with(this).load(dog.imageUrl ?: dog.image_url).placeholder(R.drawable.ic_dog).into(binding.dogProfileImage)

        // Both fetches post to this one LiveData; showBehaviors tells walk from home by the first
        // question. The observer stops with the view.
        dogProfileViewModel.dogsBehaviorLiveData.observe(viewLifecycleOwner) { onQuestionnaireResponse(this, it) }
        // Without a dog id nothing is fetched and both behavior fields keep their layout text.
        dog.id?.let {
            dogProfileViewModel.fetchDogBehaviors(QuestionType.WALK_QUESTION.slug, it)
            dogProfileViewModel.fetchDogBehaviors(QuestionType.HOME_QUESTION.slug, it)
        }
    }

    /** Walk answers come in a questionnaire whose first question is "dmWalk", home answers in one led by "dmHome". */
    fun showBehaviors(response: DogQuestionnaireResponse) {
        val questions = response.questions ?: return
        // A failed or empty answer, or one arriving with no view, changes nothing.
        if (response.success != true || questions.isEmpty() || _binding == null) return
        // Titles of the yes answers, one per line; a yes with a null title leaves an empty line.
        val answered = questions.filter { it.value == true }.joinToString("\n") { it.title ?: "" }
        if (questions.first().identifier == "dmWalk") {
            binding.walkBehaviorTextView.text = answered
        } else {
            binding.homBehaviorTextView.text = answered
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
