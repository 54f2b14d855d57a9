/*
 * Loads the saved rating value, the feedback text and the pending rating from the rate repository.
 * It dismisses the active view when there is nothing to rate: a value of 0 (also the default when
 * nothing is saved), no pending rating, or CSAT settings that are null or not enabled.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository

internal class RatePresenter(val localRepository: LocalRepository, val apiManager: ApiManager, val view: SmartActionView) {

    var rating: Communication? = null
    var ratingValue = 0
    var feedbackText: String? = null

    fun loadRating() {
        ratingValue = localRepository.rateRepository.prefs.getInt("co.lorbemex.android.rate.rating", 0)
        feedbackText = localRepository.rateRepository.prefs.getString("co.lorbemex.android.rate.feedback", "")
        rating = localRepository.rateRepository.pendingRating
        if (ratingValue == 0 || rating == null || rating!!.csatSettings?.isEnabled != true) {
            if (view.isActive()) {
                view.dismiss()
            }
        }
    }
}
