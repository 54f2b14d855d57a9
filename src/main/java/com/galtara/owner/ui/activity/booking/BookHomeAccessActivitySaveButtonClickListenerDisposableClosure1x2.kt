/*
 * For a Success result, hides the activity's progress indicator first and then passes the result
 * to processUpdateNotesReponse.
 */
package com.galtara.owner.ui.activity.booking

import com.galtara.owner.api.response.Success

internal class BookHomeAccessActivitySaveButtonClickListenerDisposableClosure1x2(val activity: BookHomeAccessActivity) : (Success) -> Unit {
    override fun invoke(success: Success) {
        activity.dismissProgress()
        activity.processUpdateNotesReponse(success)
    }
}
