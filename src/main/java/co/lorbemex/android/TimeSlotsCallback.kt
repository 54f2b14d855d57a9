/*
 * Receives the time slots for scheduling: the raw body is stored on the presenter, a null body or
 * a failed request shows an error, and otherwise the slots are formatted and shown with the
 * presenter's current slot index. Nothing reaches the view unless it is attached.
 */
package co.lorbemex.android

internal class TimeSlotsCallback(private val presenter: ScheduleTimePresenter) : ApiCallback<Array<String>?> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        if (presenter.view.isAttached()) {
            presenter.view.showError()
        }
    }
    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Array<String>?>) {
        val timeSlots: Array<String>? = response.body
        // Stored before the null check, so a null body also replaces any earlier slots.
        presenter.timeSlots = timeSlots
        if (timeSlots == null) {
            if (presenter.view.isAttached()) {
                presenter.view.showError()
            }
        } else {
            val formattedTimeSlots: Array<String> = ScheduleTimePresenter.formatTimeSlots(presenter, timeSlots)
            if (presenter.view.isAttached()) {
                presenter.view.showTimeSlots(formattedTimeSlots, presenter.timeSlotIndex)
                if (!presenter.timeSlots.isNullOrEmpty()) {
                    presenter.view.showEmptyState()
                }
            }
        }
    }

}
