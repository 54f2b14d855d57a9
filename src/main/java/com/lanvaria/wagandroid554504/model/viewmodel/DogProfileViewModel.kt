/*
 * Loads a dog's questionnaire for a question type and posts edited answers back, exposing both
 * results through LiveData. The injection in init must finish before any method runs, since every
 * network call uses the injected clients. Reading uses RxJava on an IO thread, with the result set
 * on the main thread. Posting uses a coroutine on the IO dispatcher and reports the question type
 * paired with a success flag.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.galtara.owner.adapters.QuestionType
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.ApiClientKotlin
import com.galtara.owner.api.response.DogQuestionnaireResponse
import com.galtara.owner.api.response.WagQuestion

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.IOException
import javax.inject.Inject

class DogProfileViewModel : ViewModel() {

    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var apiClientKotlin: ApiClientKotlin
    @Inject lateinit var persistentDataManager: PersistentDataManager

    /**
     * This fills the lateinit fields at construction; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    init {
        Injector.obtain().applicationComponent().inject(this)
    }

    val dogsBehaviorLiveData = DogBehaviorLiveData()
    /**
     * It is an inner class, so each instance reaches the enclosing view model's apiClient and
     * writes into dogsBehaviorLiveData, not into itself.
     */
    inner class DogBehaviorLiveData : LiveData<DogQuestionnaireResponse>(), ViewModelInterface {
        private var error: Throwable? = null

        override fun getError(): Throwable = TODO("not implemented")

        override fun setError(error: Throwable?) {
            TODO("not implemented")
        }

        // Fetches the questionnaire for the given type and dog; a failure is only logged, so
        // dogsBehaviorLiveData keeps its previous value.
        fun loadDogBehavior(questionType: String, dogId: Int) {
            apiClient.getDogQuestionnaire(questionType, dogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dogQuestionnaireResponse: DogQuestionnaireResponse ->
                        dogsBehaviorLiveData.value = dogQuestionnaireResponse
                    },
                    { e: Throwable ->
                        Timber.e(e, "Error fetching dog questions for behavior", e.printStackTrace())
                    }
                )
        }
    }

    fun fetchDogBehaviors(questionType: String, dogId: Int) {
        // The result is delivered to dogsBehaviorLiveData by the success callback.
        DogBehaviorLiveData().loadDogBehavior(questionType, dogId)
    }

    /**
     * Holds the latest post result as the question type paired with whether the request succeeded.
     */
    val postDogQuestionnaireAnswersLiveData: MutableLiveData<Pair<QuestionType, Boolean>> =
        MutableLiveData()

    fun postDogQuestionnaireAnswers(petId: Int, questionType: QuestionType, questionList: List<WagQuestion>) {
        // Without a stored role id, nothing is sent and no result is posted.
        val roleId = persistentDataManager.getRoleId() ?: return

        val answers: HashMap<String, Boolean> = hashMapOf()
        // Duplicate identifiers collapse to one key, and the last question's value wins.
        questionList.forEach { answers[it.identifier] = it.value }

        val data: HashMap<String, Any> = hashMapOf(
            questionType.slug to answers
        )

        // Example: roleId 7, petId 3, and slug "x" with one answer a=true give {id=7, dog_id=3,
        // answers={x={a=true}}}.
        val petAnswerRequest: HashMap<String, Any> = hashMapOf(
            "id" to roleId,
            "dog_id" to petId,
            "answers" to data
        )

        // Runs on the IO dispatcher, so the result is delivered with postValue. A network
        // failure is posted as an unsuccessful result.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val dogQuestionnaireAnswersResponse = apiClientKotlin.postPetQuestionnaireAnswers(petAnswerRequest)
                postDogQuestionnaireAnswersLiveData.postValue(
                    Pair(
                        questionType,
                        dogQuestionnaireAnswersResponse.isSuccessful
                    )
                )
            } catch (e: IOException) {
                Timber.e(e, "Error posting dog questionnaire answers")
                postDogQuestionnaireAnswersLiveData.postValue(Pair(questionType, false))
            }
        }
    }
}
