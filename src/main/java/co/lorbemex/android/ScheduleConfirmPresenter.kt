/*
 * Drives the ScheduledCallView from the call and rating state held in LocalRepository. start shows
 * the parsed scheduled time. finishFlow checks the rate repository and picks one view action.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

/** Scheduled call confirmation: shows the booked time, then hands over to the survey or the rating. */
class ScheduleConfirmPresenter(val repository: LocalRepository, val view: ScheduledCallView) {

    fun start() {
        // Returns without touching the view when the stored call or its scheduled time is null, or
        // when parseDate gives null.
        val time = DateUtils.parseDate(repository.call?.scheduledTime) ?: return
        if (view.isActive()) view.showScheduledTime(time)
    }

    /** The survey comes first when the call has one; otherwise the rating prompt, when due. */
    fun finishFlow() {
        val rateRepository = repository.rateRepository
        // The survey branch sets isRatingPossible to false, so that branch runs at most once until
        // the flag is set true again.
        if (!rateRepository.isRatingPossible) return
        val pendingRating = rateRepository.pendingRating
        // surveyEnabled is compared with true, so a null value counts as no survey and falls
        // through to the shouldShowRating check.
        if (pendingRating != null && pendingRating.surveyEnabled == true) {
            rateRepository.isRatingPossible = false
            rateRepository.markSurveyUnanswered()
            view.showLoading()
        } else if (rateRepository.shouldShowRating()) {
            view.showError()
        }
    }
}
