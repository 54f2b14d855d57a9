/*
 * For a RebookNotesHTGIResponse, dismisses the activity's progress before passing the response to
 * processRebookUpdateNotesReponse, so the indicator is already gone when that handler runs.
 */
package com.galtara.owner.ui.activity.booking

import com.galtara.owner.api.response.edittime.RebookNotesHTGIResponse

internal class BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x4x2(val activity: BookHomeAccessActivity) :
    (RebookNotesHTGIResponse) -> Unit {
    override fun invoke(response: RebookNotesHTGIResponse) {
        activity.dismissProgress()
        activity.processRebookUpdateNotesReponse(response)
    }
}
