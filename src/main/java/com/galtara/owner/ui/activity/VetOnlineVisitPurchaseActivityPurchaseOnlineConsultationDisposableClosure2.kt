/*
 * Handles the reply to a request that creates a digital-service schedule from
 * VetOnlineVisitPurchaseActivity. It always dismisses the progress dialog first and then branches.
 * A failed reply with status 400 offers to go to the chat already in progress. Any other failure
 * shows an error alert asking the user to retry. A successful reply opens the purchase success
 * screen with the activity's price.
 */
package com.galtara.owner.ui.activity

import android.app.Activity
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.Dialogs
import com.galtara.commons.R as CommonsR
import com.galtara.owner.api.response.DigitalServiceCreateScheduleResponse

internal class VetOnlineVisitPurchaseActivityPurchaseOnlineConsultationDisposableClosure2(private val activity: VetOnlineVisitPurchaseActivity) :
    (DigitalServiceCreateScheduleResponse) -> Unit {
    override fun invoke(response: DigitalServiceCreateScheduleResponse) {
        activity.dismissProgressDialog()
        if (!response.success) {
            if (response.status_code == 400) {
                // Another chat is already in progress; offer to go to it.
                Dialogs.alert(
                    activity,
                    activity.getString(R.string.chat_in_progress),
                    activity.getString(R.string.vet_booking_chat_in_progress_description),
                    activity.getString(R.string.goto_chat),
                    { _, _ ->
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    },
                    activity.getString(CommonsR.string.close),
                    { _, _ -> }
                )
            } else {
                activity.showErrorAlertDialog(
                    activity.getString(CommonsR.string.error),
                    activity.getString(R.string.error_retry)
                )
            }
        } else {
            activity.startActivity(
                VetOnlineVisitPurchaseSuccessActivity.createIntent(
                    activity,
                    activity.price
                )
            )
        }
    }
}
