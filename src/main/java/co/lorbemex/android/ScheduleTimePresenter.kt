/*
 * Presents a schedule time picker. loadData starts two use cases, one that looks up the selected
 * menu id and one that gets the language. fetchTimeSlots builds a GET for
 * menus/{menuId}/time_slots through ApiManager's base URL and request queue and passes the result
 * to TimeSlotsCallback. formatTimeSlots turns the server's date strings into display labels.
 * fetchTimeSlots needs language to be non-null and menuId to be non-zero before it sends anything.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.HttpRequest.HttpRequestBuilder
import co.lorbemex.android.data.LocalRepository
import java.util.Date
import java.util.Locale

class ScheduleTimePresenter constructor(
    val context: Context,
    val ujetContext: UjetContext,
    val apiManager: ApiManager,
    val localRepository: LocalRepository,
    val view: ScheduleTimePickerView,
    val useCaseHandler: UseCaseHandler,
    val getSelectedMenuId: TokenLookupUseCase,
    val chooseLanguage: GetIvrMenuUseCase
) {
    /**
     * 0 means no menu has been selected. fetchTimeSlots reports an error instead of sending a
     * request for it.
     */
    var menuId: Int = 0
    var language: String? = null
    var timeSlots: Array<String>? = null
    var timeSlotIndex: Int = 0

    fun fetchTimeSlots() {
        // With no language the call returns silently, without showing an error or sending a
        // request.
        val language = language ?: return

        if (menuId == 0) {
            // The error is shown only when a view is attached, and the method returns either way.
            if (view.isAttached()) {
                view.showError()
            }
            return
        }

        val httpRequest = HttpRequestBuilder(apiManager.baseUrl, "menus/{menuId}/time_slots", HttpMethod.Get)
            .pathParam("menuId", menuId)
            .queryParam("lang", language)
            .build()

        val callback = TimeSlotsCallback(this)
        // The response is parsed as an array of strings and handed to a callback that holds this
        // presenter.
        apiManager.apiRunner.enqueue(httpRequest, Array<String>::class.java, callback)
    }

    /**
     * A pending rating with its survey enabled comes before the rating dialog. In that case the
     * possible flag is cleared, so the prompt does not run again, the survey is marked unanswered,
     * and progress is shown.
     */
    fun checkRatingPrompt() {
        val rateRepository = localRepository.rateRepository

        // Show rating prompt, if it is enabled
        if (rateRepository.isRatingPossible.not()) {
            return
        }

        val pendingRating = rateRepository.pendingRating
        // Comparing with Boolean.TRUE treats a null surveyEnabled as false, with no risk of a null
        // unboxing.
        if (pendingRating != null && java.lang.Boolean.TRUE == pendingRating.surveyEnabled) {
            rateRepository.isRatingPossible = false
            rateRepository.markSurveyUnanswered()

            view.showProgress()
        } else if (rateRepository.shouldShowRating()) {
            view.showDialog()
        }
    }

    fun loadData() {
        if (view.isAttached()) {
            view.hideLoading()
        }

        val menuIdRequest = TokenLookupUseCase.IdRequest(ujetContext.menuKey)
        // The two use cases start one right after the other. This code sets no order in which
        // their callbacks arrive.
        useCaseHandler.execute(getSelectedMenuId, menuIdRequest, ResponseHandler(this))

        val languageRequest = GetIvrMenuUseCase.IvrMenuRequest()
        useCaseHandler.execute(chooseLanguage, languageRequest, LanguageCodeCallback(this))
    }

    companion object {

        /**
         * Only the first slot gets a day prefix. For example, 0 days gives just the time, 1 day
         * fills the tomorrow template with the time, and 3 days gives "3 " plus the days label and
         * a space, then the time. Later slots show the time only.
         */
        fun formatTimeSlots(
            presenter: ScheduleTimePresenter,
            serverValues: Array<String>
        ): Array<String> {
            // The array is allocated before the empty check. For empty input it has size 0 and is
            // replaced by the single "no available time" message.
            val timeSlots: Array<String> = Array(serverValues.size) { "" }
            if (serverValues.isEmpty()) {
                return arrayOf(presenter.context.getString(R.string.ujet_schedule_time_no_available_time))
            }

            for (i in serverValues.indices) {
                val serverDate = DateUtils.parse(serverValues[i])
                if (i == 0) {
                    val days = DateUtils.daysBetween(Date(), serverDate)
                    val timeInHourFormat = DateUtils.formatTime(serverDate)
                    when(days) {
                        0 -> {
                            timeSlots[i] = timeInHourFormat
                        }

                        1 -> {
                            val tomorrowLabel =
                                presenter.context.getString(R.string.ujet_schedule_time_tomorrow)
                            val formattedDate = String.format(tomorrowLabel, timeInHourFormat)

                            timeSlots[i] = formattedDate
                        }

                        else -> {
                            val daysLabel =
                                presenter.context.getString(R.string.ujet_time_days)
                            // Locale.US keeps the day count in ASCII digits whatever the device
                            // locale is.
                            val formattedDate = String.format(
                                Locale.US,
                                "%d %s ",
                                days,
                                daysLabel
                            )

                            timeSlots[i] = String.format("%s%s",
                                formattedDate,
                                timeInHourFormat
                            )
                        }
                    }
                } else {
                    timeSlots[i] = DateUtils.formatTime(serverDate)
                }
            }

            return timeSlots
        }
    }
}
