/*
 * Fetches the reporting questionnaires for a reporting id and submits one chosen answer back. Each
 * ApiClient call is subscribed on the IO scheduler and observed on the main thread. Results reach
 * the UI through two LiveData fields: the questionnaire list, and a success flag for the submitted
 * answer. Both subscriptions are collected in one CompositeDisposable, which onCleared clears.
 * Errors and unsuccessful responses are only logged, so observers receive no value at all in those
 * cases.
 */
package com.lanvaria.wagandroid554504.model.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtara.owner.api.ApiClient
import com.galtara.owner.api.request.ReportingQuestionAnswered
import com.galtara.owner.api.request.ReportingQuestionnaireAnswerRequest
import com.galtara.owner.api.response.reporting.ReportingAnswer
import com.galtara.owner.api.response.reporting.ReportingQuestionnaire
import com.galtara.owner.api.response.reporting.ReportingQuestionnaireAnswerResponse
import com.galtara.owner.api.response.reporting.ReportingQuestionnaireResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ReportingViewModel : ViewModel() {

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _reportQuestionnaire: MutableLiveData<List<ReportingQuestionnaire>?> = MutableLiveData()
    val reportQuestionnaire: LiveData<List<ReportingQuestionnaire>?>
    get() = _reportQuestionnaire

    /**
     * Only ever receives true. A failed or rejected submission leaves it unchanged, so an observer
     * cannot tell a failure from a request still in progress.
     */
    private val _reportAnsweredSuccessful: MutableLiveData<Boolean?> = MutableLiveData()
    val reportAnsweredSuccessful: LiveData<Boolean?>
        get() = _reportAnsweredSuccessful

    fun getReportQuestions(reportingId: String, apiClient: ApiClient) {
        compositeDisposable.add(
            apiClient.getReportingQuestionnaires(reportingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::forwardReportQuestionsSuccess, ::forwardReportQuestionsError)
        )
    }

    /**
     * Only a non-empty questionnaire list is posted. A null response, a null list or an empty list
     * is just logged, so the observed value keeps whatever it held before.
     */
    private fun forwardReportQuestionsSuccess(response: ReportingQuestionnaireResponse?) {
        response?.questionnaire.let { reportQuestions ->
            if (!reportQuestions.isNullOrEmpty()) {
                _reportQuestionnaire.postValue(reportQuestions)
            } else {
                Timber.i("reporting questionnaire response: $response")
            }
        }
    }

    private fun forwardReportQuestionsError(error: Throwable) {
        // The failure is logged only and no LiveData changes, so the screen gets no signal from
        // it.
        Timber.e(error)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    /**
     * Sends a single answer for the given questionnaire, built from the answer's identifier with a
     * fixed value of 1.
     */
    fun sendAnsweredReport(
        reportingId: String,
        questionnaireId: Int,
        reportingAnswer: ReportingAnswer,
        apiClient: ApiClient
    ) {

        compositeDisposable.add(
            apiClient.sendReportingQuestionnaires(
                reportingId,
                ReportingQuestionnaireAnswerRequest(
                    questionnaireId = questionnaireId,
                    answers = listOf(
                        ReportingQuestionAnswered(
                            identifier = reportingAnswer.identifier,
                            value = 1
                        )
                    )
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::forwardSendReportSuccess, ::forwardSendReportError)
        )
    }

    private fun forwardSendReportError(error: Throwable?) {
        Timber.e(error)
    }

    private fun forwardSendReportSuccess(response: ReportingQuestionnaireAnswerResponse?) {
        // Comparing with true sends a null response, a null success field and success false all to
        // the logging branch.
        if (response?.success == true) {
            _reportAnsweredSuccessful.postValue(true)
        } else {
            Timber.i("reporting questionnaire answer response: $response")
        }
    }
}
